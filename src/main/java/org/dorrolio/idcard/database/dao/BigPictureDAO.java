package org.dorrolio.idcard.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import org.dorrolio.idcard.model.bigPictureModel.BigPictureData;

/**
 * The signed-in agent's map deals, kept between launches. Rows go in and come out as the API
 * model (model.bigPictureModel.BigPictureData); the table is declared by the entity
 * database.BigPictureData, whose columns carry the model's field names.
 */
@Dao
public interface BigPictureDAO {

    @Query("SELECT * FROM BigPictureData")
    List<BigPictureData> getAllDeals();

    // Appends: ids of 0 get new row ids, so the same deals inserted twice are stored twice.
    @Insert(entity = org.dorrolio.idcard.database.BigPictureData.class)
    void insertAllDeals(List<BigPictureData> deals);

    @Query("DELETE FROM BigPictureData")
    void deleteAllDeals();
}
