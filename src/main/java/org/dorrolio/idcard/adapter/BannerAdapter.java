/*
 * Fills a RecyclerView with one heading row followed by one card per banner offer. Position 0 is
 * always the heading, so getItemCount adds one to the list size and onBindViewHolder reads banner
 * index position - 1. getItemViewType picks the row kind, and onCreateViewHolder inflates the
 * matching layout and holder. Each banner card loads its image with Glide, colours its offer-type
 * tag by matching the type text against string resources, and builds its price text from the
 * banner's price fields.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.model.bannerModel.Banners;
import org.dorrolio.idcard.util.BaseRatingBar;

public class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes: getItemViewType returns TYPE_HEADER for position 0 and TYPE_ITEM for every
     * other position.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private Context context;
    /**
     * Banners shown below the header; the adapter holds the caller's list reference, so edits to
     * that list appear after a notify call.
     */
    private List<Banners> list;

    public BannerAdapter(Context context, List<Banners> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.popular_banner_offers, parent, false);
                return new PopularBannerViewHolder(holderView);
            case TYPE_ITEM:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_offers, parent, false);
                return new OfferViewHolder(view);
            default:
                // Any view type other than the two constants fails at once; getItemViewType only
                // produces those two.
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
                PopularBannerViewHolder popularBannerViewHolder = (PopularBannerViewHolder) holder;
                popularBannerViewHolder.tvPopularBannerOffer.setText("" + context.getResources().getString(R.string.banners_caps1));
                break;
            case TYPE_ITEM:
                // Shifts past the header: adapter position 3 binds list index 2. Position 0 never
                // reaches this case because it is typed TYPE_HEADER.
                Banners model = list.get(position - 1);
                final OfferViewHolder offerViewHolder = (OfferViewHolder) holder;
                // Glide shows a thumbnail at one tenth of the full size first, and the noimage
                // drawable both while loading and when loading fails.
                Glide.with(context)
                        .load(model.getImageUrl())
                        .thumbnail(0.1f)
                        .apply(new RequestOptions().placeholder(R.drawable.noimage)
                                .error(R.drawable.noimage))
                        .into(offerViewHolder.ivOffer);
                // Banner cards reuse the offer row layout but hide its wishlist icon and rating
                // bar.
                offerViewHolder.ivWishlist.setVisibility(View.GONE);
                offerViewHolder.tvOfferName.setText("" + model.getName());
                offerViewHolder.tvOfferType.setText("" + model.getOfferType());
                offerViewHolder.ratingBar.setVisibility(View.GONE);
                // mutate() gives this row its own copy of the drawable state, so setting a colour
                // does not change other views sharing the same background drawable; the cast
                // requires the tag's background to be a GradientDrawable.
                GradientDrawable bgShape = (GradientDrawable) offerViewHolder.tvOfferType.getBackground().mutate();

                // Case-insensitive comparison against the string resources; the first match sets
                // the tag colour, and a type that matches none leaves the background colour as it
                // already is.
                if (model.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.hotel))) {
                    bgShape.setColor(ContextCompat.getColor(context, R.color.hotel_color));
                } else if (model.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.flight))) {
                    bgShape.setColor(ContextCompat.getColor(context, R.color.flight_color));
                } else if (model.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.tickets))) {
                    bgShape.setColor(ContextCompat.getColor(context, R.color.ticker_color));
                } else if (model.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.transfer))) {
                    bgShape.setColor(ContextCompat.getColor(context, R.color.transfer_color));
                } else if (model.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.sightseeing))) {
                    bgShape.setColor(ContextCompat.getColor(context, R.color.sightseeing_color));
                } else if (model.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.car))) {
                    bgShape.setColor(ContextCompat.getColor(context, R.color.car_color));
                } else if (model.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.fam_trip))) {
                    bgShape.setColor(ContextCompat.getColor(context, R.color.famtrip_color));
                } else if (model.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.cruise))) {
                    bgShape.setColor(ContextCompat.getColor(context, R.color.cruise_color));
                } else if (model.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.others))) {
                    bgShape.setColor(ContextCompat.getColor(context, R.color.others_color));
                } else if (model.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.parking))) {
                    bgShape.setColor(ContextCompat.getColor(context, R.color.parking_color));
                } else if (model.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.merchandisecolor))) {
                    bgShape.setColor(ContextCompat.getColor(context, R.color.merchandise_color));
                } else if (model.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.education))) {
                    bgShape.setColor(ContextCompat.getColor(context, R.color.education_color));
                } else if (model.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.boutique_hotels_by_blla))) {
                    bgShape.setColor(ContextCompat.getColor(context, R.color.boutique_hotels_by_blla_color));
                }

                // A total containing "%" is shown as a discount, e.g. prefix "Up to" and total
                // "20%" give "Up to 20%" followed by the off string; exactly "0" shows the
                // free-offer string ("0.00" does not count); any other value gives prefix,
                // currency code and amount, e.g. "From USD 150".
                if (model.getTotalPrice().contains("%")) {
                    offerViewHolder.tvPrice.setText(model.getPricePrefix() + " " + model.getTotalPrice() + " " + context.getResources().getString(R.string.off));
                } else {
                    if (model.getTotalPrice().equalsIgnoreCase("0")) {
                        offerViewHolder.tvPrice.setText(context.getResources().getString(R.string.free_offer));
                    } else {
                        offerViewHolder.tvPrice.setText(model.getPricePrefix() + " " + model.getCurrnecyCode() + " " + model.getTotalPrice());
                    }
                }
                break;
        }
    }

    /**
     * Holder for the heading row; it carries only the heading TextView.
     */
    public class PopularBannerViewHolder extends RecyclerView.ViewHolder {
        public TextView tvPopularBannerOffer;

        public PopularBannerViewHolder(View view) {
            super(view);
            tvPopularBannerOffer = view.findViewById(R.id.tv_popular_banner_offers);
        }
    }


    /**
     * Holder for a banner card; views are found once here and reused on every rebind.
     */
    public class OfferViewHolder extends RecyclerView.ViewHolder {
        public TextView tvOfferName, tvPrice, tvOfferType;
        public ImageView ivOffer, ivWishlist;
        public BaseRatingBar ratingBar;

        public OfferViewHolder(View view) {
            super(view);
            tvOfferName = view.findViewById(R.id.tv_offer_name);
            tvPrice = view.findViewById(R.id.tv_price);
            tvOfferType = view.findViewById(R.id.tv_category);
            ivOffer = view.findViewById(R.id.iv_offer);
            ivWishlist = view.findViewById(R.id.iv_wishlist);
            ratingBar = view.findViewById(R.id.rating_bar);
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position)) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // +1 the header
        return list.size() + 1;
    }

    /**
     * Only position 0 counts as the header; getItemViewType relies on this.
     */
    public boolean isPositionHeader(int position) {
        return position == 0;
    }
}
