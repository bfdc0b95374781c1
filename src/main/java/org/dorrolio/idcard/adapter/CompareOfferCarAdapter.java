/*
 * Pages through a list of car offers in a ViewPager, with one freshly inflated page per
 * CarCompareModel. Each page shows the image, deal texts, rating, bulleted operational days,
 * inclusion and exclusion lists, and the wishlist state. A close control removes the page's offer
 * from the shared list and refreshes the pager, and it finishes the hosting activity once the list
 * is empty. Booking opens the offer's URL, and enquiry starts SendEnquiryActivity with the deal
 * id. getItemPosition returns POSITION_NONE, so each notifyDataSetChanged rebuilds every page,
 * keeping the "n/total" labels and the captured positions current after a removal.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.activity.SendEnquiryActivity;
import org.dorrolio.idcard.model.compareOfferModel.CarCompareModel;
import org.dorrolio.idcard.util.AppUtils;
import org.dorrolio.idcard.util.BaseRatingBar;

public class CompareOfferCarAdapter extends PagerAdapter {
    private List<CarCompareModel> list;
    private Context context;
    private LayoutInflater layoutInflater;

    public CompareOfferCarAdapter(Context context, List<CarCompareModel> list)
    {
        this.context = context;
        this.list = list;
        // Gets the inflater once from the context's system service and reuses it for every page.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key object returned by instantiateItem is the page view itself, so an identity check
        // is enough.
        return view==(View)object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        // attachToRoot is false because the view is added to the container explicitly at the end
        // of this method.
        View view= layoutInflater.inflate(R.layout.list_row_compare_car,container,false);

        TextView tvDealTitle,tvPrice,tvOfferLabel,tvDealType,tvValidity,tvSupplier,tvLocation,tv_overview,tv_rating_count,tv_whats_included,tv_whats_excluded,tv_operational_days,tv_car_name,tv_car_type,tv_car_features,tv_vendor_name;
        ImageView iv_offer,iv_wishlist;
        BaseRatingBar rating_bar;
        Button  btn_booking,btn_send_enquiry;
        LinearLayout ll_close;

        tvDealTitle = view.findViewById(R.id.tv_deal_title);
        tvPrice = view.findViewById(R.id.tv_price);
        tvOfferLabel = view.findViewById(R.id.tv_offer_label);
        tvDealType = view.findViewById(R.id.tv_deal_type);
        tvValidity = view.findViewById(R.id.tv_validity);
        tvSupplier = view.findViewById(R.id.tv_supplier);
        tvLocation = view.findViewById(R.id.tv_location);
        tv_overview = view.findViewById(R.id.tv_overview);
        tv_rating_count = view.findViewById(R.id.tv_rating_count);
        tv_whats_included = view.findViewById(R.id.tv_whats_included);
        tv_whats_excluded = view.findViewById(R.id.tv_whats_excluded);
        tv_operational_days = view.findViewById(R.id.tv_operational_days);
        tv_car_name = view.findViewById(R.id.tv_car_name);
        tv_car_type = view.findViewById(R.id.tv_car_type);
        tv_car_features = view.findViewById(R.id.tv_car_features);
        tv_vendor_name = view.findViewById(R.id.tv_vendor_name);

        iv_offer = view.findViewById(R.id.iv_offer);
        iv_wishlist = view.findViewById(R.id.iv_wishlist);

        rating_bar = view.findViewById(R.id.rating_bar);

        btn_booking = view.findViewById(R.id.btn_booking);
        btn_send_enquiry = view.findViewById(R.id.btn_send_enquiry);
        ll_close = view.findViewById(R.id.ll_close);

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.noimage);

        Glide.with(context).load(list.get(position).getImageURL())
                .apply(requestOptions.error(R.drawable.noimage))
                .into(iv_offer);

        // For example, position 1 in a list of 3 shows the offers label, a line break, then "2/3".
        tvOfferLabel.setText(context.getResources().getString(R.string.offers_caps)+"\n"+(position+1)+"/"+list.size());
        tvDealTitle.setText(""+list.get(position).getDealTitle());
        tvDealType.setText(""+list.get(position).getDealType());
        tvValidity.setText(""+list.get(position).getValidity());
        tvSupplier.setText(""+list.get(position).getSupplierName());
        tvLocation.setText(""+list.get(position).getCityName());
        // Uses the flagged fromHtml overload on API 24 (N) and later and the older one below that.
        // LinkMovementMethod makes links in the overview clickable.
        tv_overview.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(list.get(position).getOverview(), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(list.get(position).getOverview()));
        tv_overview.setMovementMethod(LinkMovementMethod.getInstance());

        // An empty rating leaves the bar at its layout value. Non-numeric text makes
        // Float.parseFloat throw NumberFormatException.
        if(!TextUtils.isEmpty(list.get(position).getRating())){
            rating_bar.setRating(Float.parseFloat(list.get(position).getRating()));
        }

        tv_rating_count.setText(list.get(position).getReviewsCount()+" "+context.getResources().getString(R.string.reviews));
        tv_car_name.setText(""+list.get(position).getCarName());
        tv_car_type.setText(""+list.get(position).getCarClassCategory());
        tv_vendor_name.setText(""+list.get(position).getCarVendor());

        // Commas split the days into bulleted lines, and pipes become ", " inside a line. For
        // example, "Mon|Tue,Sat" becomes bullet "Mon, Tue", a line break, then bullet "Sat".
        if(!TextUtils.isEmpty(list.get(position).getOperationalDays())){
            if(list.get(position).getOperationalDays().contains(",")){
                String[] _strArrayRef;
                String _strCat = "";
                _strArrayRef= list.get(position).getOperationalDays().split(",");

                for(int i = 0, len = _strArrayRef.length; i < len; i++)
                {
                    if(i==0)
                        _strCat=_strCat+"" + context.getResources().getString(R.string.bullet_symbol) + " " + _strArrayRef[i];
                    else
                        _strCat=_strCat+"\n" +context.getResources().getString(R.string.bullet_symbol) + " " + _strArrayRef[i];
                }

                if(_strCat.contains("|"))
                    tv_operational_days.setText(""+ _strCat.replace("|",", "));
                else
                    tv_operational_days.setText(""+_strCat);

            }else{
                if(list.get(position).getOperationalDays().contains("|")){
                    // Without a comma, the pipe replacement is written back into the model, so the
                    // list item itself changes. Later binds then find no pipe.
                    list.get(position).setOperationalDays(list.get(position).getOperationalDays().replace("|",", "));
                }
                tv_operational_days.setText(container.getResources().getString(R.string.bullet_symbol) + " " + list.get(position).getOperationalDays());
            }

        }

        if (!TextUtils.isEmpty(list.get(position).getInclusions())) {

            if (list.get(position).getInclusions().contains("|")) {
                String[] _strArrayRef;
                String _strCat = "";
                // The pipe is escaped because split takes a regex in which a bare | means
                // alternation. For example, "Fuel|GPS" becomes two bulleted lines.
                _strArrayRef = list.get(position).getInclusions().split("\\|");

                for (int i = 0, len = _strArrayRef.length; i < len; i++) {
                    if (i == 0)
                        _strCat = _strCat + "" + context.getResources().getString(R.string.bullet_symbol) + " " + _strArrayRef[i];
                    else
                        _strCat = _strCat + "\n" + context.getResources().getString(R.string.bullet_symbol) + " " + _strArrayRef[i];
                }
                tv_whats_included.setText("" + _strCat);
            }
            else {
                tv_whats_included.setText(container.getResources().getString(R.string.bullet_symbol) + " " + list.get(position).getInclusions());
            }
        }

        // Builds the exclusions the same way as the inclusions: each pipe-separated part gets its
        // own bulleted line.
        if (!TextUtils.isEmpty(list.get(position).getExclusions())) {

            if (list.get(position).getExclusions().contains("|")) {
                String[] _strArrayRef;
                String _strCat = "";
                _strArrayRef = list.get(position).getExclusions().split("\\|");

                for (int i = 0, len = _strArrayRef.length; i < len; i++) {
                    if (i == 0)
                        _strCat = _strCat + "" + context.getResources().getString(R.string.bullet_symbol) + " " + _strArrayRef[i];
                    else
                        _strCat = _strCat + "\n" + context.getResources().getString(R.string.bullet_symbol) + " " + _strArrayRef[i];
                }

                tv_whats_excluded.setText("" + _strCat);
            }
            else {
                tv_whats_excluded.setText(container.getResources().getString(R.string.bullet_symbol) + " " + list.get(position).getExclusions());
            }
        }

        // Any value other than "True", in any letter case, shows the grey icon.
        if(list.get(position).getIsWishList().equalsIgnoreCase("True")) {
            iv_wishlist.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.favorite_pink));
        }else{
            iv_wishlist.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.favorite_grey));
        }

        ((GradientDrawable)ll_close.getBackground()).setColor(ContextCompat.getColor(context, R.color.blue_dark));
        ((GradientDrawable)tvDealType.getBackground()).setColor(ContextCompat.getColor(context, R.color.car_color));

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this page was built. Because pages are
                // rebuilt after notifyDataSetChanged, later clicks on the rebuilt pages see
                // updated positions.
                list.remove(position);
                notifyDataSetChanged();

                // Finishing needs the context to be an AppCompatActivity, or the cast throws.
                if(list.size()<1){
                    ((AppCompatActivity)context).finish();
                }
            }
        });

        btn_booking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openUrl(context,list.get(position).getBookingURL());
            }
        });

        btn_send_enquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the deal id under the extra key "DealId".
                context.startActivity(new Intent(context, SendEnquiryActivity.class)
                        .putExtra("DealId",list.get(position).getDealID()));
            }
        });

        // The adapter must add the page to the container itself; destroyItem removes it again by
        // the same view.
        container.addView(view);


        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
