/*
 * Builds the SQLite open helper behind the Room database and supplies the runtime pieces Room asks
 * for. The open delegate runs at schema version 9. It creates or drops the three tables, fires
 * registered callbacks and, on open, checks each table against a hard-coded column description.
 * createInvalidationTracker names the same three tables for change observers. clearAllTables
 * empties them in one transaction. Each DAO getter creates its implementation once and then
 * returns that shared instance.
 */
package org.dorrolio.idcard.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.dorrolio.idcard.database.dao.BigPictureDAO;
import org.dorrolio.idcard.database.dao.BigPictureDAO_Impl;
import org.dorrolio.idcard.database.dao.BigPictureGuestUserDAO;
import org.dorrolio.idcard.database.dao.BigPictureGuestUserDAO_Impl;
import org.dorrolio.idcard.database.dao.PeerAgentDAO;
import org.dorrolio.idcard.database.dao.PeerAgentDAO_Impl;

/**
 * Written by hand in the form Room 2.6.1's compiler emits (no annotation processor runs here);
 * Room.databaseBuilder finds it by name next to AppDatabase. The three tables match the entities
 * AppDatabase declares: BigPictureData, BigPictureGuestUserData and PeerAgentDetail (table
 * PeerAgentData). A change to any of them needs a new identity hash here and a new version in
 * AppDatabase, or opening an existing file fails the identity check.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written into room_master_table and passed to RoomOpenHelper as both the current and the legacy
  // hash. An existing file whose stored hash differs at the same version is refused on open.
  private static final String IDENTITY_HASH = "ae4af2fdd4d589bccc358b8d50bf38e7";

  // The DAO fields are volatile so that the unlocked first check in each getter sees an instance
  // fully built by another thread.
  private volatile BigPictureDAO _bigPictureDAO;

  private volatile BigPictureGuestUserDAO _bigPictureGuestUserDAO;

  private volatile PeerAgentDAO _peerAgentDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 9 is compared with the file's version to decide among creating tables, running
    // migrations or falling back destructively.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Each column list here must match the TableInfo maps in onValidateSchema exactly, or the
        // next open fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BigPictureData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wishlist` TEXT, `imageurl` TEXT, `currency` TEXT, `pricePrefix` TEXT, `totalPrice` TEXT, `dealTitle` TEXT, `rating` TEXT, `dealID` TEXT, `dealSubID` TEXT, `dealType` TEXT, `longitude` TEXT, `latitude` TEXT, `country` TEXT, `supplierCompany` TEXT, `isMapSpecialOffer` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BigPictureGuestUserData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` TEXT, `longitude` TEXT, `isMapSpecialOffer` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PeerAgentData` (`PeerSAUserId` TEXT, `AgentImageName` TEXT, `AgentImage` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The identity row is written here too, because the destructive fallback runs
        // dropAllTables and createAllTables without RoomOpenHelper rewriting it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so the table only ever holds the
        // current hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(?, ?)", new Object[] {42, IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the entity tables are dropped. room_master_table survives and is overwritten by
        // createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `BigPictureData`");
        db.execSQL("DROP TABLE IF EXISTS `BigPictureGuestUserData`");
        db.execSQL("DROP TABLE IF EXISTS `PeerAgentData`");
        // The callback list is read once into a local so the null check and the loop see the same
        // list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this only after createAllTables has built a new database.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker starts and before user onOpen callbacks run,
        // because both may query the database.
        mDatabase = db;
        // Sets up change tracking for the tables named in createInvalidationTracker.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before migrations run. This schema declares no FTS tables,
        // as the empty shadow-table map shows.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Compares each table as SQLite reports it with the columns below: name, type,
        // NOT NULL and primary-key position. Column order does not matter.
        final HashMap<String, TableInfo.Column> _columnsBigPictureData = new HashMap<String, TableInfo.Column>(16);
        // Arguments are name, type, NOT NULL, primary-key position (1 is the first key column, 0
        // is not a key), default value and origin. Here id is INTEGER, NOT NULL, with key position
        // 1.
        _columnsBigPictureData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigPictureData.put("wishlist", new TableInfo.Column("wishlist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigPictureData.put("imageurl", new TableInfo.Column("imageurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigPictureData.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigPictureData.put("pricePrefix", new TableInfo.Column("pricePrefix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigPictureData.put("totalPrice", new TableInfo.Column("totalPrice", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigPictureData.put("dealTitle", new TableInfo.Column("dealTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigPictureData.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigPictureData.put("dealID", new TableInfo.Column("dealID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigPictureData.put("dealSubID", new TableInfo.Column("dealSubID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigPictureData.put("dealType", new TableInfo.Column("dealType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigPictureData.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigPictureData.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigPictureData.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigPictureData.put("supplierCompany", new TableInfo.Column("supplierCompany", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigPictureData.put("isMapSpecialOffer", new TableInfo.Column("isMapSpecialOffer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected. An index added to the file by other means would
        // make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBigPictureData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBigPictureData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBigPictureData = new TableInfo("BigPictureData", _columnsBigPictureData, _foreignKeysBigPictureData, _indicesBigPictureData);
        // Reads the live table's columns, keys and indices from SQLite. A missing table reads as
        // empty and never equals the expected info.
        final TableInfo _existingBigPictureData = TableInfo.read(db, "BigPictureData");
        // A false result with expected and found text makes RoomOpenHelper throw
        // IllegalStateException, and the database does not open.
        if (!_infoBigPictureData.equals(_existingBigPictureData)) {
          return new RoomOpenHelper.ValidationResult(false, "BigPictureData(org.dorrolio.idcard.database.BigPictureData).\n"
                  + " Expected:\n" + _infoBigPictureData + "\n"
                  + " Found:\n" + _existingBigPictureData);
        }
        // Sized for this table's four columns.
        final HashMap<String, TableInfo.Column> _columnsBigPictureGuestUserData = new HashMap<String, TableInfo.Column>(4);
        _columnsBigPictureGuestUserData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigPictureGuestUserData.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigPictureGuestUserData.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBigPictureGuestUserData.put("isMapSpecialOffer", new TableInfo.Column("isMapSpecialOffer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBigPictureGuestUserData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBigPictureGuestUserData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBigPictureGuestUserData = new TableInfo("BigPictureGuestUserData", _columnsBigPictureGuestUserData, _foreignKeysBigPictureGuestUserData, _indicesBigPictureGuestUserData);
        final TableInfo _existingBigPictureGuestUserData = TableInfo.read(db, "BigPictureGuestUserData");
        if (!_infoBigPictureGuestUserData.equals(_existingBigPictureGuestUserData)) {
          return new RoomOpenHelper.ValidationResult(false, "BigPictureGuestUserData(org.dorrolio.idcard.database.BigPictureGuestUserData).\n"
                  + " Expected:\n" + _infoBigPictureGuestUserData + "\n"
                  + " Found:\n" + _existingBigPictureGuestUserData);
        }
        // The CREATE statement lists id last, but map comparison ignores column order.
        final HashMap<String, TableInfo.Column> _columnsPeerAgentData = new HashMap<String, TableInfo.Column>(4);
        _columnsPeerAgentData.put("PeerSAUserId", new TableInfo.Column("PeerSAUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeerAgentData.put("AgentImageName", new TableInfo.Column("AgentImageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeerAgentData.put("AgentImage", new TableInfo.Column("AgentImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPeerAgentData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPeerAgentData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeerAgentData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeerAgentData = new TableInfo("PeerAgentData", _columnsPeerAgentData, _foreignKeysPeerAgentData, _indicesPeerAgentData);
        final TableInfo _existingPeerAgentData = TableInfo.read(db, "PeerAgentData");
        if (!_infoPeerAgentData.equals(_existingPeerAgentData)) {
          return new RoomOpenHelper.ValidationResult(false, "PeerAgentData(org.dorrolio.idcard.database.PeerAgentDetail).\n"
                  + " Expected:\n" + _infoPeerAgentData + "\n"
                  + " Found:\n" + _existingPeerAgentData);
        }
        // Reached only when all three tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // config.name is the database file name, and a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper comes from the builder's factory, and opening is left to the first database
    // access.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. The varargs
    // are the tables observers may watch.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BigPictureData","BigPictureGuestUserData","PeerAgentData");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction leaves either all three tables empty or none of them.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BigPictureData`");
      _db.execSQL("DELETE FROM `BigPictureGuestUserData`");
      _db.execSQL("DELETE FROM `PeerAgentData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally after the transaction ends and flushes the write-ahead log so VACUUM can
      // reclaim space. VACUUM cannot run inside a transaction, so it is skipped when the caller
      // holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists each DAO's required converter classes so Room can check that the builder supplied
    // them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BigPictureDAO.class, BigPictureDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(BigPictureGuestUserDAO.class, BigPictureGuestUserDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(PeerAgentDAO.class, PeerAgentDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so any version change relies on what the database builder
    // supplies.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The fast path skips the lock once the DAO exists. The check inside the lock keeps two racing
  // threads from each creating one.
  @Override
  public BigPictureDAO getBigPictureDAO() {
    if (_bigPictureDAO != null) {
      return _bigPictureDAO;
    } else {
      synchronized(this) {
        if(_bigPictureDAO == null) {
          _bigPictureDAO = new BigPictureDAO_Impl(this);
        }
        return _bigPictureDAO;
      }
    }
  }

  // Same lazy pattern. The getter name is kept as AppDatabase declares it.
  @Override
  public BigPictureGuestUserDAO getBicPictureGuestUserDAO() {
    if (_bigPictureGuestUserDAO != null) {
      return _bigPictureGuestUserDAO;
    } else {
      synchronized(this) {
        if(_bigPictureGuestUserDAO == null) {
          _bigPictureGuestUserDAO = new BigPictureGuestUserDAO_Impl(this);
        }
        return _bigPictureGuestUserDAO;
      }
    }
  }

  // Same lazy pattern, with a single PeerAgentDAO_Impl shared by all callers.
  @Override
  public PeerAgentDAO getPeerAgentDAO() {
    if (_peerAgentDAO != null) {
      return _peerAgentDAO;
    } else {
      synchronized(this) {
        if(_peerAgentDAO == null) {
          _peerAgentDAO = new PeerAgentDAO_Impl(this);
        }
        return _peerAgentDAO;
      }
    }
  }
}
