/*
 * Implements the group_ch DAO on a RoomDatabase. The constructor prepares insert, delete and
 * update adapters and a shared DELETE statement, and every write reuses them. Each write runs in
 * its own transaction that commits only once the adapter returns, so a failure rolls it back.
 * fetchAll reads on the calling thread, while getAll and getGroupById bind their query up front
 * and wrap it in an RxJava Maybe that runs it when subscribed. All three reads map a row the same
 * way: a nullable id, the name string, and the system flag decoded from 0 or nonzero.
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

import tv.melnolia.common.model.entity.GroupCh;

/**
 * Room DAO implementation for the `group_ch` table. A null id is written as NULL and
 * SQLite then assigns the next one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupChDao_Impl implements GroupChDao {
  private final RoomDatabase __db;

  // Uses OR REPLACE, so inserting a group with an id that is already stored overwrites that row.
  private final EntityInsertionAdapter<GroupCh> __insertionAdapterOfGroupCh;

  private final EntityDeletionOrUpdateAdapter<GroupCh> __deletionAdapterOfGroupCh;

  private final EntityDeletionOrUpdateAdapter<GroupCh> __updateAdapterOfGroupCh;

  // Shared compiled statement that deleteAll acquires and must release after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GroupChDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupCh = new EntityInsertionAdapter<GroupCh>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `group_ch` (`id`,`name`,`system`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupCh value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmpSystem;
        // The system flag is stored as 1 for true and 0 for false.
        _tmpSystem = value.getSystem() ? 1 : 0;
        stmt.bindLong(3, _tmpSystem);
      }
    };
    this.__deletionAdapterOfGroupCh = new EntityDeletionOrUpdateAdapter<GroupCh>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `group_ch` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupCh value) {
        // A null id binds NULL, and WHERE id = NULL matches no row, so nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfGroupCh = new EntityDeletionOrUpdateAdapter<GroupCh>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw, which skips setTransactionSuccessful and
        // rolls the update back.
        return "UPDATE OR ABORT `group_ch` SET `id` = ?,`name` = ?,`system` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupCh value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmpSystem;
        _tmpSystem = value.getSystem() ? 1 : 0;
        stmt.bindLong(3, _tmpSystem);
        // The WHERE id comes last. A null id or an unknown id changes no row, so handle returns 0.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM group_ch";
        return _query;
      }
    };
  }

  @Override
  public long insert(final GroupCh item) {
    // Rejects calls from inside a suspending transaction, then runs the insert in a transaction
    // that is committed only if it returns normally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGroupCh.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends GroupCh> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted atomically, and the returned ids follow list order.
      List<Long> _result = __insertionAdapterOfGroupCh.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GroupCh item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id alone. The deleted-row count is dropped because this method returns nothing.
      __deletionAdapterOfGroupCh.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final GroupCh item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so a match gives 1 and no match gives 0.
      _total +=__updateAdapterOfGroupCh.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends GroupCh> list) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the per-item counts. For example, updating groups with ids 1, 2 and 99 when only 1
      // and 2 exist returns 2.
      _total +=__updateAdapterOfGroupCh.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is returned even if the delete throws.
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
  public List<GroupCh> fetchAll() {
    final String _sql = "SELECT * FROM group_ch";
    // Takes no arguments. The finally block closes the cursor and releases the pooled query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name, so SELECT * column order does not matter. A missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
      // Presized from the row count. An empty table yields an empty list.
      final List<GroupCh> _result = new ArrayList<GroupCh>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupCh _item;
        final Long _tmpId;
        // The entity's id is nullable, so a NULL column becomes null instead of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpSystem;
        final int _tmp_System;
        _tmp_System = _cursor.getInt(_cursorIndexOfSystem);
        // Any nonzero value means true. For example, a stored 1 gives true and a stored 0 gives
        // false.
        _tmpSystem = _tmp_System != 0;
        _item = new GroupCh(_tmpId,_tmpName,_tmpSystem);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The query is prepared here, but it runs only on subscription, and again for each subscriber.
  @Override
  public Maybe<List<GroupCh>> getAll() {
    // Rows come sorted by ascending id, so ids stored as 3, 1, 2 arrive as 1, 2, 3.
    final String _sql = "SELECT * FROM group_ch ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable always returns a list, so the Maybe emits a list, possibly empty, and does not
    // complete empty.
    return Maybe.fromCallable(new Callable<List<GroupCh>>() {
      @Override
      public List<GroupCh> call() throws Exception {
        // Runs on the subscriber's thread. Only the cursor is closed here, so the query can serve
        // later subscriptions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
          final List<GroupCh> _result = new ArrayList<GroupCh>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupCh _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpSystem;
            final int _tmp_System;
            _tmp_System = _cursor.getInt(_cursorIndexOfSystem);
            _tmpSystem = _tmp_System != 0;
            _item = new GroupCh(_tmpId,_tmpName,_tmpSystem);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage-collected, since every
        // subscription reuses it.
        _statement.release();
      }
    });
  }

  // Binds the id at once and defers the lookup to subscription time.
  @Override
  public Maybe<GroupCh> getGroupById(final long id) {
    final String _sql = "SELECT * FROM group_ch WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is fixed at bind time, so every later subscription looks up this same id.
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<GroupCh>() {
      @Override
      public GroupCh call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "system");
          final GroupCh _result;
          // Only the first row is read. With no matching row the callable returns null, which
          // makes Maybe.fromCallable complete empty instead of emitting a value.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpSystem;
            final int _tmp_System;
            _tmp_System = _cursor.getInt(_cursorIndexOfSystem);
            _tmpSystem = _tmp_System != 0;
            _result = new GroupCh(_tmpId,_tmpName,_tmpSystem);
          } else {
            // A null result here turns into an empty Maybe rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only on garbage collection of the callable, because resubscribing reruns this
        // same bound query.
        _statement.release();
      }
    });
  }
}
