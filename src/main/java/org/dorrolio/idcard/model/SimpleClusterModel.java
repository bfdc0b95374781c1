/*
 * Carries one listing point for the sharewire clustering library, which reads coordinates as
 * separate latitude and longitude doubles. Both of those getters unpack the LatLng fixed at
 * construction, while getLocation returns that LatLng object itself. Title and snippet return
 * null. Besides the coordinates, the class holds the same display strings as ClusterModel, but it
 * has no item index.
 */
package org.dorrolio.idcard.model;

import com.google.android.gms.maps.model.LatLng;

import net.sharewire.googlemapsclustering.ClusterItem;

public class SimpleClusterModel implements ClusterItem {
    private final LatLng location;
    private String name;
    private String starRating;
    private String imageUrl;
    private String currencyCode;
    private String pricePrefix;
    private String destination;
    private String totalPrice;
    private String catType;
    /**
     * The long constructor overwrites this default even with null; only the LatLng constructor
     * leaves it empty.
     */
    private String isWishlist="";
    private String distance;
    private String dealId;


    /**
     * The argument order puts catType before starRating, unlike the field order. A mix-up between
     * two String arguments still compiles.
     */
    public SimpleClusterModel(double lat, double lng, String name, String catType, String starRating, String imageUrl, String currencyCode, String pricePrefix, String destination, String totalPrice, String isWishlist, String distance, String dealId) {
        location = new LatLng(lat, lng);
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
    }

    /**
     * Stores the given LatLng object as is, and every string except isWishlist stays null. If
     * location is null, getLatitude and getLongitude throw NullPointerException when called.
     */
    public SimpleClusterModel(LatLng location) {
        this.location = location;
    }

    /**
     * Reads the field of the stored LatLng, so the value is whatever that object held at
     * construction.
     */
    @Override
    public double getLatitude() {
        return location.latitude;
    }

    @Override
    public double getLongitude() {
        return location.longitude;
    }

    public LatLng getLocation() {
        return location;
    }
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSnippet() {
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
}
