package tv.melnolia.common.model.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import tv.melnolia.common.model.base.ComparableModel

/**
 * A recording (PVR) of a broadcast. date_start, date_end and date_expired are epoch seconds.
 */
@Entity(tableName = "recorded")
data class Recorded(
    @PrimaryKey
    var id: Long = 0L,
    var id_broadcast: Long = 0L,
    var id_channel: Long = 0L,
    var name: String = "",
    var date_start: Long = 0L,
    var date_end: Long = 0L,
    var playable: Boolean = false,
    var date_expired: Long = 0L
) : ComparableModel<Recorded> {
    /**
     * Marks a recording the user asked to delete; never stored or sent.
     */
    @Ignore
    @Volatile
    var toDelete: Boolean = false

    override fun sameAs(other: Recorded) = id == other.id

    override fun contentSameAs(other: Recorded) = this == other
}
