package org.dorrolio.idcard.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import org.dorrolio.idcard.model.bigPictureGuestUserModel.BigPictureGuestUserData;

/**
 * The guest's map pins, kept between launches. Rows go in and come out as the API model
 * (model.bigPictureGuestUserModel.BigPictureGuestUserData); the table is declared by the entity
 * database.BigPictureGuestUserData, whose columns carry the model's field names.
 */
@Dao
public interface BigPictureGuestUserDAO {

    @Query("SELECT * FROM BigPictureGuestUserData")
    List<BigPictureGuestUserData> getAllDeals();

    // Appends: ids of 0 get new row ids, so the same pins inserted twice are stored twice.
    @Insert(entity = org.dorrolio.idcard.database.BigPictureGuestUserData.class)
    void insertAllDeals(List<BigPictureGuestUserData> deals);

    @Query("DELETE FROM BigPictureGuestUserData")
    void deleteAllDeals();
}
