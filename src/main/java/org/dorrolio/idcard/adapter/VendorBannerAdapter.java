/*
 * Shows a row of banner images in a RecyclerView, one row per entry of a MyVendordata array, using
 * each entry's image resource id. The array is kept by reference, and every row inflates the same
 * vendor_banner_offers layout.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.listener.RecyclerClickInterface;
import org.dorrolio.idcard.model.PopularEventModel.PopularOffer;
import org.dorrolio.idcard.util.BaseRatingBar;
import org.dorrolio.idcard.util.MyVendordata;

/**
 * This class will handle binding of banner data to it view
 */
public class VendorBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static RecyclerClickInterface itemListene;
    private List<PopularOffer> list;
    private Context context;
    private MyVendordata[] listdata;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    /**
     * Keeps the array itself, so getItemCount and binding both read from it; a null array makes
     * getItemCount throw.
     */
    public VendorBannerAdapter(Context context, MyVendordata[] listdata) {
        this.context = context;
        this.listdata = listdata;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same layout for every view type, so header and item rows look the same.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.vendor_banner_offers, parent, false);
        return new VendorBannerViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final VendorBannerViewHolder itemcontroller = (VendorBannerViewHolder) holder;
        final MyVendordata myListData = listdata[position];

        // Bind the banner image to the item view
        itemcontroller.ivOffer.setImageResource(listdata[position].getImgId());

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is reported as TYPE_HEADER; every later position is TYPE_ITEM.
        if (isPositionHeader(position))
            return TYPE_HEADER;
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return listdata.length;
    }

    public boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * This class used to get the widget from respective layout domain
     */
    public static class VendorBannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivOffer, ivWishlist;
        public TextView tvOfferName, tvPrice, tvOfferType;
        public BaseRatingBar ratingBar;


        /**
         * Only ivOffer is looked up here, so the other public fields stay null and must not be
         * used on this holder.
         */
        public VendorBannerViewHolder(View itemView) {
            super(itemView);
            ivOffer = itemView.findViewById(R.id.iv_offer);

        }
    }
}
