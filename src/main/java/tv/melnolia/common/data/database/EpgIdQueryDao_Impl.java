/*
 * Implements the epg_id_query DAO on one RoomDatabase. The constructor builds one SQL adapter for
 * each kind of write and reuses it on every call. Each write method wraps its adapter call in a
 * transaction that commits only when setTransactionSuccessful is reached, so a thrown exception
 * rolls the write back. The two reads bind their arguments into a pooled RoomSQLiteQuery, walk the
 * cursor and map each row into an EpgIdQuery the same way, then close the cursor and release the
 * query in finally.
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

import tv.melnolia.common.model.entity.EpgIdQuery;

/**
 * Room DAO implementation for the `epg_id_query` table. A null id is written as NULL and
 * SQLite then assigns the next one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EpgIdQueryDao_Impl implements EpgIdQueryDao {
  // Every method first calls assertNotSuspendingTransaction on this handle, and the write methods
  // open their transactions on it.
  private final RoomDatabase __db;

  // Uses OR REPLACE, so inserting a row whose id already exists overwrites that row instead of
  // failing.
  private final EntityInsertionAdapter<EpgIdQuery> __insertionAdapterOfEpgIdQuery;

  private final EntityDeletionOrUpdateAdapter<EpgIdQuery> __deletionAdapterOfEpgIdQuery;

  // Binds the id twice, as the new value and in the WHERE clause, so an update never moves a row
  // to another id.
  private final EntityDeletionOrUpdateAdapter<EpgIdQuery> __updateAdapterOfEpgIdQuery;

  // Compiled once and shared, so deleteAll must hand it back with release after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EpgIdQueryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpgIdQuery = new EntityInsertionAdapter<EpgIdQuery>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `epg_id_query` (`id`,`catchup`,`epg_ids`,`is_unlocked`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpgIdQuery value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getCatchup());
        if (value.getEpg_ids() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEpg_ids());
        }
        final int _tmpIsUnlocked;
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        _tmpIsUnlocked = value.is_unlocked() ? 1 : 0;
        stmt.bindLong(4, _tmpIsUnlocked);
      }
    };
    this.__deletionAdapterOfEpgIdQuery = new EntityDeletionOrUpdateAdapter<EpgIdQuery>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `epg_id_query` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpgIdQuery value) {
        // With a null id the statement becomes WHERE id = NULL, which SQL never treats as true, so
        // nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfEpgIdQuery = new EntityDeletionOrUpdateAdapter<EpgIdQuery>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw, so setTransactionSuccessful is skipped and
        // the caller's transaction rolls back.
        return "UPDATE OR ABORT `epg_id_query` SET `id` = ?,`catchup` = ?,`epg_ids` = ?,`is_unlocked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EpgIdQuery value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getCatchup());
        if (value.getEpg_ids() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEpg_ids());
        }
        final int _tmpIsUnlocked;
        _tmpIsUnlocked = value.is_unlocked() ? 1 : 0;
        stmt.bindLong(4, _tmpIsUnlocked);
        // The fifth placeholder is the WHERE id. A null id matches no row, so the update changes
        // nothing and reports 0.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM epg_id_query";
        return _query;
      }
    };
  }

  @Override
  public long insert(final EpgIdQuery item) {
    // Fails fast when called from inside a suspending transaction, because this blocking call
    // would not take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the stored row, which is also the row's id when a row with that id
      // was replaced.
      long _result = __insertionAdapterOfEpgIdQuery.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends EpgIdQuery> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any insert throws, none of the list is kept.
      // The ids come back in the list's order.
      List<Long> _result = __insertionAdapterOfEpgIdQuery.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EpgIdQuery item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on id only. The count of deleted rows is discarded because this method returns
      // nothing.
      __deletionAdapterOfEpgIdQuery.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final EpgIdQuery item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row with that id exists, 0 otherwise.
      _total +=__updateAdapterOfEpgIdQuery.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends EpgIdQuery> list) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per item and sums the counts. For example, three items
      // of which two exist in the table give 2.
      _total +=__updateAdapterOfEpgIdQuery.handleMultiple(list);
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
    // endTransaction, so it goes back to its owner even if the delete throws.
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
  public List<EpgIdQuery> fetchAll() {
    final String _sql = "SELECT * FROM epg_id_query";
    // Takes no bind arguments. The pooled query must be released once the cursor is done, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so the column order of SELECT *
      // does not matter. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCatchup = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup");
      final int _cursorIndexOfEpgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_ids");
      final int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlocked");
      // The cursor's row count presizes the list. An empty table yields an empty list, never null.
      final List<EpgIdQuery> _result = new ArrayList<EpgIdQuery>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EpgIdQuery _item;
        final Long _tmpId;
        // The entity's id is nullable, so a NULL column maps to null instead of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpCatchup;
        _tmpCatchup = _cursor.getInt(_cursorIndexOfCatchup);
        final String _tmpEpgIds;
        // getString returns null when epg_ids is NULL.
        _tmpEpgIds = _cursor.getString(_cursorIndexOfEpgIds);
        final boolean _tmpIsUnlocked;
        final int _tmp_IsUnlocked;
        _tmp_IsUnlocked = _cursor.getInt(_cursorIndexOfIsUnlocked);
        // Any nonzero value reads as true, so both 1 and 2 give true and only 0 gives false.
        _tmpIsUnlocked = _tmp_IsUnlocked != 0;
        _item = new EpgIdQuery(_tmpId,_tmpCatchup,_tmpEpgIds,_tmpIsUnlocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EpgIdQuery> getByCatchup(final int catchup) {
    final String _sql = "SELECT * FROM epg_id_query WHERE catchup = ?";
    // Has one placeholder, and the catchup argument is bound to it at position 1 before the query
    // runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catchup);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCatchup = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup");
      final int _cursorIndexOfEpgIds = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_ids");
      final int _cursorIndexOfIsUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_unlocked");
      // Uses the same row mapping as fetchAll. When no row has that catchup value, the result is
      // an empty list.
      final List<EpgIdQuery> _result = new ArrayList<EpgIdQuery>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EpgIdQuery _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpCatchup;
        _tmpCatchup = _cursor.getInt(_cursorIndexOfCatchup);
        final String _tmpEpgIds;
        _tmpEpgIds = _cursor.getString(_cursorIndexOfEpgIds);
        final boolean _tmpIsUnlocked;
        final int _tmp_IsUnlocked;
        _tmp_IsUnlocked = _cursor.getInt(_cursorIndexOfIsUnlocked);
        _tmpIsUnlocked = _tmp_IsUnlocked != 0;
        _item = new EpgIdQuery(_tmpId,_tmpCatchup,_tmpEpgIds,_tmpIsUnlocked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
