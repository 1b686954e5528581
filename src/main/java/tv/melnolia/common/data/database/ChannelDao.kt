/*
 * Declares Room queries over the channel table. Methods that return Maybe run their query when
 * subscribed, and a single-row Maybe completes empty when nothing matches. Plain return types are
 * read at call time. Several queries group channels by id_epg, since more than one channel can
 * share one EPG id.
 */
package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query
import io.reactivex.Maybe
import tv.melnolia.common.model.entity.CatchupLength
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.GroupChannel
import tv.melnolia.common.model.entity.IdEpg

@Dao
interface ChannelDao : BaseDao<Channel> {

    @Query("DELETE FROM channel")
    override fun deleteAll()

    @Query("SELECT * FROM channel")
    override fun fetchAll(): List<Channel>

    @Query("select count(id) from channel")
    fun getChannelsCount(): Long

    @get:Query("select * from channel order by channel_order")
    val allChannels: Maybe<List<Channel>>

    @Query("SELECT group_channel.*, channel.* FROM group_channel INNER JOIN channel ON group_channel.idChannel = channel.id WHERE idGroup = :groupId order by group_channel.order_channel")
    fun getAllChannelsByGroupId(groupId: Long): Maybe<List<GroupChannel>>

    @Query("SELECT * FROM channel WHERE id_epg = :epgId")
    fun getChannelsWithEpgId(epgId: Long): List<Channel>

    @Query("SELECT * FROM channel WHERE id_epg = :epgId")
    fun getMaybeChannelsWithEpgId(epgId: Long): Maybe<List<Channel>>

    /**
     * SQLite keeps one row per id_epg here, and which channel of a group supplies the other
     * columns is not specified.
     */
    @Query("SELECT * FROM channel GROUP BY id_epg")
    fun getDistinctChannels(): List<Channel>

    @Query("SELECT * FROM channel WHERE id = :id")
    fun getChannelById(id: Long): Channel?

    @Query("SELECT * FROM channel WHERE id = :id")
    fun getMaybeChannelById(id: Long): Maybe<Channel>

    /**
     * A length is kept when another channel with the same id_epg has an equal or smaller one, or
     * when its channel is the only one with that id_epg. Example: lengths 3 and 7 under one id_epg
     * plus a lone channel with 5 give 7 then 5; 3 drops out because 3 >= 7 fails.
     */
    @Query("SELECT DISTINCT ch1.catchup_length FROM channel ch1, channel ch2 WHERE (ch1.id != ch2.id AND ch1.id_epg == ch2.id_epg AND ch1.catchup_length >= ch2.catchup_length) or (SELECT count(id) FROM channel WHERE id_epg == ch1.id_epg) == 1  ORDER BY ch1.catchup_length DESC")
    fun getDistinctCatchupLength(): Maybe<List<CatchupLength>>

    @Query("SELECT DISTINCT id_epg FROM channel WHERE catchup_length = :catchup_length")
    fun getDistinctEpgIdsWithCatchupLength(catchup_length: Int): Maybe<List<IdEpg>>

    /**
     * Among channels sharing the EPG id, the one with the largest hd value sorts first and only it
     * is returned.
     */
    @Query("SELECT * FROM channel WHERE id_epg = :id_epg ORDER BY hd DESC LIMIT 1")
    fun getFirstChannelWithEpgId(id_epg: Long): Maybe<Channel>

    @Query("SELECT * FROM channel WHERE id_epg = :id_epg ORDER BY hd DESC LIMIT 1")
    fun getFirstChannelWithEpgIdSynchronized(id_epg: Long): Channel

    @Query("SELECT MAX(catchup_length) FROM channel LIMIT 1")
    fun getMaxChannelArchiveLength(): Long
}
