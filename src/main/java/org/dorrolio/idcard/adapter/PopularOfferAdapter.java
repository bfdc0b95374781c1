/*
 * Lists popular offers in a RecyclerView with one banner row in front of them. Adapter position 0
 * is always the banner, and positions 1 onward map to list index position minus one, so the item
 * count is the list size plus one. getItemViewType picks the row kind and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then fills the banner with a fixed caption, or
 * fills an item row with its image, name, colored type label and price text.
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
import org.dorrolio.idcard.model.PopularEventModel.PopularOffer;
import org.dorrolio.idcard.util.BaseRatingBar;

public class PopularOfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PopularOffer> list;

    /**
     * View type constants returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder. They must stay distinct.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public class PopularViewHolder extends RecyclerView.ViewHolder {

        public TextView tvOfferName,tvPrice,tvOfferType;
        public BaseRatingBar ratingBar;
        public ImageView ivOffer,ivWishlist;

        public PopularViewHolder(View view) {
            super(view);

            tvOfferName = (TextView) view.findViewById(R.id.tv_offer_name);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvOfferType = (TextView) view.findViewById(R.id.tv_category);

            ivOffer = (ImageView) view.findViewById(R.id.iv_offer);
            ivWishlist = (ImageView) view.findViewById(R.id.iv_wishlist);

            ratingBar = (BaseRatingBar) view.findViewById(R.id.rating_bar);
        }
    }

    public class PopularBannerViewHolder extends RecyclerView.ViewHolder {

        public TextView tvPopularBannerOffer;

        public PopularBannerViewHolder(View itemView) {
            super(itemView);
            tvPopularBannerOffer = (TextView) itemView.findViewById(R.id.tv_popular_banner_offers);


        }
    }

    public PopularOfferAdapter(Context context, List<PopularOffer> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_HEADER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.popular_banner_offers, parent, false);

                return new PopularBannerViewHolder(view);
            case TYPE_ITEM:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_row_offers, parent, false);

                return new PopularViewHolder(view);
            default:

                // Any view type other than the two constants fails at once, since no holder exists
                // for it.
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder's own type decides the branch, so a banner holder is never cast to an item
        // holder.
        int viewType = holder.getItemViewType();

        switch (viewType) {
            case TYPE_HEADER:
                PopularBannerViewHolder headerController = (PopularBannerViewHolder) holder;
                // The banner always shows the same localized caption and reads nothing from the
                // list.
                headerController.tvPopularBannerOffer.setText(context.getResources().getString(R.string.popular_offers_caps));
                break;
            case TYPE_ITEM:
                PopularViewHolder viewHolder = (PopularViewHolder) holder;
                // Position 0 is the header, so items are shifted by one
                PopularOffer offers = list.get(position-1);

                // Glide first shows a tenth-size thumbnail, and shows the noimage drawable both
                // while loading and when the load fails.
                Glide.with(context)
                        .load(offers.getImageUrl())
                        .thumbnail(0.1f)
                        .apply(new RequestOptions().placeholder(R.drawable.noimage)
                                .error(R.drawable.noimage))
                        .into(viewHolder.ivOffer);

                // The wishlist icon and the rating bar are hidden in every item row.
                viewHolder.ivWishlist.setVisibility(View.GONE);

                viewHolder.tvOfferName.setText(""+offers.getOfferName());
                viewHolder.tvOfferType.setText(""+offers.getOfferType());

                viewHolder.ratingBar.setVisibility(View.GONE);

                // mutate gives this view its own copy of the background drawable, so setting its
                // color does not recolor other views that use the same drawable resource.
                GradientDrawable bgHotels = (GradientDrawable) viewHolder.tvOfferType.getBackground().mutate();
                // The offer type is compared case-insensitively against localized names, and each
                // of the thirteen matches sets its own color. A type that matches none of them
                // leaves the background color unchanged.
                if (offers.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.hotel)))
                    bgHotels.setColor(ContextCompat.getColor(context,R.color.hotel_color));
                else if (offers.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.flight)))
                    bgHotels.setColor(ContextCompat.getColor(context,R.color.flight_color));
                else if (offers.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.tickets)))
                    bgHotels.setColor(ContextCompat.getColor(context,R.color.ticker_color));
                else if (offers.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.transfer)))
                    bgHotels.setColor(ContextCompat.getColor(context,R.color.transfer_color));
                else if (offers.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.sightseeing)))
                    bgHotels.setColor(ContextCompat.getColor(context,R.color.sightseeing_color));
                else if (offers.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.car)))
                    bgHotels.setColor(ContextCompat.getColor(context,R.color.car_color));
                else if (offers.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.fam_trip)))
                    bgHotels.setColor(ContextCompat.getColor(context,R.color.famtrip_color));
                else if (offers.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.cruise)))
                    bgHotels.setColor(ContextCompat.getColor(context,R.color.cruise_color));
                else if (offers.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.others)))
                    bgHotels.setColor(ContextCompat.getColor(context,R.color.others_color));
                else if (offers.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.parking)))
                    bgHotels.setColor(ContextCompat.getColor(context,R.color.parking_color));
                else if (offers.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.merchandisecolor)))
                    bgHotels.setColor(ContextCompat.getColor(context,R.color.merchandise_color));
                else if (offers.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.education)))
                    bgHotels.setColor(ContextCompat.getColor(context,R.color.education_color));
                else if (offers.getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.boutique_hotels_by_blla)))
                    bgHotels.setColor(ContextCompat.getColor(context,R.color.boutique_hotels_by_blla_color));

                // The price text takes one of three forms. A total containing "%", such as "20%",
                // becomes the prefix, "20%" and the localized off word. A total of exactly "0"
                // shows the free-offer string. Any other total becomes the prefix, currency code
                // and total, for example prefix USD 150.
                if(offers.getTotalPrice().contains("%")){
                    viewHolder.tvPrice.setText(offers.getPricePrefix()+" "+offers.getTotalPrice()+" "+context.getResources().getString(R.string.off));
                }else{
                    if(offers.getTotalPrice().equalsIgnoreCase("0")){
                        viewHolder.tvPrice.setText(context.getResources().getString(R.string.free_offer));
                    }else{
                        viewHolder.tvPrice.setText(offers.getPricePrefix()+" "+offers.getCurrencyCode()+" "+offers.getTotalPrice());
                    }
                }

                break;
            default:
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {

        if (isPositionHeader(position))
            return TYPE_HEADER;

        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The extra row is the banner, so an empty list still yields one row.
        return list.size() + 1;
    }

    public boolean isPositionHeader(int position) {

        // Only position 0 is the header. Position 3, for example, is an item bound from list index
        // 2.
        return position == 0;

    }


}
