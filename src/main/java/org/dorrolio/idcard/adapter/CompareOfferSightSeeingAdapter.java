/*
 * Shows each sightseeing comparison offer as one swipeable page in a ViewPager, reading from a
 * list of SightSeeingCompareModel objects that the caller owns. instantiateItem inflates a page,
 * fills its image, text, bulleted lists, rating and wishlist icon from the model at that index,
 * and wires the close, book and enquiry buttons. Closing a page removes its model from the list
 * and calls notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, every page is
 * then rebuilt, so each page's index and "n/total" label match the shortened list.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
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
import org.dorrolio.idcard.model.compareOfferModel.SightSeeingCompareModel;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;

public class CompareOfferSightSeeingAdapter extends PagerAdapter {

    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * The caller's list reference is kept as is, not copied, so removals made by the close button
     * also shrink the caller's list.
     */
    private List<SightSeeingCompareModel> list;

    public CompareOfferSightSeeingAdapter(Context context, List<SightSeeingCompareModel> list) {
        this.context = context;
        this.list = list;
        // The inflater is looked up once here and reused for every page.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the ViewPager destroy and re-create every page after
        // notifyDataSetChanged, which is needed because each page stores its index in its click
        // listeners and in its label.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so a page matches its key only
        // when they are the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int pos) {
        // attachToRoot is false because the view is added to the container explicitly just before
        // it is returned.
        View view = layoutInflater.inflate(R.layout.list_row_compare_sightseeing, container, false);

        TextView tvDealTitle = view.findViewById(R.id.tv_deal_title);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView offerTv = view.findViewById(R.id.tv_offer_label);
        TextView dealTypeTv = view.findViewById(R.id.tv_deal_type);
        TextView tvValidity = view.findViewById(R.id.tv_validity);
        TextView supplierNameTv = view.findViewById(R.id.tv_supplier);
        TextView tvLocation = view.findViewById(R.id.tv_location);
        TextView descriptionTV = view.findViewById(R.id.tv_overview);
        TextView reviewsTV = view.findViewById(R.id.tv_rating_count);
        TextView inclusions = view.findViewById(R.id.tv_whats_included);
        TextView exclusions = view.findViewById(R.id.tv_whats_excluded);
        TextView operationalDays = view.findViewById(R.id.tv_operational_days);
        final ImageView offerImage = view.findViewById(R.id.iv_offer);
        final ImageView wishListImageIv = view.findViewById(R.id.iv_wishlist);
        BaseRatingBar ratingBar = view.findViewById(R.id.rating_bar);
        Button bookNowTV = view.findViewById(R.id.btn_booking);
        Button sendEnquiryTV = view.findViewById(R.id.btn_send_enquiry);
        LinearLayout llClose = view.findViewById(R.id.ll_close);

        // The noimage drawable is shown while the image loads and stays there if the load fails.
        Glide.with(context)
                .load(list.get(pos).getImageURL())
                .apply(new RequestOptions().placeholder(R.drawable.noimage).error(R.drawable.noimage))
                .into(offerImage);

        // pos is zero-based, so the label shows it plus one; with pos 1 and five offers it reads
        // the offers string, a newline, then "2/5".
        offerTv.setText(context.getResources().getString(R.string.offers_caps) + "\n" + (pos + 1) + "/" + list.size());
        // For an object value, String.valueOf turns a null into the text "null" rather than
        // throwing.
        tvDealTitle.setText(String.valueOf(list.get(pos).getDealTitle()));
        dealTypeTv.setText(String.valueOf(list.get(pos).getDealType()));
        tvValidity.setText(String.valueOf(list.get(pos).getValidity()));
        supplierNameTv.setText(String.valueOf(list.get(pos).getSupplierName()));
        tvPrice.setText(String.valueOf(list.get(pos).getPrice()));

        // Android 7.0 (API 24) and later take the flag form of Html.fromHtml; older versions only
        // have the one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            descriptionTV.setText(Html.fromHtml(list.get(pos).getOverview(), Html.FROM_HTML_MODE_LEGACY));
        } else
            descriptionTV.setText(Html.fromHtml(list.get(pos).getOverview()));
        // LinkMovementMethod lets the user tap links in the HTML overview.
        descriptionTV.setMovementMethod(LinkMovementMethod.getInstance());
        // An empty or null rating leaves the bar unchanged; a non-numeric value makes
        // Float.parseFloat throw NumberFormatException.
        if (!TextUtils.isEmpty(list.get(pos).getRating())) {
            ratingBar.setRating(Float.parseFloat(list.get(pos).getRating()));
        }
        reviewsTV.setText(list.get(pos).getReviewsCount() + " " + context.getResources().getString(R.string.reviews));
        // Commas separate days into one bulleted line each, and any "|" left inside a day is
        // turned into ", ". With bullet B, "Mon|Tue,Sat" becomes "B Mon, Tue" then "B Sat" on a
        // new line.
        if (!TextUtils.isEmpty(list.get(pos).getOperationalDays())) {
            if (list.get(pos).getOperationalDays().contains(",")) {
                String s[] = list.get(pos).getOperationalDays().split(",");
                String temp = "";
                for (int i = 0; i < s.length; i++) {
                    if (i == 0) {
                        temp = temp + context.getResources().getString(R.string.bullet_symbol) + " " + s[i];
                    } else {
                        temp = temp + "\n" + context.getResources().getString(R.string.bullet_symbol) + " " + s[i];
                    }
                }
                if (temp.contains("|")) {
                    temp = temp.replace("|", ", ");
                }
                operationalDays.setText(temp + "");

            } else {
                // Here the model itself is updated with the replaced text, so the change persists
                // in the list after the page is gone.
                if (list.get(pos).getOperationalDays().contains("|")) {
                    list.get(pos).setOperationalDays(list.get(pos).getOperationalDays().replace("|", ", "));
                }
                operationalDays.setText(container.getResources().getString(R.string.bullet_symbol) + " " + list.get(pos).getOperationalDays());
            }
        }

        if (!TextUtils.isEmpty(list.get(pos).getInclusions())) {
            if (list.get(pos).getInclusions().contains("|")) {
                // split takes a regex, so the pipe is escaped; a bare "|" would split between
                // every character. "Guide|Lunch" gives two bulleted lines, and trailing empty
                // pieces are dropped.
                String s[] = list.get(pos).getInclusions().split("\\|");
                String temp = "";
                for (int i = 0; i < s.length; i++) {
                    if (i == 0) {
                        temp = temp + context.getResources().getString(R.string.bullet_symbol) + " " + s[i];
                    } else {
                        temp = temp + "\n" + context.getResources().getString(R.string.bullet_symbol) + " " + s[i];
                    }
                }
                inclusions.setText(temp + "");

            } else {
                inclusions.setText(container.getResources().getString(R.string.bullet_symbol) + " " + list.get(pos).getInclusions());

            }

        }
        // Exclusions use the same pipe-split bullet format as inclusions; an empty or null value
        // leaves the view as inflated.
        if (!TextUtils.isEmpty(list.get(pos).getExclusions())) {
            if (list.get(pos).getExclusions().contains("|")) {
                String s[] = list.get(pos).getExclusions().split("\\|");
                String temp = "";
                for (int i = 0; i < s.length; i++) {
                    if (i == 0) {
                        temp = temp + context.getResources().getString(R.string.bullet_symbol) + " " + s[i];
                    } else {
                        temp = temp + "\n" + context.getResources().getString(R.string.bullet_symbol) + " " + s[i];
                    }
                }
                exclusions.setText(temp + "");

            } else {
                exclusions.setText(container.getResources().getString(R.string.bullet_symbol) + " " + list.get(pos).getExclusions());
            }
        }


        // The flag must be non-null; only "true" in any letter case selects the pink icon, and
        // every other value selects the grey one.
        if ((list.get(pos).getIsWishList()).equalsIgnoreCase("True")) {
            wishListImageIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_pink));
        } else {
            wishListImageIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_grey));
        }
        ((GradientDrawable) llClose.getBackground()).setColor(ContextCompat.getColor(context, R.color.blue_dark));

        ((GradientDrawable) dealTypeTv.getBackground()).setColor(ContextCompat.getColor(context, R.color.hotel_color));

        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is the index from when this page was built; that stays accurate because
                // POSITION_NONE forces every page to be rebuilt after each removal.
                list.remove(pos);
                notifyDataSetChanged();
                // Once the last offer is removed, the screen closes, which requires the context to
                // be an AppCompatActivity.
                if (list.size() < 1){
                    ((AppCompatActivity)context).finish();
                }
            }
        });
        bookNowTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model's booking URL is passed to AppUtils.openUrl.
                AppUtils.openUrl(context, list.get(pos).getBookingURL());
            }
        });
        sendEnquiryTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The deal id travels to SendEnquiryActivity under the extra key "DealId".
                context.startActivity(new Intent(context, SendEnquiryActivity.class).putExtra("DealId", list.get(pos).getDealID()));
            }
        });

        // The pager requires instantiateItem to add the page to the container itself; destroyItem
        // undoes this.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int pos, Object object) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
