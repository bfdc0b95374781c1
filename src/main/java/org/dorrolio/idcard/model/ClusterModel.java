/*
 * Carries one map point for the Google Maps Android clustering utility, along with listing display
 * strings and a caller-supplied index. The clusterer reads the point through getPosition. Title,
 * snippet and z-index all return null, so any marker text must come from the other getters. The
 * position is final and set only in a constructor, and no method changes any other field
 * afterwards. Every string is stored as given, with no parsing or validation.
 */
package org.dorrolio.idcard.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class ClusterModel implements ClusterItem {
    private final LatLng mPosition;
    private String name;
    private String starRating;
    private String imageUrl;
    private String currencyCode;
    private String pricePrefix;
    private String destination;
    private String totalPrice;
    private String catType;
    /**
     * The empty-string default survives only the short constructor; the long constructor
     * overwrites it with its argument, even when that argument is null.
     */
    private String isWishlist="";
    private String distance;
    private String dealId;
    /**
     * Both an index of 0 and the short constructor's default leave this at 0, so a 0 alone does
     * not show which one happened.
     */
    private int itemPosition;


    /**
     * Position-only form: every string except isWishlist stays null, and itemPosition stays 0.
     */
    public ClusterModel(double lat, double lng) {
        mPosition = new LatLng(lat, lng);
    }

    /**
     * The argument order differs from the field order: catType comes second, before starRating.
     * Swapping two String arguments still compiles and silently stores the values in the wrong
     * fields.
     */
    public ClusterModel(double lat, double lng, String name, String catType, String starRating, String imageUrl, String currencyCode, String pricePrefix, String destination, String totalPrice, String isWishlist, String distance, String dealId, int itemPosition) {
        mPosition = new LatLng(lat, lng);
        this.name = name;
        this.catType = catType;
        this.starRating = starRating;
        this.imageUrl = imageUrl;
        this.currencyCode = currencyCode;
        this.pricePrefix = pricePrefix;
        this.destination = destination;
        this.totalPrice = totalPrice;
        this.isWishlist = isWishlist;
        this.distance = distance;
        this.dealId = dealId;
        this.itemPosition = itemPosition;
    }

    @Override
    public LatLng getPosition() {
        return mPosition;
    }
    /**
     * This override and the two after it return null, so the item gives the clustering library no
     * title, snippet or z-index of its own.
     */
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }

    @Override
    public Float getZIndex() {
        return null;
    }

    public String getName() {
        return name;
    }


    public String getStarRating() {
        return starRating;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPricePrefix() {
        return pricePrefix;
    }

    public String getDestination() {
        return destination;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getCatType() {
        return catType;
    }

    public String getIsWishlist() {
        return isWishlist;
    }

    public String getDistance() {
        return distance;
    }

    public String getDealId() {
        return dealId;
    }

    public int getItemPosition() {
        return itemPosition;
    }
}
