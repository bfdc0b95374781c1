/*
 * Binds a list of CategoryModel rows into a RecyclerView of filter choices. Each row shows the
 * category name, a check image and a text colour that follow its selected flag, plus a count taken
 * from the offer type whose name matches the category. On every bind it also scans the whole list
 * and reports through FilterOfferCallBack whether any category is selected. Binding reads list,
 * alOfferType and filterOfferCallBack, which only the four-argument constructor sets.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.MerchandiseFilterActivity;
import org.dorrolio.idcard.listener.FilterOfferCallBack;
import org.dorrolio.idcard.model.CategoryModel;
import org.dorrolio.idcard.model.merchendiseModel.CategoryList;
import org.dorrolio.idcard.model.offerModel.OfferType;

public class CategoryFilterAdapter extends RecyclerView.Adapter<CategoryFilterAdapter.CategoryViewHolder> {


    private Context context;
    private ArrayList<CategoryModel> list ;
    private MerchandiseFilterActivity merchandiseFilterActivity;
    private List<CategoryList> alCategory;
    private List<OfferType> alOfferType;
    private FilterOfferCallBack filterOfferCallBack;

    public CategoryFilterAdapter(Context context, ArrayList<CategoryModel> list,List<OfferType>alOfferType,FilterOfferCallBack filterOfferCallBack) {
        this.context = context;
        this.list = list;
        this.alOfferType = alOfferType;
        this.filterOfferCallBack = filterOfferCallBack;
    }

    public CategoryFilterAdapter(Context context,List<CategoryList>alCategory, MerchandiseFilterActivity merchandiseFilterActivity) {
        this.context = context;
        this.alCategory = alCategory;
        this.merchandiseFilterActivity = merchandiseFilterActivity;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_category_filter, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // Concatenating with "" turns a null category into the text "null" instead of throwing.
        holder.tvCategory.setText(""+list.get(position).getCategory());

        // Both branches set the colour and the image, so a recycled holder never keeps the look of
        // the row it showed before.
        if(list.get(position).isSelected()){
            holder.tvCategory.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
            holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.chek_sm_p));
        }else{
            holder.tvCategory.setTextColor(ContextCompat.getColor(context,R.color.black_nav_item));
            holder.ivCheck.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.chek_sm_g));
        }

        // Scans every row, not just this one, so the flag is true if any row is selected. For
        // example, rows [false, true, false] report true from the bind of any of them. This scan
        // repeats for each bound row.
        boolean _isSelected = false;
        for(int i=0;i<list.size();i++){
            if(list.get(i).isSelected()){
                _isSelected=true;
                break;
            }
        }

        filterOfferCallBack.isCategorySelected(_isSelected);

        // Matches case-insensitively and the first match wins. If no offer type matches,
        // tvCategoryCount is left empty.
        holder.tvCategoryCount.setText("");
        for (int i = 0; i < alOfferType.size(); i++) {
            if (alOfferType.get(i).getOfferType().equalsIgnoreCase(list.get(position).getCategory())) {
                // For example, an offer type "Food" with recCount 12 matches the category "food"
                // and shows "12".
                holder.tvCategoryCount.setText(""+alOfferType.get(i).getRecCount());
                break;
            }
        }


    }

    @Override
    public int getItemCount() {
        // The count follows list directly, so after list changes the owner must notify the adapter
        // before RecyclerView sees them.
        return list.size();
    }
    /**
     * Caches the three row views from list_row_category_filter so that binding does not look them
     * up again.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder{
        public TextView tvCategory,tvCategoryCount;
        public ImageView ivCheck;

        public CategoryViewHolder(View view) {
            super(view);

            tvCategory =  (TextView) view.findViewById(R.id.tv_category);
            tvCategoryCount =  (TextView) view.findViewById(R.id.tv_category_count);
            ivCheck = view.findViewById(R.id.iv_check);
        }
    }
}
