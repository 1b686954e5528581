/*
 * Room query declarations for the group_channel link table, which ties groups to channels,
 * covering deletes, counts, a per-group list sorted by order_channel, and a lookup of the link for
 * one channel.
 */
package tv.melnolia.common.data.database

import androidx.room.Dao
import androidx.room.Query
import tv.melnolia.common.model.entity.GroupChannel

@Dao
interface GroupChannelDao : BaseDao<GroupChannel> {

    @Query("delete from group_channel")
    override fun deleteAll()

    @Query("delete from group_channel where idGroup = :groupId")
    fun deleteAllByGroupId(groupId: Long)

    /**
     * Removes link rows whose idChannel matches no id in the channel table. For example, once
     * channel 7 is gone from channel, every group_channel row with idChannel 7 is deleted.
     */
    @Query("delete from group_channel where group_channel.idChannel not IN (SELECT id from channel)")
    fun deleteAllUnusedChannels()

    @Query("select * from group_channel")
    override fun fetchAll(): List<GroupChannel>

    @Query("select count(id_group_channel) from group_channel")
    fun getCount(): Int

    @Query("select count(id_group_channel) from group_channel where idGroup = :groupId ")
    fun getCountByGroupId(groupId: Long): Int

    @Query("select * from group_channel where idGroup = :groupId order by order_channel")
    fun getAllByGroupId(groupId: Long): List<GroupChannel>

    @Query("select * from group_channel where idChannel = :idChannel")
    fun getGroupByIdChannel(idChannel: Long): GroupChannel?
}
