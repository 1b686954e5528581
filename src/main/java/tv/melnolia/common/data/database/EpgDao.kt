package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Maybe
import tv.melnolia.common.model.entity.Epg

/**
 * Times are epoch seconds, as in Epg.startTimestamp and endTimestamp; channelId is the EPG id.
 */
@Dao
interface EpgDao : BaseDao<Epg> {

    @Query("DELETE FROM epg")
    override fun deleteAll()

    @Query("SELECT * FROM epg")
    override fun fetchAll(): List<Epg>

    /**
     * Programmes of one EPG channel that overlap from..to, in start order.
     */
    @Query("SELECT * FROM epg WHERE channelId = :channelId AND endTimestamp > :from AND startTimestamp < :to ORDER BY startTimestamp")
    fun getEpgsByChannelInRange(channelId: Long, from: Long, to: Long): Maybe<List<Epg>>

    @Query("SELECT * FROM epg WHERE id = :id")
    fun getMaybeEpgById(id: Long): Maybe<Epg>

    /**
     * The programme running at time on each EPG channel.
     */
    @Query("SELECT * FROM epg WHERE startTimestamp <= :time AND endTimestamp > :time")
    fun getCurrentEpgs(time: Long): Maybe<List<Epg>>

    /**
     * Programmes of one genre that overlap from..to, in start order.
     */
    @Query("SELECT * FROM epg WHERE genre = :genre AND endTimestamp > :from AND startTimestamp < :to ORDER BY startTimestamp")
    fun getEpgsByGenreInRange(genre: Long, from: Long, to: Long): Maybe<List<Epg>>
}
