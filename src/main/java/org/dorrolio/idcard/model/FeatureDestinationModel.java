/*
 * Pairs a destination name with a city code, a deal type and an int image value. Destination and
 * images can be replaced later, while cityCode and dealType are fixed by the constructor.
 */
package org.dorrolio.idcard.model;

public class FeatureDestinationModel {
    private String destination;
    private int images;
    private String cityCode, dealType;

    /**
     * The images argument comes last, although the field is declared second.
     */
    public FeatureDestinationModel(String destination, String cityCode, String dealType, int images) {
        this.destination = destination;
        this.cityCode = cityCode;
        this.dealType = dealType;
        this.images = images;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public int getImages() {
        return images;
    }

    public void setImages(int images) {
        this.images = images;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDealType() {
        return dealType;
    }
}
