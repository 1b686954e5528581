/*
 * Maps Tip objects to rows of the tip table (id, firstAdded, count) and back through Room. Every
 * write method asserts it is not inside a suspending transaction, then runs its statement in its
 * own transaction. The transaction is ended in finally and is marked successful only after the
 * statement returns, so an exception rolls it back. The adapters and shared delete statements are
 * built once in the constructor and reused by every call. Reads bind a pooled query, copy each
 * cursor row into a new Tip, and release the cursor and query in finally.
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

import java.util.ArrayList;
import java.util.List;

import tv.melnolia.common.model.entity.Tip;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TipDao_Impl implements TipDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Tip> __insertionAdapterOfTip;

  private final EntityDeletionOrUpdateAdapter<Tip> __deletionAdapterOfTip;

  private final EntityDeletionOrUpdateAdapter<Tip> __updateAdapterOfTip;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTipsOlderThan;

  public TipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert, delete and update adapters each hold one SQL string and a bind method that
    // copies Tip getters into the numbered placeholders.
    this.__insertionAdapterOfTip = new EntityInsertionAdapter<Tip>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means inserting a Tip whose id matches an existing row replaces that row
        // instead of failing, so insert also works as an upsert.
        return "INSERT OR REPLACE INTO `tip` (`id`,`firstAdded`,`count`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tip value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFirstAdded());
        stmt.bindLong(3, value.getCount());
      }
    };
    this.__deletionAdapterOfTip = new EntityDeletionOrUpdateAdapter<Tip>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tip` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tip value) {
        // Deletion matches on id alone, so the firstAdded and count of the passed Tip do not
        // affect which row is removed.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTip = new EntityDeletionOrUpdateAdapter<Tip>(__db) {
      @Override
      public String createQuery() {
        // Slot 4 binds the same id as slot 1, so the row is found by its current id and that id is
        // written back unchanged.
        return "UPDATE OR ABORT `tip` SET `id` = ?,`firstAdded` = ?,`count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tip value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFirstAdded());
        stmt.bindLong(3, value.getCount());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tip";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTipsOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict: with a cutoff of 100, a row with firstAdded 99 is removed but
        // a row with exactly 100 is kept.
        final String _query = "DELETE FROM tip WHERE firstAdded < ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Tip tip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row, read inside the same transaction as
      // the insert.
      long _result = __insertionAdapterOfTip.insertAndReturnId(tip);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Tip> tips) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned list has one id per input element, in the order of the input list.
      List<Long> _result = __insertionAdapterOfTip.insertAndReturnIdsList(tips);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Tip tip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTip.handle(tip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Tip tip) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count is the number of rows the UPDATE changed; it is 0 when no row has the Tip's id.
      _total +=__updateAdapterOfTip.handle(tip);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Tip> tips) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter sums the changed-row counts over the whole list inside one transaction, so a
      // failure partway rolls back the earlier updates too.
      _total +=__updateAdapterOfTip.handleMultiple(tips);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and released only after it
    // ends. Releasing it lets later calls reuse the same compiled statement.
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
  public void deleteTipsOlderThan(final long firstAddedBefore) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTipsOlderThan.acquire();
    int _argIndex = 1;
    // The cutoff is bound before the transaction begins, since the statement is prepared and held
    // by this call until release.
    _stmt.bindLong(_argIndex, firstAddedBefore);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTipsOlderThan.release(_stmt);
    }
  }

  @Override
  public List<Tip> fetchAll() {
    final String _sql = "SELECT * FROM tip";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "firstAdded");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      // The list is presized to the cursor's row count; an empty table yields an empty list, never
      // null.
      final List<Tip> _result = new ArrayList<Tip>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Tip _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpFirstAdded;
        _tmpFirstAdded = _cursor.getLong(_cursorIndexOfFirstAdded);
        final int _tmpCount;
        // count is read as an int, while id and firstAdded are read as longs, matching the Tip
        // constructor.
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _item = new Tip(_tmpId,_tmpFirstAdded,_tmpCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Tip getTipWithId(final long id) {
    final String _sql = "SELECT * FROM tip WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "firstAdded");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final Tip _result;
      // Only the first row is read. When nothing matches, the method returns null rather than
      // throwing, so callers must check for null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpFirstAdded;
        _tmpFirstAdded = _cursor.getLong(_cursorIndexOfFirstAdded);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        _result = new Tip(_tmpId,_tmpFirstAdded,_tmpCount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when reading a column throws, so the
      // pooled query is always returned.
      _cursor.close();
      _statement.release();
    }
  }
}
