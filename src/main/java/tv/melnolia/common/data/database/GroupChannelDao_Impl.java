/*
 * Maps GroupChannel objects to and from rows of the group_channel table through Room. Each object
 * links a channel id to a group id at a position and carries an embedded copy of a Channel. Writes
 * use three adapters built once in the constructor: an insert that replaces on conflict, a delete
 * keyed on id_group_channel, and an update keyed on the same column. Bulk deletes reuse three
 * shared prepared statements. Every write runs in a transaction that commits only if no exception
 * escapes, and the reads share one cursor mapping that rebuilds Channel, ParentalLock and
 * BroadcastTime from twenty flat columns.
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

import tv.melnolia.common.data.database.converters.ConverterApiChannelProtocol;
import tv.melnolia.common.data.database.converters.ConverterApiContentSource;
import tv.melnolia.common.model.entity.ApiChannelProtocol;
import tv.melnolia.common.model.entity.ApiContentSource;
import tv.melnolia.common.model.entity.BroadcastTime;
import tv.melnolia.common.model.entity.Channel;
import tv.melnolia.common.model.entity.GroupChannel;
import tv.melnolia.common.model.entity.ParentalLock;

/**
 * Implements GroupChannelDao on top of one RoomDatabase; every adapter and shared statement below
 * is bound to that database and reused across calls.
 */
@SuppressWarnings("unchecked")
public final class GroupChannelDao_Impl implements GroupChannelDao {
  /**
   * Database that runs every query and transaction in this class; it is set once in the
   * constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes all 20 columns with INSERT OR REPLACE, so a row that clashes on a unique key is removed
   * and the new one written instead of the insert failing.
   */
  private final EntityInsertionAdapter<GroupChannel> __insertionAdapterOfGroupChannel;

  /**
   * Deletes by id_group_channel alone; every other field of the passed object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<GroupChannel> __deletionAdapterOfGroupChannel;

  /**
   * Rewrites all 20 columns of the row whose id_group_channel matches, and aborts the statement if
   * the new values break a constraint.
   */
  private final EntityDeletionOrUpdateAdapter<GroupChannel> __updateAdapterOfGroupChannel;

  /**
   * One compiled statement handed out by acquire and returned by release; deleteAll releases it in
   * finally so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared like the statement above, with one placeholder that deleteAllByGroupId fills with the
   * group id on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByGroupId;

  /**
   * Shared statement with no arguments, used only by deleteAllUnusedChannels.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUnusedChannels;

  /**
   * Turns the content_sources list into the single string stored in its column and back; the same
   * instance serves the insert, update and read paths.
   */
  private final ConverterApiContentSource __converterApiContentSource = new ConverterApiContentSource();

  /**
   * Turns the ApiChannelProtocol list into the string stored in the `order` column and back, for
   * writes and reads alike.
   */
  private final ConverterApiChannelProtocol __converterApiChannelProtocol = new ConverterApiChannelProtocol();

