/*
 * Binds a list of saved WishList deals into list_row_wishlist cards. Each card shows the deal
 * image, title, type badge, price text, rating, review count and an expired or available badge.
 * Tapping the heart asks the WishlistController to remove the deal when a network connection is
 * present. Tapping the card opens a detail screen chosen by deal type for logged-in users on
 * available deals, a guest screen for other users, or a dialog for expired deals. The Context must
 * be an AppCompatActivity, because detail screens start for a result with request code 101, and
 * clicks read the list at the position captured when the row was bound.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.GuestUserActivity;
import org.dorrolio.idcard.activity.OfferDetailBoutiqueHotelBllaActivity;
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
import org.dorrolio.idcard.model.wishlistmodelV5.WishList;
import org.dorrolio.idcard.util.AlertDialogUtil;
import org.dorrolio.idcard.util.AppLog;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;
import org.dorrolio.idcard.util.DateTimeUtil;

/**
 * This class used to get respective wishlist's fields
 */
public class WishlistAdapter extends RecyclerView.Adapter<WishlistAdapter.WishlistViewHolder> {
    /**
     * Request code for every detail screen started from a card; the hosting activity sees it as
     * the requestCode in onActivityResult.
     */
    private final int REQUEST_CODE_WISHLIST = 101;
    private Context context;
    private List<WishList> wishlist;
    private WishlistController wishlistController;

    /**
     * The list is kept by reference and read again at each bind and each click, so after entries
     * are added or removed the adapter must be notified, or taps can resolve the wrong entry.
     */
    public WishlistAdapter(Context context, List<WishList> wishlist, WishlistController wishlistController) {
        this.context = context;
        this.wishlist = wishlist;
        this.wishlistController = wishlistController;
    }

