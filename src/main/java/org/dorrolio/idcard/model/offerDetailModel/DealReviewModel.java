package org.dorrolio.idcard.model.offerDetailModel;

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
 * The Class DealReviewModel.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "DealTitle", "ReceiverName", "RevieverCountry",
                "ReviewTimeStamp", "ReviewTitle", "ReviewDesc", "Rating" })
public class DealReviewModel implements Parcelable {
        
        /** The deal title. */
        @JsonProperty("DealTitle")
        private String dealTitle;
        
        /** The receiver name. */
        @JsonProperty("ReceiverName")
        private String receiverName;
        
        /** The review time stamp. */
        @JsonProperty("ReviewTimeStamp")
        private String reviewTimeStamp;
        
        /** The review title. */
        @JsonProperty("ReviewTitle")
        private String reviewTitle;
        
        /** The review desc. */
        @JsonProperty("ReviewDesc")
        private String reviewDesc;
        
        /** The rating. */
        @JsonProperty("Rating")
        private String rating;
        
        /** The reviever country. */
        @JsonProperty("RevieverCountry")
        private String revieverCountry;
        
        /** The additional properties. */
        @JsonIgnore
        private Map<String, Object> additionalProperties = new HashMap<String, Object>();

        /**
         * Instantiates a new deal review model.
         */
        public DealReviewModel() {

        }
        
        /**
         * Instantiates a new deal review model.
         *
         * @param in the in
         */
        private DealReviewModel(final Parcel in) {
                // Reads must follow exactly the order writeToParcel uses: dealTitle, receiverName,
                // reviewTimeStamp, reviewTitle, reviewDesc, rating, revieverCountry. Parcel values carry no names,
                // so reordering or adding a field on one side only shifts every later value into
                // the wrong field.
                dealTitle = in.readString();
                receiverName = in.readString();
                reviewTimeStamp = in.readString();
                reviewTitle = in.readString();
                reviewDesc = in.readString();
                rating = in.readString();
                revieverCountry = in.readString();
        }

        /**
         * Gets the deal title.
         *
         * @return the deal title
         */
        @JsonProperty("DealTitle")
        public String getDealTitle() {
                return dealTitle;
        }

        /**
         * Sets the deal title.
         *
         * @param dealTitle the new deal title
         */
        @JsonProperty("DealTitle")
        public void setDealTitle(final String dealTitle) {
                this.dealTitle = dealTitle;
        }

        /**
         * Gets the receiver name.
         *
         * @return the receiver name
         */
        @JsonProperty("ReceiverName")
        public String getReceiverName() {
                return receiverName;
        }

        /**
         * Sets the receiver name.
         *
         * @param receiverName the new receiver name
         */
        @JsonProperty("ReceiverName")
        public void setReceiverName(final String receiverName) {
                this.receiverName = receiverName;
        }

        /**
         * Gets the review time stamp.
         *
         * @return the review time stamp
         */
        @JsonProperty("ReviewTimeStamp")
        public String getReviewTimeStamp() {
                return reviewTimeStamp;
        }

        /**
         * Sets the review time stamp.
         *
         * @param reviewTimeStamp the new review time stamp
         */
        @JsonProperty("ReviewTimeStamp")
        public void setReviewTimeStamp(final String reviewTimeStamp) {
                this.reviewTimeStamp = reviewTimeStamp;
        }

        /**
         * Gets the review title.
         *
         * @return the review title
         */
        @JsonProperty("ReviewTitle")
        public String getReviewTitle() {
                return reviewTitle;
        }

        /**
         * Sets the review title.
         *
         * @param reviewTitle the new review title
         */
        @JsonProperty("ReviewTitle")
        public void setReviewTitle(final String reviewTitle) {
                this.reviewTitle = reviewTitle;
        }

        /**
         * Gets the review desc.
         *
         * @return the review desc
         */
        @JsonProperty("ReviewDesc")
        public String getReviewDesc() {
                return reviewDesc;
        }

        /**
         * Sets the review desc.
         *
         * @param reviewDesc the new review desc
         */
        @JsonProperty("ReviewDesc")
        public void setReviewDesc(final String reviewDesc) {
                this.reviewDesc = reviewDesc;
        }

        /**
         * Gets the rating.
         *
         * @return the rating
         */
        @JsonProperty("Rating")
        public String getRating() {
                return rating;
        }

        /**
         * Sets the rating.
         *
         * @param rating the new rating
         */
        @JsonProperty("Rating")
        public void setRating(final String rating) {
                this.rating = rating;
        }

        /**
         * Gets the reviever country.
         *
         * @return the reviever country
         */
        @JsonProperty("RevieverCountry")
        public String getRevieverCountry() {
                return revieverCountry;
        }

        /**
         * Sets the reviever country.
         *
         * @param revieverCountry the new reviever country
         */
        @JsonProperty("RevieverCountry")
        public void setRevieverCountry(final String revieverCountry) {
                this.revieverCountry = revieverCountry;
        }

        /**
         * Gets the additional properties.
         *
         * @return the additional properties
         */
        @JsonAnyGetter
        public Map<String, Object> getAdditionalProperties() {
                // This map is for JSON only. Unknown keys collected here are written back by
                // Jackson but are never parceled.
                return this.additionalProperties;
        }

        /**
         * Sets the additional property.
         *
         * @param name the name
         * @param value the value
         */
        @JsonAnySetter
        public void setAdditionalProperty(final String name, final Object value) {
                this.additionalProperties.put(name, value);
        }

        /* (non-Javadoc)
         * @see android.os.Parcelable#describeContents()
         */
        @Override
        public int describeContents() {
                // Zero means the parcel holds no file descriptors, which stays true while only
                // strings are written.
                return 0;
        }

        /* (non-Javadoc)
         * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
         */
        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
                // Only these seven fields go into the parcel.
                // additionalProperties is not written, so a copy rebuilt through CREATOR has
                // an empty map. Any field added here must also be read,
                // in the same position, in the Parcel constructor.
                dest.writeString(dealTitle);
                dest.writeString(receiverName);
                dest.writeString(reviewTimeStamp);
                dest.writeString(reviewTitle);
                dest.writeString(reviewDesc);
                dest.writeString(rating);
                dest.writeString(revieverCountry);
        }

        /** The Constant CREATOR. */
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
                
                /* (non-Javadoc)
                 * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
                 */
                @Override
                public DealReviewModel createFromParcel(final Parcel in) {
                        // Android looks up this creator by the field name CREATOR, which must stay
                        // public and static. It calls this method to rebuild one instance, reading
                        // the strings in the fixed order above.
                        return new DealReviewModel(in);
                }

                /* (non-Javadoc)
                 * @see android.os.Parcelable.Creator#newArray(int)
                 */
                @Override
                public DealReviewModel[] newArray(final int size) {
                        // Used when an array of these is unparceled. It only allocates the array,
                        // and every slot starts null until filled.
                        return new DealReviewModel[size];
                }
        };

}