  /**
   * Builds each adapter and shared statement once against __db; the SQL text each returns from
   * createQuery is what the matching DAO method runs.
   */
  public GroupChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupChannel = new EntityInsertionAdapter<GroupChannel>(__db) {
      @Override
      public String createQuery() {
        // The 20 placeholders follow the column list in order, so bind below must fill indexes 1
        // to 20 in exactly this order; adding or moving a column means changing both the list and
        // every bind index.
        return "INSERT OR REPLACE INTO `group_channel` (`id_group_channel`,`idChannel`,`idGroup`,`order_channel`,`id`,`name`,`id_epg`,`timeshift`,`catchup_length`,`pvr`,`channel_order`,`content_sources`,`order`,`isRadio`,`hd`,`lock_enabled`,`lock_from`,`lock_to`,`broadcast_time_from`,`broadcast_time_to`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupChannel value) {
        // A null key is bound as SQL NULL instead of failing; which key the row then gets depends
        // on the table definition.
        if (value.getId_group_channel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_group_channel());
        }
        // These three are primitives on GroupChannel, so they are always bound and never NULL.
        stmt.bindLong(2, value.getIdChannel());
        stmt.bindLong(3, value.getIdGroup());
        stmt.bindLong(4, value.getOrder_channel());
        // Columns 5 to 20 hold the embedded Channel. When a Channel is present, isRadio and hd
        // (indexes 14 and 15) are always bound as 0 or 1, and that is what lets the read side tell
        // a present Channel from a missing one.
        final Channel _tmpChannel = value.getChannel();
        if (_tmpChannel != null) {
          stmt.bindLong(5, _tmpChannel.getId());
          if (_tmpChannel.getName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpChannel.getName());
          }
          // Nullable Integer fields such as id_epg, catchup_length and channel_order bind NULL
          // when absent, so a stored 0 and a missing value stay distinct.
          if (_tmpChannel.getId_epg() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpChannel.getId_epg());
          }
          // A nullable Boolean becomes a three-way value: null stays NULL, true is 1 and false is
          // 0. For example, getTimeshift() == false binds 0, which the read path turns back into
          // false, not null.
          final Integer _tmp;
          if (_tmpChannel.getTimeshift() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpChannel.getTimeshift() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp);
          }
          if (_tmpChannel.getCatchup_length() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpChannel.getCatchup_length());
          }
          final Integer _tmp_1;
          if (_tmpChannel.getPvr() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpChannel.getPvr() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmp_1);
          }
          if (_tmpChannel.getChannel_order() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpChannel.getChannel_order());
          }
          // The converter turns the list into one string. If it returns null the column becomes
          // NULL, and on read the stored string, null included, goes back to fromString.
          final String _tmp_2 = __converterApiContentSource.fromList(_tmpChannel.getContent_sources());
          if (_tmp_2 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_2);
          }
          // The `order` column holds the serialized protocol list from getOrder(), not a number;
          // channel_order at index 11 is the separate integer position.
          final String _tmp_3 = __converterApiChannelProtocol.fromList(_tmpChannel.getOrder());
          if (_tmp_3 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_3);
          }
          // Plain booleans have no null case, so they are always written as 1 or 0.
          final int _tmp_4 = _tmpChannel.isRadio() ? 1 : 0;
          stmt.bindLong(14, _tmp_4);
          final int _tmp_5 = _tmpChannel.getHd() ? 1 : 0;
          stmt.bindLong(15, _tmp_5);
          // ParentalLock fills columns 16 to 18. Because enabled is always written as 0 or 1 when
          // a lock exists, a stored lock is never all-NULL and is rebuilt on read.
          final ParentalLock _tmpParental_lock = _tmpChannel.getParental_lock();
          if (_tmpParental_lock != null) {
            final int _tmp_6 = _tmpParental_lock.getEnabled() ? 1 : 0;
            stmt.bindLong(16, _tmp_6);
            if (_tmpParental_lock.getFrom() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpParental_lock.getFrom());
            }
            if (_tmpParental_lock.getTo() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpParental_lock.getTo());
            }
          } else {
            // No lock means all three columns are NULL, which the read path maps back to a null
            // ParentalLock.
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
          // BroadcastTime from and to are bound as whole numbers; when it is absent both columns
          // are NULL, and the read side then returns a null BroadcastTime.
          final BroadcastTime _tmpBroadcast_time = _tmpChannel.getBroadcast_time();
          if (_tmpBroadcast_time != null) {
            stmt.bindLong(19, _tmpBroadcast_time.getFrom());
            stmt.bindLong(20, _tmpBroadcast_time.getTo());
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
          }
        } else {
          // No Channel means all sixteen embedded columns are NULL. Reading such a row back gives
          // a GroupChannel whose channel is null, because the read path tests exactly these
          // sixteen columns for NULL.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    // handle() on this adapter returns the number of rows deleted, and delete() discards that
    // number.
    this.__deletionAdapterOfGroupChannel = new EntityDeletionOrUpdateAdapter<GroupChannel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `group_channel` WHERE `id_group_channel` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupChannel value) {
        // With a null key the WHERE clause compares against NULL, which is never true in SQL, so
        // no row is deleted.
        if (value.getId_group_channel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_group_channel());
        }
      }
    };
    // Binds the same 20 values as the insert adapter at indexes 1 to 20, then binds the key again
    // at 21 for the WHERE clause.
    this.__updateAdapterOfGroupChannel = new EntityDeletionOrUpdateAdapter<GroupChannel>(__db) {
      @Override
      public String createQuery() {
        // The key in SET (index 1) and in WHERE (index 21) come from the same getter, so the row's
        // key is rewritten to its own value and never moves. A change to any other column that
        // breaks a constraint aborts this statement.
        return "UPDATE OR ABORT `group_channel` SET `id_group_channel` = ?,`idChannel` = ?,`idGroup` = ?,`order_channel` = ?,`id` = ?,`name` = ?,`id_epg` = ?,`timeshift` = ?,`catchup_length` = ?,`pvr` = ?,`channel_order` = ?,`content_sources` = ?,`order` = ?,`isRadio` = ?,`hd` = ?,`lock_enabled` = ?,`lock_from` = ?,`lock_to` = ?,`broadcast_time_from` = ?,`broadcast_time_to` = ? WHERE `id_group_channel` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupChannel value) {
        if (value.getId_group_channel() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId_group_channel());
        }
        stmt.bindLong(2, value.getIdChannel());
        stmt.bindLong(3, value.getIdGroup());
        stmt.bindLong(4, value.getOrder_channel());
        // Maps the embedded Channel the same way as the insert adapter's bind, so a row updated
        // with a null channel also reads back with a null channel.
        final Channel _tmpChannel = value.getChannel();
        if (_tmpChannel != null) {
          stmt.bindLong(5, _tmpChannel.getId());
          if (_tmpChannel.getName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpChannel.getName());
          }
          if (_tmpChannel.getId_epg() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpChannel.getId_epg());
          }
          final Integer _tmp;
          if (_tmpChannel.getTimeshift() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpChannel.getTimeshift() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmp);
          }
          if (_tmpChannel.getCatchup_length() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpChannel.getCatchup_length());
          }
          final Integer _tmp_1;
          if (_tmpChannel.getPvr() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpChannel.getPvr() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmp_1);
          }
          if (_tmpChannel.getChannel_order() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpChannel.getChannel_order());
          }
          final String _tmp_2 = __converterApiContentSource.fromList(_tmpChannel.getContent_sources());
          if (_tmp_2 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_2);
          }
          final String _tmp_3 = __converterApiChannelProtocol.fromList(_tmpChannel.getOrder());
          if (_tmp_3 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_3);
          }
          final int _tmp_4 = _tmpChannel.isRadio() ? 1 : 0;
          stmt.bindLong(14, _tmp_4);
          final int _tmp_5 = _tmpChannel.getHd() ? 1 : 0;
          stmt.bindLong(15, _tmp_5);
          final ParentalLock _tmpParental_lock = _tmpChannel.getParental_lock();
          if (_tmpParental_lock != null) {
            final int _tmp_6 = _tmpParental_lock.getEnabled() ? 1 : 0;
            stmt.bindLong(16, _tmp_6);
            if (_tmpParental_lock.getFrom() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpParental_lock.getFrom());
            }
            if (_tmpParental_lock.getTo() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpParental_lock.getTo());
            }
          } else {
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
          final BroadcastTime _tmpBroadcast_time = _tmpChannel.getBroadcast_time();
          if (_tmpBroadcast_time != null) {
            stmt.bindLong(19, _tmpBroadcast_time.getFrom());
            stmt.bindLong(20, _tmpBroadcast_time.getTo());
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // Index 21 is the WHERE key. With a null key no row matches, so updating an object whose
        // id_group_channel is null changes 0 rows.
        if (value.getId_group_channel() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getId_group_channel());
        }
      }
    };
    // Removes every row of group_channel regardless of group; the channel table is not touched.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from group_channel";
        return _query;
      }
    };
    // Removes the rows of one group only; the groupId bound to the placeholder picks them.
    this.__preparedStmtOfDeleteAllByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from group_channel where idGroup = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUnusedChannels = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the rows whose idChannel appears as an id in the channel table. For example,
        // with channel ids {1, 2}, rows with idChannel 1 or 2 stay and a row with 3 is removed. If
        // channel.id held a NULL, NOT IN would be unknown for every row and nothing would be
        // removed.
        final String _query = "delete from group_channel where group_channel.idChannel not IN (SELECT id from channel)";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite row id of the written row; when REPLACE removes a clashing row, the id
   * refers to the newly written one.
   */
  @Override
  public long insert(final GroupChannel groupChannel) {
    // Room check that this blocking call is not made inside a suspending transaction; it throws if
    // it is.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and the endTransaction in finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGroupChannel.insertAndReturnId(groupChannel);
      // Reached only after the insert has returned; the actual commit happens in endTransaction.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or none is. The
   * returned ids follow the list order, one per element.
   */
  @Override
  public List<Long> insert(final List<? extends GroupChannel> groupChannels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfGroupChannel.insertAndReturnIdsList(groupChannels);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GroupChannel groupChannel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting an object that is not in the table is not an error; it simply removes no rows.
      __deletionAdapterOfGroupChannel.handle(groupChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final GroupChannel groupChannel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds the rows changed by this one update: 1 when the key matches, 0 when it does not or is
      // null.
      _total +=__updateAdapterOfGroupChannel.handle(groupChannel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends GroupChannel> groupChannel) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element and sums the counts; for example, three
      // objects of which two exist return 2. An exception rolls back all of them.
      _total +=__updateAdapterOfGroupChannel.handleMultiple(groupChannel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and this method ignores it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllByGroupId(final long groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByGroupId.acquire();
    int _argIndex = 1;
    // Binds onto the shared statement on every call, replacing the groupId left over from the
    // previous call.
    _stmt.bindLong(_argIndex, groupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByGroupId.release(_stmt);
    }
  }

  @Override
  public void deleteAllUnusedChannels() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUnusedChannels.acquire();
    __db.beginTransaction();
    try {
      // A single statement inside a transaction, so either all unused rows go or, on failure, none
      // do.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUnusedChannels.release(_stmt);
    }
  }

  /**
   * No ORDER BY, so the list comes back in whatever order SQLite returns; getAllByGroupId is the
   * read that sorts by order_channel.
   */
  @Override
  public List<GroupChannel> fetchAll() {
    final String _sql = "select * from group_channel";
    // Pooled query object with zero argument slots; it must go back through release() in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once per query, so the column order of select * does not
      // matter, and a missing column throws here before any row is read.
      final int _cursorIndexOfIdGroupChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group_channel");
      final int _cursorIndexOfIdChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "idChannel");
      final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
      final int _cursorIndexOfOrderChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "order_channel");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
      final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
      final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
      final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
      final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfIsRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
      final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
      final int _cursorIndexOfLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
      final int _cursorIndexOfLockFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
      final int _cursorIndexOfLockTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
      final int _cursorIndexOfBroadcastTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
      final int _cursorIndexOfBroadcastTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
      // Sized from the cursor's row count. An empty table gives an empty list, never null.
      final List<GroupChannel> _result = new ArrayList<GroupChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupChannel _item;
        final Long _tmpId_group_channel;
        // The nullable key is kept as a Long so a NULL column stays null rather than becoming 0.
        if (_cursor.isNull(_cursorIndexOfIdGroupChannel)) {
          _tmpId_group_channel = null;
        } else {
          _tmpId_group_channel = _cursor.getLong(_cursorIndexOfIdGroupChannel);
        }
        final long _tmpIdChannel;
        _tmpIdChannel = _cursor.getLong(_cursorIndexOfIdChannel);
        final long _tmpIdGroup;
        _tmpIdGroup = _cursor.getLong(_cursorIndexOfIdGroup);
        final int _tmpOrder_channel;
        // order_channel is the position that getAllByGroupId sorts by.
        _tmpOrder_channel = _cursor.getInt(_cursorIndexOfOrderChannel);
        final Channel _tmpChannel;
        // A Channel is built only if at least one of its sixteen columns is non-NULL. A row
        // written without a Channel has all sixteen NULL and gets a null channel, while a row
        // written with a Channel always stored isRadio and hd, so it always passes this test.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIdEpg) && _cursor.isNull(_cursorIndexOfTimeshift) && _cursor.isNull(_cursorIndexOfCatchupLength) && _cursor.isNull(_cursorIndexOfPvr) && _cursor.isNull(_cursorIndexOfChannelOrder) && _cursor.isNull(_cursorIndexOfContentSources) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfIsRadio) && _cursor.isNull(_cursorIndexOfHd) && _cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo) && _cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
          _tmpChannel = null;
        } else {
          final long _tmpId;
          // id, isRadio and hd are read without a NULL check because the Channel fields they fill
          // are primitives.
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
          // Converts the Integer back to a nullable Boolean: NULL gives null, 0 gives false, and
          // any other value gives true, so a stored 1 gives true.
          _tmpTimeshift = _tmp == null ? null : _tmp != 0;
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
          _tmpPvr = _tmp_1 == null ? null : _tmp_1 != 0;
          final Integer _tmpChannel_order;
          if (_cursor.isNull(_cursorIndexOfChannelOrder)) {
            _tmpChannel_order = null;
          } else {
            _tmpChannel_order = _cursor.getInt(_cursorIndexOfChannelOrder);
          }
          final List<ApiContentSource> _tmpContent_sources;
          final String _tmp_2;
          // The raw string, possibly null, goes straight to the converter, which decides what a
          // null or empty string becomes.
          _tmp_2 = _cursor.getString(_cursorIndexOfContentSources);
          _tmpContent_sources = __converterApiContentSource.fromString(_tmp_2);
          final List<ApiChannelProtocol> _tmpOrder;
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfOrder);
          // The `order` column is parsed back into the protocol list; channel_order was read above
          // as the separate integer position.
          _tmpOrder = __converterApiChannelProtocol.fromString(_tmp_3);
          final boolean _tmpIsRadio;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsRadio);
          _tmpIsRadio = _tmp_4 != 0;
          final boolean _tmpHd;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHd);
          _tmpHd = _tmp_5 != 0;
          final ParentalLock _tmpParental_lock;
          // The same rule one level down: the ParentalLock is null only when all three lock
          // columns are NULL. Otherwise enabled, from and to are read, and from and to may each be
          // null.
          if (_cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo)) {
            _tmpParental_lock = null;
          } else {
            final boolean _tmpEnabled;
            final int _tmp_6;
            // enabled is read as an int with no NULL check, and any non-zero value gives true.
            _tmp_6 = _cursor.getInt(_cursorIndexOfLockEnabled);
            _tmpEnabled = _tmp_6 != 0;
            final String _tmpFrom;
            _tmpFrom = _cursor.getString(_cursorIndexOfLockFrom);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfLockTo);
            _tmpParental_lock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
          }
          final BroadcastTime _tmpBroadcast_time;
          // BroadcastTime is rebuilt if either of its columns is non-NULL; both values are read as
          // int, though they were written with bindLong.
          if (_cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
            _tmpBroadcast_time = null;
          } else {
            final int _tmpFrom_1;
            _tmpFrom_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeFrom);
            final int _tmpTo_1;
            _tmpTo_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeTo);
            _tmpBroadcast_time = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
          }
          // The constructor's argument order differs from the column order: parental lock and
          // broadcast time come before the two converted lists and the two flags.
          _tmpChannel = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParental_lock,_tmpBroadcast_time,_tmpContent_sources,_tmpOrder,_tmpIsRadio,_tmpHd);
        }
        // The four own columns go through the constructor, and the Channel, possibly null, is
        // attached afterwards with setChannel.
        _item = new GroupChannel(_tmpId_group_channel,_tmpIdChannel,_tmpIdGroup,_tmpOrder_channel);
        _item.setChannel(_tmpChannel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, for example
      // from getColumnIndexOrThrow.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    // count(column) counts only non-NULL values of id_group_channel, so a row with a NULL key
    // would not be counted.
    final String _sql = "select count(id_group_channel) from group_channel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query yields one row. The else branch only guards an empty cursor, and gives
      // 0 for it.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountByGroupId(final long groupId) {
    // The same count restricted to one group; a group with no rows returns 0.
    final String _sql = "select count(id_group_channel) from group_channel where idGroup = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupChannel> getAllByGroupId(final long groupId) {
    // Sorted ascending by order_channel, so the list follows each channel's position in the group;
    // rows with equal positions come back in an order SQL leaves open.
    final String _sql = "select * from group_channel where idGroup = ? order by order_channel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // groupId is the only argument and binds to slot 1.
    _statement.bindLong(_argIndex, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdGroupChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group_channel");
      final int _cursorIndexOfIdChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "idChannel");
      final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
      final int _cursorIndexOfOrderChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "order_channel");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
      final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
      final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
      final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
      final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfIsRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
      final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
      final int _cursorIndexOfLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
      final int _cursorIndexOfLockFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
      final int _cursorIndexOfLockTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
      final int _cursorIndexOfBroadcastTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
      final int _cursorIndexOfBroadcastTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
      // The mapping below matches the one in fetchAll row for row, so a column change has to be
      // made in every read method.
      final List<GroupChannel> _result = new ArrayList<GroupChannel>(_cursor.getCount());
      // Rows arrive already sorted by the SQL, and each item is appended, so the list keeps that
      // order.
      while(_cursor.moveToNext()) {
        final GroupChannel _item;
        final Long _tmpId_group_channel;
        if (_cursor.isNull(_cursorIndexOfIdGroupChannel)) {
          _tmpId_group_channel = null;
        } else {
          _tmpId_group_channel = _cursor.getLong(_cursorIndexOfIdGroupChannel);
        }
        final long _tmpIdChannel;
        _tmpIdChannel = _cursor.getLong(_cursorIndexOfIdChannel);
        final long _tmpIdGroup;
        _tmpIdGroup = _cursor.getLong(_cursorIndexOfIdGroup);
        final int _tmpOrder_channel;
        _tmpOrder_channel = _cursor.getInt(_cursorIndexOfOrderChannel);
        final Channel _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIdEpg) && _cursor.isNull(_cursorIndexOfTimeshift) && _cursor.isNull(_cursorIndexOfCatchupLength) && _cursor.isNull(_cursorIndexOfPvr) && _cursor.isNull(_cursorIndexOfChannelOrder) && _cursor.isNull(_cursorIndexOfContentSources) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfIsRadio) && _cursor.isNull(_cursorIndexOfHd) && _cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo) && _cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
          _tmpChannel = null;
        } else {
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
          _tmpTimeshift = _tmp == null ? null : _tmp != 0;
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
          _tmpPvr = _tmp_1 == null ? null : _tmp_1 != 0;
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
          final boolean _tmpIsRadio;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsRadio);
          _tmpIsRadio = _tmp_4 != 0;
          final boolean _tmpHd;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHd);
          _tmpHd = _tmp_5 != 0;
          final ParentalLock _tmpParental_lock;
          if (_cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo)) {
            _tmpParental_lock = null;
          } else {
            final boolean _tmpEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLockEnabled);
            _tmpEnabled = _tmp_6 != 0;
            final String _tmpFrom;
            _tmpFrom = _cursor.getString(_cursorIndexOfLockFrom);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfLockTo);
            _tmpParental_lock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
          }
          final BroadcastTime _tmpBroadcast_time;
          if (_cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
            _tmpBroadcast_time = null;
          } else {
            final int _tmpFrom_1;
            _tmpFrom_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeFrom);
            final int _tmpTo_1;
            _tmpTo_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeTo);
            _tmpBroadcast_time = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
          }
          _tmpChannel = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParental_lock,_tmpBroadcast_time,_tmpContent_sources,_tmpOrder,_tmpIsRadio,_tmpHd);
        }
        _item = new GroupChannel(_tmpId_group_channel,_tmpIdChannel,_tmpIdGroup,_tmpOrder_channel);
        _item.setChannel(_tmpChannel);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GroupChannel getGroupByIdChannel(final long idChannel) {
    // No ORDER BY and no LIMIT. Only the first matching row is read and the rest are ignored, so
    // for a channel in several groups the query does not fix which group comes back.
    final String _sql = "select * from group_channel where idChannel = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idChannel);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdGroupChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "id_group_channel");
      final int _cursorIndexOfIdChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "idChannel");
      final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
      final int _cursorIndexOfOrderChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "order_channel");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIdEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_epg");
      final int _cursorIndexOfTimeshift = CursorUtil.getColumnIndexOrThrow(_cursor, "timeshift");
      final int _cursorIndexOfCatchupLength = CursorUtil.getColumnIndexOrThrow(_cursor, "catchup_length");
      final int _cursorIndexOfPvr = CursorUtil.getColumnIndexOrThrow(_cursor, "pvr");
      final int _cursorIndexOfChannelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_order");
      final int _cursorIndexOfContentSources = CursorUtil.getColumnIndexOrThrow(_cursor, "content_sources");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfIsRadio = CursorUtil.getColumnIndexOrThrow(_cursor, "isRadio");
      final int _cursorIndexOfHd = CursorUtil.getColumnIndexOrThrow(_cursor, "hd");
      final int _cursorIndexOfLockEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_enabled");
      final int _cursorIndexOfLockFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_from");
      final int _cursorIndexOfLockTo = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_to");
      final int _cursorIndexOfBroadcastTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_from");
      final int _cursorIndexOfBroadcastTimeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_time_to");
      final GroupChannel _result;
      // Single-row form of the same mapping; only the first row of the cursor is read.
      if(_cursor.moveToFirst()) {
        final Long _tmpId_group_channel;
        if (_cursor.isNull(_cursorIndexOfIdGroupChannel)) {
          _tmpId_group_channel = null;
        } else {
          _tmpId_group_channel = _cursor.getLong(_cursorIndexOfIdGroupChannel);
        }
        final long _tmpIdChannel;
        _tmpIdChannel = _cursor.getLong(_cursorIndexOfIdChannel);
        final long _tmpIdGroup;
        _tmpIdGroup = _cursor.getLong(_cursorIndexOfIdGroup);
        final int _tmpOrder_channel;
        _tmpOrder_channel = _cursor.getInt(_cursorIndexOfOrderChannel);
        final Channel _tmpChannel;
        // A row whose channel columns are all NULL is still returned, with a null channel; only a
        // missing row makes the result null.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIdEpg) && _cursor.isNull(_cursorIndexOfTimeshift) && _cursor.isNull(_cursorIndexOfCatchupLength) && _cursor.isNull(_cursorIndexOfPvr) && _cursor.isNull(_cursorIndexOfChannelOrder) && _cursor.isNull(_cursorIndexOfContentSources) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfIsRadio) && _cursor.isNull(_cursorIndexOfHd) && _cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo) && _cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
          _tmpChannel = null;
        } else {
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
          _tmpTimeshift = _tmp == null ? null : _tmp != 0;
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
          _tmpPvr = _tmp_1 == null ? null : _tmp_1 != 0;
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
          final boolean _tmpIsRadio;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsRadio);
          _tmpIsRadio = _tmp_4 != 0;
          final boolean _tmpHd;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfHd);
          _tmpHd = _tmp_5 != 0;
          final ParentalLock _tmpParental_lock;
          if (_cursor.isNull(_cursorIndexOfLockEnabled) && _cursor.isNull(_cursorIndexOfLockFrom) && _cursor.isNull(_cursorIndexOfLockTo)) {
            _tmpParental_lock = null;
          } else {
            final boolean _tmpEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLockEnabled);
            _tmpEnabled = _tmp_6 != 0;
            final String _tmpFrom;
            _tmpFrom = _cursor.getString(_cursorIndexOfLockFrom);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfLockTo);
            _tmpParental_lock = new ParentalLock(_tmpEnabled,_tmpFrom,_tmpTo);
          }
          final BroadcastTime _tmpBroadcast_time;
          if (_cursor.isNull(_cursorIndexOfBroadcastTimeFrom) && _cursor.isNull(_cursorIndexOfBroadcastTimeTo)) {
            _tmpBroadcast_time = null;
          } else {
            final int _tmpFrom_1;
            _tmpFrom_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeFrom);
            final int _tmpTo_1;
            _tmpTo_1 = _cursor.getInt(_cursorIndexOfBroadcastTimeTo);
            _tmpBroadcast_time = new BroadcastTime(_tmpFrom_1,_tmpTo_1);
          }
          _tmpChannel = new Channel(_tmpId,_tmpName,_tmpId_epg,_tmpTimeshift,_tmpCatchup_length,_tmpPvr,_tmpChannel_order,_tmpParental_lock,_tmpBroadcast_time,_tmpContent_sources,_tmpOrder,_tmpIsRadio,_tmpHd);
        }
        _result = new GroupChannel(_tmpId_group_channel,_tmpIdChannel,_tmpIdGroup,_tmpOrder_channel);
        _result.setChannel(_tmpChannel);
      } else {
        // No row for this idChannel returns null rather than throwing, so callers must check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
