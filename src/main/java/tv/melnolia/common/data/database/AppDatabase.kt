/*
 * Declares the Room database over nine entity tables at schema version 1, with converters for two
 * column types. AppDatabase_Impl creates and checks the tables and returns one cached DAO per
 * accessor.
 */
package tv.melnolia.common.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import tv.melnolia.common.data.database.converters.ConverterApiChannelProtocol
import tv.melnolia.common.data.database.converters.ConverterApiContentSource
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.EpgIdQuery
import tv.melnolia.common.model.entity.Genre
import tv.melnolia.common.model.entity.GroupCh
import tv.melnolia.common.model.entity.GroupChannel
import tv.melnolia.common.model.entity.RecentlyWatched
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.entity.Tip

/**
 * version must equal the 1 passed to RoomOpenHelper.Delegate in AppDatabase_Impl; exportSchema
 * false means no schema file is written.
 */
@Database(
    entities = [Channel::class, GroupChannel::class, Tip::class, RecentlyWatched::class, Epg::class,
        Recorded::class, GroupCh::class, Genre::class, EpgIdQuery::class],
    version = 1,
    exportSchema = false
)
/**
 * Converters let Room store these two types in columns that SQLite cannot hold directly.
 */
@TypeConverters(ConverterApiContentSource::class, ConverterApiChannelProtocol::class)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        const val NAME = "melnolia.db"
    }

    /**
     * Each accessor returns the single DAO that AppDatabase_Impl creates on its first call.
     */
    abstract fun epgDao(): EpgDao

    abstract fun channelDao(): ChannelDao

    abstract fun recordedDao(): RecordedDao

    abstract fun genreDao(): GenreDao

    abstract fun groupChDao(): GroupChDao

    abstract fun groupChannelDao(): GroupChannelDao

    abstract fun tipDao(): TipDao

    abstract fun epgIdQueryDao(): EpgIdQueryDao

    abstract fun recentlyWatchedDao(): RecentlyWatchedDao
}
