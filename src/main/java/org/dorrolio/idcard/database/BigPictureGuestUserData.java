package org.dorrolio.idcard.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table of the map pins shown to a guest, the entity AppDatabase declares. Rows are written
 * and read as model.bigPictureGuestUserModel.BigPictureGuestUserData through BigPictureGuestUserDAO,
 * so each column here is named exactly like that model's field.
 */
@Entity(tableName = "BigPictureGuestUserData")
public class BigPictureGuestUserData {

    // With autoGenerate, an id of 0 at insert time makes Room assign the next row id.
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private long id;

    private String latitude;
    private String longitude;
    private String isMapSpecialOffer;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getIsMapSpecialOffer() {
        return isMapSpecialOffer;
    }

    public void setIsMapSpecialOffer(String isMapSpecialOffer) {
        this.isMapSpecialOffer = isMapSpecialOffer;
    }

}
