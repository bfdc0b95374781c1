/*
 * Shows a list of transfer offers as swipeable pages, one page per TransferCompareModel, built in
 * instantiateItem and removed in destroyItem. Each page takes its text from the model, turns
 * comma- and pipe-separated fields into bulleted lines, loads the offer image with Glide, and
 * wires close, booking and enquiry buttons. The list is the caller's own list and is changed in
 * place: closing a page removes its item, and getItemPosition then makes the pager rebuild every
 * page, so the "n/size" label and the positions captured by the listeners are recomputed. When the
 * last item is removed, the hosting activity is finished.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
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
import org.dorrolio.idcard.model.compareOfferModel.TransferCompareModel;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;

public class CompareOfferTransferAdapter extends PagerAdapter {

    /**
     * Fetched once from the context's system service and reused for every page.
     */
    private LayoutInflater layoutInflater;
    /**
     * Held by reference, so removals made by the close button also shrink the caller's list.
     */
    private List<TransferCompareModel> list;
    private Context context;

    public CompareOfferTransferAdapter(Context context, List<TransferCompareModel> list) {
        this.context = context;
        this.list = list;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Tracks the list size live, so the pager sees one page fewer after a removal followed by
     * notifyDataSetChanged.
     */
    @Override
    public int getCount() {
        return list.size();

    }

    /**
     * The key object returned by instantiateItem is the page view itself, so an identity
     * comparison is enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // attachToRoot is false because the view is added to the container explicitly at the end
        // of this method.
        View view = layoutInflater.inflate(R.layout.list_row_compare_transfer, container, false);
        TextView tvDealTitle = view.findViewById(R.id.tv_deal_title);

        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView tvOfferLabel = view.findViewById(R.id.tv_offer_label);
        TextView tvDealType = view.findViewById(R.id.tv_deal_type);

        TextView tvValidity = view.findViewById(R.id.tv_validity);
        TextView tvSupplier = view.findViewById(R.id.tv_supplier);
        TextView tvLocation = view.findViewById(R.id.tv_location);
        TextView tvOverview = view.findViewById(R.id.tv_overview);
        TextView tvRatingCount = view.findViewById(R.id.tv_rating_count);

        TextView tvWhatsIncluded = view.findViewById(R.id.tv_whats_included);
        TextView tvWhatsExcluded = view.findViewById(R.id.tv_whats_excluded);
        TextView tvOperationalDays = view.findViewById(R.id.tv_operational_days);
        TextView tvTransferType = view.findViewById(R.id.tv_transfer_type);
        TextView tvPickupType = view.findViewById(R.id.tv_pickup_type);
        TextView tvDropoffType = view.findViewById(R.id.tv_dropoff_type);

        ImageView ivOffer = view.findViewById(R.id.iv_offer);
        ImageView ivWishlist = view.findViewById(R.id.iv_wishlist);

        BaseRatingBar rating_bar = view.findViewById(R.id.rating_bar);
        Button btnBooking = view.findViewById(R.id.btn_booking);
        Button btnSendEnquiry = view.findViewById(R.id.btn_send_enquiry);

        LinearLayout llClose = view.findViewById(R.id.ll_close);

        // Loads asynchronously; the noimage drawable shows while loading and stays if the load
        // fails.
        Glide.with(context)
                .load(list.get(position).getImageURL())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.noimage)
                        .error(R.drawable.noimage))
                .into(ivOffer);

        // The offers string, a newline, then the one-based index over the total; for example,
        // position 1 in a list of 3 gives "2/3".
        tvOfferLabel.setText(context.getResources().getString(R.string.offers_caps) + "\n" +
                (position + 1) + "/" + list.size());
        // Appending "" turns any value into text, so a null field is shown as the word null.
        tvDealTitle.setText(list.get(position).getDealTitle() + "");
        tvDealType.setText(list.get(position).getDealType() + "");
        tvValidity.setText(list.get(position).getValidity() + "");
        tvSupplier.setText(list.get(position).getSupplierName() + "");
        tvPrice.setText(list.get(position).getPrice() + "");

        tvTransferType.setText(list.get(position).getVehicleClassCategory() + "");
        tvPickupType.setText(list.get(position).getPickUpType() + "");
        tvDropoffType.setText(list.get(position).getDropOffType() + "");

        tvLocation.setText(list.get(position).getEndLocation() + "");

        // API 24 and later use the flag-taking fromHtml; older versions only have the
        // single-argument form, and both render the overview HTML as styled text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvOverview.setText(Html.fromHtml(((list.get(position).getOverview())), Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvOverview.setText(Html.fromHtml(list.get(position).getOverview()));
        }
        // Without this movement method, links in the rendered overview would not respond to taps.
        tvOverview.setMovementMethod(LinkMovementMethod.getInstance());

        // An empty or null rating leaves the bar at its layout default; any other value must parse
        // as a float.
        if (!TextUtils.isEmpty(list.get(position).getRating())) {
            rating_bar.setRating(Float.parseFloat(list.get(position).getRating()));
        }
        tvRatingCount.setText(list.get(position).getReviewsCount() + " " + context.getResources().getString(R.string.reviews));

        // Commas split the days into separate bullet lines, and any pipe becomes ", "; for
        // example, "Mon|Tue,Sat" gives bullet " Mon, Tue" on one line and bullet " Sat" on the
        // next.
        if (!TextUtils.isEmpty(list.get(position).getOperationalDays())) {
            if (list.get(position).getOperationalDays().contains(",")) {
                String[] amenities = list.get(position).getOperationalDays().split(",");
                String finalString = "";
                for (int i = 0; i < amenities.length; i++) {
                    if (i == 0) {
                        finalString += context.getResources().getString(R.string.bullet_symbol) + " " + amenities[i];
                    } else {
                        finalString += "\n" + context.getResources().getString(R.string.bullet_symbol) + " " + amenities[i];
                    }
                }
                // The replacement runs after joining, so pipes in every entry are converted in one
                // pass.
                if (finalString.contains("|")) {
                    finalString = finalString.replace("|", ", ");
                }
                tvOperationalDays.setText(finalString + "");
            } else {
                // In the single-entry case the converted text is written back into the model, so
                // the item keeps the comma form on later rebinds.
                if (list.get(position).getOperationalDays().contains("|")) {
                    list.get(position).setOperationalDays(list.get(position).getOperationalDays().replace("|", ", "));
                }
                tvOperationalDays.setText(container.getResources().getString(R.string.bullet_symbol) + " " + list.get(position).getOperationalDays());
            }
        }

        // Inclusions are split on a pipe. split takes a regex, so the pipe is escaped; unescaped
        // it would be an empty alternation matching between every character. For example,
        // "Water|Wi-Fi" gives two bullet lines. An empty value leaves the view as inflated.
        if (!TextUtils.isEmpty(list.get(position).getInclusions())) {

            if (list.get(position).getInclusions().contains("|")) {
                String[] amenities = list.get(position).getInclusions().split("\\|");
                String finalString = "";
                for (int i = 0; i < amenities.length; i++) {
                    if (i == 0) {
                        finalString += context.getResources().getString(R.string.bullet_symbol) + " " + amenities[i];
                    } else {
                        finalString += "\n" + context.getResources().getString(R.string.bullet_symbol) + " " + amenities[i];

                    }
                }
                tvWhatsIncluded.setText(finalString + "");
            } else {
                tvWhatsIncluded.setText(container.getResources().getString(R.string.bullet_symbol) + " " + list.get(position).getInclusions());
            }
        }
        // Exclusions use the same pipe-to-bullet-line formatting as the inclusions above.
        if (!TextUtils.isEmpty(list.get(position).getExclusions())) {
            if (list.get(position).getExclusions().contains("|")) {
                String[] amenities = list.get(position).getExclusions().split("\\|");
                String finalString = "";
                for (int i = 0; i < amenities.length; i++) {
                    if (i == 0) {
                        finalString += context.getResources().getString(R.string.bullet_symbol) + " " + amenities[i];
                    } else {
                        finalString += "\n" + context.getResources().getString(R.string.bullet_symbol) + " " + amenities[i];
                    }
                }
                tvWhatsExcluded.setText(finalString + "");
            } else {
                tvWhatsExcluded.setText(container.getResources().getString(R.string.bullet_symbol) + " " + list.get(position).getExclusions());
            }
        }

        // The comparison ignores case, so "true" and "TRUE" both show the pink icon; any other
        // value shows the grey one.
        if (list.get(position).getIsWishList().equalsIgnoreCase("True")) {
            ivWishlist.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_pink));
        } else {
            ivWishlist.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_grey));
        }

        // The cast requires ll_close to have a shape drawable background in the layout; otherwise
        // it throws ClassCastException.
        GradientDrawable closeBackground = (GradientDrawable) llClose.getBackground();
        closeBackground.setColor(ContextCompat.getColor(context, R.color.blue_dark));


        // The deal type badge always gets the hotel colour, and it also needs a shape drawable
        // background.
        GradientDrawable dealType = (GradientDrawable) tvDealType.getBackground();
        dealType.setColor(ContextCompat.getColor(context, R.color.hotel_color));

        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes by the position captured when this page was built. This holds because
                // getItemPosition forces every page to be rebuilt after the notify, so each
                // listener gets a fresh position.
                list.remove(position);
                notifyDataSetChanged();
                // An empty list closes the screen, which requires the adapter's context to be an
                // AppCompatActivity.
                if (list.size() < 1) {
                    ((AppCompatActivity) context).finish();
                }
            }
        });

        btnBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is read when the button is clicked, at the position this page was built
                // for.
                AppUtils.openUrl(context, list.get(position).getBookingURL());
            }
        });

        btnSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the deal id under the extra key "DealId", which the enquiry screen must
                // read under the same key.
                context.startActivity(new Intent(context, SendEnquiryActivity.class)
                        .putExtra("DealId", list.get(position).getDealID()));
            }
        });
        // The pager requires instantiateItem to attach the page itself; the returned view is the
        // key later passed to isViewFromObject and destroyItem.
        container.addView(view);
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        // forces every page to be rebuilt after notifyDataSetChanged
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the cast always matches.
        container.removeView((View) object);
    }
}
