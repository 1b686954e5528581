package tv.melnolia.common.model.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import tv.melnolia.common.model.base.ComparableModel

/**
 * A channel group (1 = TV, 2 = Radio), as the backend sends it in channel_groups.
 */
@Entity(tableName = "group_ch")
data class GroupCh(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var name: String = "",
    var system: Boolean = false
) : ComparableModel<GroupCh> {

    /**
     * The group's channels in their order; stored as group_channel rows, not in this table.
     */
    @Ignore
    var channels: List<ApiChannelGroupItem>? = null

    override fun sameAs(other: GroupCh) = id == other.id

    override fun contentSameAs(other: GroupCh) = this == other
}
