/*
 * Shows a list of hotel offers in a ViewPager, one swipeable page per offer, so the user can
 * compare them. instantiateItem inflates a page, fills it from the HotelCompareModel at that
 * position and adds it to the pager, and destroyItem takes it off again. The list passed to the
 * constructor is the one the close button shrinks: removing an entry calls notifyDataSetChanged,
 * getItemPosition then makes every page rebuild with new numbering, and the hosting activity
 * finishes once no offer is left. Booking opens the offer's URL, and enquiry starts
 * SendEnquiryActivity with the offer's deal ID.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.SendEnquiryActivity;
import org.dorrolio.idcard.model.compareOfferModel.HotelCompareModel;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;

public class CompareOfferHotelAdapter extends PagerAdapter {
    /**
     * The constructor stores this reference as given, so removals by the close button also change
     * the caller's list; getCount and the "n/size" label both read its current size.
     */
    private List<HotelCompareModel> list;
    private LayoutInflater layoutInflater;
    /**
     * Must be an AppCompatActivity, because the close handler casts it in order to finish the
     * screen when the list empties.
     */
    private Context context;

    public CompareOfferHotelAdapter(Context context, List<HotelCompareModel> list) {
        this.context = context;
        this.list = list;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Shrinks as offers are closed; when it reaches zero, the close handler has already
        // finished the activity.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page View itself as its key, so an identity comparison is
        // enough.
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {


        View itemView = layoutInflater.inflate(R.layout.list_row_compare_hotel, container,
                false);
        //argument 3 specify you don't add the view now but later
        TextView tvHotelName = (TextView) itemView.findViewById(R.id.tv_deal_title);
        TextView tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
        TextView tvOfferType = (TextView) itemView.findViewById(R.id.tv_offer_label);
        TextView tvDealType = (TextView) itemView.findViewById(R.id.tv_deal_type);
        TextView tvValidity = (TextView) itemView.findViewById(R.id.tv_validity);
        TextView tvSuppliersName = (TextView) itemView.findViewById(R.id.tv_supplier);
        TextView tvLocation = (TextView) itemView.findViewById(R.id.tv_location);
        TextView tvOverview = (TextView) itemView.findViewById(R.id.tv_overview);
        TextView tvReviewCount = (TextView) itemView.findViewById(R.id.tv_rating_count);
        TextView tvAmenity = (TextView) itemView.findViewById(R.id.tv_amenities);
        TextView tvRoomType = (TextView) itemView.findViewById(R.id.tv_room_type);
        TextView tvCheckType = (TextView) itemView.findViewById(R.id.tv_checkin_time);
        TextView tvCheckOutType = (TextView) itemView.findViewById(R.id.tv_checkout_time);

        final ImageView ivOffer = (ImageView) itemView.findViewById(R.id.iv_offer);
        final ImageView ivWishlist = (ImageView) itemView.findViewById(R.id.iv_wishlist);
        RatingBar ratingBarStar = (RatingBar) itemView.findViewById(R.id.rating_bar_star);
        BaseRatingBar ratingBar = (BaseRatingBar) itemView.findViewById(R.id.rating_bar);
        Button btnBookingNow = (Button) itemView.findViewById(R.id.btn_booking);
        Button btnSendEnquiry = (Button) itemView.findViewById(R.id.btn_send_enquiry);
        LinearLayout llClose = (LinearLayout) itemView.findViewById(R.id.ll_close);
        LinearLayout llCheckIn = (LinearLayout) itemView.findViewById(R.id.ll_checkin_time);
        LinearLayout llCheckOut = (LinearLayout) itemView.findViewById(R.id.ll_checkout_time);
        View viewCheckInView = itemView.findViewById(R.id.view_checkin_time);
        View viewCheckOutView = itemView.findViewById(R.id.view_checkout_time);

        // The noimage drawable shows while the image loads and stays if the URL fails to load.
        Glide.with(context)
                .load(list.get(position).getImageURL())
                .apply(new RequestOptions().placeholder(R.drawable.noimage).
                        error(R.drawable.noimage)).into(ivOffer);

        // Page label: for position 0 of 3 offers this is the offers text, a line break, then
        // "1/3".
        tvOfferType.setText(context.getResources().getString(R.string.offers_caps) + "\n" + (position + 1) + "/" + list.size());
        // Appending an empty string turns a null field into the text "null" rather than passing
        // null to setText.
        tvHotelName.setText(list.get(position).getDealTitle() + "");
        tvDealType.setText(list.get(position).getDealType() + "");
        tvValidity.setText(list.get(position).getValidity() + "");
        tvSuppliersName.setText(list.get(position).getSupplierName() + "");
        tvPrice.setText(list.get(position).getPrice() + "");
        tvLocation.setText(list.get(position).getCityName() + "");
        // Android N added the flags overload of Html.fromHtml and deprecated the one-argument
        // form, so each API level uses the call it has, with legacy parsing on both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvOverview.setText(Html.fromHtml(list.get(position).getOverview(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvOverview.setText(Html.fromHtml(list.get(position).getOverview()));
        }
        // Without a LinkMovementMethod, links in the parsed HTML would be drawn but could not be
        // tapped.
        tvOverview.setMovementMethod(LinkMovementMethod.getInstance());
        tvRoomType.setText(list.get(position).getRoomType() + "");
        tvCheckType.setText(list.get(position).getCheckInTime() + "");
        tvCheckOutType.setText(list.get(position).getCheckOutTime() + "");
        // Amenities arrive as one string separated by "|"; an empty or null value leaves the
        // layout's own text untouched.
        if (!TextUtils.isEmpty(list.get(position).getAmenityIDS())) {
            if (list.get(position).getAmenityIDS().contains("|")) {
                String strAmenity = "";
                // split takes a regex, so the pipe is escaped; "Pool|Gym|Spa" becomes three lines,
                // each a bullet, a space and one name, with no newline before the first.
                String splitAmneties[] = list.get(position).getAmenityIDS().split("\\|");
                for (int i = 0; i < splitAmneties.length; i++) {
                    if (i == 0) {
                        strAmenity = strAmenity + context.getResources().getString(R.string.bullet_symbol) + " " + splitAmneties[i];
                    } else {
                        strAmenity = strAmenity + "\n" + context.getResources().getString(R.string.bullet_symbol) + " " + splitAmneties[i];
                    }
                }

                tvAmenity.setText(strAmenity + "");
            } else {
                // With no separator the whole value is one amenity, shown as a single bullet line.
                tvAmenity.setText(container.getResources().getString(R.string.bullet_symbol) + " " + list.get(position).getAmenityIDS() + "");
            }
        }
        // Non-empty star category and rating strings must parse as floats, because
        // Float.parseFloat throws on any other text; only empty or null values are skipped.
        if (!TextUtils.isEmpty(list.get(position).getStarCategory())) {
            ratingBarStar.setRating(Float.parseFloat(list.get(position).getStarCategory()));
        }
        if (!TextUtils.isEmpty(list.get(position).getRating())) {
            ratingBar.setRating((Float.parseFloat(list.get(position).getRating())));
        }
        tvReviewCount.setText(list.get(position).getReviewsCount() + " " + context.getResources().getString(R.string.reviews));

        // The check-in and check-out rows and their dividers are shown or hidden together, based
        // on the check-in time alone.
        if (TextUtils.isEmpty(list.get(position).getCheckInTime())) {
            viewCheckInView.setVisibility(View.GONE);
            viewCheckOutView.setVisibility(View.GONE);
            llCheckIn.setVisibility(View.GONE);
            llCheckOut.setVisibility(View.GONE);
        } else {
            viewCheckInView.setVisibility(View.VISIBLE);
            viewCheckOutView.setVisibility(View.VISIBLE);
            llCheckIn.setVisibility(View.VISIBLE);
            llCheckOut.setVisibility(View.VISIBLE);
        }

        // Only "True", in any letter case, shows the pink icon; every other value, such as
        // "false", shows the grey one.
        if (list.get(position).getIsWishList().equalsIgnoreCase("True")) {
            ivWishlist.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_pink));
        } else {
            ivWishlist.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_grey));
        }

        // These casts hold only if the layout gives the close area and the deal-type label
        // GradientDrawable backgrounds; setColor changes the fill and keeps the shape.
        GradientDrawable bgClose = (GradientDrawable) llClose.getBackground();
        bgClose.setColor(ContextCompat.getColor(context, R.color.blue_dark));


        GradientDrawable bgShape = (GradientDrawable) tvDealType.getBackground();
        bgShape.setColor(ContextCompat.getColor(context, R.color.hotel_color));

        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this page was built; after the removal,
                // POSITION_NONE makes every page rebuild with a fresh position and label.
                list.remove(position);
                notifyDataSetChanged();
                // Closing the last offer leaves nothing to compare, so the activity is finished.
                if (list.size() < 1) {
                    ((AppCompatActivity) context).finish();
                }
            }
        });

        btnBookingNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offer's booking URL is passed to AppUtils.openUrl as stored.
                AppUtils.openUrl(context, list.get(position).getBookingURL());
            }
        });
        btnSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SendEnquiryActivity receives the deal ID under the extra key "DealId".
                context.startActivity(new Intent(context, SendEnquiryActivity.class).putExtra("DealId", list.get(position).getDealID()));
            }
        });
        // The page was inflated with attachToRoot false, so it must be added here or it would
        // never appear in the pager.
        container.addView(itemView);


        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page View that instantiateItem added and returned as this page's key.
        container.removeView((View) object);
    }

    // Forces every page to be rebuilt after notifyDataSetChanged()
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
