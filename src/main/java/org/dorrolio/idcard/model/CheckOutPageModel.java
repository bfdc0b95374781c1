package org.dorrolio.idcard.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One line of the renewal checkout, built on the device and passed between the renewal screens as
 * a Parcelable list ("checkoutList"). positionToShow fixes the line's place: 1 renewal, 2 physical
 * card printing, 3 expedite option, 4 training bundle; Collections.sort orders lines by it, so the
 * training bundle always ends the list. For the training line, itemid and descriptionToSend hold
 * the selected courses' titles and descriptions joined with a delimiter and courseArray their
 * positions in the course list.
 */
public class CheckOutPageModel implements Parcelable, Comparable<CheckOutPageModel> {

    private String itemid;
    private String itemDescription;
    private String descriptionToSend;
    private Double price;
    private int qty;
    private int positionToShow;
    // A drawable name (such as "ic_training") or an image URL.
    private String imageUrl;
    private List<Integer> courseArray;

    public CheckOutPageModel() {
    }

    @SuppressWarnings("unchecked")
    private CheckOutPageModel(final Parcel in) {
        // Reads follow exactly the order writeToParcel uses.
        itemid = in.readString();
        itemDescription = in.readString();
        descriptionToSend = in.readString();
        price = (Double) in.readValue(Double.class.getClassLoader());
        qty = in.readInt();
        positionToShow = in.readInt();
        imageUrl = in.readString();
        courseArray = in.readArrayList(Integer.class.getClassLoader());
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public String getDescriptionToSend() {
        return descriptionToSend;
    }

    public void setDescriptionToSend(String descriptionToSend) {
        this.descriptionToSend = descriptionToSend;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getPositionToShow() {
        return positionToShow;
    }

    public void setPositionToShow(int positionToShow) {
        this.positionToShow = positionToShow;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public List<Integer> getCourseArray() {
        return courseArray;
    }

    public void setCourseArray(List<Integer> courseArray) {
        this.courseArray = courseArray;
    }

    /**
     * Orders by positionToShow only. Lines with the same position compare equal, and
     * Collections.sort, being stable, keeps them in the order they were added.
     */
    @Override
    public int compareTo(CheckOutPageModel other) {
        return Integer.compare(positionToShow, other.positionToShow);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // writeValue and writeList keep a null price or course list null on the other side.
        dest.writeString(itemid);
        dest.writeString(itemDescription);
        dest.writeString(descriptionToSend);
        dest.writeValue(price);
        dest.writeInt(qty);
        dest.writeInt(positionToShow);
        dest.writeString(imageUrl);
        dest.writeList(courseArray);
    }

    public static final Parcelable.Creator<CheckOutPageModel> CREATOR = new Parcelable.Creator<CheckOutPageModel>() {

        @Override
        public CheckOutPageModel createFromParcel(final Parcel in) {
            return new CheckOutPageModel(in);
        }

        @Override
        public CheckOutPageModel[] newArray(final int size) {
            return new CheckOutPageModel[size];
        }
    };
}
