/*
 * Lists recently searched deals in a RecyclerView, one row per RecentSearch. Each bind loads the
 * deal image with Glide and writes the title, category, location, supplier and expiry text. It
 * then styles two labels: the expiry label gets an available or expired background, and the
 * category label's background is tinted by category.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.model.recentSearchModel.RecentSearch;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.RecentViewHolder> {

    /**
     * Held by reference, not copied, so the caller's later changes show once the adapter is
     * notified.
     */
    private List<RecentSearch> list;
    private Context context;

    public class RecentViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle,tvCategory,tvLocation,tvSupplier,tvExpiry;
        public LinearLayout llCategory;
        public ImageView ivOffer;

        public RecentViewHolder(View view) {
            super(view);

            ivOffer = (ImageView) view.findViewById(R.id.iv_offer);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvExpiry = (TextView) view.findViewById(R.id.tv_expiry);
            tvSupplier = (TextView) view.findViewById(R.id.tv_supplier);
            tvLocation = (TextView) view.findViewById(R.id.tv_location);
            tvCategory = (TextView) view.findViewById(R.id.tv_category);
            llCategory = (LinearLayout) view.findViewById(R.id.ll_category);

        }
    }


    public RecentSearchAdapter(Context context, List<RecentSearch> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_recent_search, parent, false);

        return new RecentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecentViewHolder holder, int position) {

        // A tenth-size thumbnail is shown first, and noimage is shown while loading and if the
        // load fails.
        Glide.with(context)
                .load(list.get(position).getImageUrl())
                .thumbnail(0.1f)
                .apply(new RequestOptions().placeholder(R.drawable.noimage)
                        .error(R.drawable.noimage))
                .into(holder.ivOffer);

        holder.tvTitle.setText(""+list.get(position).getDealTitle());
        holder.tvCategory.setText(""+list.get(position).getDealCategoryName());
        holder.tvLocation.setText(""+list.get(position).getLocation());
        holder.tvSupplier.setText(""+list.get(position).getSupplier());
        // The expiry value is shown as text and is also matched below to pick the label's
        // background.
        holder.tvExpiry.setText(""+list.get(position).getExpiery());
        // Matching is case-insensitive against localized strings. An expiry value that matches
        // neither keeps whatever background the row already had.
        if(list.get(position).getExpiery().equalsIgnoreCase(context.getResources().getString(R.string.available))){
            holder.tvExpiry.setBackground(ContextCompat.getDrawable(context,R.drawable.custom_round_shape_available));
        }else if(list.get(position).getExpiery().equalsIgnoreCase(context.getResources().getString(R.string.expired))){
            holder.tvExpiry.setBackground(ContextCompat.getDrawable(context,R.drawable.custom_round_shape_expired));
        }
        // mutate keeps the tint on this view instead of on every view that uses the same drawable
        // resource.
        GradientDrawable bgHotels = (GradientDrawable) holder.tvCategory.getBackground().mutate();
        // Ten category names map to ten colors, compared case-insensitively. Any other name leaves
        // the color unchanged.
        if (list.get(position).getDealCategoryName().equalsIgnoreCase(context.getResources().getString(R.string.hotel)))
            bgHotels.setColor(ContextCompat.getColor(context,R.color.hotel_color));
        else if (list.get(position).getDealCategoryName().equalsIgnoreCase(context.getResources().getString(R.string.flight)))
            bgHotels.setColor(ContextCompat.getColor(context,R.color.flight_color));
        else if (list.get(position).getDealCategoryName().equalsIgnoreCase(context.getResources().getString(R.string.tickets)))
            bgHotels.setColor(ContextCompat.getColor(context,R.color.ticker_color));
        else if (list.get(position).getDealCategoryName().equalsIgnoreCase(context.getResources().getString(R.string.transfer)))
            bgHotels.setColor(ContextCompat.getColor(context,R.color.transfer_color));
        else if (list.get(position).getDealCategoryName().equalsIgnoreCase(context.getResources().getString(R.string.sightseeing)))
            bgHotels.setColor(ContextCompat.getColor(context,R.color.sightseeing_color));
        else if (list.get(position).getDealCategoryName().equalsIgnoreCase(context.getResources().getString(R.string.car)))
            bgHotels.setColor(ContextCompat.getColor(context,R.color.car_color));
        else if (list.get(position).getDealCategoryName().equalsIgnoreCase(context.getResources().getString(R.string.fam_trip)))
            bgHotels.setColor(ContextCompat.getColor(context,R.color.famtrip_color));
        else if (list.get(position).getDealCategoryName().equalsIgnoreCase(context.getResources().getString(R.string.cruise)))
            bgHotels.setColor(ContextCompat.getColor(context,R.color.cruise_color));
        else if (list.get(position).getDealCategoryName().equalsIgnoreCase(context.getResources().getString(R.string.others)))
            bgHotels.setColor(ContextCompat.getColor(context,R.color.others_color));
        else if (list.get(position).getDealCategoryName().equalsIgnoreCase(context.getResources().getString(R.string.parking)))
            bgHotels.setColor(ContextCompat.getColor(context,R.color.parking_color));
    }

    @Override
    public int getItemCount() {
        // There is no header row here, so the item count equals the list size.
        return list.size();
    }


}
