/*
 * Shows nearby offers as cards with an image, name, category badge, distance, price, star rating
 * and review count, and opens the matching detail screen when a card is tapped. The adapter owns a
 * WishlistController and is registered as its callback. A wishlist tap sends an add or remove
 * request with the offer's deal ID and list position, and addToWishlist and removeWishlist flip
 * that offer's isWish flag and rebind every row. Guests who tap a card are sent to
 * GuestUserActivity instead of a detail screen.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.GuestUserActivity;
import org.dorrolio.idcard.activity.OfferDetailCarActivity;
import org.dorrolio.idcard.activity.OfferDetailCruiseActivity;
import org.dorrolio.idcard.activity.OfferDetailFamTripActivity;
import org.dorrolio.idcard.activity.OfferDetailFlightActivity;
import org.dorrolio.idcard.activity.OfferDetailHotelActivity;
import org.dorrolio.idcard.activity.OfferDetailOtherActivity;
import org.dorrolio.idcard.activity.OfferDetailParkingActivity;
import org.dorrolio.idcard.activity.OfferDetailSightSeeingActivity;
import org.dorrolio.idcard.activity.OfferDetailTicketActivity;
import org.dorrolio.idcard.activity.OfferDetailTransferActivity;
import org.dorrolio.idcard.controller.WishlistController;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.listener.WishlistAddRemoveCallBack;
import org.dorrolio.idcard.model.nearmeoffermodelv5.NearMeOffer;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;

public class NearMeOfferAdapter extends RecyclerView.Adapter<NearMeOfferAdapter.OfferViewHolder> implements WishlistAddRemoveCallBack
{
    /**
     * Offers to show, read by position in binds, clicks and wishlist callbacks; its size is the
     * item count.
     */
    private List<NearMeOffer> list;
    private Context context;
    /**
     * Sends wishlist requests; it is created for this adapter, with the adapter as its
     * WishlistAddRemoveCallBack.
     */
    private WishlistController wishlistController;


    public NearMeOfferAdapter(Context context, List<NearMeOffer> list)
    {
        this.context = context;
        this.list = list;
        wishlistController=new WishlistController(context);
        // Registers this adapter, whose addToWishlist and removeWishlist methods below update the
        // offer at the position passed with each request.
        wishlistController.setWishlistAddRemoveCallBack(this);
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_offers, parent, false);

        return new OfferViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, final int position)
    {
        // There is no thumbnail step here; noimage shows while the image loads and if the load
        // fails.
        Glide.with(context).load(list.get(position).getImageUrl()).apply(new RequestOptions().placeholder(R.drawable.noimage).error(R.drawable.noimage)).into(holder.ivOffer);

        holder.tvOfferName.setText("" + list.get(position).getName());
        holder.tvCategory.setText("" + list.get(position).getCatType());
        // Each bind shows the distance container and hides the wishlist icon, so a recycled view
        // never keeps the previous row's state.
        holder.llDistance.setVisibility(View.VISIBLE);
        holder.ivWishlist.setVisibility(View.GONE);
        holder.tvDistance.setText("" + list.get(position).getDistance());

        // A total price containing a percent sign is shown with the prefix and then the off label,
        // so "20%" gives "prefix 20%" followed by that label. Otherwise "0" shows the free offer
        // string, and any other value shows the prefix, currency code and amount.
        if(list.get(position).getTotalPrice().contains("%"))
        {
            holder.tvPrice.setText(list.get(position).getPricePrefix() + " " + list.get(position).getTotalPrice() + " " + context.getResources().getString(R.string.off));
        }
        else {
            if (list.get(position).getTotalPrice().equalsIgnoreCase("0")) {
                holder.tvPrice.setText(context.getResources().getString(R.string.free_offer));
            } else {
                holder.tvPrice.setText(list.get(position).getPricePrefix() + " " + list.get(position).getCurrencyCode() + " " + list.get(position).getTotalPrice());
            }
        }
        // Float.valueOf throws NumberFormatException unless the star rating string is a number.
        // The string is parsed again on the next line to build the rating label.
        holder.ratingBar.setRating(Float.valueOf(list.get(position).getStarRating()));
        // Float.toString always gives a decimal point, so "4" becomes "4.0" and "3.5" stays "3.5".
        // A zero rating gives "0.0", which is shown as plain "0".
        String ratingValue = Float.toString(Float.valueOf(list.get(position).getStarRating()));
        if (ratingValue.equals("0.0"))
        {
            holder.tv_avg_rating.setText("0");
        }
        else
        {
            holder.tv_avg_rating.setText(ratingValue);
        }
        // Review count followed by the reviews label string.
        holder.tv_agentReview_count.setText(list.get(position).getReviewCount()+" " + context.getResources().getString(R.string.iata_reviews));

        // Sets the same black_30 color on the distance background for every row. Unlike the
        // category badge below, this background is not mutated first.
        GradientDrawable bgShape = (GradientDrawable)holder.llDistance.getBackground();
        bgShape.setColor(ContextCompat.getColor(context,R.color.black_30));

        holder.ivWishlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only when a connection is available; otherwise a toast
                // reports that the network is not available.
                if(AppUtils.checkInternetConnection(context))
                {
                    // isWish is compared case-insensitively with "True". A wished offer is
                    // removed, and anything else, including "False", is added. The row position
                    // goes with the deal ID so that the callback updates the right item.
                    if (list.get(position).getIsWish().equalsIgnoreCase("True")) {
                        wishlistController.removeWishlistRequest(list.get(position).getDealID(), position);
                    } else {
                        wishlistController.addToWishlistRequest(list.get(position).getDealID(), position);
                    }
                }else
                {
                    AppUtils.showToast(context,context.getResources().getString(R.string.network_not_available));
                }
            }
        });

        holder.cvOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users go to a detail screen chosen by matching the category text,
                // case-insensitively, against ten string resources. Each detail screen gets the
                // deal ID under the "DealId" extra. A category matching none of them opens
                // nothing.
                if (AppPreference.getInstance(context).getIsLoggedIn())
                {
                    if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.hotel))) {
                        Intent detailsIntent = new Intent(context, OfferDetailHotelActivity.class);
                        detailsIntent.putExtra("DealId", list.get(position).getDealID());
                        context.startActivity(detailsIntent);

                    } else if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.flight))) {
                        Intent detailsIntent = new Intent(context, OfferDetailFlightActivity.class);
                        detailsIntent.putExtra("DealId", list.get(position).getDealID());
                        context.startActivity(detailsIntent);

                    } else if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.car))) {
                        Intent detailsIntent = new Intent(context, OfferDetailCarActivity.class);
                        detailsIntent.putExtra("DealId", list.get(position).getDealID());
                        context.startActivity(detailsIntent);

                    } else if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.sightseeing))) {
                        Intent detailsIntent = new Intent(context, OfferDetailSightSeeingActivity.class);
                        detailsIntent.putExtra("DealId", list.get(position).getDealID());
                        context.startActivity(detailsIntent);

                    } else if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.parking))) {
                        Intent detailsIntent = new Intent(context, OfferDetailParkingActivity.class);
                        detailsIntent.putExtra("DealId", list.get(position).getDealID());
                        context.startActivity(detailsIntent);

                    } else if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.transfer))) {
                        Intent detailsIntent = new Intent(context, OfferDetailTransferActivity.class);
                        detailsIntent.putExtra("DealId", list.get(position).getDealID());
                        context.startActivity(detailsIntent);

                    } else if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.tickets))) {
                        Intent detailsIntent = new Intent(context, OfferDetailTicketActivity.class);
                        detailsIntent.putExtra("DealId", list.get(position).getDealID());
                        context.startActivity(detailsIntent);

                    } else if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.others))) {
                        Intent detailsIntent = new Intent(context, OfferDetailOtherActivity.class);
                        detailsIntent.putExtra("DealId", list.get(position).getDealID());
                        context.startActivity(detailsIntent);
                    } else if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.cruise))) {
                        Intent detailsIntent = new Intent(context, OfferDetailCruiseActivity.class);
                        detailsIntent.putExtra("DealId", list.get(position).getDealID());
                        context.startActivity(detailsIntent);
                    } else if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.fam_trip))) {
                        Intent detailsIntent = new Intent(context, OfferDetailFamTripActivity.class);
                        detailsIntent.putExtra("DealId", list.get(position).getDealID());
                        context.startActivity(detailsIntent);
                    }
                }
                else
                {
                    // Guests are sent to the guest user screen whatever the offer's category.
                    Intent intent = new Intent(context,GuestUserActivity.class);
                    context.startActivity(intent);
                }

            }
        });

        // Set color for category label
        GradientDrawable drawable = (GradientDrawable) holder.tvCategory.getBackground().mutate();
        // The mutate call just above gives this badge its own drawable state, so each row's
        // category color stays on that row. Each of the ten categories has its own color; a
        // category matching none of them leaves the drawable's current color unchanged.
        if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.hotel))) {
            drawable.setColor(ContextCompat.getColor(context, R.color.hotel_color));
        } else if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.flight))) {
            drawable.setColor(ContextCompat.getColor(context, R.color.flight_color));
        } else if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.tickets))) {
            drawable.setColor(ContextCompat.getColor(context, R.color.ticker_color));
        } else if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.transfer))) {
            drawable.setColor(ContextCompat.getColor(context, R.color.transfer_color));
        } else if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.sightseeing))) {
            drawable.setColor(ContextCompat.getColor(context, R.color.sightseeing_color));
        } else if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.car))) {
            drawable.setColor(ContextCompat.getColor(context, R.color.car_color));
        } else if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.fam_trip))) {
            drawable.setColor(ContextCompat.getColor(context, R.color.famtrip_color));
        } else if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.cruise))) {
            drawable.setColor(ContextCompat.getColor(context, R.color.cruise_color));
        } else if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.parking))) {
            drawable.setColor(ContextCompat.getColor(context, R.color.parking_color));
        } else if (list.get(position).getCatType().equalsIgnoreCase(context.getResources().getString(R.string.others))) {
            drawable.setColor(ContextCompat.getColor(context, R.color.others_color));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void addToWishlist(int position) {
        // Called through the wishlist callback with the position that was passed to the request.
        // It marks the offer with the same "True" text the click handler tests, then rebinds all
        // rows.
        list.get(position).setIsWish("True");
        notifyDataSetChanged();
    }

    @Override
    public void removeWishlist(int position) {
        // Marks the offer "False", so the next tap on its icon sends an add request.
        list.get(position).setIsWish("False");
        notifyDataSetChanged();
    }

    /**
     * Finds each row's views once when the row is inflated, so a bind only sets values and
     * listeners.
     */
    public class OfferViewHolder extends RecyclerView.ViewHolder {

        public TextView tvOfferName, tvCategory, tvPrice,tvDistance;
        public ImageView ivOffer, ivWishlist;
        public BaseRatingBar ratingBar;
        private CardView cvOffer;
        public LinearLayout llDistance;
        public TextView tv_avg_rating, tv_agentReview_count;
        public OfferViewHolder(View view)
        {
            super(view);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvOfferName = (TextView) view.findViewById(R.id.tv_offer_name);
            tvCategory = (TextView) view.findViewById(R.id.tv_category);
            ivOffer = (ImageView) view.findViewById(R.id.iv_offer);
            ivWishlist = (ImageView) view.findViewById(R.id.iv_wishlist);
            ratingBar = (BaseRatingBar) view.findViewById(R.id.rating_bar);
            llDistance = (LinearLayout) view.findViewById(R.id.ll_distance);
            tvDistance = (TextView)view.findViewById(R.id.tv_distance);

            cvOffer = (CardView) view.findViewById(R.id.cv_offer);
            tv_avg_rating = (TextView) view.findViewById(R.id.tv_avg_rating);
            tv_agentReview_count = (TextView) view.findViewById(R.id.tv_agent_review_count);
        }
    }

}
