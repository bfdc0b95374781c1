/*
 * Shows category tiles as a single-choice toggle, drawing the selected tile fully opaque and the
 * others at 40% alpha. Selection is stored in the CategoryModel objects of the list passed in, and
 * a tap either clears the tapped tile or makes it the only selected one, then rebinds every row.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.model.CategoryModel;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    private Context context;
    private ArrayList<CategoryModel> list;

    public CategoryAdapter(Context context, ArrayList<CategoryModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_category, parent, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, final int position) {
        holder.tvCategory.setText("" + list.get(position).getCategory());
        // getIcon is used as a drawable resource id.
        holder.ivFeatureDestination.setImageDrawable(ContextCompat.getDrawable(context, list.get(position).getIcon()));
        if (list.get(position).isSelected()) {
            holder.llCategory.setAlpha(1.0f);
        } else {
            holder.llCategory.setAlpha(0.4f);
        }

        // Tapping the selected tile deselects it and leaves none selected; tapping any other tile
        // selects it and clears all the rest, e.g. with tile 1 selected, tapping tile 3 leaves
        // only tile 3 selected.
        holder.llCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).isSelected()) {
                    list.get(position).setSelected(false);
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            list.get(i).setSelected(true);
                        } else {
                            list.get(i).setSelected(false);
                        }
                    }
                }
                // Redraws every row, since up to two tiles change alpha on one tap.
                notifyDataSetChanged();
            }
        });
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCategory;
        public ImageView ivFeatureDestination;
        public LinearLayout llCategory;

        public CategoryViewHolder(View view) {
            super(view);
            tvCategory = (TextView) view.findViewById(R.id.tv_category);
            ivFeatureDestination = (ImageView) view.findViewById(R.id.iv_feature_destination);
            llCategory = (LinearLayout) view.findViewById(R.id.ll_category);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
