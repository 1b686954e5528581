package tv.melnolia.common.model.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A channel's place in a channel group. The channel's own columns are embedded with no prefix.
 */
@Entity(tableName = "group_channel")
data class GroupChannel(
    @PrimaryKey(autoGenerate = true)
    var id_group_channel: Long? = null,
    var idChannel: Long = 0L,
    var idGroup: Long = 0L,
    var order_channel: Int = 0
) {
    @Embedded
    var channel: Channel? = null
}
