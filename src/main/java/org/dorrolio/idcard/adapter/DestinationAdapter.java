/*
 * Feeds an ExpandableListView of countries (groups) and their cities (children), where cities can
 * be toggled on and off as a destination filter. Children are found in the map under the country
 * object at the group position, so each header needs a map entry. Tapping a city flips its
 * selected flag and notifies the list. Each child bind rescans every country for a selected city
 * and reports the result through FilterOfferCallBack, and each group view expands itself when
 * bound.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.listener.FilterOfferCallBack;
import org.dorrolio.idcard.model.offerModel.CityList;
import org.dorrolio.idcard.model.offerModel.CountryList;

public class DestinationAdapter extends BaseExpandableListAdapter {

    private Context _context;
    private ArrayList<CountryList> _listDataHeader;
    /**
     * Keyed by the CountryList objects in _listDataHeader, so lookups depend on HashMap key
     * equality with those objects.
     */
    private HashMap<CountryList, List<CityList>> _listDataChild;
    private FilterOfferCallBack filterOfferCallBack;

    public DestinationAdapter(Context context, ArrayList<CountryList> listDataHeader,
                              HashMap<CountryList, List<CityList>> listChildData, FilterOfferCallBack filterOfferCallBack) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this.filterOfferCallBack = filterOfferCallBack;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Looks up the country at the group position, then its city list in the map, then the city
        // at the child position.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, which agrees with hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        final CityList cityList = (CityList) getChild(groupPosition, childPosition);
        // Inflates only when no row is offered for reuse; everything below is set on every bind
        // because a reused row still shows the previous city's state.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_row_city, null);
        }

        TextView tvCity = convertView.findViewById(R.id.tv_city);
        ImageView ivCheck = convertView.findViewById(R.id.iv_check);

        tvCity.setText(cityList.getCityName());
        // A selected city gets the primary colour and the filled check icon; an unselected one
        // gets the nav item colour and the grey check.
        if (cityList.isSelected()) {
            tvCity.setTextColor(ContextCompat.getColor(_context, R.color.colorPrimary));
            ivCheck.setImageDrawable(ContextCompat.getDrawable(_context, R.mipmap.chek_sm_p));
        } else {
            tvCity.setTextColor(ContextCompat.getColor(_context, R.color.black_nav_item));
            ivCheck.setImageDrawable(ContextCompat.getDrawable(_context, R.mipmap.chek_sm_g));
        }

        boolean isDestinationSelected = false;

        // The scan reads each country's own getCityList. The break exits only the inner loop, so
        // the outer loop runs on, but the flag stays true once set.
        for (int i = 0; i < _listDataHeader.size(); i++) {
            for (int j = 0; j < _listDataHeader.get(i).getCityList().size(); j++) {
                if (_listDataHeader.get(i).getCityList().get(j).isSelected() == true) {
                    isDestinationSelected = true;
                    break;
                }
            }
        }
        // Reported on every child bind, including the rebinds that follow a tap, so the callback
        // always sees the current state.
        filterOfferCallBack.isDestinationSelected(isDestinationSelected);

        // The listener is replaced on each bind so that it acts on the city this reused row now
        // shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cityList.isSelected()) {
                    cityList.setSelected(false);
                } else {
                    cityList.setSelected(true);
                }
                // Rebinding the visible rows redraws the check icon and reruns the selection scan.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Counts children from the map, not from the country's own city list.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        CountryList headerTitle = (CountryList) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_row_country, null);
        }

        TextView tvHeader = convertView.findViewById(R.id.tv_header);
        tvHeader.setText(headerTitle.getCountryName());

        // groups are always shown expanded
        ExpandableListView mExpandableListView = (ExpandableListView) parent;
        // The cast requires the adapter to be attached to an ExpandableListView.
        mExpandableListView.expandGroup(groupPosition);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
