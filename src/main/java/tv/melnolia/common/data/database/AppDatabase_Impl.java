/*
 * Implements AppDatabase for Room. createOpenHelper wires a RoomOpenHelper whose delegate creates,
 * drops and checks the nine tables and stamps the identity hash, and the file opens through the
 * configured helper factory. Each DAO getter builds its implementation once and keeps it in a
 * volatile field shared across threads. createInvalidationTracker names the same nine tables, so a
 * write to any of them reaches observers. The table list appears in createAllTables,
 * dropAllTables, onValidateSchema, the tracker and clearAllTables, and a table added to one of
 * these must be added to the others with the same definition.
 */
package tv.melnolia.common.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The Room database behind AppDatabase. Room.databaseBuilder finds this class by name. The
 * identity hash stored in room_master_table must match the one given to RoomOpenHelper, or
 * opening an existing file fails.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // These fields cache the DAOs. volatile makes a DAO written under the lock visible to threads
  // that read the field without it, so each getter builds its DAO at most once per database.
  private volatile EpgDao _epgDao;

  private volatile ChannelDao _channelDao;

  private volatile RecordedDao _recordedDao;

  private volatile GenreDao _genreDao;

  private volatile GroupChDao _groupChDao;

  private volatile GroupChannelDao _groupChannelDao;

  private volatile TipDao _tipDao;

  private volatile EpgIdQueryDao _epgIdQueryDao;

  private volatile RecentlyWatchedDao _recentlyWatchedDao;

  // RoomDatabase calls this during initialisation. The helper it returns opens the file on first
  // use, and the callback below then creates, upgrades or checks the schema.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to Delegate is the schema version and matches version = 1 on AppDatabase. A
    // schema change means raising both, together with the hash strings passed after the delegate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Backticks quote names such as order, which is an SQL keyword. IF NOT EXISTS lets these
        // statements run on a file that already has some tables. In channel, only id, order,
        // isRadio and hd are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `channel` (`id` INTEGER NOT NULL, `name` TEXT, `id_epg` INTEGER, `timeshift` INTEGER, `catchup_length` INTEGER, `pvr` INTEGER, `channel_order` INTEGER, `content_sources` TEXT, `order` TEXT NOT NULL, `isRadio` INTEGER NOT NULL, `hd` INTEGER NOT NULL, `lock_enabled` INTEGER, `lock_from` TEXT, `lock_to` TEXT, `broadcast_time_from` INTEGER, `broadcast_time_to` INTEGER, PRIMARY KEY(`id`))");
        // group_channel pairs idChannel with idGroup and an order_channel position, keyed by its
        // own AUTOINCREMENT id_group_channel. It repeats every channel column from id to
        // broadcast_time_to, all nullable here, even order, isRadio and hd, which are NOT NULL in
        // channel, so a row may carry no channel data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_channel` (`id_group_channel` INTEGER PRIMARY KEY AUTOINCREMENT, `idChannel` INTEGER NOT NULL, `idGroup` INTEGER NOT NULL, `order_channel` INTEGER NOT NULL, `id` INTEGER, `name` TEXT, `id_epg` INTEGER, `timeshift` INTEGER, `catchup_length` INTEGER, `pvr` INTEGER, `channel_order` INTEGER, `content_sources` TEXT, `order` TEXT, `isRadio` INTEGER, `hd` INTEGER, `lock_enabled` INTEGER, `lock_from` TEXT, `lock_to` TEXT, `broadcast_time_from` INTEGER, `broadcast_time_to` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tip` (`id` INTEGER NOT NULL, `firstAdded` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // RecentlyWatched is keyed by broadcastId, so each broadcast has at most one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentlyWatched` (`broadcastId` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `currentOffset` INTEGER NOT NULL, `lastUpdate` INTEGER NOT NULL, `syncRequired` INTEGER NOT NULL, PRIMARY KEY(`broadcastId`))");
        // epg requires every column except image; flags such as playable and isRecorded are stored
        // as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `epg` (`id` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `name` TEXT NOT NULL, `title` TEXT NOT NULL, `longDescription` TEXT NOT NULL, `startTimestamp` INTEGER NOT NULL, `endTimestamp` INTEGER NOT NULL, `csfd` INTEGER NOT NULL, `image` TEXT, `playable` INTEGER NOT NULL, `isRecorded` INTEGER NOT NULL, `genre` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This is a non-unique index on epg.channelId for lookups by channel. Dropping epg drops
        // the index with it, and the validation below expects it to exist.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_channelId` ON `epg` (`channelId`)");
        // recorded refers to its broadcast and channel through plain integer columns; no table
        // here declares a foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recorded` (`id` INTEGER NOT NULL, `id_broadcast` INTEGER NOT NULL, `id_channel` INTEGER NOT NULL, `name` TEXT NOT NULL, `date_start` INTEGER NOT NULL, `date_end` INTEGER NOT NULL, `playable` INTEGER NOT NULL, `date_expired` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // group_ch and epg_id_query use AUTOINCREMENT ids, so SQLite hands out ids above any ever
        // used and keeps that counter in sqlite_sequence.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_ch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `system` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `genre` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT, PRIMARY KEY(`id`))");
        // epg_id_query stores its whole epg_ids list as one TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `epg_id_query` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `catchup` INTEGER NOT NULL, `epg_ids` TEXT NOT NULL, `is_unlocked` INTEGER NOT NULL)");
        // room_master_table holds the identity hash that RoomOpenHelper compares each time the
        // file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under that id, so running this again overwrites the
        // row instead of adding one. The hash must match the one passed to RoomOpenHelper below,
        // or the file fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24ddf5c229e6f8ed53f3aa9956e842a2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this for a destructive migration, and createAllTables then rebuilds
        // the schema, so every row is lost. room_master_table is not dropped; createAllTables
        // rewrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `channel`");
        _db.execSQL("DROP TABLE IF EXISTS `group_channel`");
        _db.execSQL("DROP TABLE IF EXISTS `tip`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentlyWatched`");
        _db.execSQL("DROP TABLE IF EXISTS `epg`");
        _db.execSQL("DROP TABLE IF EXISTS `recorded`");
        _db.execSQL("DROP TABLE IF EXISTS `group_ch`");
        _db.execSQL("DROP TABLE IF EXISTS `genre`");
        _db.execSQL("DROP TABLE IF EXISTS `epg_id_query`");
        // mCallbacks is null when no callback was added to the builder. Each callback hears
        // onDestructiveMigration after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Tells each registered callback that a new file was created; the tables already exist at
        // this point.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored in RoomDatabase before the user callbacks run, so a
        // callback can already query through it.
        mDatabase = _db;
        // Change tracking is set up here, before the callbacks, so their writes already reach
        // observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step. Room drops its FTS sync triggers here, and this schema
        // declares no FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after migration, because there are no FTS tables or views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each TableInfo.Column gives the name, affinity type, NOT NULL flag, primary-key position
        // (0 when not in the key), default value and origin. The map's initial size equals the
        // column count, 16 for channel.
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(16);
        // id is NOT NULL and is the first and only primary-key column, matching PRIMARY KEY on id
        // above.
        _columnsChannel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("id_epg", new TableInfo.Column("id_epg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("timeshift", new TableInfo.Column("timeshift", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("catchup_length", new TableInfo.Column("catchup_length", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("pvr", new TableInfo.Column("pvr", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("channel_order", new TableInfo.Column("channel_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("content_sources", new TableInfo.Column("content_sources", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // order is NOT NULL here, so a file whose column allows nulls fails validation.
        _columnsChannel.put("order", new TableInfo.Column("order", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("isRadio", new TableInfo.Column("isRadio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("hd", new TableInfo.Column("hd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("lock_enabled", new TableInfo.Column("lock_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("lock_from", new TableInfo.Column("lock_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("lock_to", new TableInfo.Column("lock_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("broadcast_time_from", new TableInfo.Column("broadcast_time_from", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannel.put("broadcast_time_to", new TableInfo.Column("broadcast_time_to", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // channel declares no foreign keys or indices, so these sets are empty; an extra index
        // found in the file counts as a difference.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannel = new TableInfo("channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final TableInfo _existingChannel = TableInfo.read(_db, "channel");
        // Checking stops at the first table that differs, so a message names one table even when
        // several are off.
        if (! _infoChannel.equals(_existingChannel)) {
          // The message gives the table, its entity class and both descriptions, and Room raises
          // an error with it.
          return new RoomOpenHelper.ValidationResult(false, "channel(tv.melnolia.common.model.entity.Channel).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupChannel = new HashMap<String, TableInfo.Column>(20);
        // id_group_channel is not NOT NULL because its CREATE statement gives only INTEGER PRIMARY
        // KEY AUTOINCREMENT. The declared flags are compared, so adding NOT NULL on only one side
        // breaks validation.
        _columnsGroupChannel.put("id_group_channel", new TableInfo.Column("id_group_channel", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChannel.put("idChannel", new TableInfo.Column("idChannel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChannel.put("idGroup", new TableInfo.Column("idGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChannel.put("order_channel", new TableInfo.Column("order_channel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChannel.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChannel.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChannel.put("id_epg", new TableInfo.Column("id_epg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChannel.put("timeshift", new TableInfo.Column("timeshift", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChannel.put("catchup_length", new TableInfo.Column("catchup_length", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChannel.put("pvr", new TableInfo.Column("pvr", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChannel.put("channel_order", new TableInfo.Column("channel_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChannel.put("content_sources", new TableInfo.Column("content_sources", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChannel.put("order", new TableInfo.Column("order", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChannel.put("isRadio", new TableInfo.Column("isRadio", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChannel.put("hd", new TableInfo.Column("hd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChannel.put("lock_enabled", new TableInfo.Column("lock_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChannel.put("lock_from", new TableInfo.Column("lock_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChannel.put("lock_to", new TableInfo.Column("lock_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChannel.put("broadcast_time_from", new TableInfo.Column("broadcast_time_from", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupChannel.put("broadcast_time_to", new TableInfo.Column("broadcast_time_to", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupChannel = new TableInfo("group_channel", _columnsGroupChannel, _foreignKeysGroupChannel, _indicesGroupChannel);
        final TableInfo _existingGroupChannel = TableInfo.read(_db, "group_channel");
        if (! _infoGroupChannel.equals(_existingGroupChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "group_channel(tv.melnolia.common.model.entity.GroupChannel).\n"
                  + " Expected:\n" + _infoGroupChannel + "\n"
                  + " Found:\n" + _existingGroupChannel);
        }
        final HashMap<String, TableInfo.Column> _columnsTip = new HashMap<String, TableInfo.Column>(3);
        _columnsTip.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTip.put("firstAdded", new TableInfo.Column("firstAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTip.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTip = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTip = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTip = new TableInfo("tip", _columnsTip, _foreignKeysTip, _indicesTip);
        final TableInfo _existingTip = TableInfo.read(_db, "tip");
        if (! _infoTip.equals(_existingTip)) {
          return new RoomOpenHelper.ValidationResult(false, "tip(tv.melnolia.common.model.entity.Tip).\n"
                  + " Expected:\n" + _infoTip + "\n"
                  + " Found:\n" + _existingTip);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentlyWatched = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentlyWatched.put("broadcastId", new TableInfo.Column("broadcastId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyWatched.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyWatched.put("currentOffset", new TableInfo.Column("currentOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyWatched.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyWatched.put("syncRequired", new TableInfo.Column("syncRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentlyWatched = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentlyWatched = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentlyWatched = new TableInfo("RecentlyWatched", _columnsRecentlyWatched, _foreignKeysRecentlyWatched, _indicesRecentlyWatched);
        final TableInfo _existingRecentlyWatched = TableInfo.read(_db, "RecentlyWatched");
        if (! _infoRecentlyWatched.equals(_existingRecentlyWatched)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentlyWatched(tv.melnolia.common.model.entity.RecentlyWatched).\n"
                  + " Expected:\n" + _infoRecentlyWatched + "\n"
                  + " Found:\n" + _existingRecentlyWatched);
        }
        // Twelve columns, of which only image is nullable. The order of the put calls does not
        // matter, because the map is keyed by name.
        final HashMap<String, TableInfo.Column> _columnsEpg = new HashMap<String, TableInfo.Column>(12);
        _columnsEpg.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpg.put("channelId", new TableInfo.Column("channelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpg.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpg.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpg.put("longDescription", new TableInfo.Column("longDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpg.put("startTimestamp", new TableInfo.Column("startTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpg.put("endTimestamp", new TableInfo.Column("endTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpg.put("csfd", new TableInfo.Column("csfd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpg.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpg.put("playable", new TableInfo.Column("playable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpg.put("isRecorded", new TableInfo.Column("isRecorded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpg.put("genre", new TableInfo.Column("genre", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpg = new HashSet<TableInfo.ForeignKey>(0);
        // The set must hold index_epg_channelId with the same name, non-unique flag and single
        // column as created above, or epg fails validation.
        final HashSet<TableInfo.Index> _indicesEpg = new HashSet<TableInfo.Index>(1);
        _indicesEpg.add(new TableInfo.Index("index_epg_channelId", false, Arrays.asList("channelId")));
        final TableInfo _infoEpg = new TableInfo("epg", _columnsEpg, _foreignKeysEpg, _indicesEpg);
        final TableInfo _existingEpg = TableInfo.read(_db, "epg");
        if (! _infoEpg.equals(_existingEpg)) {
          return new RoomOpenHelper.ValidationResult(false, "epg(tv.melnolia.common.model.entity.Epg).\n"
                  + " Expected:\n" + _infoEpg + "\n"
                  + " Found:\n" + _existingEpg);
        }
        final HashMap<String, TableInfo.Column> _columnsRecorded = new HashMap<String, TableInfo.Column>(8);
        _columnsRecorded.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecorded.put("id_broadcast", new TableInfo.Column("id_broadcast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecorded.put("id_channel", new TableInfo.Column("id_channel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecorded.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecorded.put("date_start", new TableInfo.Column("date_start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecorded.put("date_end", new TableInfo.Column("date_end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecorded.put("playable", new TableInfo.Column("playable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecorded.put("date_expired", new TableInfo.Column("date_expired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecorded = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecorded = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecorded = new TableInfo("recorded", _columnsRecorded, _foreignKeysRecorded, _indicesRecorded);
        final TableInfo _existingRecorded = TableInfo.read(_db, "recorded");
        if (! _infoRecorded.equals(_existingRecorded)) {
          return new RoomOpenHelper.ValidationResult(false, "recorded(tv.melnolia.common.model.entity.Recorded).\n"
                  + " Expected:\n" + _infoRecorded + "\n"
                  + " Found:\n" + _existingRecorded);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupCh = new HashMap<String, TableInfo.Column>(3);
        // group_ch.id is nullable for the same reason as id_group_channel: AUTOINCREMENT without
        // NOT NULL.
        _columnsGroupCh.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupCh.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupCh.put("system", new TableInfo.Column("system", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupCh = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupCh = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupCh = new TableInfo("group_ch", _columnsGroupCh, _foreignKeysGroupCh, _indicesGroupCh);
        final TableInfo _existingGroupCh = TableInfo.read(_db, "group_ch");
        if (! _infoGroupCh.equals(_existingGroupCh)) {
          return new RoomOpenHelper.ValidationResult(false, "group_ch(tv.melnolia.common.model.entity.GroupCh).\n"
                  + " Expected:\n" + _infoGroupCh + "\n"
                  + " Found:\n" + _existingGroupCh);
        }
        final HashMap<String, TableInfo.Column> _columnsGenre = new HashMap<String, TableInfo.Column>(3);
        _columnsGenre.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenre.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenre.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGenre = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGenre = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGenre = new TableInfo("genre", _columnsGenre, _foreignKeysGenre, _indicesGenre);
        final TableInfo _existingGenre = TableInfo.read(_db, "genre");
        if (! _infoGenre.equals(_existingGenre)) {
          return new RoomOpenHelper.ValidationResult(false, "genre(tv.melnolia.common.model.entity.Genre).\n"
                  + " Expected:\n" + _infoGenre + "\n"
                  + " Found:\n" + _existingGenre);
        }
        final HashMap<String, TableInfo.Column> _columnsEpgIdQuery = new HashMap<String, TableInfo.Column>(4);
        // epg_id_query.id is nullable the same way, while its other three columns are NOT NULL.
        _columnsEpgIdQuery.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpgIdQuery.put("catchup", new TableInfo.Column("catchup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpgIdQuery.put("epg_ids", new TableInfo.Column("epg_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpgIdQuery.put("is_unlocked", new TableInfo.Column("is_unlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpgIdQuery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEpgIdQuery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEpgIdQuery = new TableInfo("epg_id_query", _columnsEpgIdQuery, _foreignKeysEpgIdQuery, _indicesEpgIdQuery);
        final TableInfo _existingEpgIdQuery = TableInfo.read(_db, "epg_id_query");
        if (! _infoEpgIdQuery.equals(_existingEpgIdQuery)) {
          return new RoomOpenHelper.ValidationResult(false, "epg_id_query(tv.melnolia.common.model.entity.EpgIdQuery).\n"
                  + " Expected:\n" + _infoEpgIdQuery + "\n"
                  + " Found:\n" + _existingEpgIdQuery);
        }
        // Reached only when all nine tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "24ddf5c229e6f8ed53f3aa9956e842a2", "5a2dde1c9b2c49c8c383bc532886ae14");
    // The helper opens the file named in the configuration and routes create, upgrade, downgrade
    // and open events to the RoomOpenHelper above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database builder, so the SQLite implementation can change without
    // changes to this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to any of these nine tables notify observers of queries that read that table; a table
    // missing from this list would change without them hearing.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "channel","group_channel","tip","RecentlyWatched","epg","recorded","group_ch","genre","epg_id_query");
  }

  /**
   * Empties every table in one transaction; the schema and the identity row stay. Afterwards a
   * full checkpoint and, outside a transaction, VACUUM give the freed pages back.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's transaction methods rather than _db directly, so Room's change
      // tracking is part of the transaction.
      super.beginTransaction();
      // No table declares a foreign key, so the order of the DELETEs does not change the result.
      _db.execSQL("DELETE FROM `channel`");
      _db.execSQL("DELETE FROM `group_channel`");
      _db.execSQL("DELETE FROM `tip`");
      _db.execSQL("DELETE FROM `RecentlyWatched`");
      _db.execSQL("DELETE FROM `epg`");
      _db.execSQL("DELETE FROM `recorded`");
      _db.execSQL("DELETE FROM `group_ch`");
      _db.execSQL("DELETE FROM `genre`");
      // DELETE does not reset sqlite_sequence, so AUTOINCREMENT ids in group_channel, group_ch and
      // epg_id_query keep rising after a clear. If 50 was the highest group_ch id ever used, the
      // next insert still gets 51.
      _db.execSQL("DELETE FROM `epg_id_query`");
      // Without this mark, endTransaction rolls back, so a failure in any DELETE leaves every
      // table as it was.
      super.setTransactionSuccessful();
    } finally {
      // This runs even when a DELETE throws, and the exception still propagates afterwards.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller holds one open, only the
      // checkpoint runs.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The first call builds EpgDao_Impl over this database, and every later call returns that same
  // object.
  @Override
  public EpgDao epgDao() {
    // Once the field is set, this path returns it without taking the lock.
    if (_epgDao != null) {
      return _epgDao;
    } else {
      // All nine getters lock on the database object, so two threads racing on first use cannot
      // both construct a DAO.
      synchronized(this) {
        // Checked again under the lock, because another thread may have set the field while this
        // one waited.
        if(_epgDao == null) {
          _epgDao = new EpgDao_Impl(this);
        }
        return _epgDao;
      }
    }
  }

  // Same once-only construction as epgDao, here for ChannelDao_Impl.
  @Override
  public ChannelDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  // RecordedDao_Impl is built once, the same way.
  @Override
  public RecordedDao recordedDao() {
    if (_recordedDao != null) {
      return _recordedDao;
    } else {
      synchronized(this) {
        if(_recordedDao == null) {
          _recordedDao = new RecordedDao_Impl(this);
        }
        return _recordedDao;
      }
    }
  }

  // GenreDao_Impl is built once, the same way.
  @Override
  public GenreDao genreDao() {
    if (_genreDao != null) {
      return _genreDao;
    } else {
      synchronized(this) {
        if(_genreDao == null) {
          _genreDao = new GenreDao_Impl(this);
        }
        return _genreDao;
      }
    }
  }

  // GroupChDao_Impl is built once, the same way.
  @Override
  public GroupChDao groupChDao() {
    if (_groupChDao != null) {
      return _groupChDao;
    } else {
      synchronized(this) {
        if(_groupChDao == null) {
          _groupChDao = new GroupChDao_Impl(this);
        }
        return _groupChDao;
      }
    }
  }

  // GroupChannelDao_Impl is built once, the same way.
  @Override
  public GroupChannelDao groupChannelDao() {
    if (_groupChannelDao != null) {
      return _groupChannelDao;
    } else {
      synchronized(this) {
        if(_groupChannelDao == null) {
          _groupChannelDao = new GroupChannelDao_Impl(this);
        }
        return _groupChannelDao;
      }
    }
  }

  // TipDao_Impl is built once, the same way.
  @Override
  public TipDao tipDao() {
    if (_tipDao != null) {
      return _tipDao;
    } else {
      synchronized(this) {
        if(_tipDao == null) {
          _tipDao = new TipDao_Impl(this);
        }
        return _tipDao;
      }
    }
  }

  // EpgIdQueryDao_Impl is built once, the same way.
  @Override
  public EpgIdQueryDao epgIdQueryDao() {
    if (_epgIdQueryDao != null) {
      return _epgIdQueryDao;
    } else {
      synchronized(this) {
        if(_epgIdQueryDao == null) {
          _epgIdQueryDao = new EpgIdQueryDao_Impl(this);
        }
        return _epgIdQueryDao;
      }
    }
  }

  // RecentlyWatchedDao_Impl is built once, the same way.
  @Override
  public RecentlyWatchedDao recentlyWatchedDao() {
    if (_recentlyWatchedDao != null) {
      return _recentlyWatchedDao;
    } else {
      synchronized(this) {
        if(_recentlyWatchedDao == null) {
          _recentlyWatchedDao = new RecentlyWatchedDao_Impl(this);
        }
        return _recentlyWatchedDao;
      }
    }
  }
}
