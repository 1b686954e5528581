/*
 * Stores Channel records in the SQLite `channel` table through Room and turns query rows back into
 * Channel, GroupChannel, CatchupLength and IdEpg objects. Writes go through three statement
 * adapters built once in the constructor, plus one shared delete-all statement, and each write
 * runs in its own transaction on the shared RoomDatabase. Blocking reads query on the calling
 * thread and release their statement at once. Maybe reads bind now, query on each subscription,
 * and release the statement only when the callable is finalized. Both converter fields serve the
 * write binders and every Channel read, so list columns round-trip through the same pair.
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

import tv.melnolia.common.data.database.converters.ConverterApiChannelProtocol;
import tv.melnolia.common.data.database.converters.ConverterApiContentSource;
import tv.melnolia.common.model.entity.ApiChannelProtocol;
import tv.melnolia.common.model.entity.ApiContentSource;
import tv.melnolia.common.model.entity.BroadcastTime;
import tv.melnolia.common.model.entity.CatchupLength;
import tv.melnolia.common.model.entity.Channel;
import tv.melnolia.common.model.entity.GroupChannel;
import tv.melnolia.common.model.entity.IdEpg;
import tv.melnolia.common.model.entity.ParentalLock;

/**
 * Implements ChannelDao on top of one RoomDatabase handed in at construction; the instance holds
 * no row data of its own, only prepared-statement helpers and two converters, so all state lives
 * in the database and every method reads or writes it directly.
 */
@SuppressWarnings("unchecked")
public final class ChannelDao_Impl implements ChannelDao {
  /**
   * Database every method goes through: writes open and close transactions on it, and reads pass
   * it to DBUtil.query. Begin and end calls on it must stay paired, which is why each write ends
   * its transaction in a finally block.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Channel rows with INSERT OR REPLACE, so a row that clashes with an existing one
   * on a unique constraint replaces it instead of failing. The binder flattens the nested
   * ParentalLock and BroadcastTime objects into their own columns.
   */
  private final EntityInsertionAdapter<Channel> __insertionAdapterOfChannel;

  /**
   * Deletes by the `id` column alone; no other field of the Channel passed in is read, so a
   * Channel holding just the right id is enough to remove its row.
   */
  private final EntityDeletionOrUpdateAdapter<Channel> __deletionAdapterOfChannel;

  /**
   * Rewrites every column of the row whose `id` matches the Channel passed in; a conflict makes
   * SQLite abort the statement, unlike the replace behaviour of the insert adapter.
   */
  private final EntityDeletionOrUpdateAdapter<Channel> __updateAdapterOfChannel;

  /**
   * One delete-all statement held for the life of this object and lent out through acquire and
   * release, so repeated deleteAll calls reuse the compiled SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Turns a List of ApiContentSource into the single string stored in `content_sources` and back.
   * The same instance serves the binders and every read, so the string format only has to agree
   * with itself.
   */
  private final ConverterApiContentSource __converterApiContentSource = new ConverterApiContentSource();

  /**
   * Turns the List of ApiChannelProtocol held by Channel.getOrder into the string stored in the
   * `order` column and back, shared in the same way as the content-source converter.
   */
  private final ConverterApiChannelProtocol __converterApiChannelProtocol = new ConverterApiChannelProtocol();

