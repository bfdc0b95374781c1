/*
 * Shows merchandise and education products as cards, one for each MerchendiseList_ item.
 * RecyclerView inflates list_merchendise rows through onCreateViewHolder, whose holder looks up
 * the views once. onBindViewHolder then fills in the image, name, category, price text and
 * category badge color for the item at each position. The context stored here loads images, reads
 * resources and preferences, and starts the details screen when a logged-in user taps a card.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.MerchendiseDetailsActivity;
import org.dorrolio.idcard.activity.MerchendiseEducationActivity;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.model.merchendiseModel.MerchendiseList_;

public class MerchendiseAdapter extends RecyclerView.Adapter<MerchendiseAdapter.MerchendiseViewHolder> {

    /**
     * Backing data, read by position on every bind and click; its size is the item count.
     */
    private List<MerchendiseList_> list;
    Context context;

    public class MerchendiseViewHolder extends RecyclerView.ViewHolder {

        public TextView tvMerchendiseName, tvMerchendisePrice, tvCategoryMerchandise;
        public ImageView ivMerchendise;
        private CardView cvMerchendise;

        public MerchendiseViewHolder(View itemView) {
            super(itemView);

            tvMerchendiseName = (TextView) itemView.findViewById(R.id.tv_merchendise_name);
            tvMerchendisePrice = (TextView) itemView.findViewById(R.id.tv_merchendise_price);
            tvCategoryMerchandise = (TextView) itemView.findViewById(R.id.tv_category_merchandise);
            ivMerchendise = (ImageView) itemView.findViewById(R.id.iv_merchendise);
            cvMerchendise = (CardView) itemView.findViewById(R.id.cv_merchendise);
        }
    }


    /**
     * The activity is kept as the context used for Glide, resources, the login check and starting
     * activities.
     */
    public MerchendiseAdapter(MerchendiseEducationActivity context, List<MerchendiseList_> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MerchendiseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_merchendise, parent, false);

        return new MerchendiseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MerchendiseViewHolder holder, final int position) {

        // Glide first shows a thumbnail at a tenth of full size, then the full image scaled with
        // fitCenter; noimage shows while it loads and if it fails.
        Glide.with(context).load(list.get(position).getDefaultImage()).thumbnail(0.1f).apply(new RequestOptions().fitCenter().placeholder(R.drawable.noimage).error(R.drawable.noimage)).into(holder.ivMerchendise);
        holder.tvMerchendiseName.setText(" " + list.get(position).getProductName());
        holder.tvCategoryMerchandise.setText(" " + list.get(position).getProductCategoryName());

        // A discount type of "0" shows the discount as a currency amount: discount "25" gives "
        // prefix currency 25", and discount "0" gives Free Offer. Any other type treats the
        // discount as percentage text.
        if (list.get(position).getDiscountType().equalsIgnoreCase("0")) {
            if (list.get(position).getDiscount().equalsIgnoreCase("0")) {
                holder.tvMerchendisePrice.setText("Free Offer");
            } else {
                holder.tvMerchendisePrice.setText(" " + list.get(position).getPricePrefix() + " " + list.get(position).getCurrency() + " " + list.get(position).getDiscount());
            }
        } else {
            // Percent signs and spaces are stripped before the zero test, so "0 %" and "0%" both
            // become "0" and show Free Offer. "15%" becomes "15" and shows the unstripped text
            // with Off appended.
            String discount = list.get(position).getDiscount().replaceAll("%", " ").replaceAll(" ", "");
            if (discount.equalsIgnoreCase("0")) {
                holder.tvMerchendisePrice.setText("Free Offer");
            } else {
                holder.tvMerchendisePrice.setText(" " + list.get(position).getPricePrefix() + " " + list.get(position).getDiscount() + " Off");
            }
        }

        holder.cvMerchendise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only logged-in users open the details screen; for anyone else the tap does
                // nothing.
                if (AppPreference.getInstance(context).getIsLoggedIn()) {
                    Intent detailsIntent = new Intent(context, MerchendiseDetailsActivity.class);
                    detailsIntent.putExtra("ProductId", list.get(position).getProductID());
                    context.startActivity(detailsIntent);

                }
            }
        });

        // Set color for merchandise and education label
        GradientDrawable drawable = (GradientDrawable) holder.tvCategoryMerchandise.getBackground().mutate();
        // mutate gives this view's background its own drawable state, so setting its color does
        // not change other views built from the same drawable resource. A category name matching
        // neither string leaves the drawable's current color unchanged.
        if (list.get(position).getProductCategoryName().equalsIgnoreCase(context.getResources().getString(R.string.merchandisecolor))) {
            drawable.setColor(ContextCompat.getColor(context, R.color.merchandise_color));
        } else if (list.get(position).getProductCategoryName().equalsIgnoreCase(context.getResources().getString(R.string.education))) {
            drawable.setColor(ContextCompat.getColor(context, R.color.education_color));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
