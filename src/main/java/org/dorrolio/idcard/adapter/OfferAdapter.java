/*
 * Binds a list of Offer records to card rows in a RecyclerView, drawing each row's image, title,
 * type badge, rating, price and wishlist heart, and routing taps. Two list fields are kept:
 * listOriginal is the list passed in and listFilter is what the rows show; they start as the same
 * object, and ItemFilter replaces listFilter with title matches. A heart tap hands
 * WishlistController the item's index in listOriginal; the adapter registers itself as the
 * controller's WishlistAddRemoveCallBack, so addToWishlist and removeWishlist take that same
 * index, update the item, redraw and tell the OfferCallBack. A card tap starts a detail activity
 * chosen by offer type through startActivityForResult, so context must be an AppCompatActivity.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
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
import org.dorrolio.idcard.listener.OfferCallBack;
import org.dorrolio.idcard.listener.WishlistAddRemoveCallBack;
import org.dorrolio.idcard.model.offerModel.Offer;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferViewHolder> implements WishlistAddRemoveCallBack, Filterable {
    private Context context;
    private WishlistController wishlistController;
    /**
     * The caller's list itself, not a copy, so changes the caller makes to it show here; wishlist
     * callbacks index into this list, never into listFilter.
     */
    private List<Offer> listOriginal;
    /**
     * Backs every row: getItemCount and each position in onBindViewHolder read this list, which is
     * either listOriginal itself or a filtered snapshot of its elements.
     */
    private List<Offer> listFilter;
    private OfferCallBack offerCallBack;
    /**
     * One filter instance for the adapter's lifetime, handed out by getFilter.
     */
    private ItemFilter mFilter = new ItemFilter();
    /**
     * Request code used for every detail launch from a card tap, so the result of an offer detail
     * screen can be told apart from other results in the host activity.
     */
    private final int REQUEST_CODE_OFFER_LIST = 102;

    /**
     * Both list fields start as the same reference, so with no filter applied every offer is
     * shown; the adapter then registers itself with the controller it creates, which is how
     * wishlist results come back to addToWishlist and removeWishlist.
     */
    public OfferAdapter(Context context, List<Offer> mlistOffer, OfferCallBack offerCallBack) {
        this.context = context;
        this.listOriginal = mlistOffer;
        this.listFilter = mlistOffer;
        this.offerCallBack = offerCallBack;
        wishlistController = new WishlistController(context);
        wishlistController.setWishlistAddRemoveCallBack(this);
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }

    @Override
    public OfferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_offers, parent, false);
        return new OfferViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OfferViewHolder holder, final int position) {
        listFilter.get(position).getImageURL();
        // The same noimage drawable serves as placeholder and error image, so a slow, missing or
        // failing URL still leaves the row with a picture.
        Glide.with(context).load(listFilter.get(position).getImageURL()).thumbnail(0.0f).apply(new RequestOptions().fitCenter().placeholder(R.drawable.noimage).error(R.drawable.noimage)).into(holder.ivOffer);
        holder.tvOfferName.setText(listFilter.get(position).getDealTitle() + "");
        holder.tvOfferType.setText(listFilter.get(position).getOfferType() + "");
        // Shows the count followed by the localized reviews label, for example a count of 12 gives
        // "12 " plus that label.
        holder.tv_agentReview_count.setText(listFilter.get(position).getReviewCount() + " "+context.getResources().getString(R.string.iata_reviews));

        // Parsing and reformatting normalizes the rating text: "4" becomes "4.0" and "0" becomes
        // "0.0", which the check below shows as plain "0"; a star rating that is not a number
        // makes parseFloat throw and the bind fails.
        String avgRating = Float.toString(Float.parseFloat(listFilter.get(position).getStarRating()));
        if (avgRating.equals("0.0")) {
          holder.tv_avg_rating.setText("0");
        }else{
          holder.tv_avg_rating.setText(avgRating);
        }

        holder.ratingBar.setRating(Float.parseFloat(listFilter.get(position).getStarRating()));
        // Only the text "True" in any letter case lights the pink heart; any other value gets the
        // grey one.
        if (listFilter.get(position).getIsWishList().equalsIgnoreCase("True")) {
            holder.ivWishlist.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_pink));
        } else {
            holder.ivWishlist.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_grey));
        }

        // Selected offers get the check mark and blue overlay; both branches set both views
        // because rows are recycled, and a reused row would otherwise keep the previous item's
        // state.
        if (listFilter.get(position).isSelected()) {
            holder.llBlueBackground.setVisibility(View.VISIBLE);
            holder.ivCompareCheck.setVisibility(View.VISIBLE);
        } else {
            holder.ivCompareCheck.setVisibility(View.GONE);
            holder.llBlueBackground.setVisibility(View.GONE);
        }

         // mutate gives this badge its own drawable state so changing its colour does not change
         // other views sharing the same background; the layout's badge background must be a
         // GradientDrawable or the cast throws.
         GradientDrawable drawable =(GradientDrawable) holder.tvOfferType.getBackground().mutate();
         // Offer type is matched case-insensitively against localized strings, so the badge colour
         // depends on the server type matching the current locale's text.
         if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.hotel))){
             drawable.setColor(ContextCompat.getColor(context,R.color.hotel_color));
         }else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.flight))){
             drawable.setColor(ContextCompat.getColor(context,R.color.flight_color));
         }else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.tickets))){
             drawable.setColor(ContextCompat.getColor(context,R.color.ticker_color));
         }else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.transfer))){
             drawable.setColor(ContextCompat.getColor(context,R.color.transfer_color));
         }else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.sightseeing))){
             drawable.setColor(ContextCompat.getColor(context,R.color.sightseeing_color));
         }else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.car))){
             drawable.setColor(ContextCompat.getColor(context,R.color.car_color));
         }else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.fam_trip))){
             drawable.setColor(ContextCompat.getColor(context,R.color.famtrip_color));
         }else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.cruise))){
             drawable.setColor(ContextCompat.getColor(context,R.color.cruise_color));
         }else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.others))){
             drawable.setColor(ContextCompat.getColor(context,R.color.others_color));
         }else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.parking))){
             drawable.setColor(ContextCompat.getColor(context,R.color.parking_color));
         }else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.boutique_hotels_by_blla))){
             drawable.setColor(ContextCompat.getColor(context,R.color.boutique_hotels_by_blla_color));
         }


        // Three price forms: a total containing "%" reads prefix, total and the off string, so
        // prefix P with "20%" gives "P 20% " plus that string; exactly "0" shows the free offer
        // text; anything else reads prefix, currency and total, such as "P USD 150". A total like
        // "0.00" is not "0" and goes to the last form.
        if (listFilter.get(position).getTotalPrice().contains("%")) {
          holder.tvPrice.setText(listFilter.get(position).getPricePrefix() +" "+listFilter.get(position).getTotalPrice()+" "+context.getResources().getString(R.string.off));
        } else if (listFilter.get(position).getTotalPrice().equalsIgnoreCase("0")) {
            holder.tvPrice.setText(context.getResources().getString(R.string.free_offer));
        } else {
          holder.tvPrice.setText(listFilter.get(position).getPricePrefix() +" "+listFilter.get(position).getCurrency()+" "+ listFilter.get(position).getTotalPrice() );
        }

        // position is captured when the row is bound; the handler checks login first, sending
        // guests to GuestUserActivity, then connectivity, showing a toast when offline, and only
        // then asks the controller to add or remove.
        holder.ivWishlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppPreference.getInstance(context).getIsLoggedIn()) {
                    if (AppUtils.checkInternetConnection(context)) {
                        if (listFilter.get(position).getIsWishList().equalsIgnoreCase("True")) {
                            // The controller gets the offer's index in listOriginal, not the row
                            // position, because the callbacks index listOriginal; with a filter
                            // applied, an offer at original index 5 may be shown as row 0, and
                            // indexOf maps it back to 5.
                            wishlistController.removeWishlistRequest(listFilter.get(position).getDealID(), listOriginal.indexOf(listFilter.get(position)));
                        } else {
                            wishlistController.addToWishlistRequest(listFilter.get(position).getDealID(), listOriginal.indexOf(listFilter.get(position)));
                        }
                    } else {
                        AppUtils.showToast(context, context.getResources().getString(R.string.network_not_available));
                    }
                } else {
                    context.startActivity(new Intent(context, GuestUserActivity.class));
                }
            }
        });

        // Card taps pick the detail screen by offer type; each branch sends the same four extras:
        // Position, which is the row position in listFilter rather than in listOriginal, a
        // ViaOfferlist marker, DealId and ImageUrl. A logged-in tap on a type matching none of the
        // branches starts nothing.
        holder.cvOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppPreference.getInstance(context).getIsLoggedIn()) {
                    if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.hotel))) {
                        Intent intent = new Intent(context, OfferDetailHotelActivity.class);
                        intent.putExtra("Position", position);
                        intent.putExtra("ViaOfferlist", "ViaOfferlist");
                        intent.putExtra("DealId", listFilter.get(position).getDealID());
                        intent.putExtra("ImageUrl", listFilter.get(position).getImageURL());
                        ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                    } else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.boutique_hotels_by_blla))) {
                        Intent intent = new Intent(context, OfferDetailBoutiqueHotelBllaActivity.class);
                        intent.putExtra("Position", position);
                        intent.putExtra("ViaOfferlist", "ViaOfferlist");
                        intent.putExtra("DealId", listFilter.get(position).getDealID());
                        intent.putExtra("ImageUrl", listFilter.get(position).getImageURL());
                        ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                    }

                    else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.flight))) {
                        Intent intent = new Intent(context, OfferDetailFlightActivity.class);
                        intent.putExtra("Position", position);
                        intent.putExtra("ViaOfferlist", "ViaOfferlist");
                        intent.putExtra("DealId", listFilter.get(position).getDealID());
                        intent.putExtra("ImageUrl", listFilter.get(position).getImageURL());
                        ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                    } else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.car))) {
                        Intent intent = new Intent(context, OfferDetailCarActivity.class);
                        intent.putExtra("DealId", listFilter.get(position).getDealID());
                        intent.putExtra("ImageUrl", listFilter.get(position).getImageURL());
                        intent.putExtra("Position", position);
                        intent.putExtra("ViaOfferlist", "ViaOfferlist");
                        ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                    } else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.sightseeing))) {
                        Intent intent = new Intent(context, OfferDetailSightSeeingActivity.class);
                        intent.putExtra("Position", position);
                        intent.putExtra("ViaOfferlist", "ViaOfferlist");
                        intent.putExtra("DealId", listFilter.get(position).getDealID());
                        intent.putExtra("ImageUrl", listFilter.get(position).getImageURL());
                        ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                    } else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.parking))) {
                        Intent intent = new Intent(context, OfferDetailParkingActivity.class);
                        intent.putExtra("Position", position);
                        intent.putExtra("ViaOfferlist", "ViaOfferlist");
                        intent.putExtra("DealId", listFilter.get(position).getDealID());
                        intent.putExtra("ImageUrl", listFilter.get(position).getImageURL());
                        ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                    } else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.transfer))) {
                        Intent intent = new Intent(context, OfferDetailTransferActivity.class);
                        intent.putExtra("Position", position);
                        intent.putExtra("ViaOfferlist", "ViaOfferlist");
                        intent.putExtra("DealId", listFilter.get(position).getDealID());
                        intent.putExtra("ImageUrl", listFilter.get(position).getImageURL());
                        ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                    } else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.tickets))) {
                        Intent intent = new Intent(context, OfferDetailTicketActivity.class);
                        intent.putExtra("Position", position);
                        intent.putExtra("ViaOfferlist", "ViaOfferlist");
                        intent.putExtra("DealId", listFilter.get(position).getDealID());
                        intent.putExtra("ImageUrl", listFilter.get(position).getImageURL());
                        ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                    } else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.others))) {
                        Intent intent = new Intent(context, OfferDetailOtherActivity.class);
                        intent.putExtra("Position", position);
                        intent.putExtra("ViaOfferlist", "ViaOfferlist");
                        intent.putExtra("DealId", listFilter.get(position).getDealID());
                        intent.putExtra("ImageUrl", listFilter.get(position).getImageURL());
                        ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                    } else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.cruise))) {
                        Intent intent = new Intent(context, OfferDetailCruiseActivity.class);
                        intent.putExtra("Position", position);
                        intent.putExtra("ViaOfferlist", "ViaOfferlist");
                        intent.putExtra("DealId", listFilter.get(position).getDealID());
                        intent.putExtra("ImageUrl", listFilter.get(position).getImageURL());
                        ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                    } else if (listFilter.get(position).getOfferType().equalsIgnoreCase(context.getResources().getString(R.string.fam_trip))) {
                        Intent intent = new Intent(context, OfferDetailFamTripActivity.class);
                        intent.putExtra("Position", position);
                        intent.putExtra("ViaOfferlist", "ViaOfferlist");
                        intent.putExtra("DealId", listFilter.get(position).getDealID());
                        intent.putExtra("ImageUrl", listFilter.get(position).getImageURL());
                        ((AppCompatActivity) context).startActivityForResult(intent, REQUEST_CODE_OFFER_LIST);
                    }
                } else {
                    // Guests go to GuestUserActivity with a plain startActivity, so no result
                    // comes back for them.
                    Intent intent = new Intent(context, GuestUserActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows listFilter, so the row count shrinks while a filter is applied and returns to
        // the full size when the query is cleared.
        return listFilter.size();
    }

    /**
     * data is the listOriginal index that the click handler gave the controller; filtered
     * snapshots hold the same Offer objects, so the flag change shows in filtered rows too, and
     * notifyDataSetChanged rebinds every row to redraw the heart before the OfferCallBack is told
     * one item was added.
     */
    @Override
    public void addToWishlist(int data) {
        listOriginal.get(data).setIsWishList("True");
        notifyDataSetChanged();
        offerCallBack.addItemInWishlist(1);
    }

    /**
     * Mirror of addToWishlist: clears the flag on the listOriginal item at index data, redraws all
     * rows and reports one item removed.
     */
    @Override
    public void removeWishlist(int data) {
        listOriginal.get(data).setIsWishList("False");
        notifyDataSetChanged();
        offerCallBack.removeItemInWishlist(1);
    }

    /**
     * Looks up each row's views once when the row is created, so binding only sets values on the
     * cached references.
     */
    public class OfferViewHolder extends RecyclerView.ViewHolder {
        public TextView tvOfferName, tvPrice, tvOfferType,tv_agentReview_count,tv_avg_rating;
        public ImageView ivOffer, ivWishlist, ivCompareCheck;
        public BaseRatingBar ratingBar;
        public CardView cvOffer;
        public LinearLayout llBlueBackground;

        public OfferViewHolder(View itemView) {
            super(itemView);
            tvOfferName = (TextView) itemView.findViewById(R.id.tv_offer_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvOfferType = (TextView) itemView.findViewById(R.id.tv_category);
            ivOffer = (ImageView) itemView.findViewById(R.id.iv_offer);
            ivWishlist = (ImageView) itemView.findViewById(R.id.iv_wishlist);
            ivCompareCheck = (ImageView) itemView.findViewById(R.id.iv_compare_check);
            ratingBar = (BaseRatingBar) itemView.findViewById(R.id.rating_bar);
            cvOffer = (CardView) itemView.findViewById(R.id.cv_offer);
            llBlueBackground = (LinearLayout) itemView.findViewById(R.id.ll_blue_background);
            tv_avg_rating = (TextView) itemView.findViewById(R.id.tv_avg_rating);
            tv_agentReview_count = (TextView) itemView.findViewById(R.id.tv_agent_review_count);
        }
    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Runs on Filter's worker thread; matching is a case-insensitive substring test on the
            // deal title, so "par" matches "Paris Hotel", and an empty query matches every offer.
            String filterString = constraint.toString().toLowerCase();
            FilterResults results = new FilterResults();
            // Always filters from the full list, so narrowing a query works from all offers rather
            // than from the previous result.
            final List<Offer> list = listOriginal;
            ArrayList<Offer> nlist = new ArrayList<Offer>(list.size());
            for (Offer filterableString : list) {
                if (filterableString.getDealTitle().toLowerCase().contains(filterString)) {
                    nlist.add(filterableString);
                }
            }
            results.values = nlist;
            results.count = nlist.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This runs on the UI thread. A query keeps its matches as a snapshot; an empty one
            // shows listOriginal itself again, so later changes to that list show.
            listFilter = constraint.length() == 0 ? listOriginal : (ArrayList<Offer>) results.values;
            notifyDataSetChanged();
        }
    }
}
