/*
 * Feeds an ExpandableListView with search results grouped by kind. Each SearchResultModel is a
 * group whose header shows its name with an icon, and its getAlSearchResult list supplies that
 * group's child rows. Group and child views are inflated only when no recycled view is passed in,
 * and are then filled from the model at that position. Each header that is drawn expands its own
 * group. Tapping a child row opens OfferListActivity with that result's code, type and name.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.OfferListActivity;
import org.dorrolio.idcard.model.offerSearchModel.SearchResult;
import org.dorrolio.idcard.model.offerSearchModel.SearchResultModel;

public class OfferSearchAdapter extends BaseExpandableListAdapter {

    /**
     * One entry per group, in display order. The group position indexes this list, and the child
     * position indexes that entry's getAlSearchResult list.
     */
    private ArrayList<SearchResultModel> continentList;
    private Context context;


    public OfferSearchAdapter(Context context, ArrayList<SearchResultModel> listDataHeader) {
        this.context = context;
        // Copies the caller's entries into a fresh list, so adding or removing items in the
        // caller's list later does not change what this adapter shows.
        continentList = new ArrayList<>();
        continentList.addAll(listDataHeader);
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return continentList.get(groupPosition).getAlSearchResult().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are the positions themselves, so child 2 of every group has id 2.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Captured as final so the click listener set below opens the item bound on this call.
        final SearchResult searchResult = (SearchResult) getChild(groupPosition, childPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_row_child_offer_search, null);
        }

          TextView tv_name = (TextView) convertView.findViewById(R.id.tv_offer);
        tv_name.setText(searchResult.getName());
        // A new listener is set on each bind, replacing the one a recycled row carried from its
        // earlier item.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OfferListActivity.class);
                // The receiving activity reads these values by these exact keys, so renaming a key
                // here needs the same change where it is read.
                intent.putExtra("DealCode", searchResult.getCode());
                intent.putExtra("DealType", searchResult.getType());
                intent.putExtra("SearchPararm", searchResult.getName());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count comes from the group's own result list, so a group with an empty list shows
        // only its header.
        return continentList.get(groupPosition).getAlSearchResult().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return continentList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return continentList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        SearchResultModel searchResultModel = (SearchResultModel) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_row_header_offer_search, null);
        }


        TextView tv_header = (TextView) convertView.findViewById(R.id.tv_header);
        tv_header.setText(searchResultModel.getName());

        // The header name is compared case-insensitively with localized strings, so "CITY" and
        // "City" both get the pin icon. A name that matches none of them falls through to the same
        // icon as category type.
        if (searchResultModel.getName().equalsIgnoreCase(context.getResources().getString(R.string.airport))) {
            tv_header.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.cat_06, 0, 0, 0);
        } else if (searchResultModel.getName().equalsIgnoreCase(context.getResources().getString(R.string.city))) {
            tv_header.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.pin_blue, 0, 0, 0);
        } else if (searchResultModel.getName().equalsIgnoreCase(context.getResources().getString(R.string.country))) {
            tv_header.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.search_4, 0, 0, 0);
        } else if (searchResultModel.getName().equalsIgnoreCase(context.getResources().getString(R.string.deal))) {
            tv_header.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.search_3, 0, 0, 0);
        } else if (searchResultModel.getName().equalsIgnoreCase(context.getResources().getString(R.string.supplier))) {
            tv_header.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.top_copy, 0, 0, 0);
        } else if (searchResultModel.getName().equalsIgnoreCase(context.getResources().getString(R.string.category_type))) {
            tv_header.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.cat_11, 0, 0, 0);
        } else {
            tv_header.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.cat_11, 0, 0, 0);
        }

        // Groups are always shown expanded
        ExpandableListView mExpandableListView = (ExpandableListView) parent;
        // parent is cast to ExpandableListView, so this adapter works only when attached to one.
        mExpandableListView.expandGroup(groupPosition);


        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
