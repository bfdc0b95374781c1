/*
 * Supplies a custom info window for map markers, built from the single ClusterModel given at
 * construction. getInfoWindow inflates and fills a fresh view each time the map asks for one. The
 * map displays that view as a static snapshot, so the image Glide loads later is kept in
 * offerBitmap and the window is shown again; the rebuild then sets the stored bitmap at once.
 * Price text, rating, wishlist icon and a badge coloured by category come straight from the model.
 */
package org.dorrolio.idcard.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.dorrolio.idcard.R;
import org.dorrolio.idcard.model.ClusterModel;
import org.dorrolio.idcard.util.BaseRatingBar;

public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private final LayoutInflater inflater;
    private ClusterModel clusterModel;
    private Context context;
    /**
     * Stays null until the first Glide load finishes; after that, every new view gets this image
     * synchronously.
     */
    private Bitmap offerBitmap;

    public CustomInfoWindowAdapter(Context context, ClusterModel clusterModel) {

        this.context = context;
        this.clusterModel = clusterModel;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getInfoContents(Marker marker) {
        // The map calls this only when getInfoWindow returns null, which getView never does, so
        // the full custom window is always used.
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return getView(marker);
    }

    private View getView(final Marker marker) {
        // Inflated without a parent because the map, not a view group, displays it.
        final View view = inflater.inflate(R.layout.list_row_map_offers, null);

        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView tvOfferName = view.findViewById(R.id.tv_offer_name);
        TextView tvCategory = view.findViewById(R.id.tv_category);
        final ImageView ivOffer = view.findViewById(R.id.iv_offer);
        ImageView ivWishlist = view.findViewById(R.id.iv_wishlist);
        BaseRatingBar rating_bar = view.findViewById(R.id.rating_bar);
        LinearLayout llDistance = view.findViewById(R.id.ll_distance);
        TextView tvDistance = view.findViewById(R.id.tv_distance);
        // On rebuilds after the first load, setting the stored bitmap here puts the image into the
        // snapshot.
        if (offerBitmap != null) {
            ivOffer.setImageBitmap(offerBitmap);
        }
        Glide.with(context)
                .asBitmap()
                .load(clusterModel.getImageUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                        ivOffer.setImageBitmap(resource);
                        // Only the first load triggers a reshow. Later loads find offerBitmap set
                        // and skip it; otherwise each reshow would start a load that reshows
                        // again, over and over.
                        if (offerBitmap == null) {
                            offerBitmap = resource;
                            // Calling showInfoWindow on an open marker makes the map call
                            // getInfoWindow again and redraw the window.
                            if (marker.isInfoWindowShown()) {
                                marker.showInfoWindow();
                            }
                        }
                    }
                });

        tvOfferName.setText(clusterModel.getName() + "");
        tvCategory.setText(clusterModel.getCatType() + "");
        // Picks one of three price forms. A percentage such as "20%" shows the prefix, the value
        // and the off string. A price of exactly "0" shows the free offer string. Anything else
        // shows the prefix, currency and price, for example "From USD 120". "0.0" is not equal to
        // "0", so it takes the currency form.
        if (clusterModel.getTotalPrice().contains("%")) {
            tvPrice.setText(clusterModel.getPricePrefix() + " " + clusterModel.getTotalPrice() + " " + context.getResources().getString(R.string.off));
        } else if (clusterModel.getTotalPrice().equalsIgnoreCase("0")) {
            tvPrice.setText(context.getResources().getString(R.string.free_offer));
        } else {
            tvPrice.setText(clusterModel.getPricePrefix() + " " + clusterModel.getCurrencyCode() + " " + clusterModel.getTotalPrice());
        }
        // The star rating must parse as a float.
        rating_bar.setRating(Float.parseFloat(clusterModel.getStarRating()));


        GradientDrawable distanceBackground = (GradientDrawable) llDistance.getBackground();
        distanceBackground.setColor(ContextCompat.getColor(context, R.color.black_30));

        if (clusterModel.getIsWishlist().equalsIgnoreCase("True")) {
            ivWishlist.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_pink));
        } else {
            ivWishlist.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.favorite_grey));
        }

        // The cast requires a shape drawable background on tv_category.
        GradientDrawable background = (GradientDrawable) tvCategory.getBackground();

        // The category is compared, ignoring case, with the localized category strings; a category
        // that matches none keeps the layout's colour.
        if (clusterModel.getCatType().equalsIgnoreCase(context.getResources().getString(R.string.hotel))) {
            background.setColor(ContextCompat.getColor(context, R.color.hotel_color));
        } else if (clusterModel.getCatType().equalsIgnoreCase(context.getResources().getString(R.string.flight))) {
            background.setColor(ContextCompat.getColor(context, R.color.flight_color));
        } else if (clusterModel.getCatType().equalsIgnoreCase(context.getResources().getString(R.string.tickets))) {
            background.setColor(ContextCompat.getColor(context, R.color.ticker_color));
        } else if (clusterModel.getCatType().equalsIgnoreCase(context.getResources().getString(R.string.transfer))) {
            background.setColor(ContextCompat.getColor(context, R.color.transfer_color));
        } else if (clusterModel.getCatType().equalsIgnoreCase(context.getResources().getString(R.string.sightseeing))) {
            background.setColor(ContextCompat.getColor(context, R.color.sightseeing_color));
        } else if (clusterModel.getCatType().equalsIgnoreCase(context.getResources().getString(R.string.car))) {
            background.setColor(ContextCompat.getColor(context, R.color.car_color));
        } else if (clusterModel.getCatType().equalsIgnoreCase(context.getResources().getString(R.string.fam_trip))) {
            background.setColor(ContextCompat.getColor(context, R.color.famtrip_color));
        } else if (clusterModel.getCatType().equalsIgnoreCase(context.getResources().getString(R.string.cruise))) {
            background.setColor(ContextCompat.getColor(context, R.color.cruise_color));
        } else if (clusterModel.getCatType().equalsIgnoreCase(context.getResources().getString(R.string.parking))) {
            background.setColor(ContextCompat.getColor(context, R.color.cruise_color));
        }

        return view;
    }
}
