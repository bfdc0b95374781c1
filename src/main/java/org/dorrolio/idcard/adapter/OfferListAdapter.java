/*
 * Shows one row of list_row_new_offers per CategoryModel entry, without reading the entries
 * themselves: the first row shows the near-me block and every later row shows the feature
 * destination image instead.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.model.CategoryModel;

public class OfferListAdapter extends RecyclerView.Adapter<OfferListAdapter.OfferListViewHolder> {
    private Context context;
    private ArrayList<CategoryModel> list;

    public OfferListAdapter(Context mContext, ArrayList<CategoryModel> mList) {
        this.context = mContext;
        this.list = mList;
    }

    @Override
    public OfferListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_new_offers, parent, false);
        return new OfferListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OfferListViewHolder holder, int position) {
        // Both branches set both views because rows are recycled; without that, a reused first row
        // would keep its near-me block at a later position.
        if (position==0){
            holder.llNearMe.setVisibility(View.VISIBLE);
            holder.ivFeatureDestination.setVisibility(View.GONE);
        }else {
            holder.llNearMe.setVisibility(View.GONE);
            holder.ivFeatureDestination.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class OfferListViewHolder extends RecyclerView.ViewHolder {
        public TextView tvFeatureDestination;
        public ImageView ivFeatureDestination;
        public LinearLayout llNearMe;

        public OfferListViewHolder(View itemView) {
            super(itemView);
            tvFeatureDestination = (TextView) itemView.findViewById(R.id.tv_feature_destination);
            ivFeatureDestination = (ImageView) itemView.findViewById(R.id.iv_feature_destination);
            llNearMe = (LinearLayout) itemView.findViewById(R.id.ll_nearme);
        }
    }
}
