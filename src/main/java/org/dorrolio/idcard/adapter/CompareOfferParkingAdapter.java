/*
 * Shows a list of ParkingCompareModel offers in a ViewPager, one page per offer, using the
 * sightseeing comparison layout with its included and excluded sections hidden. instantiateItem
 * inflates and fills a page from the model at that position and adds it to the pager, and
 * destroyItem removes it. The list given to the constructor is shared: the close button removes an
 * entry and calls notifyDataSetChanged, getItemPosition forces every page to rebuild with
 * renumbered labels, and the activity finishes when the list is empty. Booking opens the offer's
 * URL, and enquiry starts SendEnquiryActivity with the deal ID.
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
import org.dorrolio.idcard.model.compareOfferModel.ParkingCompareModel;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;

public class CompareOfferParkingAdapter extends PagerAdapter {
    /**
     * Stored as the caller's reference, so closing a page removes that offer from the caller's
     * list as well; the count and the "n/size" label read its live size.
     */
    private List<ParkingCompareModel> list;
    private LayoutInflater layoutInflater;
    /**
     * The close handler casts this to AppCompatActivity to finish the screen, so the adapter needs
     * an activity of that type.
     */
    private Context context;

    public CompareOfferParkingAdapter(Context context, List<ParkingCompareModel> list) {
        this.context = context;
        this.list = list;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Decreases with each closed offer; the close handler finishes the activity when it would
        // reach zero pages.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own View, as returned from instantiateItem.
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {


        View itemView = layoutInflater.inflate(R.layout.list_row_compare_sightseeing, container,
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
        TextView tvWhatsIncluded = (TextView) itemView.findViewById(R.id.tv_whats_included);
        TextView tvWhatsExcluded = (TextView) itemView.findViewById(R.id.tv_whats_excluded);
        TextView tvOperationalDays = (TextView) itemView.findViewById(R.id.tv_operational_days);

        final ImageView ivOffer = (ImageView) itemView.findViewById(R.id.iv_offer);
        final ImageView ivWishlist = (ImageView) itemView.findViewById(R.id.iv_wishlist);
        BaseRatingBar ratingBar = (BaseRatingBar) itemView.findViewById(R.id.rating_bar);
        Button btnBookingNow = (Button) itemView.findViewById(R.id.btn_booking);
        Button btnSendEnquiry = (Button) itemView.findViewById(R.id.btn_send_enquiry);
        LinearLayout llClose = (LinearLayout) itemView.findViewById(R.id.ll_close);
        View viewWhatsExcludedView = itemView.findViewById(R.id.view_whats_excluded);
        View viewWhatsIncludedView = itemView.findViewById(R.id.view_whats_included);
        LinearLayout llWhatsIncluded = (LinearLayout) itemView.findViewById(R.id.ll_whats_included);
        LinearLayout llWhatsExcluded = (LinearLayout) itemView.findViewById(R.id.ll_whats_excluded);


        // These rows and dividers start hidden on every page and nothing later makes them visible.
        viewWhatsExcludedView.setVisibility(View.GONE);
        viewWhatsIncludedView.setVisibility(View.GONE);
        llWhatsExcluded.setVisibility(View.GONE);
        llWhatsIncluded.setVisibility(View.GONE);


        // Shows noimage while loading and keeps it if the image cannot be loaded.
        Glide.with(context)
                .load(list.get(position).getImageURL())
                .apply(new RequestOptions().placeholder(R.drawable.noimage).
                        error(R.drawable.noimage)).into(ivOffer);

        // For position 1 of 2 offers, the label is the offers text, a newline, then "2/2".
        tvOfferType.setText(context.getResources().getString(R.string.offers_caps) + "\n" + (position + 1) + "/" + list.size());
        tvHotelName.setText(list.get(position).getDealTitle() + "");
        tvDealType.setText(list.get(position).getDealType() + "");
        tvValidity.setText(list.get(position).getValidity() + "");
        tvSuppliersName.setText(list.get(position).getSupplierName() + "");
        tvPrice.setText(list.get(position).getPrice() + "");
        tvLocation.setText(list.get(position).getLocation() + "");
        // Uses the flags overload of Html.fromHtml on API N and above and the one-argument form on
        // older releases, parsing in legacy mode either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvOverview.setText(Html.fromHtml(list.get(position).getOverview(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvOverview.setText(Html.fromHtml(list.get(position).getOverview()));
        }
        // Lets the user tap links contained in the overview HTML.
        tvOverview.setMovementMethod(LinkMovementMethod.getInstance());

        // A non-empty rating must be numeric text, because Float.parseFloat throws on anything
        // else.
        if (!TextUtils.isEmpty(list.get(position).getRating())) {
            ratingBar.setRating((Float.parseFloat(list.get(position).getRating())));
        }
        tvReviewCount.setText(list.get(position).getReviewsCount() + " " + context.getResources().getString(R.string.reviews));
        // When this value is empty or null, the operational-days view keeps whatever text the
        // layout gives it.
        if (!TextUtils.isEmpty(list.get(position).getOperationalDays())) {

            if (list.get(position).getOperationalDays().contains(",")) {
                String strOperationDays = "";
                // Each comma-separated part becomes its own bullet line; "Sat,Sun|Mon" yields a
                // line for Sat and one for Sun|Mon, and the replacement below renders that as Sun,
                // Mon.
                String splitOperationDays[] = list.get(position).getOperationalDays().split(",");
                for (int i = 0; i < splitOperationDays.length; i++) {
                    if (i == 0) {
                        strOperationDays = strOperationDays + context.getResources().getString(R.string.bullet_symbol) + " " + splitOperationDays[i];
                    } else {
                        strOperationDays = strOperationDays + "\n" + context.getResources().getString(R.string.bullet_symbol) + " " + splitOperationDays[i];
                    }
                }
                if(strOperationDays.contains("|")){
                    strOperationDays = strOperationDays.replace("|", ", ");
                }
                tvOperationalDays.setText(strOperationDays + "");
            } else {
                // In the single-part case the model's own value is rewritten with ", " in place of
                // each "|", so the change persists and a later rebuild finds no pipe to replace.
                if(list.get(position).getOperationalDays().contains("|")){
                    list.get(position).setOperationalDays(list.get(position).getOperationalDays().replace("|", ", "));
                }
                tvOperationalDays.setText(container.getResources().getString(R.string.bullet_symbol) + " " + list.get(position).getOperationalDays() + "");

            }
        }
        // The pink icon shows only for "True" in any case; any other value falls back to grey.
        if (list.get(position).getIsWishList().equalsIgnoreCase("True")) {
            ivWishlist.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_pink));
        } else {
            ivWishlist.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_grey));
        }

        // Casting works only while the layout uses GradientDrawable backgrounds here; setColor
        // recolors the fill without changing the shape.
        GradientDrawable bgClose = (GradientDrawable) llClose.getBackground();
        bgClose.setColor(ContextCompat.getColor(context, R.color.blue_dark));


        GradientDrawable bgDealType = (GradientDrawable) tvDealType.getBackground();
        bgDealType.setColor(ContextCompat.getColor(context, R.color.parking_color));

        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the offer at this page's captured position; POSITION_NONE then rebuilds
                // every page, so positions and labels match the shorter list.
                list.remove(position);
                notifyDataSetChanged();
                // With no offers left, the comparison screen is closed.
                if (list.size() < 1) {
                    ((AppCompatActivity) context).finish();
                }
            }
        });


        btnBookingNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the offer's booking URL unchanged to AppUtils.openUrl.
                AppUtils.openUrl(context, list.get(position).getBookingURL());
            }
        });

        btnSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts SendEnquiryActivity with the deal ID stored under the "DealId" extra.
                context.startActivity(new Intent(context, SendEnquiryActivity.class).putExtra("DealId", list.get(position).getDealID()));
            }
        });

        // Required because inflate was told not to attach the page to the container.
        container.addView(itemView);


        return itemView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Takes out the View that instantiateItem attached for this page.
        container.removeView((View) object);
    }

    // Forces every page to be rebuilt after notifyDataSetChanged()
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
