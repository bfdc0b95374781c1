/*
 * A Jackson-mapped bean for one image entry, a title and a URL, both kept as plain strings. The
 * setters and getters copy them in and out with no checks. The JSON keys come from the
 * annotations, not from the Java names.
 */
package org.dorrolio.idcard.model.offerDetailModel.boutiqueHotelByBllaModel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * When written out, an unset title or URL is left out rather than written as null, and ImageTitle
 * comes before ImageUrl.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "ImageTitle",
    "ImageUrl"
})
public class DealImage {

    @JsonProperty("ImageTitle")
    private String imageTitle;
    @JsonProperty("ImageUrl")
    private String imageUrl;

    @JsonProperty("ImageTitle")
    public String getImageTitle() {
        return imageTitle;
    }

    @JsonProperty("ImageTitle")
    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    @JsonProperty("ImageUrl")
    public String getImageUrl() {
        return imageUrl;
    }

    @JsonProperty("ImageUrl")
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
