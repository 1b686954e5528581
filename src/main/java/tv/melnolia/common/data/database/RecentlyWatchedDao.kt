/*
 * Declares Room queries on the RecentlyWatched table: it overrides the base DAO's bulk delete and
 * fetch, and adds ordered, per-broadcast and cleanup queries.
 */
package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query

import io.reactivex.Maybe

import tv.melnolia.common.model.entity.RecentlyWatched

@Dao
interface RecentlyWatchedDao : BaseDao<RecentlyWatched> {

    @Query("DELETE FROM RecentlyWatched")
    override fun deleteAll()

    @Query("SELECT * FROM RecentlyWatched")
    override fun fetchAll(): List<RecentlyWatched>

    /**
     * Returns rows newest first by lastUpdate, wrapped in an RxJava Maybe.
     */
    @Query("SELECT * FROM RecentlyWatched ORDER BY lastUpdate DESC")
    fun getAll(): Maybe<List<RecentlyWatched>>

    @Query("SELECT * FROM RecentlyWatched where broadcastId = :broadcastId")
    fun getRecentlyWatchedByBroadcastId(broadcastId: Long): RecentlyWatched

    /**
     * Deletes only rows still flagged syncRequired whose lastUpdate is below olderThan, so rows
     * that are already synced stay whatever their age.
     */
    @Query("DELETE FROM RecentlyWatched WHERE syncRequired = 1 AND lastUpdate < :olderThan")
    fun removeLocallyAddedItems(olderThan: Long)
}
