/*
 * Room DAO for VideoInformDaoEntity rows, which hold a video id, user id, current time, episode
 * number and an extend string. Writes go through three prepared-statement adapters that the
 * constructor builds once, and each write method runs in its own transaction. Reads run a
 * SupportSQLiteQuery supplied by the caller and map rows back to entities through one shared
 * cursor converter. Every public method first asserts it is not inside a suspending transaction.
 * It then opens a cursor or a transaction and closes or ends it in finally.
 */
package com.ex.videosdk.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class VideoDao_Impl extends VideoDao {
  /**
   * Database that supplies statements, cursors and transactions to every method; the three
   * adapters are bound to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Reusable INSERT OR REPLACE statement, shared by the single, varargs and list insert overloads.
   */
  private final EntityInsertionAdapter<VideoInformDaoEntity> __insertionAdapterOfVideoInformDaoEntity;

  /**
   * Delete statement keyed only on id, so the other fields of the entity passed in are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<VideoInformDaoEntity> __deletionAdapterOfVideoInformDaoEntity;

  /**
   * Update statement that rewrites all six columns of the row whose id matches.
   */
  private final EntityDeletionOrUpdateAdapter<VideoInformDaoEntity> __updateAdapterOfVideoInformDaoEntity;

  public VideoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoInformDaoEntity = new EntityInsertionAdapter<VideoInformDaoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity still holding id 0 gets a key
        // assigned by SQLite instead of storing 0. A nonzero id that already exists replaces that
        // row.
        return "INSERT OR REPLACE INTO `VideoInformDaoEntity` (`id`,`videoId`,`userId`,`currentTime`,`episodesNo`,`extend`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final VideoInformDaoEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVideoId());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        stmt.bindLong(4, value.getCurrentTime());
        stmt.bindLong(5, value.getEpisodesNo());
        if (value.getExtend() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtend());
        }
      }
    };
    this.__deletionAdapterOfVideoInformDaoEntity = new EntityDeletionOrUpdateAdapter<VideoInformDaoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `VideoInformDaoEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final VideoInformDaoEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfVideoInformDaoEntity = new EntityDeletionOrUpdateAdapter<VideoInformDaoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as changing id to one already taken, fail the
        // statement with an exception.
        return "UPDATE OR ABORT `VideoInformDaoEntity` SET `id` = ?,`videoId` = ?,`userId` = ?,`currentTime` = ?,`episodesNo` = ?,`extend` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final VideoInformDaoEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVideoId());
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        stmt.bindLong(4, value.getCurrentTime());
        stmt.bindLong(5, value.getEpisodesNo());
        if (value.getExtend() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExtend());
        }
        // Binds the id a second time for the WHERE clause: positions 1 to 6 set the columns and 7
        // selects the row.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  /**
   * Builds one entity from the cursor's current row. Columns are looked up by name, so queries
   * that select only some columns still map. A missing numeric column yields 0, and a missing or
   * NULL string yields null. For example, a query selecting only videoId and userId gives
   * currentTime 0, episodesNo 0 and extend null.
   */
  private VideoInformDaoEntity __entityCursorConverter_ComExVideosdkDaoVideoInformDaoEntity(
      @NonNull final Cursor cursor) {
    final VideoInformDaoEntity entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfVideoId = CursorUtil.getColumnIndex(cursor, "videoId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndex(cursor, "currentTime");
    final int _cursorIndexOfEpisodesNo = CursorUtil.getColumnIndex(cursor, "episodesNo");
    final int _cursorIndexOfExtend = CursorUtil.getColumnIndex(cursor, "extend");
    final long _tmpVideoId;
    if (_cursorIndexOfVideoId == -1) {
      _tmpVideoId = 0;
    } else {
      _tmpVideoId = cursor.getLong(_cursorIndexOfVideoId);
    }
    final String _tmpUserId;
    if (_cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getString(_cursorIndexOfUserId);
    }
    final long _tmpCurrentTime;
    if (_cursorIndexOfCurrentTime == -1) {
      _tmpCurrentTime = 0;
    } else {
      _tmpCurrentTime = cursor.getLong(_cursorIndexOfCurrentTime);
    }
    final int _tmpEpisodesNo;
    if (_cursorIndexOfEpisodesNo == -1) {
      _tmpEpisodesNo = 0;
    } else {
      _tmpEpisodesNo = cursor.getInt(_cursorIndexOfEpisodesNo);
    }
    final String _tmpExtend;
    if (_cursorIndexOfExtend != -1 && !cursor.isNull(_cursorIndexOfExtend)) {
      _tmpExtend = cursor.getString(_cursorIndexOfExtend);
    } else {
      _tmpExtend = null;
    }
    entity = new VideoInformDaoEntity(_tmpVideoId,_tmpUserId,_tmpCurrentTime,_tmpEpisodesNo,_tmpExtend);
    // id is not a constructor argument, so it is set afterwards and only when the column was
    // selected. Otherwise the entity keeps whatever id its constructor gave it.
    if (_cursorIndexOfId != -1) {
      final long _tmpId;
      _tmpId = cursor.getLong(_cursorIndexOfId);
      entity.setId(_tmpId);
    }
    return entity;
  }

  /**
   * No type converters are needed, since every column maps to a long, an int or a String.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the caller's query and returns the first column of the first row as an int, or 0 when the
   * cursor has no rows. Any count of deleted rows must therefore come from the query's own result.
   */
  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    // Room's check that this blocking call is not made while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied, and null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same read-back as doDeleteAll: the result is the integer in column 0 of the first row, or 0
   * when the result is empty.
   */
  @Override
  public int doDeleteByParams(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps every row into an entity in cursor order. An empty result gives an empty list, not null.
   */
  @Override
  public List<VideoInformDaoEntity> doFindAll(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Presizes the list to the row count so adding entities does not reallocate.
      final List<VideoInformDaoEntity> _result = new ArrayList<VideoInformDaoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoInformDaoEntity _item;
        _item = __entityCursorConverter_ComExVideosdkDaoVideoInformDaoEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same mapping as doFindAll. Any LIMIT lives in the passed query, not in this method.
   */
  @Override
  public List<VideoInformDaoEntity> doQueryByLimit(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<VideoInformDaoEntity> _result = new ArrayList<VideoInformDaoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoInformDaoEntity _item;
        _item = __entityCursorConverter_ComExVideosdkDaoVideoInformDaoEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same mapping as doFindAll. Ordering comes only from the ORDER BY in the passed query.
   */
  @Override
  public List<VideoInformDaoEntity> doQueryByOrder(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<VideoInformDaoEntity> _result = new ArrayList<VideoInformDaoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoInformDaoEntity _item;
        _item = __entityCursorConverter_ComExVideosdkDaoVideoInformDaoEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns the entity for the first row only, or null when nothing matches. Any further rows are
   * ignored.
   */
  @Override
  public VideoInformDaoEntity doFind(final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final VideoInformDaoEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_ComExVideosdkDaoVideoInformDaoEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * If handle throws, setTransactionSuccessful is skipped, so endTransaction rolls the delete
   * back.
   */
  @Override
  public void delete(final VideoInformDaoEntity bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoInformDaoEntity.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the single insert in a transaction. Under INSERT OR REPLACE, an existing id is
   * overwritten instead of raising an error.
   */
  @Override
  public void insert(final VideoInformDaoEntity bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoInformDaoEntity.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, which is 0 when no row has the bean's id.
   */
  @Override
  public int update(final VideoInformDaoEntity bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfVideoInformDaoEntity.handle(bean);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All beans are deleted in one transaction, so a failure partway through also undoes the earlier
   * deletes.
   */
  @Override
  public void delete(final VideoInformDaoEntity... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoInformDaoEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all beans in one transaction. If two beans share a nonzero id, the later bean's values
   * remain.
   */
  @Override
  public void insert(final VideoInformDaoEntity... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoInformDaoEntity.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sums the affected rows across beans. For example, three beans of which one id is absent
   * returns 2.
   */
  @Override
  public int update(final VideoInformDaoEntity... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfVideoInformDaoEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the batch delete, also all-or-nothing within one transaction.
   */
  @Override
  public void delete(final List<VideoInformDaoEntity> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoInformDaoEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the batch insert, committed together or not at all.
   */
  @Override
  public void insert(final List<VideoInformDaoEntity> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoInformDaoEntity.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the batch update. It returns the total rows changed, and 0 for an empty list.
   */
  @Override
  public int update(final List<VideoInformDaoEntity> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total +=__updateAdapterOfVideoInformDaoEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
