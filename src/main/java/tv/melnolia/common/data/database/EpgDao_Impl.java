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

import tv.melnolia.common.model.entity.Epg;

/**
 * Room DAO implementation for the `epg` table. Times are epoch seconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EpgDao_Impl implements EpgDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Epg> __insertionAdapterOfEpg;

  private final EntityDeletionOrUpdateAdapter<Epg> __deletionAdapterOfEpg;

  private final EntityDeletionOrUpdateAdapter<Epg> __updateAdapterOfEpg;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EpgDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpg = new EntityInsertionAdapter<Epg>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `epg` (`id`,`channelId`,`name`,`title`,`longDescription`,`startTimestamp`,`endTimestamp`,`csfd`,`image`,`playable`,`isRecorded`,`genre`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Epg value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChannelId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLongDescription());
        }
        stmt.bindLong(6, value.getStartTimestamp());
        stmt.bindLong(7, value.getEndTimestamp());
        stmt.bindLong(8, value.getCsfd());
        if (value.getImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage());
        }
        final int _tmpPlayable;
        _tmpPlayable = value.getPlayable() ? 1 : 0;
        stmt.bindLong(10, _tmpPlayable);
        final int _tmpIsRecorded;
        _tmpIsRecorded = value.isRecorded() ? 1 : 0;
        stmt.bindLong(11, _tmpIsRecorded);
        stmt.bindLong(12, value.getGenre());
      }
    };
    this.__deletionAdapterOfEpg = new EntityDeletionOrUpdateAdapter<Epg>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `epg` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Epg value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEpg = new EntityDeletionOrUpdateAdapter<Epg>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `epg` SET `id` = ?,`channelId` = ?,`name` = ?,`title` = ?,`longDescription` = ?,`startTimestamp` = ?,`endTimestamp` = ?,`csfd` = ?,`image` = ?,`playable` = ?,`isRecorded` = ?,`genre` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Epg value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getChannelId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getLongDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLongDescription());
        }
        stmt.bindLong(6, value.getStartTimestamp());
        stmt.bindLong(7, value.getEndTimestamp());
        stmt.bindLong(8, value.getCsfd());
        if (value.getImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImage());
        }
        final int _tmpPlayable;
        _tmpPlayable = value.getPlayable() ? 1 : 0;
        stmt.bindLong(10, _tmpPlayable);
        final int _tmpIsRecorded;
        _tmpIsRecorded = value.isRecorded() ? 1 : 0;
        stmt.bindLong(11, _tmpIsRecorded);
        stmt.bindLong(12, value.getGenre());
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM epg";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Epg item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEpg.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends Epg> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfEpg.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Epg item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEpg.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Epg item) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEpg.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<? extends Epg> list) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfEpg.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public List<Epg> fetchAll() {
    final String _sql = "SELECT * FROM epg";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
      final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
      final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
      final int _cursorIndexOfCsfd = CursorUtil.getColumnIndexOrThrow(_cursor, "csfd");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "playable");
      final int _cursorIndexOfIsRecorded = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecorded");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final List<Epg> _result = new ArrayList<Epg>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Epg _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpChannelId;
        _tmpChannelId = _cursor.getLong(_cursorIndexOfChannelId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLongDescription;
        _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
        final long _tmpStartTimestamp;
        _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
        final long _tmpEndTimestamp;
        _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
        final int _tmpCsfd;
        _tmpCsfd = _cursor.getInt(_cursorIndexOfCsfd);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final boolean _tmpPlayable;
        final int _tmp_Playable;
        _tmp_Playable = _cursor.getInt(_cursorIndexOfPlayable);
        _tmpPlayable = _tmp_Playable != 0;
        final boolean _tmpIsRecorded;
        final int _tmp_IsRecorded;
        _tmp_IsRecorded = _cursor.getInt(_cursorIndexOfIsRecorded);
        _tmpIsRecorded = _tmp_IsRecorded != 0;
        _item = new Epg(_tmpId,_tmpChannelId,_tmpName,_tmpTitle,_tmpLongDescription,_tmpStartTimestamp,_tmpEndTimestamp,_tmpCsfd,_tmpImage,_tmpPlayable,_tmpIsRecorded);
        _item.setGenre(_cursor.getLong(_cursorIndexOfGenre));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<List<Epg>> getEpgsByChannelInRange(final long channelId, final long from, final long to) {
    // A programme counts when it overlaps from..to, so one running across either bound is kept.
    final String _sql = "SELECT * FROM epg WHERE channelId = ? AND endTimestamp > ? AND startTimestamp < ? ORDER BY startTimestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, channelId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, from);
    _argIndex = 3;
    _statement.bindLong(_argIndex, to);
    return Maybe.fromCallable(new Callable<List<Epg>>() {
      @Override
      public List<Epg> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfCsfd = CursorUtil.getColumnIndexOrThrow(_cursor, "csfd");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "playable");
          final int _cursorIndexOfIsRecorded = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecorded");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final List<Epg> _result = new ArrayList<Epg>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Epg _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpChannelId;
            _tmpChannelId = _cursor.getLong(_cursorIndexOfChannelId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpLongDescription;
            _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            final long _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
            final long _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
            final int _tmpCsfd;
            _tmpCsfd = _cursor.getInt(_cursorIndexOfCsfd);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final boolean _tmpPlayable;
            final int _tmp_Playable;
            _tmp_Playable = _cursor.getInt(_cursorIndexOfPlayable);
            _tmpPlayable = _tmp_Playable != 0;
            final boolean _tmpIsRecorded;
            final int _tmp_IsRecorded;
            _tmp_IsRecorded = _cursor.getInt(_cursorIndexOfIsRecorded);
            _tmpIsRecorded = _tmp_IsRecorded != 0;
            _item = new Epg(_tmpId,_tmpChannelId,_tmpName,_tmpTitle,_tmpLongDescription,_tmpStartTimestamp,_tmpEndTimestamp,_tmpCsfd,_tmpImage,_tmpPlayable,_tmpIsRecorded);
            _item.setGenre(_cursor.getLong(_cursorIndexOfGenre));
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

  @Override
  public Maybe<Epg> getMaybeEpgById(final long id) {
    // Completes empty when no programme has this id.
    final String _sql = "SELECT * FROM epg WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<Epg>() {
      @Override
      public Epg call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfCsfd = CursorUtil.getColumnIndexOrThrow(_cursor, "csfd");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "playable");
          final int _cursorIndexOfIsRecorded = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecorded");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final Epg _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpChannelId;
            _tmpChannelId = _cursor.getLong(_cursorIndexOfChannelId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpLongDescription;
            _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            final long _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
            final long _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
            final int _tmpCsfd;
            _tmpCsfd = _cursor.getInt(_cursorIndexOfCsfd);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final boolean _tmpPlayable;
            final int _tmp_Playable;
            _tmp_Playable = _cursor.getInt(_cursorIndexOfPlayable);
            _tmpPlayable = _tmp_Playable != 0;
            final boolean _tmpIsRecorded;
            final int _tmp_IsRecorded;
            _tmp_IsRecorded = _cursor.getInt(_cursorIndexOfIsRecorded);
            _tmpIsRecorded = _tmp_IsRecorded != 0;
            _result = new Epg(_tmpId,_tmpChannelId,_tmpName,_tmpTitle,_tmpLongDescription,_tmpStartTimestamp,_tmpEndTimestamp,_tmpCsfd,_tmpImage,_tmpPlayable,_tmpIsRecorded);
            _result.setGenre(_cursor.getLong(_cursorIndexOfGenre));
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

  @Override
  public Maybe<List<Epg>> getCurrentEpgs(final long time) {
    // The one time is bound twice, once for each comparison.
    final String _sql = "SELECT * FROM epg WHERE startTimestamp <= ? AND endTimestamp > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    return Maybe.fromCallable(new Callable<List<Epg>>() {
      @Override
      public List<Epg> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfCsfd = CursorUtil.getColumnIndexOrThrow(_cursor, "csfd");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "playable");
          final int _cursorIndexOfIsRecorded = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecorded");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final List<Epg> _result = new ArrayList<Epg>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Epg _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpChannelId;
            _tmpChannelId = _cursor.getLong(_cursorIndexOfChannelId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpLongDescription;
            _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            final long _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
            final long _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
            final int _tmpCsfd;
            _tmpCsfd = _cursor.getInt(_cursorIndexOfCsfd);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final boolean _tmpPlayable;
            final int _tmp_Playable;
            _tmp_Playable = _cursor.getInt(_cursorIndexOfPlayable);
            _tmpPlayable = _tmp_Playable != 0;
            final boolean _tmpIsRecorded;
            final int _tmp_IsRecorded;
            _tmp_IsRecorded = _cursor.getInt(_cursorIndexOfIsRecorded);
            _tmpIsRecorded = _tmp_IsRecorded != 0;
            _item = new Epg(_tmpId,_tmpChannelId,_tmpName,_tmpTitle,_tmpLongDescription,_tmpStartTimestamp,_tmpEndTimestamp,_tmpCsfd,_tmpImage,_tmpPlayable,_tmpIsRecorded);
            _item.setGenre(_cursor.getLong(_cursorIndexOfGenre));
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

  @Override
  public Maybe<List<Epg>> getEpgsByGenreInRange(final long genre, final long from, final long to) {
    final String _sql = "SELECT * FROM epg WHERE genre = ? AND endTimestamp > ? AND startTimestamp < ? ORDER BY startTimestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, genre);
    _argIndex = 2;
    _statement.bindLong(_argIndex, from);
    _argIndex = 3;
    _statement.bindLong(_argIndex, to);
    return Maybe.fromCallable(new Callable<List<Epg>>() {
      @Override
      public List<Epg> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLongDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "longDescription");
          final int _cursorIndexOfStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "startTimestamp");
          final int _cursorIndexOfEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimestamp");
          final int _cursorIndexOfCsfd = CursorUtil.getColumnIndexOrThrow(_cursor, "csfd");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPlayable = CursorUtil.getColumnIndexOrThrow(_cursor, "playable");
          final int _cursorIndexOfIsRecorded = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecorded");
          final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
          final List<Epg> _result = new ArrayList<Epg>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Epg _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpChannelId;
            _tmpChannelId = _cursor.getLong(_cursorIndexOfChannelId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpLongDescription;
            _tmpLongDescription = _cursor.getString(_cursorIndexOfLongDescription);
            final long _tmpStartTimestamp;
            _tmpStartTimestamp = _cursor.getLong(_cursorIndexOfStartTimestamp);
            final long _tmpEndTimestamp;
            _tmpEndTimestamp = _cursor.getLong(_cursorIndexOfEndTimestamp);
            final int _tmpCsfd;
            _tmpCsfd = _cursor.getInt(_cursorIndexOfCsfd);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final boolean _tmpPlayable;
            final int _tmp_Playable;
            _tmp_Playable = _cursor.getInt(_cursorIndexOfPlayable);
            _tmpPlayable = _tmp_Playable != 0;
            final boolean _tmpIsRecorded;
            final int _tmp_IsRecorded;
            _tmp_IsRecorded = _cursor.getInt(_cursorIndexOfIsRecorded);
            _tmpIsRecorded = _tmp_IsRecorded != 0;
            _item = new Epg(_tmpId,_tmpChannelId,_tmpName,_tmpTitle,_tmpLongDescription,_tmpStartTimestamp,_tmpEndTimestamp,_tmpCsfd,_tmpImage,_tmpPlayable,_tmpIsRecorded);
            _item.setGenre(_cursor.getLong(_cursorIndexOfGenre));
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

}
