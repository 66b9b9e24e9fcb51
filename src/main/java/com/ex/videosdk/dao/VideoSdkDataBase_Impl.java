/*
 * Room database implementation for a schema of two tables: one keyed by video, episode and user,
 * and one holding search history entries. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, validates and opens that schema at version 5. clearAllTables and both DAOs run
 * against the resulting helper. The invalidation tracker covers both tables, so observers hear
 * about writes to either. DAO instances are created on first request and then reused for the life
 * of this database object.
 */
package com.ex.videosdk.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoSdkDataBase_Impl extends VideoSdkDataBase {
  // Volatile, so the unsynchronized null check in getVideoDao sees a fully constructed instance
  // published by another thread.
  private volatile VideoDao _videoDao;

  // Follows the same lazy publication rule as the video DAO field; getVideoSearchHistoryDao fills
  // it.
  private volatile VideoSearchHistoryDao _videoSearchHistoryDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The first hash string passed at the end must stay identical to the one inserted into
    // room_master_table in createAllTables. RoomOpenHelper checks the stored value against it when
    // the database opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `VideoInformDaoEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` INTEGER NOT NULL, `userId` TEXT NOT NULL, `currentTime` INTEGER NOT NULL, `episodesNo` INTEGER NOT NULL, `extend` TEXT NOT NULL)");
        // Uniqueness is over the three columns together, so each user holds one row per video and
        // episode. Example: (10, 1, "u") and (10, 2, "u") both fit, but a second (10, 1, "u")
        // violates the index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `uni_videoId` ON `VideoInformDaoEntity` (`videoId`, `episodesNo`, `userId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `VideoSearchHistoryDaoEntity` (`searchId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `searchName` TEXT NOT NULL)");
        // Room keeps its bookkeeping in this table. Row 42 holds the identity hash, and INSERT OR
        // REPLACE keeps a single such row however often this runs.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b17ab2d5b2e221a3651fc8ddd2e226c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on destructive migration. Only the two entity tables are dropped here, and
        // RoomOpenHelper then rebuilds the schema through createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `VideoInformDaoEntity`");
        db.execSQL("DROP TABLE IF EXISTS `VideoSearchHistoryDaoEntity`");
        // mCallbacks is null when no callbacks were registered, so every loop over it is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle must be stored and the invalidation tracker set up before the registered
        // onOpen callbacks run, so that callbacks which query or observe tables find both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // on disk. The first mismatch returns a failed result whose message shows both, and
        // RoomOpenHelper rejects the database.
        final HashMap<String, TableInfo.Column> _columnsVideoInformDaoEntity = new HashMap<String, TableInfo.Column>(6);
        // The arguments are name, declared type, NOT NULL flag, position in the primary key (1 for
        // the key column, 0 otherwise) and default value, which is absent here.
        _columnsVideoInformDaoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInformDaoEntity.put("videoId", new TableInfo.Column("videoId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInformDaoEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInformDaoEntity.put("currentTime", new TableInfo.Column("currentTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInformDaoEntity.put("episodesNo", new TableInfo.Column("episodesNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoInformDaoEntity.put("extend", new TableInfo.Column("extend", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoInformDaoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoInformDaoEntity = new HashSet<TableInfo.Index>(1);
        // Index name, uniqueness, column order and sort directions must all match the CREATE
        // UNIQUE INDEX statement for the comparison to succeed.
        _indicesVideoInformDaoEntity.add(new TableInfo.Index("uni_videoId", true, Arrays.asList("videoId", "episodesNo", "userId"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoVideoInformDaoEntity = new TableInfo("VideoInformDaoEntity", _columnsVideoInformDaoEntity, _foreignKeysVideoInformDaoEntity, _indicesVideoInformDaoEntity);
        final TableInfo _existingVideoInformDaoEntity = TableInfo.read(db, "VideoInformDaoEntity");
        if (!_infoVideoInformDaoEntity.equals(_existingVideoInformDaoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoInformDaoEntity(com.ex.videosdk.dao.VideoInformDaoEntity).\n"
                  + " Expected:\n" + _infoVideoInformDaoEntity + "\n"
                  + " Found:\n" + _existingVideoInformDaoEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsVideoSearchHistoryDaoEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsVideoSearchHistoryDaoEntity.put("searchId", new TableInfo.Column("searchId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoSearchHistoryDaoEntity.put("searchName", new TableInfo.Column("searchName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoSearchHistoryDaoEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoSearchHistoryDaoEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoSearchHistoryDaoEntity = new TableInfo("VideoSearchHistoryDaoEntity", _columnsVideoSearchHistoryDaoEntity, _foreignKeysVideoSearchHistoryDaoEntity, _indicesVideoSearchHistoryDaoEntity);
        final TableInfo _existingVideoSearchHistoryDaoEntity = TableInfo.read(db, "VideoSearchHistoryDaoEntity");
        if (!_infoVideoSearchHistoryDaoEntity.equals(_existingVideoSearchHistoryDaoEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoSearchHistoryDaoEntity(com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity).\n"
                  + " Expected:\n" + _infoVideoSearchHistoryDaoEntity + "\n"
                  + " Found:\n" + _existingVideoSearchHistoryDaoEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b17ab2d5b2e221a3651fc8ddd2e226c", "30fb0f47cacb6185b5d886c9539596fd");
    // The helper takes its name and factory from the caller's configuration, with the Room
    // callback attached, so creation, migration and validation happen when the database is first
    // opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so only the two entity tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VideoInformDaoEntity","VideoSearchHistoryDaoEntity");
  }

  @Override
  public void clearAllTables() {
    // Deleting and vacuuming block, so a call from the main thread fails at once.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `VideoInformDaoEntity`");
      _db.execSQL("DELETE FROM `VideoSearchHistoryDaoEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended. The full WAL checkpoint writes the deletions into
      // the main database file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when this call sits within an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so this list and the spec set below are empty.
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO type to the converter classes its implementation requires. For the search
    // history DAO that list is empty.
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoSearchHistoryDao.class, VideoSearchHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public VideoDao getVideoDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each building one.
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  @Override
  public VideoSearchHistoryDao getVideoSearchHistoryDao() {
    if (_videoSearchHistoryDao != null) {
      return _videoSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_videoSearchHistoryDao == null) {
          _videoSearchHistoryDao = new VideoSearchHistoryDao_Impl(this);
        }
        return _videoSearchHistoryDao;
      }
    }
  }
}
