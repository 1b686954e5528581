/*
 * Implements RecentlyWatchedDao against the RecentlyWatched table through a RoomDatabase, turning
 * each call into a parameterised SQL statement. The constructor builds reusable insert, delete and
 * update adapters and two shared delete statements once. Every write method then wraps its
 * statement in a transaction that is marked successful only after the statement returns, so a
 * thrown error rolls it back. Reads map each cursor row to a RecentlyWatched by column name, and
 * syncRequired is stored as 1 or 0. fetchAll and the broadcast lookup query at once on the calling
 * thread, while getAll defers its query until the returned Maybe is subscribed.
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

import tv.melnolia.common.model.entity.RecentlyWatched;

/**
 * Room DAO implementation for the `RecentlyWatched` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentlyWatchedDao_Impl implements RecentlyWatchedDao {
  // Every statement runs against this database, and it also begins and ends the transactions each
  // write opens.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentlyWatched> __insertionAdapterOfRecentlyWatched;

  private final EntityDeletionOrUpdateAdapter<RecentlyWatched> __deletionAdapterOfRecentlyWatched;

  private final EntityDeletionOrUpdateAdapter<RecentlyWatched> __updateAdapterOfRecentlyWatched;

  // These statements are compiled once and handed out by acquire. Each user must release them,
  // which deleteAll and removeLocallyAddedItems do in their finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfRemoveLocallyAddedItems;

  public RecentlyWatchedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentlyWatched = new EntityInsertionAdapter<RecentlyWatched>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row conflicting with an existing one under a uniqueness
        // constraint deletes the old row and writes the new one, instead of making the insert
        // fail.
        return "INSERT OR REPLACE INTO `RecentlyWatched` (`broadcastId`,`channelId`,`currentOffset`,`lastUpdate`,`syncRequired`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentlyWatched value) {
        stmt.bindLong(1, value.getBroadcastId());
        stmt.bindLong(2, value.getChannelId());
        stmt.bindLong(3, value.getCurrentOffset());
        stmt.bindLong(4, value.getLastUpdate());
        final int _tmpSyncRequired;
        // SQLite has no boolean type, so syncRequired is stored as 1 for true and 0 for false. The
        // read paths treat any non-zero value as true.
        _tmpSyncRequired = value.getSyncRequired() ? 1 : 0;
        stmt.bindLong(5, _tmpSyncRequired);
      }
    };
    this.__deletionAdapterOfRecentlyWatched = new EntityDeletionOrUpdateAdapter<RecentlyWatched>(__db) {
      @Override
      public String createQuery() {
        // The delete matches on broadcastId alone, so the other fields of the passed object play
        // no part.
        return "DELETE FROM `RecentlyWatched` WHERE `broadcastId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentlyWatched value) {
        stmt.bindLong(1, value.getBroadcastId());
      }
    };
    this.__updateAdapterOfRecentlyWatched = new EntityDeletionOrUpdateAdapter<RecentlyWatched>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw. The transaction
        // opened by update then ends without being marked successful and rolls back.
        return "UPDATE OR ABORT `RecentlyWatched` SET `broadcastId` = ?,`channelId` = ?,`currentOffset` = ?,`lastUpdate` = ?,`syncRequired` = ? WHERE `broadcastId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentlyWatched value) {
        stmt.bindLong(1, value.getBroadcastId());
        stmt.bindLong(2, value.getChannelId());
        stmt.bindLong(3, value.getCurrentOffset());
        stmt.bindLong(4, value.getLastUpdate());
        final int _tmpSyncRequired;
        _tmpSyncRequired = value.getSyncRequired() ? 1 : 0;
        stmt.bindLong(5, _tmpSyncRequired);
        // The sixth parameter is the WHERE key, read from the same getBroadcastId as parameter 1.
        // An update therefore rewrites the row that has that broadcastId and sets its broadcastId
        // to the same value.
        stmt.bindLong(6, value.getBroadcastId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RecentlyWatched";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveLocallyAddedItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with syncRequired = 1 and lastUpdate strictly below the bound value are
        // deleted. With 1000 bound, a flagged row at 999 goes, a flagged row at 1000 stays, and
        // unflagged rows stay whatever their lastUpdate is.
        final String _query = "DELETE FROM RecentlyWatched WHERE syncRequired = 1 AND lastUpdate < ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final RecentlyWatched item) {
    // Throws if the current thread is inside a suspending transaction, because this method blocks
    // while it works.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the row just written.
      long _result = __insertionAdapterOfRecentlyWatched.insertAndReturnId(item);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends RecentlyWatched> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written in one transaction, so a failure on any of them rolls back the whole
      // list. The ids come back in the list's iteration order.
      List<Long> _result = __insertionAdapterOfRecentlyWatched.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecentlyWatched item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No count is returned, so deleting an item whose broadcastId has no stored row simply
      // changes nothing.
      __deletionAdapterOfRecentlyWatched.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RecentlyWatched item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has the item's
      // broadcastId.
      _total +=__updateAdapterOfRecentlyWatched.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends RecentlyWatched> list) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple sums the changed rows over the list. For example, three items of which one
      // has no stored row give 2.
      _total +=__updateAdapterOfRecentlyWatched.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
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
  public void removeLocallyAddedItems(final long olderThan) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveLocallyAddedItems.acquire();
    int _argIndex = 1;
    // The single placeholder in the shared query is bound for this call before the transaction
    // starts.
    _stmt.bindLong(_argIndex, olderThan);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveLocallyAddedItems.release(_stmt);
    }
  }

  @Override
  public List<RecentlyWatched> fetchAll() {
    final String _sql = "SELECT * FROM RecentlyWatched";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per query, so the table's column order does not
      // matter. A missing column throws.
      final int _cursorIndexOfBroadcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfCurrentOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOffset");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfSyncRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "syncRequired");
      // The list is presized to the cursor's row count, so adding rows never grows it.
      final List<RecentlyWatched> _result = new ArrayList<RecentlyWatched>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentlyWatched _item;
        final long _tmpBroadcastId;
        _tmpBroadcastId = _cursor.getLong(_cursorIndexOfBroadcastId);
        final long _tmpChannelId;
        _tmpChannelId = _cursor.getLong(_cursorIndexOfChannelId);
        final long _tmpCurrentOffset;
        _tmpCurrentOffset = _cursor.getLong(_cursorIndexOfCurrentOffset);
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        final boolean _tmpSyncRequired;
        final int _tmp_SyncRequired;
        _tmp_SyncRequired = _cursor.getInt(_cursorIndexOfSyncRequired);
        _tmpSyncRequired = _tmp_SyncRequired != 0;
        _item = new RecentlyWatched(_tmpBroadcastId,_tmpChannelId,_tmpCurrentOffset,_tmpLastUpdate,_tmpSyncRequired);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<List<RecentlyWatched>> getAll() {
    // Newest first: stored lastUpdate values 100, 300 and 200 come back as 300, 200, 100.
    final String _sql = "SELECT * FROM RecentlyWatched ORDER BY lastUpdate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs only when the Maybe is subscribed, and again on each new subscription, on
    // whatever thread does the subscribing. The callable always returns a list, possibly empty, so
    // this Maybe emits a value rather than completing empty.
    return Maybe.fromCallable(new Callable<List<RecentlyWatched>>() {
      @Override
      public List<RecentlyWatched> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBroadcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfCurrentOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOffset");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          final int _cursorIndexOfSyncRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "syncRequired");
          final List<RecentlyWatched> _result = new ArrayList<RecentlyWatched>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentlyWatched _item;
            final long _tmpBroadcastId;
            _tmpBroadcastId = _cursor.getLong(_cursorIndexOfBroadcastId);
            final long _tmpChannelId;
            _tmpChannelId = _cursor.getLong(_cursorIndexOfChannelId);
            final long _tmpCurrentOffset;
            _tmpCurrentOffset = _cursor.getLong(_cursorIndexOfCurrentOffset);
            final long _tmpLastUpdate;
            _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
            final boolean _tmpSyncRequired;
            final int _tmp_SyncRequired;
            _tmp_SyncRequired = _cursor.getInt(_cursorIndexOfSyncRequired);
            _tmpSyncRequired = _tmp_SyncRequired != 0;
            _item = new RecentlyWatched(_tmpBroadcastId,_tmpChannelId,_tmpCurrentOffset,_tmpLastUpdate,_tmpSyncRequired);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused by every subscription, so it is released only when this Callable
      // is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public RecentlyWatched getRecentlyWatchedByBroadcastId(final long broadcastId) {
    // Returns null when nothing matches, although the interface declares a non-null result.
    final String _sql = "SELECT * FROM RecentlyWatched where broadcastId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, broadcastId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBroadcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcastId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfCurrentOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "currentOffset");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
      final int _cursorIndexOfSyncRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "syncRequired");
      final RecentlyWatched _result;
      // moveToFirst reads just the first matching row; any further rows with the same broadcastId
      // are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpBroadcastId;
        _tmpBroadcastId = _cursor.getLong(_cursorIndexOfBroadcastId);
        final long _tmpChannelId;
        _tmpChannelId = _cursor.getLong(_cursorIndexOfChannelId);
        final long _tmpCurrentOffset;
        _tmpCurrentOffset = _cursor.getLong(_cursorIndexOfCurrentOffset);
        final long _tmpLastUpdate;
        _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
        final boolean _tmpSyncRequired;
        final int _tmp_SyncRequired;
        _tmp_SyncRequired = _cursor.getInt(_cursorIndexOfSyncRequired);
        _tmpSyncRequired = _tmp_SyncRequired != 0;
        _result = new RecentlyWatched(_tmpBroadcastId,_tmpChannelId,_tmpCurrentOffset,_tmpLastUpdate,_tmpSyncRequired);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and statement are released on both the found and the not-found path.
      _statement.release();
    }
  }
}
