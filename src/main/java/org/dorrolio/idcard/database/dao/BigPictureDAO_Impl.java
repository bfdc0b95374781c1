/*
 * Stores and reads the agent's map deals with hand-written Room SQL. The constructor prepares two
 * reusable statements on the shared RoomDatabase: an insertion adapter that binds one model object
 * to sixteen placeholders, and a delete that clears the table. insertAllDeals and deleteAllDeals
 * each run inside their own transaction. getAllDeals runs a pooled SELECT and copies every cursor
 * row into a new model object, column by column. Column names appear as string literals in all
 * three SQL paths, so a renamed entity column must be renamed in each of them.
 */
package org.dorrolio.idcard.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.dorrolio.idcard.model.bigPictureModel.BigPictureData;

/**
 * Written by hand in the form Room 2.6.1's compiler emits (no annotation processor runs here). Rows
 * are bound from and read into the API model; the columns are those of the entity
 * database.BigPictureData.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BigPictureDAO_Impl implements BigPictureDAO {
  // Every method works through this one database, so all three share its connection and its
  // transaction state.
  private final RoomDatabase __db;

  // Built once and reused for each insert; it prepares its statement from createQuery and calls
  // bind once for every list element.
  private final EntityInsertionAdapter<BigPictureData> __insertionAdapterOfBigPictureData;

  // Acquired and released around each delete, so the compiled DELETE is reused across calls
  // instead of being prepared each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDeals;

  public BigPictureDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBigPictureData = new EntityInsertionAdapter<BigPictureData>(__db) {
      @Override
      public String createQuery() {
        // As in PeerAgentDAO_Impl: an id of 0 is bound as NULL through nullif(?, 0), so SQLite
        // assigns a new rowid. Deals parsed from the API all carry 0.
        return "INSERT OR ABORT INTO `BigPictureData` (`id`,`wishlist`,`imageurl`,`currency`,`pricePrefix`,`totalPrice`,`dealTitle`,`rating`,`dealID`,`dealSubID`,`dealType`,`longitude`,`latitude`,`country`,`supplierCompany`,`isMapSpecialOffer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder n takes the value for the n-th column named in the INSERT, so positions 1 to
      // 16 must follow that order: id, wishlist, imageurl, currency, pricePrefix, totalPrice,
      // dealTitle, rating, dealID, dealSubID, dealType, longitude, latitude, country,
      // supplierCompany, isMapSpecialOffer.
      @Override
      public void bind(SupportSQLiteStatement stmt, BigPictureData value) {
        // A nonzero id is stored as given. Inserting id 5 when row 5 already exists breaks the
        // primary key, INSERT OR ABORT throws, and the whole list is undone.
        stmt.bindLong(1, value.getId());
        // A null field is bound as SQL NULL rather than passed to bindString; every text column
        // below repeats this check.
        if (value.getWishlist() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWishlist());
        }
        if (value.getImageurl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageurl());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrency());
        }
        if (value.getPricePrefix() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPricePrefix());
        }
        if (value.getTotalPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotalPrice());
        }
        if (value.getDealTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDealTitle());
        }
        if (value.getRating() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRating());
        }
        if (value.getDealID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDealID());
        }
        if (value.getDealSubID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDealSubID());
        }
        if (value.getDealType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDealType());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLatitude());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCountry());
        }
        if (value.getSupplierCompany() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSupplierCompany());
        }
        if (value.getIsMapSpecialOffer() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIsMapSpecialOffer());
        }
      }
    };
    // The DELETE has no WHERE clause, so every row goes.
    this.__preparedStmtOfDeleteAllDeals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BigPictureData";
        return _query;
      }
    };
  }

  @Override
  public void insertAllDeals(final List<BigPictureData> deals) {
    // Checks, before any work starts, that this blocking call is not made inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row fails, none of the list is kept.
    __db.beginTransaction();
    try {
      // The adapter binds and executes one INSERT per element; an empty list inserts nothing, and
      // the empty transaction still commits.
      __insertionAdapterOfBigPictureData.insert(deals);
      // Reached only when every insert has returned, so an exception skips the commit mark.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in every case; when the success mark above was not set, endTransaction rolls back
      // every row inserted so far.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDeals() {
    __db.assertNotSuspendingTransaction();
    // The statement is shared and must be released, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDeals.acquire();
    try {
      // The transaction opens after the statement is acquired and closes before it is released, so
      // the statement is never handed back while the delete is still open.
      __db.beginTransaction();
      try {
        // The returned count of removed rows is dropped; deleting from an empty table succeeds
        // with a count of 0.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDeals.release(_stmt);
    }
  }

  // Reads the whole table into memory in one pass and builds new objects each call, so edits to
  // the returned list or its items do not reach the database.
  @Override
  public List<BigPictureData> getAllDeals() {
    final String _sql = "SELECT * FROM BigPictureData";
    // The 0 is the number of bind arguments, since the query has none; the pooled statement goes
    // back in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory first, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name once, before the loop. A column missing from the result
      // throws here rather than filling the wrong field, and SELECT * positions are never
      // hard-coded.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWishlist = CursorUtil.getColumnIndexOrThrow(_cursor, "wishlist");
      final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfPricePrefix = CursorUtil.getColumnIndexOrThrow(_cursor, "pricePrefix");
      final int _cursorIndexOfTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrice");
      final int _cursorIndexOfDealTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dealTitle");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfDealID = CursorUtil.getColumnIndexOrThrow(_cursor, "dealID");
      final int _cursorIndexOfDealSubID = CursorUtil.getColumnIndexOrThrow(_cursor, "dealSubID");
      final int _cursorIndexOfDealType = CursorUtil.getColumnIndexOrThrow(_cursor, "dealType");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfSupplierCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "supplierCompany");
      final int _cursorIndexOfIsMapSpecialOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "isMapSpecialOffer");
      // Rows come back in rowid order, which is insertion order. An empty table yields an
      // empty list, never null.
      final List<BigPictureData> _result = new ArrayList<BigPictureData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BigPictureData _item;
        _item = new BigPictureData();
        final long _tmpId;
        // The primary key cannot be NULL, so it is read with no null check.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWishlist;
        // The isNull check comes first so a NULL column becomes a null field; every text column
        // below follows the same pattern.
        if (_cursor.isNull(_cursorIndexOfWishlist)) {
          _tmpWishlist = null;
        } else {
          _tmpWishlist = _cursor.getString(_cursorIndexOfWishlist);
        }
        _item.setWishlist(_tmpWishlist);
        final String _tmpImageurl;
        if (_cursor.isNull(_cursorIndexOfImageurl)) {
          _tmpImageurl = null;
        } else {
          _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
        }
        _item.setImageurl(_tmpImageurl);
        final String _tmpCurrency;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmpCurrency = null;
        } else {
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.setCurrency(_tmpCurrency);
        final String _tmpPricePrefix;
        if (_cursor.isNull(_cursorIndexOfPricePrefix)) {
          _tmpPricePrefix = null;
        } else {
          _tmpPricePrefix = _cursor.getString(_cursorIndexOfPricePrefix);
        }
        _item.setPricePrefix(_tmpPricePrefix);
        final String _tmpTotalPrice;
        if (_cursor.isNull(_cursorIndexOfTotalPrice)) {
          _tmpTotalPrice = null;
        } else {
          _tmpTotalPrice = _cursor.getString(_cursorIndexOfTotalPrice);
        }
        _item.setTotalPrice(_tmpTotalPrice);
        final String _tmpDealTitle;
        if (_cursor.isNull(_cursorIndexOfDealTitle)) {
          _tmpDealTitle = null;
        } else {
          _tmpDealTitle = _cursor.getString(_cursorIndexOfDealTitle);
        }
        _item.setDealTitle(_tmpDealTitle);
        final String _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
        }
        _item.setRating(_tmpRating);
        final String _tmpDealID;
        if (_cursor.isNull(_cursorIndexOfDealID)) {
          _tmpDealID = null;
        } else {
          _tmpDealID = _cursor.getString(_cursorIndexOfDealID);
        }
        _item.setDealID(_tmpDealID);
        final String _tmpDealSubID;
        if (_cursor.isNull(_cursorIndexOfDealSubID)) {
          _tmpDealSubID = null;
        } else {
          _tmpDealSubID = _cursor.getString(_cursorIndexOfDealSubID);
        }
        _item.setDealSubID(_tmpDealSubID);
        final String _tmpDealType;
        if (_cursor.isNull(_cursorIndexOfDealType)) {
          _tmpDealType = null;
        } else {
          _tmpDealType = _cursor.getString(_cursorIndexOfDealType);
        }
        _item.setDealType(_tmpDealType);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpSupplierCompany;
        if (_cursor.isNull(_cursorIndexOfSupplierCompany)) {
          _tmpSupplierCompany = null;
        } else {
          _tmpSupplierCompany = _cursor.getString(_cursorIndexOfSupplierCompany);
        }
        _item.setSupplierCompany(_tmpSupplierCompany);
        final String _tmpIsMapSpecialOffer;
        if (_cursor.isNull(_cursorIndexOfIsMapSpecialOffer)) {
          _tmpIsMapSpecialOffer = null;
        } else {
          _tmpIsMapSpecialOffer = _cursor.getString(_cursorIndexOfIsMapSpecialOffer);
        }
        _item.setIsMapSpecialOffer(_tmpIsMapSpecialOffer);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both calls run even when reading a row throws, so neither the cursor nor the pooled query
      // leaks; the cursor is closed before its statement is handed back.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    // Returns the shared immutable empty list, so callers cannot add to it.
    return Collections.emptyList();
  }
}
