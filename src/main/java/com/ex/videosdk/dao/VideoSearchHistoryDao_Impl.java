/*
 * Search history DAO over the VideoSearchHistoryDaoEntity table. Insert, update and delete go
 * through statement adapters built once in the constructor, and each call is wrapped in its own
 * transaction on the shared RoomDatabase. The do* methods run caller-built SupportSQLiteQuery
 * objects and map rows back to entities by column name, so those queries must select searchId and
 * searchName under those names. Every method that reads a cursor closes it in a finally block
 * before returning.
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

import com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoSearchHistoryDao_Impl extends VideoSearchHistoryDao {
  // This is the database owned by VideoSdkDataBase_Impl. Every method asserts, opens transactions
  // and runs queries through it.
  private final RoomDatabase __db;

  // Each adapter holds its SQL and binding logic. It is built once here and reused by every
  // insert, delete or update call.
  private final EntityInsertionAdapter<VideoSearchHistoryDaoEntity> __insertionAdapterOfVideoSearchHistoryDaoEntity;

  private final EntityDeletionOrUpdateAdapter<VideoSearchHistoryDaoEntity> __deletionAdapterOfVideoSearchHistoryDaoEntity;

  private final EntityDeletionOrUpdateAdapter<VideoSearchHistoryDaoEntity> __updateAdapterOfVideoSearchHistoryDaoEntity;

  public VideoSearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoSearchHistoryDaoEntity = new EntityInsertionAdapter<VideoSearchHistoryDaoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a searchId of 0 into NULL, so AUTOINCREMENT assigns a new key. An entity
        // with searchId 0 becomes a new row, while one with searchId 7 replaces the existing row 7
        // through OR REPLACE.
        return "INSERT OR REPLACE INTO `VideoSearchHistoryDaoEntity` (`searchId`,`searchName`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoSearchHistoryDaoEntity entity) {
        statement.bindLong(1, entity.getSearchId());
        // A null name is bound as SQL NULL. The column is NOT NULL with no default, so the
        // database rejects that row.
        if (entity.getSearchName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSearchName());
        }
      }
    };
    this.__deletionAdapterOfVideoSearchHistoryDaoEntity = new EntityDeletionOrUpdateAdapter<VideoSearchHistoryDaoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows match on the primary key only and the name is ignored. A searchId with no row
        // deletes nothing.
        return "DELETE FROM `VideoSearchHistoryDaoEntity` WHERE `searchId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoSearchHistoryDaoEntity entity) {
        statement.bindLong(1, entity.getSearchId());
      }
    };
    this.__updateAdapterOfVideoSearchHistoryDaoEntity = new EntityDeletionOrUpdateAdapter<VideoSearchHistoryDaoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // searchId is bound twice, once as the new value and once in WHERE, so the key never
        // changes. OR ABORT undoes the statement on a constraint failure.
        return "UPDATE OR ABORT `VideoSearchHistoryDaoEntity` SET `searchId` = ?,`searchName` = ? WHERE `searchId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VideoSearchHistoryDaoEntity entity) {
        statement.bindLong(1, entity.getSearchId());
        if (entity.getSearchName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getSearchName());
        }
        statement.bindLong(3, entity.getSearchId());
      }
    };
  }

  @NonNull
  private VideoSearchHistoryDaoEntity __entityCursorConverter_comExVideosdkDaoEntityVideoSearchHistoryDaoEntity(
      @NonNull final Cursor cursor) {
    // getColumnIndex returns -1 when the query did not select that column, and the checks below
    // treat that column as absent.
    final int _cursorIndexOfSearchId = CursorUtil.getColumnIndex(cursor, "searchId");
    final int _cursorIndexOfSearchName = CursorUtil.getColumnIndex(cursor, "searchName");
    final java.lang.String _tmpSearchName;
    // A missing column and a NULL value both yield a null name.
    if (_cursorIndexOfSearchName == -1 || cursor.isNull(_cursorIndexOfSearchName)) {
      _tmpSearchName = null;
    } else {
      _tmpSearchName = cursor.getString(_cursorIndexOfSearchName);
    }
    final VideoSearchHistoryDaoEntity _entity = new VideoSearchHistoryDaoEntity(_tmpSearchName);
    // When searchId was not selected, the entity keeps whatever id its constructor set.
    if (_cursorIndexOfSearchId != -1) {
      final int _tmpSearchId;
      _tmpSearchId = cursor.getInt(_cursorIndexOfSearchId);
      _entity.setSearchId(_tmpSearchId);
    }
    return _entity;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The entity needs no type converters.
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public int doDeleteAll(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      // The count is read from the first column of the first row. A query that yields no row gives
      // 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int doDeleteByParams(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<VideoSearchHistoryDaoEntity> doFindAll(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // The row count only presizes the list.
      final List<VideoSearchHistoryDaoEntity> _result = new ArrayList<VideoSearchHistoryDaoEntity>(_cursor.getCount());
      // Each row becomes one entity in cursor order, so ordering and limits come only from the
      // caller's query.
      while(_cursor.moveToNext()) {
        final VideoSearchHistoryDaoEntity _item =__entityCursorConverter_comExVideosdkDaoEntityVideoSearchHistoryDaoEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<VideoSearchHistoryDaoEntity> doQueryByLimit(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<VideoSearchHistoryDaoEntity> _result = new ArrayList<VideoSearchHistoryDaoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoSearchHistoryDaoEntity _item =__entityCursorConverter_comExVideosdkDaoEntityVideoSearchHistoryDaoEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<VideoSearchHistoryDaoEntity> doQueryByOrder(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<VideoSearchHistoryDaoEntity> _result = new ArrayList<VideoSearchHistoryDaoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoSearchHistoryDaoEntity _item =__entityCursorConverter_comExVideosdkDaoEntityVideoSearchHistoryDaoEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public VideoSearchHistoryDaoEntity doFind(final SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final VideoSearchHistoryDaoEntity _result;
      // Only the first row is mapped. Further rows are ignored, and an empty result gives null.
      if (_cursor.moveToFirst()) {
        _result =__entityCursorConverter_comExVideosdkDaoEntityVideoSearchHistoryDaoEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void delete(final VideoSearchHistoryDaoEntity bean) {
    __db.assertNotSuspendingTransaction();
    // The write commits only if setTransactionSuccessful is reached. An exception skips it, and
    // endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoSearchHistoryDaoEntity.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final VideoSearchHistoryDaoEntity bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoSearchHistoryDaoEntity.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final VideoSearchHistoryDaoEntity bean) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has that searchId.
      _total += __updateAdapterOfVideoSearchHistoryDaoEntity.handle(bean);
      __db.setTransactionSuccessful();
      // The result is computed before finally ends the transaction, and ending it here commits the
      // update.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VideoSearchHistoryDaoEntity... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are deleted in the one transaction, so a failure partway through leaves none
      // of them deleted.
      __deletionAdapterOfVideoSearchHistoryDaoEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final VideoSearchHistoryDaoEntity... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is inserted in the single transaction, so the array lands as a whole or not
      // at all.
      __insertionAdapterOfVideoSearchHistoryDaoEntity.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final VideoSearchHistoryDaoEntity... beans) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple sums the per-entity counts. Updating ids 3 and 9 when only 3 exists returns
      // 1.
      _total += __updateAdapterOfVideoSearchHistoryDaoEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<VideoSearchHistoryDaoEntity> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideoSearchHistoryDaoEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<VideoSearchHistoryDaoEntity> beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with the varargs form, the whole list is inserted atomically.
      __insertionAdapterOfVideoSearchHistoryDaoEntity.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<VideoSearchHistoryDaoEntity> beans) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The list form counts changed rows the same way as the varargs form, and returns 0 for an
      // empty list.
      _total += __updateAdapterOfVideoSearchHistoryDaoEntity.handleMultiple(beans);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }
}
