/*
 * Reads the bundle-price object from JSON and carries it between Android components as a Parcel.
 * Jackson uses the public no-arg constructor and the annotated setters. The Parcel path goes
 * through CREATOR into the private constructor, which must read the four fields in exactly the
 * order writeToParcel writes them. Only price, currency and the two selection bounds survive a
 * parcel round trip.
 */
package org.dorrolio.idcard.model.trainingcoursesmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Price of the optional training bundle (IdCardCourseList.Bundle_Price): one price for any
 * selection of at least MinSelections and at most MaxSelections courses. Parcelable so the course
 * description sheet can receive it in its arguments.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "Price",
        "Currency",
        "MinSelections",
        "MaxSelections"
})
public class BundlePrice implements Parcelable {

    // Boxed, so an absent Price key stays null instead of 0.0.
    @JsonProperty("Price")
    private Double price;
    // May be null; Parcel.writeString and readString carry a null string through as null.
    @JsonProperty("Currency")
    private String currency;
    // Plain ints: a missing key reads as 0.
    @JsonProperty("MinSelections")
    private int minSelections;
    @JsonProperty("MaxSelections")
    private int maxSelections;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     *
     */
    public BundlePrice() {
    }

    // Reached only through CREATOR.createFromParcel. Swapping the two readInt calls would silently
    // turn a written range of 1 to 3 into 3 to 1.
    private BundlePrice(final Parcel in) {
        // Same order as writeToParcel. additionalProperties are not parcelled.
        price = (Double) in.readValue(Double.class.getClassLoader());
        currency = in.readString();
        minSelections = in.readInt();
        maxSelections = in.readInt();
    }

    @JsonProperty("Price")
    public Double getPrice() {
        return price;
    }

    @JsonProperty("Price")
    public void setPrice(Double price) {
        this.price = price;
    }

    @JsonProperty("Currency")
    public String getCurrency() {
        return currency;
    }

    @JsonProperty("Currency")
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @JsonProperty("MinSelections")
    public int getMinSelections() {
        return minSelections;
    }

    @JsonProperty("MinSelections")
    public void setMinSelections(int minSelections) {
        this.minSelections = minSelections;
    }

    @JsonProperty("MaxSelections")
    public int getMaxSelections() {
        return maxSelections;
    }

    @JsonProperty("MaxSelections")
    public void setMaxSelections(int maxSelections) {
        this.maxSelections = maxSelections;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // A value of 0 means no file descriptors are written into the parcel.
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeValue keeps a null price null on the other side.
        dest.writeValue(price);
        dest.writeString(currency);
        dest.writeInt(minSelections);
        dest.writeInt(maxSelections);
    }

    // Android looks up this public static field by the name CREATOR to rebuild the object, so it
    // must keep that name.
    public static final Parcelable.Creator<BundlePrice> CREATOR = new Parcelable.Creator<BundlePrice>() {

        @Override
        public BundlePrice createFromParcel(final Parcel in) {
            return new BundlePrice(in);
        }

        // Creates an array of nulls of the given size for the Parcel to fill.
        @Override
        public BundlePrice[] newArray(final int size) {
            return new BundlePrice[size];
        }
    };

}
