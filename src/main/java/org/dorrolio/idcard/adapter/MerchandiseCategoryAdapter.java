/*
 * Shows offer categories with a record count and a check mark that reflects each CategoryList's
 * isSelected flag. The selection state lives in the model items, and the adapter only reads it. On
 * each bind it scans the whole list and reports through FilterOfferCallBack whether any category
 * is selected. The callback therefore fires once per bound row, and for a given state it gets the
 * same answer each time.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.listener.FilterOfferCallBack;
import org.dorrolio.idcard.model.merchendiseModel.CategoryList;

public class MerchandiseCategoryAdapter extends RecyclerView.Adapter<MerchandiseCategoryAdapter.CategoryViewHolder> {
    Context context;
    private ArrayList<CategoryList> alCategory;
    private FilterOfferCallBack filterOfferCallBack;

    public MerchandiseCategoryAdapter(Context context, ArrayList<CategoryList> alCategory, FilterOfferCallBack filterOfferCallBack) {
        this.context = context;
        this.alCategory = alCategory;
        this.filterOfferCallBack = filterOfferCallBack;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_category_filter, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, final int position) {

        holder.tvCategory.setText("" + alCategory.get(position).getOfferType());
        holder.tvCategoryCount.setText("" + alCategory.get(position).getRecCount());

        // The selected look uses the primary color and the chek_sm_p icon. The else branch
        // restores the unselected look, which a recycled row needs if it last showed a selected
        // item.
        if (alCategory.get(position).isSelected()) {
            holder.tvCategory.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.chek_sm_p));
        } else {
            holder.tvCategory.setTextColor(ContextCompat.getColor(context, R.color.black_nav_item));
            holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.chek_sm_g));
        }
        boolean isAnySectorSelected = false;
        // Stops at the first selected item. An empty list binds no rows, so the callback is never
        // called for it.
        for (int i = 0; i < alCategory.size(); i++) {
            if (alCategory.get(i).isSelected()) {
                isAnySectorSelected = true;
                break;
            }
        }
        // Reports the state as of this bind. A flag changed in the models is reported only after
        // some row is rebound, for example after a notify call.
        filterOfferCallBack.isCategorySelected(isAnySectorSelected);

    }

    @Override
    public int getItemCount() {
        return alCategory.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCategory;
        public TextView tvCategoryCount;
        public ImageView ivCheck;

        public CategoryViewHolder(View v) {
            super(v);
            tvCategory = (TextView) v.findViewById(R.id.tv_category);
            tvCategoryCount = (TextView) v.findViewById(R.id.tv_category_count);
            ivCheck = (ImageView) v.findViewById(R.id.iv_check);
        }
    }
}