  /**
   * Builds the four statement helpers against the given database; each one's SQL comes from its
   * createQuery override, and nothing touches the database until a DAO method runs.
   */
  public ChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannel = new EntityInsertionAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        // Sixteen columns in a fixed order; the bind method below fills placeholders 1 to 16 in
        // exactly this order, so a column added or moved here must be moved in the binder too, or
        // values land in the wrong columns.
        return "INSERT OR REPLACE INTO `channel` (`id`,`name`,`id_epg`,`timeshift`,`catchup_length`,`pvr`,`channel_order`,`content_sources`,`order`,`isRadio`,`hd`,`lock_enabled`,`lock_from`,`lock_to`,`broadcast_time_from`,`broadcast_time_to`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Channel into the insert placeholders. Each nullable field becomes SQL NULL when
      // absent, and the nested lock and broadcast objects spread over their own columns so they
      // can be rebuilt on read.
      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
        // The id is a primitive long and is always bound; it is the value the delete and update
        // statements match on.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // id_epg is an Integer and may be absent; a NULL here never equals any value in the
        // `id_epg = ?` lookups, so such a channel never comes back from them.
        if (value.getId_epg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_epg());
        }

        // Three-state Boolean stored as an integer: null binds NULL, true binds 1, false binds 0.
        // For example Boolean.FALSE is stored as 0 and read back as 0 != 0, which is false, so all
        // three states survive a round trip.
        final Integer _tmp;
        if (value.getTimeshift() == null) {
          _tmp = null;
        } else {
          _tmp = value.getTimeshift() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // catchup_length is an Integer and may be NULL; the catch-up queries further down compare
        // and order on this column.
        if (value.getCatchup_length() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCatchup_length());
        }

        // pvr is encoded like timeshift: NULL for null, 1 for true, 0 for false.
        final Integer _tmp_1;
        if (value.getPvr() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getPvr() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        // channel_order may be NULL; getAllChannels sorts by this column, where SQLite places NULL
        // values before all numbers in ascending order.
        if (value.getChannel_order() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getChannel_order());
        }
        final String _tmp_2;
        // The whole source list becomes one string. When the converter hands back null, NULL is
        // bound, and the read side passes that null straight back into fromString.
        _tmp_2 = __converterApiContentSource.fromList(value.getContent_sources());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        // The protocol list from getOrder goes into the column named `order`, which needs the
        // backquotes in the SQL above because ORDER is an SQL keyword.
        _tmp_3 = __converterApiChannelProtocol.fromList(value.getOrder());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        // isRadio and hd are primitive booleans, so they are always written as 1 or 0 and never as
        // NULL.
        final int _tmp_4;
        _tmp_4 = value.isRadio() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getHd() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        // The lock occupies columns 12 to 14. A missing lock writes NULL to all three, and the
        // reads return a null lock only when all three are NULL. A present lock always writes
        // lock_enabled as 1 or 0, so even ParentalLock(false, null, null) is stored as 0, NULL,
        // NULL and read back as an object, not as null.
        final ParentalLock _tmpParental_lock = value.getParental_lock();
        if (_tmpParental_lock != null) {
          final int _tmp_6;
          _tmp_6 = _tmpParental_lock.getEnabled() ? 1 : 0;
          stmt.bindLong(12, _tmp_6);
          if (_tmpParental_lock.getFrom() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpParental_lock.getFrom());
          }
          if (_tmpParental_lock.getTo() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpParental_lock.getTo());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The broadcast time occupies columns 15 and 16 as two integers; a missing object writes
        // NULL to both, which the reads turn back into a null BroadcastTime.
        final BroadcastTime _tmpBroadcast_time = value.getBroadcast_time();
        if (_tmpBroadcast_time != null) {
          stmt.bindLong(15, _tmpBroadcast_time.getFrom());
          stmt.bindLong(16, _tmpBroadcast_time.getTo());
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    // Delete statement with one placeholder bound from the item's id; a Channel whose id matches
    // no row deletes nothing and raises no error.
    this.__deletionAdapterOfChannel = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `channel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfChannel = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        // Same sixteen columns as the insert, then the WHERE placeholder as the seventeenth. OR
        // ABORT makes a constraint violation fail the statement and raise an error.
        return "UPDATE OR ABORT `channel` SET `id` = ?,`name` = ?,`id_epg` = ?,`timeshift` = ?,`catchup_length` = ?,`pvr` = ?,`channel_order` = ?,`content_sources` = ?,`order` = ?,`isRadio` = ?,`hd` = ?,`lock_enabled` = ?,`lock_from` = ?,`lock_to` = ?,`broadcast_time_from` = ?,`broadcast_time_to` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Channel value) {
        // Placeholders 1 to 16 are filled exactly as in the insert binder, so the two binders must
        // be changed together whenever a column changes.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getId_epg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId_epg());
        }

        final Integer _tmp;
        if (value.getTimeshift() == null) {
          _tmp = null;
        } else {
          _tmp = value.getTimeshift() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getCatchup_length() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCatchup_length());
        }

        final Integer _tmp_1;
        if (value.getPvr() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getPvr() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        if (value.getChannel_order() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getChannel_order());
        }
        final String _tmp_2;
        _tmp_2 = __converterApiContentSource.fromList(value.getContent_sources());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __converterApiChannelProtocol.fromList(value.getOrder());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.isRadio() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getHd() ? 1 : 0;
        stmt.bindLong(11, _tmp_5);
        final ParentalLock _tmpParental_lock = value.getParental_lock();
        if (_tmpParental_lock != null) {
          final int _tmp_6;
          _tmp_6 = _tmpParental_lock.getEnabled() ? 1 : 0;
          stmt.bindLong(12, _tmp_6);
          if (_tmpParental_lock.getFrom() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpParental_lock.getFrom());
          }
          if (_tmpParental_lock.getTo() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpParental_lock.getTo());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        final BroadcastTime _tmpBroadcast_time = value.getBroadcast_time();
        if (_tmpBroadcast_time != null) {
          stmt.bindLong(15, _tmpBroadcast_time.getFrom());
          stmt.bindLong(16, _tmpBroadcast_time.getTo());
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The WHERE placeholder takes the same id bound at position 1, so an update can never move
        // a row to a new id; it only rewrites the row that already has that id.
        stmt.bindLong(17, value.getId());
      }
    };
    // Statement shared by deleteAll; acquire hands out the compiled statement and release returns
    // it for the next call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every channel row is removed in one statement.
        final String _query = "DELETE FROM channel";
        return _query;
      }
    };
  }

  /**
   * Inserts one channel and returns the row id from insertAndReturnId. The transaction is marked
   * successful only after the write returns, so if the insert throws, endTransaction in the
   * finally block rolls the write back and the exception reaches the caller.
   */
  @Override
  public long insert(final Channel item) {
    // Room check that refuses this blocking call while a suspending Room transaction is open,
    // before any transaction is started here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfChannel.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all channels in one transaction, so a failure on any item rolls back the whole batch.
   * The returned ids follow the order of the input list; an empty list writes nothing and gives an
   * empty result.
   */
  @Override
  public List<Long> insert(final List<? extends Channel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfChannel.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with the item's id inside a transaction. The count returned by handle is
   * dropped, so callers cannot tell whether a row was actually there.
   */
  @Override
  public void delete(final Channel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChannel.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the update changed: 1 when a row with the item's id exists, 0 when none
   * does. The running total starts at 0, so the result is that single count.
   */
  @Override
  public int update(final Channel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfChannel.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every channel in one transaction and returns the summed row counts. For example, three
   * channels of which two ids exist in the table give 2, and an empty list gives 0.
   */
  @Override
  public int update(final List<? extends Channel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfChannel.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the table. The shared statement is acquired before the transaction and released in the
   * finally block after endTransaction, so it goes back for reuse even when the delete throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  /**
   * Returns the number of rows whose id is not NULL. COUNT always yields one row, even on an empty
   * table where it is 0, so the 0L branch only covers a cursor with no rows at all.
   */
  @Override
  public long getChannelsCount() {
    final String _sql = "select count(id) from channel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; false asks for no copy of the cursor, and null means
    // there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every channel on the calling thread. The SQL has no ORDER BY, so the list comes back in
   * whatever order SQLite returns the rows; callers that need channel_order order must sort
   * themselves or use getAllChannels.
   */
  @Override
  public List<Channel> fetchAll() {
    final String _sql = "SELECT * FROM channel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so the order of columns in SELECT *
      // does not matter; a renamed or missing column makes getColumnIndexOrThrow throw before any
      // row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
      final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
      final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
      final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
      final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
      final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
      final int _cursorIndexOfLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
      final int _cursorIndexOfLockFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
      final int _cursorIndexOfLockTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
      final int _cursorIndexOfBroadcastTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
      final int _cursorIndexOfBroadcastTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
      // The list is sized to the row count up front; an empty table simply skips the loop and
      // returns an empty list, never null.
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        // getString yields null for a NULL name, and that null is passed on to the Channel
        // constructor unchanged.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpId_epg;
        // Nullable integers are checked with isNull first, since reading them with getInt alone
        // would not tell NULL apart from a stored number.
        if (_cursor.isNull(_cursorIndexOfIdEpg)) {
          _tmpId_epg = null;
        } else {
          _tmpId_epg = _cursor.getInt(_cursorIndexOfIdEpg);
        }
        // Reverses the three-state encoding used when binding: NULL gives null, 0 gives false and
        // any other number gives true, so a stored 2 would also read as true.
        final Boolean _tmpTimeshift;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfTimeshift)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTimeshift);
        }
        if (_tmp == null) {
          _tmpTimeshift = null;
        } else {
          _tmpTimeshift = _tmp != 0;
        }
        final Integer _tmpCatchup_length;
        if (_cursor.isNull(_cursorIndexOfCatchupLength)) {
          _tmpCatchup_length = null;
        } else {
          _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
        }
        final Boolean _tmpPvr;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPvr)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPvr);
        }
        if (_tmp_1 == null) {
          _tmpPvr = null;
        } else {
          _tmpPvr = _tmp_1 != 0;
        }
        final Integer _tmpChannel_order;
        if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
          _tmpChannel_order = null;
        } else {
          _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
        }
        // The raw string, possibly null, goes to the same converter that produced it on write,
        // which rebuilds the content-source list.
        final List<ApiContentSource> _tmpContent_sources;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
        _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
        final List<ApiChannelProtocol> _tmpOrder;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
        _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
        final boolean _tmpRadio;
        final int _tmp_4;
        // isRadio and hd are read with getInt and no NULL check, matching their primitive boolean
        // fields in Channel; any non-zero value counts as true.
        _tmp_4 = _cursor.getInt(_cursorIndexOfRadio);
        _tmpRadio = _tmp_4 != 0;
        final boolean _tmpHd;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHd);
        _tmpHd = _tmp_5 != 0;
        final ParentalLock _tmpParentalLock;
        // A lock object is built when at least one of its three columns holds a value; only a row
        // with all three NULL yields a null lock. This mirrors the binder, which writes all three
        // as NULL for a missing lock.
        if (_cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo)) {
          _tmpParentalLock = null;
        } else {
          final boolean _tmpEnabled;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfLockEnabled);
          _tmpEnabled = _tmp_6 != 0;
          final String _tmpFrom;
          _tmpFrom = _cursor.getString(_cursorIndexOfLockFrom);
          final String _tmpTo;
          _tmpTo = _cursor.getString(_cursorIndexOfLockTo);
          _tmpParentalLock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
        }
        final BroadcastTime _tmpBroadcastTime;
        // Same rule for the broadcast time: null only when both columns are NULL, otherwise both
        // columns are read as ints and wrapped in a BroadcastTime.
        if (_cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
          _tmpBroadcastTime = null;
        } else {
          final int _tmpFrom_1;
          _tmpFrom_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeFrom);
          final int _tmpTo_1;
          _tmpTo_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeTo);
          _tmpBroadcastTime = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
        }
        // The constructor takes the lock and broadcast time before the two lists, which is not the
        // column order, so these arguments must follow Channel's constructor signature and not the
        // SELECT.
        _item = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParentalLock,_tmpBroadcastTime,_tmpContent_sources,_tmpOrder,_tmpRadio,_tmpHd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Maybe that reads every channel sorted by channel_order ascending each time it is
   * subscribed. The statement is acquired here but the query only runs in call, on whatever thread
   * subscribes; the result is a list, empty when the table is empty.
   */
  @Override
  public Maybe<List<Channel>> getAllChannels() {
    final String _sql = "select * from channel order by channel_order";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        // The query runs on the subscribing thread at subscription time, not when getAllChannels
        // is called, so each subscription sees the table as it is then.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
          final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
          final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
          final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
          final int _cursorIndexOfLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
          final int _cursorIndexOfLockFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
          final int _cursorIndexOfLockTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
          final int _cursorIndexOfBroadcastTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
          final int _cursorIndexOfBroadcastTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Channel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpId_epg;
            if (_cursor.isNull(_cursorIndexOfIdEpg)) {
              _tmpId_epg = null;
            } else {
              _tmpId_epg = _cursor.getInt(_cursorIndexOfIdEpg);
            }
            final Boolean _tmpTimeshift;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTimeshift)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTimeshift);
            }
            if (_tmp == null) {
              _tmpTimeshift = null;
            } else {
              _tmpTimeshift = _tmp != 0;
            }
            final Integer _tmpCatchup_length;
            if (_cursor.isNull(_cursorIndexOfCatchupLength)) {
              _tmpCatchup_length = null;
            } else {
              _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
            }
            final Boolean _tmpPvr;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPvr)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPvr);
            }
            if (_tmp_1 == null) {
              _tmpPvr = null;
            } else {
              _tmpPvr = _tmp_1 != 0;
            }
            final Integer _tmpChannel_order;
            if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
              _tmpChannel_order = null;
            } else {
              _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
            }
            final List<ApiContentSource> _tmpContent_sources;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
            _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
            final List<ApiChannelProtocol> _tmpOrder;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
            _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
            final boolean _tmpRadio;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRadio);
            _tmpRadio = _tmp_4 != 0;
            final boolean _tmpHd;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHd);
            _tmpHd = _tmp_5 != 0;
            final ParentalLock _tmpParentalLock;
            if (_cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo)) {
              _tmpParentalLock = null;
            } else {
              final boolean _tmpEnabled;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfLockEnabled);
              _tmpEnabled = _tmp_6 != 0;
              final String _tmpFrom;
              _tmpFrom = _cursor.getString(_cursorIndexOfLockFrom);
              final String _tmpTo;
              _tmpTo = _cursor.getString(_cursorIndexOfLockTo);
              _tmpParentalLock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
            }
            final BroadcastTime _tmpBroadcastTime;
            if (_cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
              _tmpBroadcastTime = null;
            } else {
              final int _tmpFrom_1;
              _tmpFrom_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeFrom);
              final int _tmpTo_1;
              _tmpTo_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeTo);
              _tmpBroadcastTime = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
            }
            _item = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParentalLock,_tmpBroadcastTime,_tmpContent_sources,_tmpOrder,_tmpRadio,_tmpHd);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per call; the statement stays bound so the same Maybe can be
          // subscribed again, and it is released in finalize instead.
          _cursor.close();
        }
      }

      // Returns the statement to Room's pool when the callable is garbage collected, which is the
      // only point where this Maybe's statement is released.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Maybe listing the link rows of one group, in order_channel order, each with its
   * Channel attached. The INNER JOIN drops link rows whose idChannel has no matching channel row,
   * and the group id is bound now but the query runs on subscription.
   */
  @Override
  public Maybe<List<GroupChannel>> getAllChannelsByGroupId(final long groupId) {
    final String _sql = "SELECT group_channel.*, channel.* FROM group_channel INNER JOIN channel ON group_channel.idChannel = channel.id WHERE idGroup = ? order by group_channel.order_channel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return Maybe.fromCallable(new Callable<List<GroupChannel>>() {
      @Override
      public List<GroupChannel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns of the link table read by name: its own key, the channel and group ids, and
          // the position used by the ORDER BY.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group_channel");
          final int _cursorIndexOfIdChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "idChannel");
          final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
          final int _cursorIndexOfOrder_channel = CursorUtil.getColumnIndexOrThrow(_cursor, "order_channel");
          final int _cursorIndexOfId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
          final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
          final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
          final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
          final int _cursorIndexOfLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
          final int _cursorIndexOfLockFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
          final int _cursorIndexOfLockTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
          final int _cursorIndexOfBroadcastTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
          final int _cursorIndexOfBroadcastTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
          final int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName2 = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdEpg2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfTimeshift2 = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfCatchupLength2 = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
          final int _cursorIndexOfPvr2 = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
          final int _cursorIndexOfChannelOrder2 = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
          final int _cursorIndexOfContentSources2 = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
          final int _cursorIndexOfOrder2 = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfRadio2 = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
          final int _cursorIndexOfHd2 = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
          final int _cursorIndexOfLockEnabled2 = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
          final int _cursorIndexOfLockFrom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
          final int _cursorIndexOfLockTo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
          final int _cursorIndexOfBroadcastTimeFrom2 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
          final int _cursorIndexOfBroadcastTimeTo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
          final List<GroupChannel> _result = new ArrayList<GroupChannel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupChannel _item;
            final Long _tmpId;
            // The link row's key is a nullable Long, so a NULL id_group_channel reaches
            // GroupChannel as null instead of 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpIdChannel;
            _tmpIdChannel = _cursor.getLong(_cursorIndexOfIdChannel);
            final long _tmpIdGroup;
            _tmpIdGroup = _cursor.getLong(_cursorIndexOfIdGroup);
            final int _tmpOrder_channel;
            _tmpOrder_channel = _cursor.getInt(_cursorIndexOfOrder_channel);
            final Channel _tmpChannel;
            // The nested Channel is left null only when every channel-side column in the row is
            // NULL; otherwise it is built column by column as in the other reads.
            if (_cursor.isNull(_cursorIndexOfId1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIdEpg) && _cursor.isNull(_cursorIndexOfTimeshift) && _cursor.isNull(_cursorIndexOfCatchupLength) && _cursor.isNull(_cursorIndexOfPvr) && _cursor.isNull(_cursorIndexOfChannelOrder) && _cursor.isNull(_cursorIndexOfContentSources) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfRadio) && _cursor.isNull(_cursorIndexOfHd) && _cursor.isNull(_cursorIndexOfId2) && _cursor.isNull(_cursorIndexOfName2) && _cursor.isNull(_cursorIndexOfIdEpg2) && _cursor.isNull(_cursorIndexOfTimeshift2) && _cursor.isNull(_cursorIndexOfCatchupLength2) && _cursor.isNull(_cursorIndexOfPvr2) && _cursor.isNull(_cursorIndexOfChannelOrder2) && _cursor.isNull(_cursorIndexOfContentSources2) && _cursor.isNull(_cursorIndexOfOrder2) && _cursor.isNull(_cursorIndexOfRadio2) && _cursor.isNull(_cursorIndexOfHd2) && _cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo) && _cursor.isNull(_cursorIndexOfLockEnabled2) && _cursor.isNull(_cursorIndexOfLockFrom2) && _cursor.isNull(_cursorIndexOfLockTo2) && _cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo) && _cursor.isNull(_cursorIndexOfBroadcastTimeFrom2) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo2)) {
              _tmpChannel = null;
            } else {
              final long _tmpId_1;
              // From here the channel fields are decoded with the same null and boolean rules as
              // fetchAll, using the channel column indexes looked up above.
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId1);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final Integer _tmpId_epg;
              if (_cursor.isNull(_cursorIndexOfIdEpg)) {
                _tmpId_epg = null;
              } else {
                _tmpId_epg = _cursor.getInt(_cursorIndexOfIdEpg);
              }
              final Boolean _tmpTimeshift;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfTimeshift)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfTimeshift);
              }
              if (_tmp == null) {
                _tmpTimeshift = null;
              } else {
                _tmpTimeshift = _tmp != 0;
              }
              final Integer _tmpCatchup_length;
              if (_cursor.isNull(_cursorIndexOfCatchupLength)) {
                _tmpCatchup_length = null;
              } else {
                _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
              }
              final Boolean _tmpPvr;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfPvr)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfPvr);
              }
              if (_tmp_1 == null) {
                _tmpPvr = null;
              } else {
                _tmpPvr = _tmp_1 != 0;
              }
              final Integer _tmpChannel_order;
              if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
                _tmpChannel_order = null;
              } else {
                _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
              }
              final List<ApiContentSource> _tmpContent_sources;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
              // The list columns of the joined row are decoded with the same converters as the
              // single-table reads, so they follow the format the insert binder wrote.
              _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
              final List<ApiChannelProtocol> _tmpOrder;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
              _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
              final boolean _tmpRadio;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfRadio);
              _tmpRadio = _tmp_4 != 0;
              final boolean _tmpHd;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfHd);
              _tmpHd = _tmp_5 != 0;
              _cursor.getLong(_cursorIndexOfId2);
              final String _tmpName2;
              _tmpName2 = _cursor.getString(_cursorIndexOfName2);
              final Integer _tmpId_epg2;
              if (_cursor.isNull(_cursorIndexOfIdEpg2)) {
                _tmpId_epg2 = null;
              } else {
                _tmpId_epg2 = _cursor.getInt(_cursorIndexOfIdEpg2);
              }
              final Boolean _tmpTimeshift2;
              final Integer _tmp_6;
              if (_cursor.isNull(_cursorIndexOfTimeshift2)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfTimeshift2);
              }
              if (_tmp_6 == null) {
                _tmpTimeshift2 = null;
              } else {
                _tmpTimeshift2 = _tmp_6 != 0;
              }
              final Integer _tmpCatchup_length2;
              if (_cursor.isNull(_cursorIndexOfCatchupLength2)) {
                _tmpCatchup_length2 = null;
              } else {
                _tmpCatchup_length2 = _cursor.getInt(_cursorIndexOfCatchupLength2);
              }
              final Boolean _tmpPvr2;
              final Integer _tmp_7;
              if (_cursor.isNull(_cursorIndexOfPvr2)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfPvr2);
              }
              if (_tmp_7 == null) {
                _tmpPvr2 = null;
              } else {
                _tmpPvr2 = _tmp_7 != 0;
              }
              final Integer _tmpChannel_order2;
              if (_cursor.isNull(_cursorIndexOfChannelOrder2)) {
                _tmpChannel_order2 = null;
              } else {
                _tmpChannel_order2 = _cursor.getInt(_cursorIndexOfChannelOrder2);
              }
              final List<ApiContentSource> _tmpContent_sources2;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfContentSources2);
              _tmpContent_sources2 = __converterApiContentSource.fromString(_tmp_8);
              final List<ApiChannelProtocol> _tmpOrder2;
              final String _tmp_9;
              _tmp_9 = _cursor.getString(_cursorIndexOfOrder2);
              _tmpOrder2 = __converterApiChannelProtocol.fromString(_tmp_9);
              final boolean _tmpRadio2;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfRadio2);
              _tmpRadio2 = _tmp_10 != 0;
              final boolean _tmpHd2;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfHd2);
              _tmpHd2 = _tmp_11 != 0;
              final ParentalLock _tmpParentalLock;
              if (_cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo) && _cursor.isNull(_cursorIndexOfLockEnabled2) && _cursor.isNull(_cursorIndexOfLockFrom2) && _cursor.isNull(_cursorIndexOfLockTo2)) {
                _tmpParentalLock = null;
              } else {
                final boolean _tmpEnabled;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfLockEnabled);
                _tmpEnabled = _tmp_12 != 0;
                final String _tmpFrom;
                _tmpFrom = _cursor.getString(_cursorIndexOfLockFrom);
                final String _tmpTo;
                _tmpTo = _cursor.getString(_cursorIndexOfLockTo);
                final boolean _tmpEnabled2;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfLockEnabled2);
                _tmpEnabled2 = _tmp_13 != 0;
                final String _tmpFrom2;
                _tmpFrom2 = _cursor.getString(_cursorIndexOfLockFrom2);
                final String _tmpTo2;
                _tmpTo2 = _cursor.getString(_cursorIndexOfLockTo2);
                _tmpParentalLock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
              }
              final BroadcastTime _tmpBroadcastTime;
              if (_cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo) && _cursor.isNull(_cursorIndexOfBroadcastTimeFrom2) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo2)) {
                _tmpBroadcastTime = null;
              } else {
                final int _tmpFrom_1;
                _tmpFrom_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeFrom);
                final int _tmpTo_1;
                _tmpTo_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeTo);
                final int _tmpFrom2_1;
                _tmpFrom2_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeFrom2);
                final int _tmpTo2_1;
                _tmpTo2_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeTo2);
                _tmpBroadcastTime = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
              }
              // Built with the same argument order as the other reads: ids and scalars, then lock
              // and broadcast time, then the two lists, then the two flags.
              _tmpChannel = new Channel(_tmpId_1,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParentalLock,_tmpBroadcastTime,_tmpContent_sources,_tmpOrder,_tmpRadio,_tmpHd);
            }
            // The link row is built from its four own columns, and the channel is attached through
            // setChannel afterwards because it is not a constructor argument; a null channel is
            // attached as null.
            _item = new GroupChannel(_tmpId,_tmpIdChannel,_tmpIdGroup,_tmpOrder_channel);
            _item.setChannel(_tmpChannel);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the bound group-id statement when the callable is collected, as in
      // getAllChannels.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Loads every channel with the given id_epg on the calling thread. The long argument is compared
   * with the integer column; rows with NULL id_epg never match, and no matches give an empty list.
   */
  @Override
  public List<Channel> getChannelsWithEpgId(final long epgId) {
    final String _sql = "SELECT * FROM channel WHERE id_epg = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, epgId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
      final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
      final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
      final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
      final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
      final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
      final int _cursorIndexOfLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
      final int _cursorIndexOfLockFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
      final int _cursorIndexOfLockTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
      final int _cursorIndexOfBroadcastTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
      final int _cursorIndexOfBroadcastTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
      // The list is presized from the row count; each matching row becomes one Channel decoded the
      // same way as in fetchAll.
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpId_epg;
        if (_cursor.isNull(_cursorIndexOfIdEpg)) {
          _tmpId_epg = null;
        } else {
          _tmpId_epg = _cursor.getInt(_cursorIndexOfIdEpg);
        }
        final Boolean _tmpTimeshift;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfTimeshift)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTimeshift);
        }
        if (_tmp == null) {
          _tmpTimeshift = null;
        } else {
          _tmpTimeshift = _tmp != 0;
        }
        final Integer _tmpCatchup_length;
        if (_cursor.isNull(_cursorIndexOfCatchupLength)) {
          _tmpCatchup_length = null;
        } else {
          _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
        }
        final Boolean _tmpPvr;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPvr)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPvr);
        }
        if (_tmp_1 == null) {
          _tmpPvr = null;
        } else {
          _tmpPvr = _tmp_1 != 0;
        }
        final Integer _tmpChannel_order;
        if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
          _tmpChannel_order = null;
        } else {
          _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
        }
        final List<ApiContentSource> _tmpContent_sources;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
        _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
        final List<ApiChannelProtocol> _tmpOrder;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
        _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
        final boolean _tmpRadio;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRadio);
        _tmpRadio = _tmp_4 != 0;
        final boolean _tmpHd;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHd);
        _tmpHd = _tmp_5 != 0;
        final ParentalLock _tmpParentalLock;
        if (_cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo)) {
          _tmpParentalLock = null;
        } else {
          final boolean _tmpEnabled;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfLockEnabled);
          _tmpEnabled = _tmp_6 != 0;
          final String _tmpFrom;
          _tmpFrom = _cursor.getString(_cursorIndexOfLockFrom);
          final String _tmpTo;
          _tmpTo = _cursor.getString(_cursorIndexOfLockTo);
          _tmpParentalLock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
        }
        final BroadcastTime _tmpBroadcastTime;
        if (_cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
          _tmpBroadcastTime = null;
        } else {
          final int _tmpFrom_1;
          _tmpFrom_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeFrom);
          final int _tmpTo_1;
          _tmpTo_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeTo);
          _tmpBroadcastTime = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
        }
        _item = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParentalLock,_tmpBroadcastTime,_tmpContent_sources,_tmpOrder,_tmpRadio,_tmpHd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deferred form of getChannelsWithEpgId: the epg id is bound now, and each subscription runs the
   * same query and emits the list, which may be empty.
   */
  @Override
  public Maybe<List<Channel>> getMaybeChannelsWithEpgId(final long epgId) {
    final String _sql = "SELECT * FROM channel WHERE id_epg = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, epgId);
    return Maybe.fromCallable(new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        // Unlike the blocking reads, this path makes no assertNotSuspendingTransaction call; the
        // query just runs on the subscriber's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
          final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
          final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
          final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
          final int _cursorIndexOfLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
          final int _cursorIndexOfLockFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
          final int _cursorIndexOfLockTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
          final int _cursorIndexOfBroadcastTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
          final int _cursorIndexOfBroadcastTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Channel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpId_epg;
            if (_cursor.isNull(_cursorIndexOfIdEpg)) {
              _tmpId_epg = null;
            } else {
              _tmpId_epg = _cursor.getInt(_cursorIndexOfIdEpg);
            }
            final Boolean _tmpTimeshift;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTimeshift)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTimeshift);
            }
            if (_tmp == null) {
              _tmpTimeshift = null;
            } else {
              _tmpTimeshift = _tmp != 0;
            }
            final Integer _tmpCatchup_length;
            if (_cursor.isNull(_cursorIndexOfCatchupLength)) {
              _tmpCatchup_length = null;
            } else {
              _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
            }
            final Boolean _tmpPvr;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPvr)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPvr);
            }
            if (_tmp_1 == null) {
              _tmpPvr = null;
            } else {
              _tmpPvr = _tmp_1 != 0;
            }
            final Integer _tmpChannel_order;
            if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
              _tmpChannel_order = null;
            } else {
              _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
            }
            final List<ApiContentSource> _tmpContent_sources;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
            _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
            final List<ApiChannelProtocol> _tmpOrder;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
            _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
            final boolean _tmpRadio;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRadio);
            _tmpRadio = _tmp_4 != 0;
            final boolean _tmpHd;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHd);
            _tmpHd = _tmp_5 != 0;
            final ParentalLock _tmpParentalLock;
            if (_cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo)) {
              _tmpParentalLock = null;
            } else {
              final boolean _tmpEnabled;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfLockEnabled);
              _tmpEnabled = _tmp_6 != 0;
              final String _tmpFrom;
              _tmpFrom = _cursor.getString(_cursorIndexOfLockFrom);
              final String _tmpTo;
              _tmpTo = _cursor.getString(_cursorIndexOfLockTo);
              _tmpParentalLock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
            }
            final BroadcastTime _tmpBroadcastTime;
            if (_cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
              _tmpBroadcastTime = null;
            } else {
              final int _tmpFrom_1;
              _tmpFrom_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeFrom);
              final int _tmpTo_1;
              _tmpTo_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeTo);
              _tmpBroadcastTime = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
            }
            _item = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParentalLock,_tmpBroadcastTime,_tmpContent_sources,_tmpOrder,_tmpRadio,_tmpHd);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each subscription, while the statement stays bound for
          // later ones until finalize releases it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one channel per distinct id_epg value, with all NULL id_epg rows collapsed into a
   * single group. The query does not say which channel of a group is chosen, so callers should not
   * rely on a particular one.
   */
  @Override
  public List<Channel> getDistinctChannels() {
    final String _sql = "SELECT * FROM channel GROUP BY id_epg";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
      final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
      final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
      final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
      final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
      final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
      final int _cursorIndexOfLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
      final int _cursorIndexOfLockFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
      final int _cursorIndexOfLockTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
      final int _cursorIndexOfBroadcastTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
      final int _cursorIndexOfBroadcastTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
      // Each grouped row is decoded like a fetchAll row; with no channels the list is empty.
      final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Channel _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpId_epg;
        if (_cursor.isNull(_cursorIndexOfIdEpg)) {
          _tmpId_epg = null;
        } else {
          _tmpId_epg = _cursor.getInt(_cursorIndexOfIdEpg);
        }
        final Boolean _tmpTimeshift;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfTimeshift)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTimeshift);
        }
        if (_tmp == null) {
          _tmpTimeshift = null;
        } else {
          _tmpTimeshift = _tmp != 0;
        }
        final Integer _tmpCatchup_length;
        if (_cursor.isNull(_cursorIndexOfCatchupLength)) {
          _tmpCatchup_length = null;
        } else {
          _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
        }
        final Boolean _tmpPvr;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPvr)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPvr);
        }
        if (_tmp_1 == null) {
          _tmpPvr = null;
        } else {
          _tmpPvr = _tmp_1 != 0;
        }
        final Integer _tmpChannel_order;
        if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
          _tmpChannel_order = null;
        } else {
          _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
        }
        final List<ApiContentSource> _tmpContent_sources;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
        _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
        final List<ApiChannelProtocol> _tmpOrder;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
        _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
        final boolean _tmpRadio;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRadio);
        _tmpRadio = _tmp_4 != 0;
        final boolean _tmpHd;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHd);
        _tmpHd = _tmp_5 != 0;
        final ParentalLock _tmpParentalLock;
        if (_cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo)) {
          _tmpParentalLock = null;
        } else {
          final boolean _tmpEnabled;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfLockEnabled);
          _tmpEnabled = _tmp_6 != 0;
          final String _tmpFrom;
          _tmpFrom = _cursor.getString(_cursorIndexOfLockFrom);
          final String _tmpTo;
          _tmpTo = _cursor.getString(_cursorIndexOfLockTo);
          _tmpParentalLock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
        }
        final BroadcastTime _tmpBroadcastTime;
        if (_cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
          _tmpBroadcastTime = null;
        } else {
          final int _tmpFrom_1;
          _tmpFrom_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeFrom);
          final int _tmpTo_1;
          _tmpTo_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeTo);
          _tmpBroadcastTime = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
        }
        _item = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParentalLock,_tmpBroadcastTime,_tmpContent_sources,_tmpOrder,_tmpRadio,_tmpHd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one channel by id on the calling thread and returns null when no row has that id.
   */
  @Override
  public Channel getChannelById(final long id) {
    final String _sql = "SELECT * FROM channel WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
      final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
      final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
      final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
      final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
      final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
      final int _cursorIndexOfLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
      final int _cursorIndexOfLockFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
      final int _cursorIndexOfLockTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
      final int _cursorIndexOfBroadcastTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
      final int _cursorIndexOfBroadcastTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
      final Channel _result;
      // Only the first row is read; since rows are matched on id, which the delete and update
      // statements treat as the row's identity, at most one row is expected.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpId_epg;
        if (_cursor.isNull(_cursorIndexOfIdEpg)) {
          _tmpId_epg = null;
        } else {
          _tmpId_epg = _cursor.getInt(_cursorIndexOfIdEpg);
        }
        final Boolean _tmpTimeshift;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfTimeshift)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTimeshift);
        }
        if (_tmp == null) {
          _tmpTimeshift = null;
        } else {
          _tmpTimeshift = _tmp != 0;
        }
        final Integer _tmpCatchup_length;
        if (_cursor.isNull(_cursorIndexOfCatchupLength)) {
          _tmpCatchup_length = null;
        } else {
          _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
        }
        final Boolean _tmpPvr;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPvr)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPvr);
        }
        if (_tmp_1 == null) {
          _tmpPvr = null;
        } else {
          _tmpPvr = _tmp_1 != 0;
        }
        final Integer _tmpChannel_order;
        if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
          _tmpChannel_order = null;
        } else {
          _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
        }
        final List<ApiContentSource> _tmpContent_sources;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
        _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
        final List<ApiChannelProtocol> _tmpOrder;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
        _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
        final boolean _tmpRadio;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRadio);
        _tmpRadio = _tmp_4 != 0;
        final boolean _tmpHd;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHd);
        _tmpHd = _tmp_5 != 0;
        final ParentalLock _tmpParentalLock;
        if (_cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo)) {
          _tmpParentalLock = null;
        } else {
          final boolean _tmpEnabled;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfLockEnabled);
          _tmpEnabled = _tmp_6 != 0;
          final String _tmpFrom;
          _tmpFrom = _cursor.getString(_cursorIndexOfLockFrom);
          final String _tmpTo;
          _tmpTo = _cursor.getString(_cursorIndexOfLockTo);
          _tmpParentalLock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
        }
        final BroadcastTime _tmpBroadcastTime;
        if (_cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
          _tmpBroadcastTime = null;
        } else {
          final int _tmpFrom_1;
          _tmpFrom_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeFrom);
          final int _tmpTo_1;
          _tmpTo_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeTo);
          _tmpBroadcastTime = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
        }
        _result = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParentalLock,_tmpBroadcastTime,_tmpContent_sources,_tmpOrder,_tmpRadio,_tmpHd);
      } else {
        // No row found, so the method returns null instead of throwing, and callers must check for
        // it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deferred lookup by id. When no row matches, call returns null, and a Maybe built with
   * fromCallable then completes without emitting, so subscribers see an empty Maybe instead of an
   * error.
   */
  @Override
  public Maybe<Channel> getMaybeChannelById(final long id) {
    final String _sql = "SELECT * FROM channel WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<Channel>() {
      @Override
      public Channel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
          final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
          final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
          final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
          final int _cursorIndexOfLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
          final int _cursorIndexOfLockFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
          final int _cursorIndexOfLockTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
          final int _cursorIndexOfBroadcastTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
          final int _cursorIndexOfBroadcastTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
          final Channel _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpId_epg;
            if (_cursor.isNull(_cursorIndexOfIdEpg)) {
              _tmpId_epg = null;
            } else {
              _tmpId_epg = _cursor.getInt(_cursorIndexOfIdEpg);
            }
            final Boolean _tmpTimeshift;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTimeshift)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTimeshift);
            }
            if (_tmp == null) {
              _tmpTimeshift = null;
            } else {
              _tmpTimeshift = _tmp != 0;
            }
            final Integer _tmpCatchup_length;
            if (_cursor.isNull(_cursorIndexOfCatchupLength)) {
              _tmpCatchup_length = null;
            } else {
              _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
            }
            final Boolean _tmpPvr;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPvr)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPvr);
            }
            if (_tmp_1 == null) {
              _tmpPvr = null;
            } else {
              _tmpPvr = _tmp_1 != 0;
            }
            final Integer _tmpChannel_order;
            if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
              _tmpChannel_order = null;
            } else {
              _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
            }
            final List<ApiContentSource> _tmpContent_sources;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
            _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
            final List<ApiChannelProtocol> _tmpOrder;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
            _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
            final boolean _tmpRadio;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRadio);
            _tmpRadio = _tmp_4 != 0;
            final boolean _tmpHd;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHd);
            _tmpHd = _tmp_5 != 0;
            final ParentalLock _tmpParentalLock;
            if (_cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo)) {
              _tmpParentalLock = null;
            } else {
              final boolean _tmpEnabled;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfLockEnabled);
              _tmpEnabled = _tmp_6 != 0;
              final String _tmpFrom;
              _tmpFrom = _cursor.getString(_cursorIndexOfLockFrom);
              final String _tmpTo;
              _tmpTo = _cursor.getString(_cursorIndexOfLockTo);
              _tmpParentalLock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
            }
            final BroadcastTime _tmpBroadcastTime;
            if (_cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
              _tmpBroadcastTime = null;
            } else {
              final int _tmpFrom_1;
              _tmpFrom_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeFrom);
              final int _tmpTo_1;
              _tmpTo_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeTo);
              _tmpBroadcastTime = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
            }
            _result = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParentalLock,_tmpBroadcastTime,_tmpContent_sources,_tmpOrder,_tmpRadio,_tmpHd);
          } else {
            // The null here is what makes the Maybe complete empty for an id that is not in the
            // table.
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

  /**
   * Returns distinct catch-up lengths, largest first, picking the highest length within each
   * id_epg group. With channels A (epg 5, 7), B (epg 5, 3) and C (epg 9, 2), A passes because 7 >=
   * 3, B fails against A, and C passes because it is alone, giving 7 then 2.
   */
  @Override
  public Maybe<List<CatchupLength>> getDistinctCatchupLength() {
    // The self-join compares each channel with every other one; NULL comparisons are false and the
    // count for a NULL id_epg is 0, so channels without an epg id never qualify. Equal lengths in
    // one group both pass, and DISTINCT merges them.
    final String _sql = "SELECT DISTINCT ch1.catchup_length FROM channel ch1, channel ch2 WHERE (ch1.id != ch2.id AND ch1.id_epg == ch2.id_epg AND ch1.catchup_length >= ch2.catchup_length) or (SELECT count(id) FROM channel WHERE id_epg == ch1.id_epg) == 1  ORDER BY ch1.catchup_length DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<CatchupLength>>() {
      @Override
      public List<CatchupLength> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
          final List<CatchupLength> _result = new ArrayList<CatchupLength>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CatchupLength _item;
            _item = new CatchupLength();
            final int _tmpCatchup_length;
            // Each row's length is read as an int and stored through setCatchup_length on a fresh
            // CatchupLength.
            _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
            _item.setCatchup_length(_tmpCatchup_length);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement has no bound arguments but still comes from Room's pool, so it is returned
      // here when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Maybe of the distinct epg ids whose channels have exactly the given catch-up length,
   * typically one taken from getDistinctCatchupLength; an epg id shared by several matching
   * channels appears once.
   */
  @Override
  public Maybe<List<IdEpg>> getDistinctEpgIdsWithCatchupLength(final int catchup_length) {
    final String _sql = "SELECT DISTINCT id_epg FROM channel WHERE catchup_length = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catchup_length);
    return Maybe.fromCallable(new Callable<List<IdEpg>>() {
      @Override
      public List<IdEpg> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final List<IdEpg> _result = new ArrayList<IdEpg>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IdEpg _item;
            _item = new IdEpg();
            final int _tmpId_epg;
            // The id is read as an int and set on a fresh IdEpg object, one per distinct value.
            _tmpId_epg = _cursor.getInt(_cursorIndexOfIdEpg);
            _item.setId_epg(_tmpId_epg);
            _result.add(_item);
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

  /**
   * Returns a Maybe of one channel with the given id_epg, preferring one stored with hd = 1
   * because the rows are sorted by hd descending before LIMIT 1. Among channels with equal hd the
   * SQL sets no order, and no match gives an empty Maybe.
   */
  @Override
  public Maybe<Channel> getFirstChannelWithEpgId(final long id_epg) {
    final String _sql = "SELECT * FROM channel WHERE id_epg = ? ORDER BY hd DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_epg);
    return Maybe.fromCallable(new Callable<Channel>() {
      @Override
      public Channel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
          final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
          final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
          final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
          final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
          final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
          final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
          final int _cursorIndexOfLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
          final int _cursorIndexOfLockFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
          final int _cursorIndexOfLockTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
          final int _cursorIndexOfBroadcastTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
          final int _cursorIndexOfBroadcastTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
          final Channel _result;
          // LIMIT 1 means the cursor holds at most one row, so moveToFirst decides between a
          // Channel and the null that makes the Maybe empty.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpId_epg;
            if (_cursor.isNull(_cursorIndexOfIdEpg)) {
              _tmpId_epg = null;
            } else {
              _tmpId_epg = _cursor.getInt(_cursorIndexOfIdEpg);
            }
            final Boolean _tmpTimeshift;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfTimeshift)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfTimeshift);
            }
            if (_tmp == null) {
              _tmpTimeshift = null;
            } else {
              _tmpTimeshift = _tmp != 0;
            }
            final Integer _tmpCatchup_length;
            if (_cursor.isNull(_cursorIndexOfCatchupLength)) {
              _tmpCatchup_length = null;
            } else {
              _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
            }
            final Boolean _tmpPvr;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPvr)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPvr);
            }
            if (_tmp_1 == null) {
              _tmpPvr = null;
            } else {
              _tmpPvr = _tmp_1 != 0;
            }
            final Integer _tmpChannel_order;
            if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
              _tmpChannel_order = null;
            } else {
              _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
            }
            final List<ApiContentSource> _tmpContent_sources;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
            _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
            final List<ApiChannelProtocol> _tmpOrder;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
            _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
            final boolean _tmpRadio;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfRadio);
            _tmpRadio = _tmp_4 != 0;
            final boolean _tmpHd;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHd);
            _tmpHd = _tmp_5 != 0;
            final ParentalLock _tmpParentalLock;
            if (_cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo)) {
              _tmpParentalLock = null;
            } else {
              final boolean _tmpEnabled;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfLockEnabled);
              _tmpEnabled = _tmp_6 != 0;
              final String _tmpFrom;
              _tmpFrom = _cursor.getString(_cursorIndexOfLockFrom);
              final String _tmpTo;
              _tmpTo = _cursor.getString(_cursorIndexOfLockTo);
              _tmpParentalLock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
            }
            final BroadcastTime _tmpBroadcastTime;
            if (_cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
              _tmpBroadcastTime = null;
            } else {
              final int _tmpFrom_1;
              _tmpFrom_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeFrom);
              final int _tmpTo_1;
              _tmpTo_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeTo);
              _tmpBroadcastTime = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
            }
            _result = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParentalLock,_tmpBroadcastTime,_tmpContent_sources,_tmpOrder,_tmpRadio,_tmpHd);
          } else {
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

  /**
   * Blocking form of getFirstChannelWithEpgId with the same hd-first choice; it returns null when
   * no channel has the given id_epg.
   */
  @Override
  public Channel getFirstChannelWithEpgIdSynchronized(final long id_epg) {
    final String _sql = "SELECT * FROM channel WHERE id_epg = ? ORDER BY hd DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id_epg);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
      final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
      final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
      final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
      final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
      final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
      final int _cursorIndexOfLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
      final int _cursorIndexOfLockFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
      final int _cursorIndexOfLockTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
      final int _cursorIndexOfBroadcastTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
      final int _cursorIndexOfBroadcastTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
      final Channel _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final Integer _tmpId_epg;
        if (_cursor.isNull(_cursorIndexOfIdEpg)) {
          _tmpId_epg = null;
        } else {
          _tmpId_epg = _cursor.getInt(_cursorIndexOfIdEpg);
        }
        final Boolean _tmpTimeshift;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfTimeshift)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfTimeshift);
        }
        if (_tmp == null) {
          _tmpTimeshift = null;
        } else {
          _tmpTimeshift = _tmp != 0;
        }
        final Integer _tmpCatchup_length;
        if (_cursor.isNull(_cursorIndexOfCatchupLength)) {
          _tmpCatchup_length = null;
        } else {
          _tmpCatchup_length = _cursor.getInt(_cursorIndexOfCatchupLength);
        }
        final Boolean _tmpPvr;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPvr)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfPvr);
        }
        if (_tmp_1 == null) {
          _tmpPvr = null;
        } else {
          _tmpPvr = _tmp_1 != 0;
        }
        final Integer _tmpChannel_order;
        if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
          _tmpChannel_order = null;
        } else {
          _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
        }
        final List<ApiContentSource> _tmpContent_sources;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
        _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
        final List<ApiChannelProtocol> _tmpOrder;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
        _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
        final boolean _tmpRadio;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfRadio);
        _tmpRadio = _tmp_4 != 0;
        final boolean _tmpHd;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHd);
        _tmpHd = _tmp_5 != 0;
        final ParentalLock _tmpParentalLock;
        if (_cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo)) {
          _tmpParentalLock = null;
        } else {
          final boolean _tmpEnabled;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfLockEnabled);
          _tmpEnabled = _tmp_6 != 0;
          final String _tmpFrom;
          _tmpFrom = _cursor.getString(_cursorIndexOfLockFrom);
          final String _tmpTo;
          _tmpTo = _cursor.getString(_cursorIndexOfLockTo);
          _tmpParentalLock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
        }
        final BroadcastTime _tmpBroadcastTime;
        if (_cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
          _tmpBroadcastTime = null;
        } else {
          final int _tmpFrom_1;
          _tmpFrom_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeFrom);
          final int _tmpTo_1;
          _tmpTo_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeTo);
          _tmpBroadcastTime = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
        }
        _result = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParentalLock,_tmpBroadcastTime,_tmpContent_sources,_tmpOrder,_tmpRadio,_tmpHd);
      } else {
        // A null result here, unlike the Maybe form, is handed straight to the caller.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest catch-up length over all channels on the calling thread. MAX always
   * produces one row, so the 0L branch only covers a cursor that comes back with no rows.
   */
  @Override
  public long getMaxChannelArchiveLength() {
    final String _sql = "SELECT MAX(catchup_length) FROM channel LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // The aggregate value is in the first and only column, read as a long.
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
