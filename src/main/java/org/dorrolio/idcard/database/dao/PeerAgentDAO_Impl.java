/*
 * Implements PeerAgentDAO with Room against the PeerAgentData table, whose rows hold an id, a peer
 * user id and two image strings. The constructor builds two reusable statement adapters: one
 * inserts rows and turns an id of 0 into NULL, and one rewrites every column of the row whose id
 * matches the entity's id. Writes run inside a transaction that commits only when the adapter call
 * returns normally. Reads build a RoomSQLiteQuery, copy each cursor row column by column into a
 * new PeerAgentDetail, and close the cursor and release the query in a finally block. Every method
 * first asserts that no suspending transaction is open on the calling thread.
 */
package org.dorrolio.idcard.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.dorrolio.idcard.database.PeerAgentDetail;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PeerAgentDAO_Impl implements PeerAgentDAO {
  // The database that both adapters and every query run against; the begin, commit and end calls
  // below all go through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so the INSERT text is compiled
  // against this database only when first needed.
  private final EntityInsertionAdapter<PeerAgentDetail> __insertionAdapterOfPeerAgentDetail;

  // Used here only for updates; its bind fills the five placeholders of the UPDATE statement.
  private final EntityDeletionOrUpdateAdapter<PeerAgentDetail> __updateAdapterOfPeerAgentDetail;

  public PeerAgentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPeerAgentDetail = new EntityInsertionAdapter<PeerAgentDetail>(__db) {
      @Override
      public String createQuery() {
        // With id 0 the first value becomes NULL, and with id 7 it stays 7. OR ABORT makes a
        // constraint violation, such as a duplicate id, throw, which leaves the surrounding
        // transaction uncommitted.
        return "INSERT OR ABORT INTO `PeerAgentData` (`id`,`PeerSAUserId`,`AgentImageName`,`AgentImage`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PeerAgentDetail value) {
        // The id is a primitive long, so it is always bound; each string column below is written
        // as SQL NULL when its getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getPeerSAUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPeerSAUserId());
        }
        if (value.getAgentImageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAgentImageName());
        }
        if (value.getAgentImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAgentImage());
        }
      }
    };
    this.__updateAdapterOfPeerAgentDetail = new EntityDeletionOrUpdateAdapter<PeerAgentDetail>(__db) {
      @Override
      public String createQuery() {
        // Sets all four columns on the row whose id matches. If no row matches, nothing changes
        // and nothing is inserted.
        return "UPDATE OR ABORT `PeerAgentData` SET `id` = ?,`PeerSAUserId` = ?,`AgentImageName` = ?,`AgentImage` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PeerAgentDetail value) {
        stmt.bindLong(1, value.getId());
        if (value.getPeerSAUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPeerSAUserId());
        }
        if (value.getAgentImageName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAgentImageName());
        }
        if (value.getAgentImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAgentImage());
        }
        // The fifth placeholder is the WHERE key. Because the first placeholder gets the same
        // value, this statement never changes a row's id.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insertPeerDetails(final List<PeerAgentDetail> peerAgentDetails) {
    // Room throws here if a coroutine-based transaction is open on this thread, which keeps this
    // blocking call out of it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is inserted in turn. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back the rows already inserted from this list. An empty list commits
      // nothing.
      __insertionAdapterOfPeerAgentDetail.insert(peerAgentDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUsersDetails(final PeerAgentDetail peerAgentDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the UPDATE for this one entity; the count of changed rows it returns is
      // dropped.
      __updateAdapterOfPeerAgentDetail.handle(peerAgentDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PeerAgentDetail> getAllPeerDetails() {
    // There is no ORDER BY, so the order of the returned list is whatever the database yields.
    final String _sql = "SELECT * FROM PeerAgentData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, so the mapping does not depend on the column
      // order of SELECT *; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPeerSAUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "PeerSAUserId");
      final int _cursorIndexOfAgentImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "AgentImageName");
      final int _cursorIndexOfAgentImage = CursorUtil.getColumnIndexOrThrow(_cursor, "AgentImage");
      // Sized to the row count up front. An empty table gives an empty list, never null.
      final List<PeerAgentDetail> _result = new ArrayList<PeerAgentDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PeerAgentDetail _item;
        _item = new PeerAgentDetail();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPeerSAUserId;
        // The isNull checks keep a SQL NULL as a Java null instead of reading it as a string.
        if (_cursor.isNull(_cursorIndexOfPeerSAUserId)) {
          _tmpPeerSAUserId = null;
        } else {
          _tmpPeerSAUserId = _cursor.getString(_cursorIndexOfPeerSAUserId);
        }
        _item.setPeerSAUserId(_tmpPeerSAUserId);
        final String _tmpAgentImageName;
        if (_cursor.isNull(_cursorIndexOfAgentImageName)) {
          _tmpAgentImageName = null;
        } else {
          _tmpAgentImageName = _cursor.getString(_cursorIndexOfAgentImageName);
        }
        _item.setAgentImageName(_tmpAgentImageName);
        final String _tmpAgentImage;
        if (_cursor.isNull(_cursorIndexOfAgentImage)) {
          _tmpAgentImage = null;
        } else {
          _tmpAgentImage = _cursor.getString(_cursorIndexOfAgentImage);
        }
        _item.setAgentImage(_tmpAgentImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, including exceptions, so the cursor is closed and the pooled query
      // object goes back for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PeerAgentDetail getPeerDetails(final String peerSAUserId) {
    final String _sql = "SELECT * FROM PeerAgentData WHERE PeerSAUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding null turns the filter into PeerSAUserId = NULL, which matches no row in SQL, so a
    // null argument always yields null.
    if (peerSAUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, peerSAUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPeerSAUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "PeerSAUserId");
      final int _cursorIndexOfAgentImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "AgentImageName");
      final int _cursorIndexOfAgentImage = CursorUtil.getColumnIndexOrThrow(_cursor, "AgentImage");
      final PeerAgentDetail _result;
      // Only the first row is mapped. If several rows share the user id the rest are ignored, and
      // if none match the result is null.
      if(_cursor.moveToFirst()) {
        _result = new PeerAgentDetail();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPeerSAUserId;
        if (_cursor.isNull(_cursorIndexOfPeerSAUserId)) {
          _tmpPeerSAUserId = null;
        } else {
          _tmpPeerSAUserId = _cursor.getString(_cursorIndexOfPeerSAUserId);
        }
        _result.setPeerSAUserId(_tmpPeerSAUserId);
        final String _tmpAgentImageName;
        if (_cursor.isNull(_cursorIndexOfAgentImageName)) {
          _tmpAgentImageName = null;
        } else {
          _tmpAgentImageName = _cursor.getString(_cursorIndexOfAgentImageName);
        }
        _result.setAgentImageName(_tmpAgentImageName);
        final String _tmpAgentImage;
        if (_cursor.isNull(_cursorIndexOfAgentImage)) {
          _tmpAgentImage = null;
        } else {
          _tmpAgentImage = _cursor.getString(_cursorIndexOfAgentImage);
        }
        _result.setAgentImage(_tmpAgentImage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PeerAgentDetail getPeerSaUserId(final String peerSAUserId) {
    // Runs the same query and mapping as getPeerDetails and returns the whole matching record, not
    // just the user id.
    final String _sql = "SELECT * FROM PeerAgentData WHERE PeerSAUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (peerSAUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, peerSAUserId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPeerSAUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "PeerSAUserId");
      final int _cursorIndexOfAgentImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "AgentImageName");
      final int _cursorIndexOfAgentImage = CursorUtil.getColumnIndexOrThrow(_cursor, "AgentImage");
      final PeerAgentDetail _result;
      if(_cursor.moveToFirst()) {
        _result = new PeerAgentDetail();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpPeerSAUserId;
        if (_cursor.isNull(_cursorIndexOfPeerSAUserId)) {
          _tmpPeerSAUserId = null;
        } else {
          _tmpPeerSAUserId = _cursor.getString(_cursorIndexOfPeerSAUserId);
        }
        _result.setPeerSAUserId(_tmpPeerSAUserId);
        final String _tmpAgentImageName;
        if (_cursor.isNull(_cursorIndexOfAgentImageName)) {
          _tmpAgentImageName = null;
        } else {
          _tmpAgentImageName = _cursor.getString(_cursorIndexOfAgentImageName);
        }
        _result.setAgentImageName(_tmpAgentImageName);
        final String _tmpAgentImage;
        if (_cursor.isNull(_cursorIndexOfAgentImage)) {
          _tmpAgentImage = null;
        } else {
          _tmpAgentImage = _cursor.getString(_cursorIndexOfAgentImage);
        }
        _result.setAgentImage(_tmpAgentImage);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list: no type converters are needed to map these four columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
