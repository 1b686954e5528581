package tv.melnolia.common.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A broadcast watched on this account, as the peoplemeter reports it or as added locally.
 * currentOffset is the position reached, in seconds from the broadcast start.
 */
@Entity
data class RecentlyWatched(
    @PrimaryKey
    var broadcastId: Long = 0L,
    var channelId: Long = 0L,
    var currentOffset: Long = 0L,
    var lastUpdate: Long = 0L,
    // Set for rows added here that the peoplemeter does not know yet; never sent as JSON.
    @Volatile
    var syncRequired: Boolean = false
)
