/*
 * Shows each ticket comparison offer as one swipeable ViewPager page, built from a caller-owned
 * list of TicketCompareModel objects. It inflates the same row layout as the sightseeing
 * comparison, fills the title, price, location, HTML overview, rating, bulleted operational days,
 * inclusions and exclusions, and sets the wishlist icon. The close button removes that offer from
 * the shared list and calls notifyDataSetChanged, and the activity finishes once the list is
 * empty. Because getItemPosition returns POSITION_NONE, every page is rebuilt after a removal, so
 * the index captured by each page's listeners and its "n/total" label stay in step with the list.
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
import org.dorrolio.idcard.model.compareOfferModel.TicketCompareModel;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;

public class CompareOfferTicketAdapter extends PagerAdapter {

    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * This is the same list object the caller passed in; closing a page removes entries from it
     * directly.
     */
    private List<TicketCompareModel> list;

    public CompareOfferTicketAdapter(Context context, List<TicketCompareModel> list) {
        this.context = context;
        this.list = list;
        // The inflater is fetched once from the context and used for every page.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager that no existing page is still valid, so after
        // notifyDataSetChanged all pages are rebuilt against the current list.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page view doubles as the key object returned by instantiateItem, so identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Ticket pages reuse the sightseeing row layout, so every view id looked up below must
        // exist in that layout.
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

        // Glide shows the noimage drawable as a placeholder during loading and as the fallback
        // when loading fails.
        Glide.with(context)
                .load(list.get(position).getImageURL())
                .apply(new RequestOptions().placeholder(R.drawable.noimage).error(R.drawable.noimage))
                .into(offerImage);

        // With position 0 in a list of three, the label is the offers string, a line break, then
        // "1/3".
        offerTv.setText(context.getResources().getString(R.string.offers_caps) + "\n" + (position + 1) + "/" + list.size());

        tvDealTitle.setText(String.valueOf(list.get(position).getDealTitle()));
        dealTypeTv.setText(String.valueOf(list.get(position).getDealType()));

        tvValidity.setText(String.valueOf(list.get(position).getValidity()));

        supplierNameTv.setText(String.valueOf(list.get(position).getSupplierName()));
        tvPrice.setText(String.valueOf(list.get(position).getPrice()));
        // Unlike the sightseeing pages, the location view is filled here; an object value of null
        // appears as the text "null".
        tvLocation.setText(String.valueOf(list.get(position).getLocation()));
        // From API 24 the flag overload of Html.fromHtml is used; below that only the
        // single-argument form exists.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            descriptionTV.setText(Html.fromHtml(list.get(position).getOverview(), Html.FROM_HTML_MODE_LEGACY));
        } else
            descriptionTV.setText(Html.fromHtml(list.get(position).getOverview()));
        // Without LinkMovementMethod, links in the overview would render but not respond to taps.
        descriptionTV.setMovementMethod(LinkMovementMethod.getInstance());
        // A null or empty rating is skipped; any other value must parse as a float or parseFloat
        // throws.
        if (!TextUtils.isEmpty(list.get(position).getRating())) {
            ratingBar.setRating(Float.parseFloat(list.get(position).getRating()));
        }
        reviewsTV.setText(list.get(position).getReviewsCount() + " " + context.getResources().getString(R.string.reviews));
        // Each comma-separated day goes on its own bulleted line, and any pipe inside a day
        // becomes ", ". With bullet B, "Fri,Sat|Sun" yields "B Fri" then "B Sat, Sun".
        if (!TextUtils.isEmpty(list.get(position).getOperationalDays())) {
            if (list.get(position).getOperationalDays().contains(",")) {
                String s[] = list.get(position).getOperationalDays().split(",");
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
                if (list.get(position).getOperationalDays().contains("|")) {
                    // With no comma, the pipe replacement is written back into the model, so the
                    // list keeps the rewritten value.
                    list.get(position).setOperationalDays(list.get(position).getOperationalDays().replace("|", ", "));
                }
                operationalDays.setText(container.getResources().getString(R.string.bullet_symbol) + " " + list.get(position).getOperationalDays());
            }
        }

        if (!TextUtils.isEmpty(list.get(position).getInclusions())) {
            if (list.get(position).getInclusions().contains("|")) {
                // The pipe is escaped because split treats its argument as a regex;
                // "Entry|Guide|Snacks" gives three bulleted lines.
                String s[] = list.get(position).getInclusions().split("\\|");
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
                inclusions.setText(container.getResources().getString(R.string.bullet_symbol) + " " + list.get(position).getInclusions());

            }

        }
        // Exclusions follow the same rule as inclusions; text with no pipe becomes a single
        // bulleted line.
        if (!TextUtils.isEmpty(list.get(position).getExclusions())) {
            if (list.get(position).getExclusions().contains("|")) {
                String s[] = list.get(position).getExclusions().split("\\|");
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
                exclusions.setText(container.getResources().getString(R.string.bullet_symbol) + " " + list.get(position).getExclusions());
            }
        }

        // getIsWishList must not return null; a case-insensitive "true" shows the pink icon and
        // anything else shows the grey one.
        if ((list.get(position).getIsWishList()).equalsIgnoreCase("True")) {
            wishListImageIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_pink));
        } else {
            wishListImageIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_grey));
        }
        ((GradientDrawable) llClose.getBackground()).setColor(ContextCompat.getColor(context, R.color.blue_dark));

        ((GradientDrawable) dealTypeTv.getBackground()).setColor(ContextCompat.getColor(context, R.color.hotel_color));

        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing by the captured position works because the pager rebuilds every page
                // after each change, giving each page a fresh index.
                list.remove(position);
                notifyDataSetChanged();
                // The activity finishes when no offers remain, so the context must be an
                // AppCompatActivity for the cast to succeed.
                if (list.size() < 1){
                    ((AppCompatActivity)context).finish();
                }
            }
        });

        bookNowTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The booking URL from this offer is handed to AppUtils.openUrl.
                AppUtils.openUrl(context, list.get(position).getBookingURL());
            }
        });

        sendEnquiryTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SendEnquiryActivity reads the offer's id from the "DealId" extra.
                context.startActivity(new Intent(context, SendEnquiryActivity.class).putExtra("DealId", list.get(position).getDealID()));
            }
        });

        // PagerAdapter expects the page to be added to the container here, before it is returned
        // as the key.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This removes the view that instantiateItem added and returned as the page key.
        container.removeView((View) object);
    }
}
