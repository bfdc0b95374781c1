/*
 * Shows fam trip offers as swipeable ViewPager pages for comparison, one page per
 * FamTripCompareModel in the list passed in, reusing the sightseeing row layout. instantiateItem
 * inflates a page, hides its included and excluded sections, and fills it from the list entry at
 * its position. It also turns the operational days text into a bulleted list. The returned view is
 * the page key for isViewFromObject and destroyItem. The close button removes the entry from the
 * shared list and notifies the pager; since getItemPosition always returns POSITION_NONE, all
 * pages are rebuilt, and an empty list finishes the hosting activity.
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
import org.dorrolio.idcard.model.compareOfferModel.FamTripCompareModel;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;

public class CompareOfferFamTripAdapter extends PagerAdapter {
    private Context context;
    /**
     * Held by reference; the close button removes entries from this same list, and getCount tracks
     * its size.
     */
    private List<FamTripCompareModel> list;
    private LayoutInflater layoutInflater;


    public CompareOfferFamTripAdapter(Context context, List<FamTripCompareModel> list) {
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
        // Pages are keyed by their own view, so matching is by identity.
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The sightseeing row layout is inflated unattached and filled before being added to the
        // container at the end.
        View view = layoutInflater.inflate(R.layout.list_row_compare_sightseeing, container, false);
        TextView tvDealTitle = view.findViewById(R.id.tv_deal_title);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView tvOffer = view.findViewById(R.id.tv_offer_label);
        TextView tvDealType = view.findViewById(R.id.tv_deal_type);
        TextView tvValidity = view.findViewById(R.id.tv_validity);
        TextView tvSupplier = view.findViewById(R.id.tv_supplier);
        TextView tvLocation = view.findViewById(R.id.tv_location);
        TextView tvOverview = view.findViewById(R.id.tv_overview);
        TextView tvRatingCount = view.findViewById(R.id.tv_rating_count);
        TextView tvWhatsIncluded = view.findViewById(R.id.tv_whats_included);
        TextView tvWhatsExcluded = view.findViewById(R.id.tv_whats_excluded);
        TextView tvOperationalDays = view.findViewById(R.id.tv_operational_days);
        ImageView ivOffer = view.findViewById(R.id.iv_offer);
        ImageView ivWishList = view.findViewById(R.id.iv_wishlist);
        BaseRatingBar ratingBar = view.findViewById(R.id.rating_bar);
        Button btnBooking = view.findViewById(R.id.btn_booking);
        Button btnSendEnquiry = view.findViewById(R.id.btn_send_enquiry);
        LinearLayout llClose = view.findViewById(R.id.ll_close);
        View viewWhatsExcluded = view.findViewById(R.id.view_whats_excluded);
        View viewWhatsIncluded = view.findViewById(R.id.view_whats_included);
        LinearLayout llWhatsIncluded = view.findViewById(R.id.ll_whats_included);
        LinearLayout llWhatsExcluded = view.findViewById(R.id.ll_whats_excluded);

        // The included and excluded blocks and their dividers are hidden on every fam trip page,
        // so those fields are never filled here.
        viewWhatsExcluded.setVisibility(View.GONE);
        viewWhatsIncluded.setVisibility(View.GONE);
        llWhatsExcluded.setVisibility(View.GONE);
        llWhatsIncluded.setVisibility(View.GONE);

        Glide.with(context)
                .load(list.get(position).getImageURL())
                .apply(new RequestOptions().placeholder(R.drawable.noimage).error(R.drawable.noimage))
                .into(ivOffer);

        // The offers heading over a 1-based index and current total, e.g. position 1 of 4 reads
        // 2/4.
        tvOffer.setText(context.getResources().getString(R.string.offers_caps) + "\n" + (position + 1) + "/" + getCount());

        // Appending an empty string converts each getter result to a String for setText.
        tvDealTitle.setText(list.get(position).getDealTitle() + "");
        tvDealType.setText(list.get(position).getDealType() + "");
        tvValidity.setText(list.get(position).getValidity() + "");
        tvSupplier.setText(list.get(position).getSupplierName() + "");
        tvPrice.setText(list.get(position).getPrice() + "");
        // The two-argument fromHtml needs API 24 (N); earlier versions use the one-argument form,
        // and legacy mode keeps the parsing the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvOverview.setText(Html.fromHtml(list.get(position).getOverview(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvOverview.setText(Html.fromHtml(list.get(position).getOverview()));
        }
        tvOverview.setMovementMethod(LinkMovementMethod.getInstance());

        // Only a non-empty rating is parsed, so "3" sets 3; otherwise the bar keeps its layout
        // value.
        if (!TextUtils.isEmpty(list.get(position).getRating())) {
            ratingBar.setRating(Float.parseFloat(list.get(position).getRating()));
        }

        tvRatingCount.setText(list.get(position).getReviewsCount() + " " + context.getResources().getString(R.string.reviews));
        // Show operational days as a bulleted list, one line per comma-separated entry
        if (!TextUtils.isEmpty(list.get(position).getOperationalDays())) {
            // With commas present, each comma-separated piece becomes its own bulleted line; with
            // bullet string B, "Mon|Tue,Wed" splits into "Mon|Tue" and "Wed".
            if (list.get(position).getOperationalDays().contains(",")) {
                String[] tempList = list.get(position).getOperationalDays().split(",");
                String finalItem = "";
                for (int i = 0; i < tempList.length; i++) {
                    // The first piece gets no leading line break, so the text starts with a bullet
                    // rather than an empty line: "B Mon|Tue" then "\nB Wed".
                    if (i == 0) {
                        finalItem = finalItem + context.getResources().getString(R.string.bullet_symbol) + " " + tempList[i];
                    } else {
                        finalItem = finalItem + "\n" + context.getResources().getString(R.string.bullet_symbol) + " " + tempList[i];
                    }
                }
                // Pipes inside a piece become comma-space after the lines are built, so the
                // example ends as "B Mon, Tue" over "B Wed"; the comma split has already run, so
                // these new commas add no lines.
                if (finalItem.contains("|")) {
                    finalItem = finalItem.replace("|", ", ");
                }
                tvOperationalDays.setText(finalItem + "");
            } else {
                // With no comma, pipes are rewritten in the model itself, so "Sat|Sun" is stored
                // as "Sat, Sun"; a later rebuild of this page then sees commas and takes the
                // branch above.
                if (list.get(position).getOperationalDays().contains("|")) {
                    list.get(position).setOperationalDays(list.get(position).getOperationalDays().replace("|", ", "));
                }
                // A single bulleted line, e.g. "B Sat, Sun"; empty or null operational days leave
                // the view at its layout text.
                tvOperationalDays.setText(container.getResources().getString(R.string.bullet_symbol) + " " + list.get(position).getOperationalDays());
            }
        }

        // Pink only for True in any letter case; any other string gives grey.
        if (list.get(position).getIsWishList().equalsIgnoreCase("True")) {
            ivWishList.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_pink));
        } else {
            ivWishList.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_grey));
        }

        // Both backgrounds must be GradientDrawable shapes for the casts; the deal-type badge is
        // tinted with the fam trip colour.
        GradientDrawable circularBackground = (GradientDrawable) llClose.getBackground();
        circularBackground.setColor(ContextCompat.getColor(context, R.color.blue_dark));
        GradientDrawable circularBackground1 = (GradientDrawable) tvDealType.getBackground();
        circularBackground1.setColor(ContextCompat.getColor(context, R.color.famtrip_color));

        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the entry at the position captured when this page was built; the
                // following notifyDataSetChanged, with POSITION_NONE, rebuilds all pages so
                // positions and labels match again.
                list.remove(position);
                notifyDataSetChanged();
                // An empty list closes the host, which must be an AppCompatActivity for the cast.
                if (list.size() < 1) {
                    ((AppCompatActivity) context).finish();
                }
            }
        });

        btnBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands this offer's booking URL to AppUtils.openUrl.
                AppUtils.openUrl(context, list.get(position).getBookingURL());
            }
        });

        btnSendEnquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the enquiry screen with this offer's deal ID under the extra key DealId.
                context.startActivity(new Intent(context, SendEnquiryActivity.class).putExtra("DealId", list.get(position).getDealID()));
            }
        });
        // The page becomes visible once added; the same view is returned as its key.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the page view added in instantiateItem.
        container.removeView((View) object);
    }

    // Forces all pages to be recreated after an offer is removed
    @Override
    public int getItemPosition(Object object) {
        // Every page reporting POSITION_NONE makes each notifyDataSetChanged re-create all pages.
        return POSITION_NONE;
    }
}
