/*
 * Shows flight offers as swipeable ViewPager pages for comparison, one page per FlightCompareModel
 * in the list passed in. instantiateItem inflates the flight row, hides its location row, and
 * fills airline, route, class, price, rating and wishlist state from the entry at its position.
 * The returned view is the page key used by isViewFromObject and destroyItem. The close button
 * removes the entry from the shared list and notifies the pager; because getItemPosition always
 * returns POSITION_NONE, all pages are rebuilt with fresh positions, and emptying the list
 * finishes the hosting activity.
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
import org.dorrolio.idcard.model.compareOfferModel.FlightCompareModel;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;

public class CompareOfferFlightAdapter extends PagerAdapter {
    private Context context;
    /**
     * Held by reference, so the close button's removals reach the caller's list, and getCount
     * follows its size.
     */
    private List<FlightCompareModel> list;
    private LayoutInflater layoutInflater;


    public CompareOfferFlightAdapter(Context context, List<FlightCompareModel> list) {
        this.context = context;
        this.list = list;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own view, so this compares identity.
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated unattached so it can be filled before being added to the container at the end
        // of this method.
        View view = layoutInflater.inflate(R.layout.list_row_compare_flight, container, false);
        TextView tvDealTitle = view.findViewById(R.id.tv_deal_title);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView tvOffer = view.findViewById(R.id.tv_offer_label);
        TextView tvDealType = view.findViewById(R.id.tv_deal_type);
        TextView tvValidity = view.findViewById(R.id.tv_validity);
        TextView tvSupplier = view.findViewById(R.id.tv_supplier);
        TextView tvLocation = view.findViewById(R.id.tv_location);
        TextView tvOverview = view.findViewById(R.id.tv_overview);
        TextView tvRatingCount = view.findViewById(R.id.tv_rating_count);
        TextView tvAirlineName = view.findViewById(R.id.tv_airline_name);
        TextView tvDepartureCity = view.findViewById(R.id.tv_departure_city);
        TextView tvDestination = view.findViewById(R.id.tv_destination);
        TextView tvServiceClass = view.findViewById(R.id.tv_service_class);
        ImageView ivOffer = view.findViewById(R.id.iv_offer);
        ImageView ivWishList = view.findViewById(R.id.iv_wishlist);
        RatingBar starRatingBar = view.findViewById(R.id.rating_bar_star);
        BaseRatingBar ratingBar = view.findViewById(R.id.rating_bar);
        Button btnBooking = view.findViewById(R.id.btn_booking);
        Button btnSendEnquiry = view.findViewById(R.id.btn_send_enquiry);
        LinearLayout llClose = view.findViewById(R.id.ll_close);
        LinearLayout llLocation = view.findViewById(R.id.ll_locaton);
        View viewLocation = view.findViewById(R.id.view_location);

        // The location row and its divider are hidden on every flight page, so no location text is
        // set here.
        viewLocation.setVisibility(View.GONE);
        llLocation.setVisibility(View.GONE);
        Glide.with(context)
                .load(list.get(position).getImageURL())
                .apply(new RequestOptions().placeholder(R.drawable.noimage).error(R.drawable.noimage))
                .into(ivOffer);

        // The offers heading over a 1-based index and current total, e.g. position 2 of 3 reads
        // 3/3.
        tvOffer.setText(context.getResources().getString(R.string.offers_caps) + "\n" + (position + 1) + "/" + getCount());


        // Appending an empty string converts each getter result to a String for setText.
        tvDealTitle.setText(list.get(position).getDealTitle() + "");
        tvDealType.setText(list.get(position).getDealType() + "");
        tvValidity.setText(list.get(position).getValidity() + "");
        tvSupplier.setText(list.get(position).getSupplierName() + "");
        // The two-argument fromHtml needs API 24 (N); earlier devices use the one-argument form,
        // and legacy mode keeps the parsing the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvOverview.setText(Html.fromHtml(list.get(position).getOverview(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvOverview.setText(Html.fromHtml(list.get(position).getOverview()));
        }
        // LinkMovementMethod lets links in the overview respond to taps.
        tvOverview.setMovementMethod(LinkMovementMethod.getInstance());
        // Route fields come straight from the model: the airline, the destination, then the
        // departure city and service class.
        tvAirlineName.setText(list.get(position).getAirlineName() + "");
        tvDestination.setText(list.get(position).getDestination() + "");

        tvDepartureCity.setText(list.get(position).getDepartureCity() + "");
        tvServiceClass.setText(list.get(position).getServiceClass() + "");
        tvPrice.setText(list.get(position).getPrice() + "");
        // Parsed only when non-empty, so "4" sets 4; otherwise the bar keeps its layout value.
        if (!TextUtils.isEmpty(list.get(position).getRating())) {
            ratingBar.setRating(Float.parseFloat(list.get(position).getRating()));
        }
        tvRatingCount.setText(list.get(position).getReviewsCount() + " " + context.getResources().getString(R.string.reviews));

        // Pink only for True in any letter case; any other string shows grey.
        if (list.get(position).getIsWishList().equalsIgnoreCase("True")) {
            ivWishList.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_pink));
        } else {
            ivWishList.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_grey));
        }
        // Both backgrounds must be GradientDrawable shapes for the casts; the deal-type badge
        // takes the flight colour.
        GradientDrawable circularBackground = (GradientDrawable) llClose.getBackground();
        circularBackground.setColor(ContextCompat.getColor(context, R.color.blue_dark));
        GradientDrawable circularBackground1 = (GradientDrawable) tvDealType.getBackground();
        circularBackground1.setColor(ContextCompat.getColor(context, R.color.flight_color));
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the entry at the position captured when this page was built;
                // notifyDataSetChanged with POSITION_NONE then rebuilds all pages, so labels and
                // indices follow the shorter list.
                list.remove(position);
                notifyDataSetChanged();
                // With no offers left, the host screen is closed, which requires an
                // AppCompatActivity context.
                if (list.size() < 1) {
                    ((AppCompatActivity) context).finish();
                }
            }
        });

        btnBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands this offer's booking URL, read through getBookingUrl, to AppUtils.openUrl.
                AppUtils.openUrl(context, list.get(position).getBookingUrl());
            }
        });

        btnSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the enquiry screen with this offer's deal ID under the extra key DealId.
                context.startActivity(new Intent(context, SendEnquiryActivity.class).putExtra("DealId", list.get(position).getDealID()));
            }
        });

        // The page becomes visible once added, and the same view is returned as its key.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the page view that instantiateItem added.
        container.removeView((View) object);
    }

    // Forces all pages to be recreated after an offer is removed
    @Override
    public int getItemPosition(Object object) {
        // Since every page reports POSITION_NONE, each notifyDataSetChanged discards and
        // re-creates all pages.
        return POSITION_NONE;
    }
}
