/*
 * Dagger module that builds a Room AppDatabase from the application and exposes each of its DAOs
 * for injection. Every DAO provider takes its AppDatabase from this module, so within a component
 * all DAOs come from one database instance. @Singleton on each provider makes the component keep
 * the first result and hand that one out again.
 */
package tv.melnolia.android.di

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import tv.melnolia.android.MyApplication
import tv.melnolia.common.data.database.AppDatabase
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.database.EpgDao
import tv.melnolia.common.data.database.EpgIdQueryDao
import tv.melnolia.common.data.database.GenreDao
import tv.melnolia.common.data.database.GroupChDao
import tv.melnolia.common.data.database.GroupChannelDao
import tv.melnolia.common.data.database.RecentlyWatchedDao
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.data.database.TipDao

@Module
class DatabaseModule {

    /**
     * No migration or main-thread option is added, so Room's defaults apply. A query on the main
     * thread throws, and a version change without a migration fails when the database opens.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(application: MyApplication): AppDatabase =
        Room.databaseBuilder(application, AppDatabase::class.java, AppDatabase.NAME).build()

    @Provides
    @Singleton
    fun provideEpgDao(db: AppDatabase): EpgDao = db.epgDao()

    @Provides
    @Singleton
    fun provideChannelDao(db: AppDatabase): ChannelDao = db.channelDao()

    @Provides
    @Singleton
    fun provideRecordedDao(db: AppDatabase): RecordedDao = db.recordedDao()

    @Provides
    @Singleton
    fun provideGenreDao(db: AppDatabase): GenreDao = db.genreDao()

    @Provides
    @Singleton
    fun provideGroupChDao(db: AppDatabase): GroupChDao = db.groupChDao()

    @Provides
    @Singleton
    fun provideGroupChannelDao(db: AppDatabase): GroupChannelDao = db.groupChannelDao()

    @Provides
    @Singleton
    fun provideTipDao(db: AppDatabase): TipDao = db.tipDao()

    @Provides
    @Singleton
    fun provideEpgIdQuery(db: AppDatabase): EpgIdQueryDao = db.epgIdQueryDao()

    @Provides
    @Singleton
    fun provideRecentlyWatchedDao(db: AppDatabase): RecentlyWatchedDao = db.recentlyWatchedDao()
}
