/*
 * Implements the genre DAO on a RoomDatabase. The constructor prepares insert, delete and update
 * adapters plus a shared DELETE statement, and later calls reuse them. Every write runs in its own
 * transaction that commits only after the adapter call returns, so an exception leaves the table
 * unchanged. fetchAll queries on the calling thread, while getAll wraps the same row mapping in an
 * RxJava Maybe that runs the query only when subscribed. Genre ids are primitive longs, so the id
 * is always bound as a number, never NULL.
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

import tv.melnolia.common.model.entity.Genre;

/**
 * Room DAO implementation for the `genre` table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GenreDao_Impl implements GenreDao {
  private final RoomDatabase __db;

  // Uses OR REPLACE, so inserting a genre whose id already exists overwrites that row.
  private final EntityInsertionAdapter<Genre> __insertionAdapterOfGenre;

  private final EntityDeletionOrUpdateAdapter<Genre> __deletionAdapterOfGenre;

  private final EntityDeletionOrUpdateAdapter<Genre> __updateAdapterOfGenre;

  // Shared compiled statement, so deleteAll must release it after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GenreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGenre = new EntityInsertionAdapter<Genre>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `genre` (`id`,`name`,`image`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Genre value) {
        // The id is a primitive long, so it is bound directly with no null branch.
        stmt.bindLong(1, value.getId());
        // A null name or image is written as SQL NULL.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
      }
    };
    this.__deletionAdapterOfGenre = new EntityDeletionOrUpdateAdapter<Genre>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `genre` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Genre value) {
        // Matches on id only, so the name and image of the passed genre play no part.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGenre = new EntityDeletionOrUpdateAdapter<Genre>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and in WHERE, so the row keeps its id and only
        // name and image change.
        return "UPDATE OR ABORT `genre` SET `id` = ?,`name` = ?,`image` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Genre value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        // WHERE id means a genre with no stored row changes nothing, and handle then returns 0.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM genre";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Genre item) {
    // Rejects calls made from inside a suspending transaction. The transaction below rolls back
    // unless the insert returns normally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGenre.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Genre> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are inserted in one transaction, so one failure discards the whole list. The ids
      // come back in list order.
      List<Long> _result = __insertionAdapterOfGenre.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Genre item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGenre.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Genre item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 1 if a row with this id existed, otherwise 0.
      _total +=__updateAdapterOfGenre.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Genre> list) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Counts are summed across items. For example, two existing genres and one unknown genre
      // give 2.
      _total +=__updateAdapterOfGenre.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Released in finally, after the transaction ends, so the shared statement goes back even when
    // the delete throws.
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
  public List<Genre> fetchAll() {
    final String _sql = "SELECT * FROM genre";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      // Column positions are resolved by name once, and the list is presized from the row count.
      // An empty table gives an empty list.
      final List<Genre> _result = new ArrayList<Genre>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Genre _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        // getString returns null for a NULL name or image, which passes straight into the Genre.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item = new Genre(_tmpId,_tmpName,_tmpImage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The query object is built now, but the SQL runs only when the Maybe is subscribed, on the
  // subscriber's thread, and it runs again for each subscription.
  @Override
  public Maybe<List<Genre>> getAll() {
    // ORDER BY name uses SQLite's default BINARY collation, so uppercase names sort before
    // lowercase ones, for example "Zeta" before "alpha".
    final String _sql = "SELECT * FROM genre ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable always returns a list, so the Maybe emits a list, possibly empty, rather than
    // completing empty.
    return Maybe.fromCallable(new Callable<List<Genre>>() {
      @Override
      public List<Genre> call() throws Exception {
        // Only the cursor is closed after each run. The bound query stays available for later
        // subscriptions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final List<Genre> _result = new ArrayList<Genre>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Genre _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            _item = new Genre(_tmpId,_tmpName,_tmpImage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage-collected, because every
        // subscription reuses it.
        _statement.release();
      }
    });
  }
}