    @Override
    public WishlistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only for its layout params.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_wishlist, parent, false);
        return new WishlistViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(final WishlistViewHolder holder, final int position) {
        // Manage UI for image
        Glide.with(context)
                .load(wishlist.get(position).getImageUrl())
                .thumbnail(0.1f)
                .apply(new RequestOptions().placeholder(R.drawable.noimage).error(R.drawable.noimage))
                .into(holder.ivOffer);

        // The "" + concatenation turns a null title or type into the text "null" instead of
        // throwing.
        holder.tvOfferName.setText("" + wishlist.get(position).getDealTitle());
        holder.tvCategory.setText("" + wishlist.get(position).getDealType());
        // Made visible on every bind, so a recycled row always shows its rating bar.
        holder.ratingBar.setVisibility(View.VISIBLE);

        // Manage UI for price
        if (wishlist.get(position).getStartingPrice().contains("%")) {
            // A percentage price reads as a discount, e.g. prefix "Up to" and price "20%" give "Up
            // to 20% " followed by the off string; the currency is left out in this case.
            holder.tvPrice.setText(wishlist.get(position).getPricePrefix() + " " + wishlist.get(position).getStartingPrice() + " " + context.getResources().getString(R.string.off));
        } else if (wishlist.get(position).getStartingPrice().equalsIgnoreCase("0")) {
            // Only the exact text "0" counts as free; "0.00" falls through to the normal branch
            // and prints the currency.
            holder.tvPrice.setText(context.getResources().getString(R.string.free_offer));
        } else {
            // Normal branch, e.g. prefix "From", currency "USD" and price "99" give "From USD 99".
            holder.tvPrice.setText(wishlist.get(position).getPricePrefix() + " " + wishlist.get(position).getCurrency() + " " + wishlist.get(position).getStartingPrice());
        }

        //manage the rating from server; a zero rating is shown as 0 instead of 0.0
        holder.ratingBar.setRating(Float.parseFloat(wishlist.get(position).getRating()));
        // Parsing then printing the float turns "4" into "4.0" and "0" into "0.0"; a non-numeric
        // rating throws NumberFormatException at the setRating call above and is not caught.
        String rating = Float.toString(Float.parseFloat(wishlist.get(position).getRating()));
        if (rating.equals("0.0")) {
            holder.tv_avg_rating.setText("0");
        } else {
            holder.tv_avg_rating.setText(rating);
        }

        //Manage UI for Review Count, with text lables
        holder.tv_agentReview_Count.setText(wishlist.get(position).getReviewCount() + " " + context.getResources().getString(R.string.iata_reviews));

        // To check the offer has expired or available
        Date validDate = null;
        // The valid-to string is parsed with the MMddyyyyhhmmssa format from DateTimeUtil; on any
        // failure the error is logged and validDate stays null.
        try {
            validDate = DateTimeUtil.MMddyyyyhhmmssa.parse(wishlist.get(position).getValidToDate());
        } catch (ParseException e) {
            AppLog.e("Exception", "" + e);
            e.printStackTrace();
        } catch (Exception e) {
            // Catches other failures such as a null date string, so a bad date never stops the row
            // from binding.
            AppLog.e("Exception", "" + e);
            e.printStackTrace();
        }

        // A deal is marked expired only when its date parsed and lies strictly before the current
        // date; an unparsable or missing date shows the available badge.
        if (validDate != null && validDate.before(DateTimeUtil.getCurrentDate())) {
            holder.tvExpiry.setBackground(ContextCompat.getDrawable(context, R.drawable.custom_round_shape_expired));
            holder.tvExpiry.setText(context.getResources().getString(R.string.expired));
        } else {
            holder.tvExpiry.setBackground(ContextCompat.getDrawable(context, R.drawable.custom_round_shape_available));
            holder.tvExpiry.setText(context.getResources().getString(R.string.available));
        }

        // The position is the one captured at bind time; removal is left to the controller, which
        // gets both the deal id and that position.
        holder.ivWishlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection no request is made and only a toast is shown.
                if (AppUtils.checkInternetConnection(context)) {
                    wishlistController.removeWishlistRequest(wishlist.get(position).getDealID(), position);
                } else {
                    AppUtils.showToast(context, context.getResources().getString(R.string.network_not_available));
                }

            }
        });

        // The card listener reads the badge text set above instead of parsing the date again, so
        // the badge text decides whether the deal opens.
        holder.cvWishlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares against the available string case-insensitively; any other text,
                // including the expired string, leads to the expired dialog.
                if (holder.tvExpiry.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.available))) {
                    // Logged-in state comes from AppPreference; only logged-in users reach the
                    // detail screens.
                    if (AppPreference.getInstance(context).getIsLoggedIn()) {
                        // Each deal type maps to its own detail activity, and every branch sends
                        // the same four extras: Position, the ViaWishlist marker, DealId and
                        // ImageUrl. A type that matches none of the strings opens nothing. The
                        // cast to AppCompatActivity throws ClassCastException if the adapter was
                        // built with another kind of Context.
                        if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.hotel))) {
                            Intent intent = new Intent(context, OfferDetailHotelActivity.class);
                            intent.putExtra("Position", position);
                            intent.putExtra("ViaWishlist", "ViaWishlist");
                            intent.putExtra("DealId", wishlist.get(position).getDealID());
                            intent.putExtra("ImageUrl", wishlist.get(position).getImageUrl());
                            ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_WISHLIST);
                        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.flight))) {
                            Intent intent = new Intent(context, OfferDetailFlightActivity.class);
                            intent.putExtra("Position", position);
                            intent.putExtra("ViaWishlist", "ViaWishlist");
                            intent.putExtra("DealId", wishlist.get(position).getDealID());
                            intent.putExtra("ImageUrl", wishlist.get(position).getImageUrl());
                            ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_WISHLIST);
                        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.car))) {
                            Intent intent = new Intent(context, OfferDetailCarActivity.class);
                            intent.putExtra("DealId", wishlist.get(position).getDealID());
                            intent.putExtra("ImageUrl", wishlist.get(position).getImageUrl());
                            intent.putExtra("Position", position);
                            intent.putExtra("ViaWishlist", "ViaWishlist");
                            ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_WISHLIST);
                        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.sightseeing))) {
                            Intent intent = new Intent(context, OfferDetailSightSeeingActivity.class);
                            intent.putExtra("Position", position);
                            intent.putExtra("ViaWishlist", "ViaWishlist");
                            intent.putExtra("DealId", wishlist.get(position).getDealID());
                            intent.putExtra("ImageUrl", wishlist.get(position).getImageUrl());
                            ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_WISHLIST);
                        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.parking))) {
                            Intent intent = new Intent(context, OfferDetailParkingActivity.class);
                            intent.putExtra("Position", position);
                            intent.putExtra("ViaWishlist", "ViaWishlist");
                            intent.putExtra("DealId", wishlist.get(position).getDealID());
                            intent.putExtra("ImageUrl", wishlist.get(position).getImageUrl());
                            ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_WISHLIST);
                        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.transfer))) {
                            Intent intent = new Intent(context, OfferDetailTransferActivity.class);
                            intent.putExtra("Position", position);
                            intent.putExtra("ViaWishlist", "ViaWishlist");
                            intent.putExtra("DealId", wishlist.get(position).getDealID());
                            intent.putExtra("ImageUrl", wishlist.get(position).getImageUrl());
                            ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_WISHLIST);
                        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.tickets))) {
                            Intent intent = new Intent(context, OfferDetailTicketActivity.class);
                            intent.putExtra("Position", position);
                            intent.putExtra("ViaWishlist", "ViaWishlist");
                            intent.putExtra("DealId", wishlist.get(position).getDealID());
                            intent.putExtra("ImageUrl", wishlist.get(position).getImageUrl());
                            ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_WISHLIST);
                        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.others))) {
                            Intent intent = new Intent(context, OfferDetailOtherActivity.class);
                            intent.putExtra("Position", position);
                            intent.putExtra("ViaWishlist", "ViaWishlist");
                            intent.putExtra("DealId", wishlist.get(position).getDealID());
                            intent.putExtra("ImageUrl", wishlist.get(position).getImageUrl());
                            ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_WISHLIST);
                        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.cruise))) {
                            Intent intent = new Intent(context, OfferDetailCruiseActivity.class);
                            intent.putExtra("Position", position);
                            intent.putExtra("ViaWishlist", "ViaWishlist");
                            intent.putExtra("DealId", wishlist.get(position).getDealID());
                            intent.putExtra("ImageUrl", wishlist.get(position).getImageUrl());
                            ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_WISHLIST);
                        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.fam_trip))) {
                            Intent intent = new Intent(context, OfferDetailFamTripActivity.class);
                            intent.putExtra("Position", position);
                            intent.putExtra("ViaWishlist", "ViaWishlist");
                            intent.putExtra("DealId", wishlist.get(position).getDealID());
                            intent.putExtra("ImageUrl", wishlist.get(position).getImageUrl());
                            ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_WISHLIST);
                        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.boutique_hotels_by_blla))) {
                            Intent intent = new Intent(context, OfferDetailBoutiqueHotelBllaActivity.class);
                            intent.putExtra("Position", position);
                            intent.putExtra("ViaWishlist", "ViaWishlist");
                            intent.putExtra("DealId", wishlist.get(position).getDealID());
                            intent.putExtra("ImageUrl", wishlist.get(position).getImageUrl());
                            ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_WISHLIST);
                        }

                    } else {
                        // Guests get the guest screen through a plain startActivity, so no result
                        // comes back with request code 101.
                        Intent intent = new Intent(context, GuestUserActivity.class);
                        context.startActivity(intent);
                    }
                } else {
                    // Expired deals only show a single-button dialog titled with the app name; no
                    // screen is opened.
                    AlertDialogUtil.showSingleButtonDialog(context,
                            context.getResources().getString(R.string.app_name),
                            context.getResources().getString(R.string.offer_has_expired), false);
                }
            }
        });

        // mutate() gives this row its own copy of the drawable state, so setting the color does
        // not change other rows that share the same background resource. The cast needs the
        // tv_category background in the layout to be a GradientDrawable, such as a shape drawable.
        GradientDrawable bgShape = (GradientDrawable) holder.tvCategory.getBackground().mutate();
        // Colors are chosen by case-insensitive match of the deal type against the same type
        // strings used for navigation; if none matches, setColor is not called and the badge keeps
        // the color its drawable already holds.
        if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.hotel))) {
            bgShape.setColor(ContextCompat.getColor(context, R.color.hotel_color));
        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.flight))) {
            bgShape.setColor(ContextCompat.getColor(context, R.color.flight_color));
        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.tickets))) {
            bgShape.setColor(ContextCompat.getColor(context, R.color.ticker_color));
        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.transfer))) {
            bgShape.setColor(ContextCompat.getColor(context, R.color.transfer_color));
        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.sightseeing))) {
            bgShape.setColor(ContextCompat.getColor(context, R.color.sightseeing_color));
        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.car))) {
            bgShape.setColor(ContextCompat.getColor(context, R.color.car_color));
        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.fam_trip))) {
            bgShape.setColor(ContextCompat.getColor(context, R.color.famtrip_color));
        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.cruise))) {
            bgShape.setColor(ContextCompat.getColor(context, R.color.cruise_color));
        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.parking))) {
            bgShape.setColor(ContextCompat.getColor(context, R.color.cruise_color));
        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.others))) {
            bgShape.setColor(ContextCompat.getColor(context, R.color.others_color));
        } else if (wishlist.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.boutique_hotels_by_blla))) {
            bgShape.setColor(ContextCompat.getColor(context, R.color.boutique_hotels_by_blla_color));
        }
    }

    @Override
    public int getItemCount() {
        // One card per list entry; an empty list shows no cards.
        return wishlist.size();
    }

    /**
     * This class used to get the widget from respective layout domain
     */
    public class WishlistViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivOffer, ivWishlist;
        public TextView tvPrice, tvExpiry, tvOfferName, tvCategory, tvDistance, tv_avg_rating, tv_agentReview_Count;
        public LinearLayout llDistance;
        public BaseRatingBar ratingBar;
        public CardView cvWishlist;

        /**
         * Every id must exist in list_row_wishlist or the field is null; tvDistance and llDistance
         * are looked up here but not set by onBindViewHolder.
         */
        public WishlistViewHolder(View itemView) {
            super(itemView);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvExpiry = itemView.findViewById(R.id.tv_expiry);
            tvOfferName = itemView.findViewById(R.id.tv_offer_name);
            tvCategory = itemView.findViewById(R.id.tv_category);
            ivOffer = itemView.findViewById(R.id.iv_offer);
            ivWishlist = itemView.findViewById(R.id.iv_wishlist);
            ratingBar = itemView.findViewById(R.id.rating_bar);
            llDistance = itemView.findViewById(R.id.ll_distance);
            tvDistance = itemView.findViewById(R.id.tv_distance);
            tv_agentReview_Count = itemView.findViewById(R.id.tv_agent_review_count);
            tv_avg_rating = itemView.findViewById(R.id.tv_avg_rating);
            cvWishlist = itemView.findViewById(R.id.cv_wishlist);
        }
    }
}
