/*
 * Shows cruise offers as swipeable ViewPager pages for side-by-side comparison, one page per
 * CruiseCompareModel in the list passed in. The pager calls instantiateItem to inflate and fill a
 * page from the list entry at its position, and destroyItem to drop it. The returned view doubles
 * as the page key checked by isViewFromObject. The close button removes that entry from the shared
 * list and notifies the pager; because getItemPosition always returns POSITION_NONE, every page is
 * then rebuilt with fresh positions, and an empty list finishes the hosting activity.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.SendEnquiryActivity;
import org.dorrolio.idcard.model.compareOfferModel.CruiseCompareModel;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;

public class CompareOfferCruiseAdapter extends PagerAdapter {
    private Context context;
    /**
     * Held by reference, so removals made by the close button change the caller's list too, and
     * getCount follows its current size.
     */
    private List<CruiseCompareModel> list;
    private LayoutInflater layoutInflater;


    public CompareOfferCruiseAdapter(Context context, List<CruiseCompareModel> list) {
        this.context = context;
        this.list = list;
        // Fetched once here and reused by every instantiateItem call.
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so a page matches its key only
        // by identity.
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with attachToRoot false so the page can be filled first; it is attached to the
        // container only at the end of this method.
        View view = layoutInflater.inflate(R.layout.list_row_compare_cruise, container, false);
        TextView tvDealTitle = view.findViewById(R.id.tv_deal_title);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView tvOffer = view.findViewById(R.id.tv_offer_label);
        TextView tvDealType = view.findViewById(R.id.tv_deal_type);
        TextView tvValidity = view.findViewById(R.id.tv_validity);
        TextView tvSupplier = view.findViewById(R.id.tv_supplier);
        TextView tvLocation = view.findViewById(R.id.tv_location);
        TextView tvOverview = view.findViewById(R.id.tv_overview);
        TextView tvRatingCount = view.findViewById(R.id.tv_rating_count);
        TextView tvCruiseLineName = view.findViewById(R.id.tv_cruise_line_name);
        TextView tvCruiseShipName = view.findViewById(R.id.tv_cruise_ship_name);
        TextView tvCabinClass = view.findViewById(R.id.tv_cabin_class);
        ImageView ivOffer = view.findViewById(R.id.iv_offer);
        ImageView ivWishList = view.findViewById(R.id.iv_wishlist);
        BaseRatingBar ratingBar = view.findViewById(R.id.rating_bar);
        Button btnBooking = view.findViewById(R.id.btn_booking);
        Button btnSendEnquiry = view.findViewById(R.id.btn_send_enquiry);
        LinearLayout llClose = view.findViewById(R.id.ll_close);

        Glide.with(context)
                .load(list.get(position).getImageURL())
                .apply(new RequestOptions().placeholder(R.drawable.noimage).error(R.drawable.noimage))
                .into(ivOffer);

        // The offers heading, a line break, then the 1-based index over the current total, so
        // position 0 of a 3-item list reads 1/3.
        tvOffer.setText(context.getResources().getString(R.string.offers_caps) + "\n" + (position + 1) + "/" + getCount());

        // Appending an empty string turns each getter result into a String for setText, whatever
        // its declared type.
        tvDealTitle.setText(list.get(position).getDealTitle() + "");
        tvDealType.setText(list.get(position).getDealType() + "");
        tvValidity.setText(list.get(position).getValidity() + "");
        tvSupplier.setText(list.get(position).getSupplierName() + "");
        tvPrice.setText(list.get(position).getPrice() + "");
        tvCabinClass.setText(list.get(position).getCabinClass() + "");
        tvCruiseLineName.setText(list.get(position).getCruiseLineName() + "");
        tvCruiseShipName.setText(list.get(position).getCruiseShipName() + "");
        // The two-argument fromHtml exists only from API 24 (N), so older devices use the
        // one-argument form; legacy mode keeps parsing the same on both.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvOverview.setText(Html.fromHtml(list.get(position).getOverview(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvOverview.setText(Html.fromHtml(list.get(position).getOverview()));
        }
        // LinkMovementMethod lets links in the parsed overview respond to taps.
        tvOverview.setMovementMethod(LinkMovementMethod.getInstance());

        // An empty or null rating leaves the bar at its layout value; otherwise the text is
        // parsed, so "4.5" sets 4.5.
        if (!TextUtils.isEmpty(list.get(position).getRating())) {
            ratingBar.setRating(Float.parseFloat(list.get(position).getRating()));
        }

        tvRatingCount.setText(list.get(position).getReviewsCount() + " " + context.getResources().getString(R.string.reviews));

        // Only a value equal to True in any letter case shows the pink icon; any other string
        // shows grey.
        if (list.get(position).getIsWishList().equalsIgnoreCase("True")) {
            ivWishList.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_pink));
        } else {
            ivWishList.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_grey));
        }

        // Both backgrounds must be GradientDrawable shapes in the layout for these casts; setColor
        // recolours their fill, the deal-type badge taking the cruise colour.
        GradientDrawable circularBackground = (GradientDrawable) llClose.getBackground();
        circularBackground.setColor(ContextCompat.getColor(context, R.color.blue_dark));
        GradientDrawable circularBackground1 = (GradientDrawable) tvDealType.getBackground();
        circularBackground1.setColor(ContextCompat.getColor(context, R.color.cruise_color));

        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured when this page was built; after removal,
                // notifyDataSetChanged together with POSITION_NONE rebuilds every page, so indices
                // and 1/3-style labels match the shorter list.
                list.remove(position);
                notifyDataSetChanged();
                // Once no offers remain, the host screen is closed, which requires the context to
                // be an AppCompatActivity.
                if (list.size() < 1) {
                    ((AppCompatActivity) context).finish();
                }
            }
        });

        btnBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands this page's booking URL to AppUtils.openUrl.
                AppUtils.openUrl(context, list.get(position).getBookingURL());
            }
        });

        btnSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the enquiry screen, passing this offer's deal ID under the extra key
                // DealId.
                context.startActivity(new Intent(context, SendEnquiryActivity.class).putExtra("DealId", list.get(position).getDealID()));
            }
        });

        // Adding the view is what shows the page; the same view is returned as the key later given
        // to isViewFromObject and destroyItem.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the page view that instantiateItem added, found through its key.
        container.removeView((View) object);
    }

    // Forces all pages to be recreated after an offer is removed
    @Override
    public int getItemPosition(Object object) {
        // Because every page reports POSITION_NONE, each notifyDataSetChanged discards and
        // re-creates all pages rather than keeping ones built for old positions.
        return POSITION_NONE;
    }
}
