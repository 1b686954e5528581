/*
 * Implements RecordedDao over the recorded table through a RoomDatabase. The constructor compiles
 * insert, delete-by-id and update-by-id adapters, plus one shared statement that clears the table.
 * Each write runs in its own transaction, which is marked successful only after the statement
 * returns, so a thrown error rolls it back. Reads map rows to Recorded by column name, keep a NULL
 * name as null, and turn playable's stored 1 or 0 back into a boolean. fetchAll queries
 * immediately on the caller's thread, while getAll and getMaybeRecordByBroadcastId return a Maybe
 * that queries on subscription.
 */
package tv.melnolia.common.data.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import tv.melnolia.common.model.entity.Recorded;

/**
 * Room DAO implementation for the `recorded` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordedDao_Impl implements RecordedDao {
  // All adapters, the shared statement and the read queries use this database, and every write's
  // transaction is opened on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Recorded> __insertionAdapterOfRecorded;

  private final EntityDeletionOrUpdateAdapter<Recorded> __deletionAdapterOfRecorded;

  private final EntityDeletionOrUpdateAdapter<Recorded> __updateAdapterOfRecorded;

  // This statement is compiled once and borrowed through acquire and release around each deleteAll
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RecordedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecorded = new EntityInsertionAdapter<Recorded>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE resolves a uniqueness conflict by deleting the existing row and writing this
        // one, so inserting an id that is already stored overwrites that recording rather than
        // failing.
        return "INSERT OR REPLACE INTO `recorded` (`id`,`id_broadcast`,`id_channel`,`name`,`date_start`,`date_end`,`playable`,`date_expired`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Recorded value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId_broadcast());
        stmt.bindLong(3, value.getId_channel());
        // name is the only column bound here that may be null. A null name is written as SQL NULL,
        // because bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getDate_start());
        stmt.bindLong(6, value.getDate_end());
        final int _tmpPlayable;
        // playable is stored as an integer: true becomes 1 and false becomes 0.
        _tmpPlayable = value.getPlayable() ? 1 : 0;
        stmt.bindLong(7, _tmpPlayable);
        stmt.bindLong(8, value.getDate_expired());
      }
    };
    this.__deletionAdapterOfRecorded = new EntityDeletionOrUpdateAdapter<Recorded>(__db) {
      @Override
      public String createQuery() {
        // Rows are removed by id only. id_broadcast and the other fields of the passed Recorded
        // are ignored.
        return "DELETE FROM `recorded` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Recorded value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRecorded = new EntityDeletionOrUpdateAdapter<Recorded>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception that aborts the statement, and
        // the surrounding transaction in update then rolls back.
        return "UPDATE OR ABORT `recorded` SET `id` = ?,`id_broadcast` = ?,`id_channel` = ?,`name` = ?,`date_start` = ?,`date_end` = ?,`playable` = ?,`date_expired` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Recorded value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getId_broadcast());
        stmt.bindLong(3, value.getId_channel());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, value.getDate_start());
        stmt.bindLong(6, value.getDate_end());
        final int _tmpPlayable;
        _tmpPlayable = value.getPlayable() ? 1 : 0;
        stmt.bindLong(7, _tmpPlayable);
        stmt.bindLong(8, value.getDate_expired());
        // The WHERE id comes from the same getId as the first SET value, so an update targets the
        // row with that id and leaves its id unchanged.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every recording is removed.
        final String _query = "DELETE FROM recorded";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Recorded item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfRecorded.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Recorded> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list: if the third item fails, the first two are rolled
      // back too.
      List<Long> _result = __insertionAdapterOfRecorded.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Recorded item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A Recorded whose id is not stored makes the delete change nothing, and nothing reports it.
      __deletionAdapterOfRecorded.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Recorded item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is 0 when no row has the item's id, which lets callers tell a missed update from
      // a hit.
      _total +=__updateAdapterOfRecorded.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Recorded> list) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the total number of rows changed across all items, each matched by its own
      // id.
      _total +=__updateAdapterOfRecorded.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in finally after the transaction ends, whether the delete
    // committed or threw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Recorded> fetchAll() {
    final String _sql = "SELECT * FROM recorded";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "id_broadcast");
      final int _cursorIndexOfIdChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "id_channel");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_end");
      final int _cursorIndexOfPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "playable");
      final int _cursorIndexOfDateExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "date_expired");
      final List<Recorded> _result = new ArrayList<Recorded>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Recorded _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpIdBroadcast;
        _tmpIdBroadcast = _cursor.getLong(_cursorIndexOfIdBroadcast);
        final long _tmpIdChannel;
        _tmpIdChannel = _cursor.getLong(_cursorIndexOfIdChannel);
        final String _tmpName;
        // getString yields null when the stored name is NULL, matching how the adapters write a
        // missing name.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final long _tmpDateStart;
        _tmpDateStart = _cursor.getLong(_cursorIndexOfDateStart);
        final long _tmpDateEnd;
        _tmpDateEnd = _cursor.getLong(_cursorIndexOfDateEnd);
        final boolean _tmpPlayable;
        final int _tmp_Playable;
        _tmp_Playable = _cursor.getInt(_cursorIndexOfPlayable);
        // Any non-zero stored value reads as playable true; only 0 reads as false.
        _tmpPlayable = _tmp_Playable != 0;
        final long _tmpDateExpired;
        _tmpDateExpired = _cursor.getLong(_cursorIndexOfDateExpired);
        _item = new Recorded(_tmpId,_tmpIdBroadcast,_tmpIdChannel,_tmpName,_tmpDateStart,_tmpDateEnd,_tmpPlayable,_tmpDateExpired);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the statement are freed here, because this query is used only once.
      _statement.release();
    }
  }

  @Override
  public Maybe<List<Recorded>> getAll() {
    // Sorted by date_start descending: recordings starting at 10, 30 and 20 are returned as 30,
    // 20, 10.
    final String _sql = "SELECT * FROM recorded ORDER BY date_start DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is read until subscription, and each subscription reruns the query. Because the
    // callable always returns a list, possibly empty, the Maybe emits a value rather than
    // completing empty.
    return Maybe.fromCallable(new Callable<List<Recorded>>() {
      @Override
      public List<Recorded> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "id_broadcast");
          final int _cursorIndexOfIdChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "id_channel");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_end");
          final int _cursorIndexOfPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "playable");
          final int _cursorIndexOfDateExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "date_expired");
          final List<Recorded> _result = new ArrayList<Recorded>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Recorded _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpIdBroadcast;
            _tmpIdBroadcast = _cursor.getLong(_cursorIndexOfIdBroadcast);
            final long _tmpIdChannel;
            _tmpIdChannel = _cursor.getLong(_cursorIndexOfIdChannel);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpDateStart;
            _tmpDateStart = _cursor.getLong(_cursorIndexOfDateStart);
            final long _tmpDateEnd;
            _tmpDateEnd = _cursor.getLong(_cursorIndexOfDateEnd);
            final boolean _tmpPlayable;
            final int _tmp_Playable;
            _tmp_Playable = _cursor.getInt(_cursorIndexOfPlayable);
            _tmpPlayable = _tmp_Playable != 0;
            final long _tmpDateExpired;
            _tmpDateExpired = _cursor.getLong(_cursorIndexOfDateExpired);
            _item = new Recorded(_tmpId,_tmpIdBroadcast,_tmpIdChannel,_tmpName,_tmpDateStart,_tmpDateEnd,_tmpPlayable,_tmpDateExpired);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays available for later
          // subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is released only when this Callable is finalized, because every
        // subscription reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<Recorded> getMaybeRecordByBroadcastId(final long broadcastId) {
    // Completes empty when the broadcast has no recording.
    final String _sql = "SELECT * FROM recorded WHERE id_broadcast = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The broadcast id is bound when the Maybe is built, so every subscription looks up that same
    // broadcast.
    _statement.bindLong(_argIndex, broadcastId);
    return Maybe.fromCallable(new Callable<Recorded>() {
      @Override
      public Recorded call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdBroadcast = CursorUtil.getColumnIndexOrThrow(_cursor, "id_broadcast");
          final int _cursorIndexOfIdChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "id_channel");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDateStart = CursorUtil.getColumnIndexOrThrow(_cursor, "date_start");
          final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "date_end");
          final int _cursorIndexOfPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "playable");
          final int _cursorIndexOfDateExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "date_expired");
          final Recorded _result;
          // With LIMIT 1 at most one row is returned, so the first row, if present, is the result.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpIdBroadcast;
            _tmpIdBroadcast = _cursor.getLong(_cursorIndexOfIdBroadcast);
            final long _tmpIdChannel;
            _tmpIdChannel = _cursor.getLong(_cursorIndexOfIdChannel);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final long _tmpDateStart;
            _tmpDateStart = _cursor.getLong(_cursorIndexOfDateStart);
            final long _tmpDateEnd;
            _tmpDateEnd = _cursor.getLong(_cursorIndexOfDateEnd);
            final boolean _tmpPlayable;
            final int _tmp_Playable;
            _tmp_Playable = _cursor.getInt(_cursorIndexOfPlayable);
            _tmpPlayable = _tmp_Playable != 0;
            final long _tmpDateExpired;
            _tmpDateExpired = _cursor.getLong(_cursorIndexOfDateExpired);
            _result = new Recorded(_tmpId,_tmpIdBroadcast,_tmpIdChannel,_tmpName,_tmpDateStart,_tmpDateEnd,_tmpPlayable,_tmpDateExpired);
          } else {
            // Maybe.fromCallable treats a null return as completion without a value rather than as
            // an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
