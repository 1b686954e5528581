/*
 * Room query declarations for the recorded table: clearing and a synchronous list from BaseDao,
 * plus Maybe-returning queries for all recordings newest start first and for one recording per
 * broadcast.
 */
package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Maybe
import tv.melnolia.common.model.entity.Recorded

@Dao
interface RecordedDao : BaseDao<Recorded> {

    @Query("DELETE FROM recorded")
    override fun deleteAll()

    @Query("SELECT * FROM recorded")
    override fun fetchAll(): List<Recorded>

    @Query("SELECT * FROM recorded ORDER BY date_start DESC")
    fun getAll(): Maybe<List<Recorded>>

    @Query("SELECT * FROM recorded WHERE id_broadcast = :broadcastId LIMIT 1")
    fun getMaybeRecordByBroadcastId(broadcastId: Long): Maybe<Recorded>
}
