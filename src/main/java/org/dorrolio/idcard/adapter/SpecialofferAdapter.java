/*
 * Binds a list of BigPictureData deals to cards in a RecyclerView and sends taps to a detail
 * screen chosen by deal type. onCreateViewHolder inflates list_specialoffer into a
 * SpecialofferView, onBindViewHolder fills that holder from the item at its position, and
 * getItemCount sizes the list from the same List the caller passed in. The deal type string drives
 * three things in each bind: the badge text, the badge background color, and the activity opened
 * on tap. A tap reads the stored login flag at that moment, so a user who logs in later reaches
 * the detail screen without a rebind.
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
import org.dorrolio.idcard.activity.OfferDetailBoutiqueHotelBllaActivity;
import org.dorrolio.idcard.activity.OfferDetailCarActivity;
import org.dorrolio.idcard.activity.OfferDetailCruiseActivity;
import org.dorrolio.idcard.activity.OfferDetailFamTripActivity;
import org.dorrolio.idcard.activity.OfferDetailFlightActivity;
import org.dorrolio.idcard.activity.OfferDetailHotelActivity;
import org.dorrolio.idcard.activity.OfferDetailParkingActivity;
import org.dorrolio.idcard.activity.OfferDetailSightSeeingActivity;
import org.dorrolio.idcard.activity.OfferDetailTicketActivity;
import org.dorrolio.idcard.activity.OfferDetailTransferActivity;
import org.dorrolio.idcard.database.AppPreference;
import org.dorrolio.idcard.model.bigPictureModel.BigPictureData;

public class SpecialofferAdapter extends RecyclerView.Adapter<SpecialofferAdapter.SpecialofferView> {

    /**
     * Holds the caller's list by reference and never copies or edits it, so the caller has to call
     * a RecyclerView notify method after changing it; it must not be null when the count is asked
     * for, since getItemCount calls size() on it.
     */
    private List<BigPictureData> specialOfferData = null;
    /**
     * Used for Glide, resources, colors, the login preference and startActivity, so it has to be a
     * Context that can start activities.
     */
    Context context;

    public SpecialofferAdapter(Context context, List<BigPictureData> specialOfferData) {
        this.context = context;
        this.specialOfferData = specialOfferData;
    }

    /**
     * Keeps the views of one card so each bind reuses them instead of repeating findViewById
     * lookups.
     */
    public class SpecialofferView extends RecyclerView.ViewHolder {
        public TextView tvOfferName, tvPrice, tvOfferType;
        public ImageView ivOffer, ivWishlist;
        public CardView cvOffer;
        public LinearLayout llBlueBackground;

        public SpecialofferView(View view) {
            super(view);
            tvOfferName = (TextView) view.findViewById(R.id.tv_offer_name);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvOfferType = (TextView) view.findViewById(R.id.tv_category);
            ivOffer = (ImageView) view.findViewById(R.id.iv_offer);
            ivWishlist = (ImageView) view.findViewById(R.id.iv_wishlist);
            cvOffer = (CardView) view.findViewById(R.id.cv_offer);
            llBlueBackground = (LinearLayout) view.findViewById(R.id.ll_blue_background);
        }
    }

    @Override
    public SpecialofferAdapter.SpecialofferView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; passing
        // parent still lets the row get its layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_specialoffer, parent, false);
        return new SpecialofferView(view);
    }

    @Override
    public void onBindViewHolder(final SpecialofferView holder, final int position) {
        // Glide first shows a thumbnail at 0.1 of full size and scales the image to fit inside the
        // view; the noimage drawable is shown while loading and again if the load fails.
        Glide.with(context).load(specialOfferData.get(position).getImageurl()).thumbnail(0.1f).apply(new RequestOptions().fitCenter().placeholder(R.drawable.noimage).error(R.drawable.noimage)).into(holder.ivOffer);
        // Prefixing "" turns the value into a string, so a null title is shown as the text "null".
        holder.tvOfferName.setText("" + specialOfferData.get(position).getDealTitle());
        holder.tvOfferType.setText("" + specialOfferData.get(position).getDealType());
        // Percent values are checked first, so "0%" takes this branch, not the free one. Example:
        // prefix "Save" and total "20%" give "Save 20% " followed by the off string.
        if (specialOfferData.get(position).getTotalPrice().contains("%")) {
            holder.tvPrice.setText("" + specialOfferData.get(position).getPricePrefix() + " " + specialOfferData.get(position).getTotalPrice() + " " + context.getResources().getString(R.string.off));
        } else if (specialOfferData.get(position).getTotalPrice().equalsIgnoreCase("0")) {

            // Only the text "0" counts as free; "0.00" fails this comparison and falls through to
            // the plain amount branch.
            holder.tvPrice.setText("" + context.getResources().getString(R.string.free_offer));
        } else {
            // This is a plain amount, shown as prefix, then the currency, then the price,
            // separated by spaces.
            holder.tvPrice.setText(specialOfferData.get(position).getPricePrefix() + " " + specialOfferData.get(position).getCurrency() + " " + specialOfferData.get(position).getTotalPrice());
        }
        // The wishlist icon is hidden for every card in this list.
        holder.ivWishlist.setVisibility(View.GONE);
        // mutate() gives this badge its own drawable state, so setting its color does not recolor
        // other views that loaded the same background resource; the cast requires the tv_category
        // background to be a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable) holder.tvOfferType.getBackground().mutate();
        // Deal types are matched case-insensitively against string resources, so matching follows
        // the resource text of the current locale. A type with no branch leaves the badge with the
        // color it already had, which on a recycled holder is the color of the earlier item.
        if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.hotel))) {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.hotel_color));
        } else if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.flight))) {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.flight_color));
        } else if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.tickets))) {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.ticker_color));
        } else if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.transfer))) {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.transfer_color));
        } else if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.sightseeing))) {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.sightseeing_color));
        } else if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.car))) {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.car_color));
        } else if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.fam_trip))) {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.famtrip_color));
        } else if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.cruise))) {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.cruise_color));
        } else if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.others))) {
            // The others type gets a color here but has no branch in the click handler below.
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.others_color));
        } else if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.parking))) {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.parking_color));
        } else if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.boutique_hotels_by_blla))) {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.boutique_hotels_by_blla_color));
        }

        // The listener keeps the position from this bind and reads the list again on each tap.
        holder.cvOffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Login is checked at tap time through AppPreference; a user who is not logged in
                // goes to GuestUserActivity instead of any detail screen.
                if (AppPreference.getInstance(context).getIsLoggedIn()) {
                    // Every branch puts the deal ID under the same extra key, DealId, and differs
                    // only in the activity class; a logged-in tap on a type not listed here, such
                    // as others, starts nothing.
                    if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.hotel))) {
                        Intent intent = new Intent(context, OfferDetailHotelActivity.class);
                        intent.putExtra("DealId", specialOfferData.get(position).getDealID());
                        context.startActivity(intent);

                    } else if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.flight))) {
                        Intent intent = new Intent(context, OfferDetailFlightActivity.class);
                        intent.putExtra("DealId", specialOfferData.get(position).getDealID());
                        context.startActivity(intent);
                    } else if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.fam_trip))) {
                        Intent intent = new Intent(context, OfferDetailFamTripActivity.class);
                        intent.putExtra("DealId", specialOfferData.get(position).getDealID());
                        context.startActivity(intent);
                    } else if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.tickets))) {
                        Intent intent = new Intent(context, OfferDetailTicketActivity.class);
                        intent.putExtra("DealId", specialOfferData.get(position).getDealID());
                        context.startActivity(intent);
                    } else if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.car))) {
                        Intent intent = new Intent(context, OfferDetailCarActivity.class);
                        intent.putExtra("DealId", specialOfferData.get(position).getDealID());
                        context.startActivity(intent);
                    } else if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.sightseeing))) {
                        Intent intent = new Intent(context, OfferDetailSightSeeingActivity.class);
                        intent.putExtra("DealId", specialOfferData.get(position).getDealID());
                        context.startActivity(intent);
                    } else if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.parking))) {
                        Intent intent = new Intent(context, OfferDetailParkingActivity.class);
                        intent.putExtra("DealId", specialOfferData.get(position).getDealID());
                        context.startActivity(intent);
                    } else if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.transfer))) {
                        Intent intent = new Intent(context, OfferDetailTransferActivity.class);
                        intent.putExtra("DealId", specialOfferData.get(position).getDealID());
                        context.startActivity(intent);
                    } else if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.cruise))) {
                        Intent intent = new Intent(context, OfferDetailCruiseActivity.class);
                        intent.putExtra("DealId", specialOfferData.get(position).getDealID());
                        context.startActivity(intent);
                    }else if (specialOfferData.get(position).getDealType().equalsIgnoreCase(context.getResources().getString(R.string.boutique_hotels_by_blla))) {
                        Intent intent = new Intent(context, OfferDetailBoutiqueHotelBllaActivity.class);
                        intent.putExtra("DealId", specialOfferData.get(position).getDealID());
                        context.startActivity(intent);
                    }

                } else {
                    // No extras are sent, so the guest screen is not told which deal was tapped.
                    Intent intent = new Intent(context, GuestUserActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reflects the list's current size; after the caller adds or removes items, a notify call
        // keeps bound positions in step with it.
        return specialOfferData.size();
    }
}
