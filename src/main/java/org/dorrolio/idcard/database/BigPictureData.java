/*
 * Declares the Room table that holds one row per map deal: a long primary key that SQLite fills
 * in, plus fifteen text columns. The column names match, by name, the column list in
 * BigPictureDAO_Impl's INSERT and the names its SELECT reads. Rows move through the DAO as the
 * model type, so this entity fixes the schema rather than the objects the app holds.
 */
package org.dorrolio.idcard.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table of the signed-in agent's map deals, the entity AppDatabase declares. Rows are written
 * and read as model.bigPictureModel.BigPictureData (what the API answer and the map screen use)
 * through BigPictureDAO, so each column here is named exactly like that model's field. Every
 * value is text, as received; nothing is parsed.
 */
@Entity(tableName = "BigPictureData")
public class BigPictureData {

    // With autoGenerate, an id of 0 at insert time makes Room assign the next row id.
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private long id;

    private String wishlist;
    private String imageurl;
    private String currency;
    private String pricePrefix;
    private String totalPrice;
    private String dealTitle;
    private String rating;
    /**
     * No index or unique constraint covers dealID, so two rows may hold the same deal id and only
     * the primary key tells them apart.
     */
    private String dealID;
    private String dealSubID;
    private String dealType;
    /**
     * Room names the column after the field, so renaming a field here changes a column that the
     * SQL strings in BigPictureDAO_Impl refer to by name, and those strings must change with it.
     */
    private String longitude;
    private String latitude;
    private String country;
    private String supplierCompany;
    /**
     * Held as text like the rest, so any check of this flag compares strings rather than reading a
     * boolean.
     */
    private String isMapSpecialOffer;

    /**
     * Room reaches a private field only through a getter and setter pair, so each column needs
     * both to stay part of the table.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getWishlist() {
        return wishlist;
    }

    public void setWishlist(String wishlist) {
        this.wishlist = wishlist;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPricePrefix() {
        return pricePrefix;
    }

    public void setPricePrefix(String pricePrefix) {
        this.pricePrefix = pricePrefix;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDealTitle() {
        return dealTitle;
    }

    public void setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getDealID() {
        return dealID;
    }

    public void setDealID(String dealID) {
        this.dealID = dealID;
    }

    public String getDealSubID() {
        return dealSubID;
    }

    public void setDealSubID(String dealSubID) {
        this.dealSubID = dealSubID;
    }

    public String getDealType() {
        return dealType;
    }

    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getSupplierCompany() {
        return supplierCompany;
    }

    public void setSupplierCompany(String supplierCompany) {
        this.supplierCompany = supplierCompany;
    }

    public String getIsMapSpecialOffer() {
        return isMapSpecialOffer;
    }

    public void setIsMapSpecialOffer(String isMapSpecialOffer) {
        this.isMapSpecialOffer = isMapSpecialOffer;
    }

}
