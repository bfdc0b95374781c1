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

import org.dorrolio.idcard.model.bigPictureGuestUserModel.BigPictureGuestUserData;

/**
 * Written by hand in the form Room 2.6.1's compiler emits (no annotation processor runs here). Rows
 * are bound from and read into the API model; the columns are those of the entity
 * database.BigPictureGuestUserData.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BigPictureGuestUserDAO_Impl implements BigPictureGuestUserDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BigPictureGuestUserData> __insertionAdapterOfBigPictureGuestUserData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDeals;

  public BigPictureGuestUserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBigPictureGuestUserData = new EntityInsertionAdapter<BigPictureGuestUserData>(__db) {
      @Override
      public String createQuery() {
        // As in PeerAgentDAO_Impl: an id of 0 is bound as NULL through nullif(?, 0), so SQLite
        // assigns a new rowid. Deals parsed from the API all carry 0.
        return "INSERT OR ABORT INTO `BigPictureGuestUserData` (`id`,`latitude`,`longitude`,`isMapSpecialOffer`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BigPictureGuestUserData value) {
        stmt.bindLong(1, value.getId());
        if (value.getLatitude() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLongitude());
        }
        if (value.getIsMapSpecialOffer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsMapSpecialOffer());
        }
      }
    };
    this.__preparedStmtOfDeleteAllDeals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BigPictureGuestUserData";
        return _query;
      }
    };
  }

  @Override
  public void insertAllDeals(final List<BigPictureGuestUserData> deals) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row fails, none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBigPictureGuestUserData.insert(deals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDeals() {
    __db.assertNotSuspendingTransaction();
    // The statement is shared and must be released, even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDeals.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllDeals.release(_stmt);
    }
  }

  @Override
  public List<BigPictureGuestUserData> getAllDeals() {
    final String _sql = "SELECT * FROM BigPictureGuestUserData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfIsMapSpecialOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "isMapSpecialOffer");
      // Rows come back in rowid order, which is insertion order. An empty table yields an
      // empty list, never null.
      final List<BigPictureGuestUserData> _result = new ArrayList<BigPictureGuestUserData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BigPictureGuestUserData _item;
        _item = new BigPictureGuestUserData();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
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
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column maps to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
