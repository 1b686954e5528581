/*
 * Room entity for a TV channel: scalar columns plus embedded parental-lock and broadcast-time
 * columns, with @Ignore fields for runtime state. The stream URL comes from content sources whose
 * protocol matches the entry at streamUrlIndex in order, highest weight first, and nextStreamUrl
 * moves to the next protocol. Programme progress is read from currentEpg and pushed into an
 * ObservableInt by updateProgress.
 */
package tv.melnolia.common.model.entity

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableInt
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlin.ranges.LongRange
import tv.melnolia.common.model.base.ComparableModel
import tv.melnolia.common.util.formatAsTime
import tv.melnolia.common.util.or

@Entity(tableName = "channel")
data class Channel(
    @PrimaryKey
    var id: Long = -1L,
    var name: String? = null,
    var id_epg: Int? = null,
    var timeshift: Boolean? = null,
    var catchup_length: Int? = null,
    var pvr: Boolean? = null,
    var channel_order: Int? = null,
    @Embedded(prefix = "lock_")
    var parental_lock: ParentalLock? = null,
    @Embedded(prefix = "broadcast_time_")
    var broadcast_time: BroadcastTime? = null,
    var content_sources: MutableList<ApiContentSource>? = null,
    var order: MutableList<ApiChannelProtocol> = mutableListOf(),
    var isRadio: Boolean = false,
    var hd: Boolean = false
) : BaseObservable(), ComparableModel<Channel> {

    @Ignore
    var currentEpg: Epg? = null
        internal set

    @Ignore
    @Volatile
    var groupChannel: GroupChannel? = null

    @Ignore
    var position: Int = 0

    // Index into [order] of the protocol used when picking the stream URL
    @Ignore
    private var streamUrlIndex: Int = 0

    @Ignore
    @Volatile
    var logoUrl: String = ""

    /**
     * Built during construction, while currentEpg is still null, so it starts at 0 until
     * updateProgress runs.
     */
    @Ignore
    val observableRuntimeProgress = ObservableInt(runtimeProgress)

    // First URL of the highest-weighted source for the current protocol
    val streamUrl: String
        get() {
            // Empty when content_sources is null or no source matches the current protocol.
            val sources = getSourcesWithIndex(streamUrlIndex)
            // The list is sorted by weight descending, so this takes the first top-weight source;
            // with no source or no URL the result is "".
            return sources.firstOrNull { it.weight == sources.firstOrNull()?.weight }
                ?.streamUrls?.firstOrNull() ?: ""
        }

    /**
     * Always reads the first protocol in order, not the one streamUrlIndex currently selects.
     */
    val protocolCode: String
        get() = order.firstOrNull()?.code ?: ""

    val runtime: String
        get() {
            currentEpg?.let {
                return "${it.startMillis.formatAsTime()}-${it.endMillis.formatAsTime()}"
            }
            return ""
        }

    val runtimeProgress: Int
        get() = currentEpg?.runtimeProgress ?: 0

    val positionString: String
        get() = (position + 1).toString()

    /**
     * Returns EMPTY when the lock is absent or disabled.
     */
    fun getLockRange(date: Long): LongRange =
        if (parental_lock?.enabled == true) {
            parental_lock?.getLockedRange(date).or(LongRange.EMPTY)
        } else {
            LongRange.EMPTY
        }

    @Deprecated("Use currentEpg.isLocked instead", ReplaceWith("currentEpg?.isLocked == true"))
    val locked: Boolean
        get() = parental_lock?.enabled == true

    // Sources of the protocol at [index] in [order], highest weight first
    private fun getSourcesWithIndex(index: Int): List<ApiContentSource> = (content_sources ?: emptyList<ApiContentSource>())
        .asSequence()
        .filter { it.id_protocol == order.getOrNull(index)?.id.or { -1 } }
        .sortedByDescending { it.weight }
        .toList()

    fun nextStreamUrl() {
        // There is no upper bound; past the end of order, getOrNull yields null for the protocol
        // id.
        streamUrlIndex++
    }

    fun updateProgress(): Int {
        // Returns the fresh progress after storing it in the observable.
        return runtimeProgress.also {
            observableRuntimeProgress.set(it)
        }
    }

    /**
     * Lets the paired Epg unpair itself before this side drops the reference.
     */
    fun unpair() {
        currentEpg?.unpair()
        currentEpg = null
    }

    /**
     * Identity uses only id and timeshift; contentSameAs adds the current programme and list
     * position.
     */
    override fun sameAs(other: Channel): Boolean {
        return id == other.id && timeshift == other.timeshift
    }

    override fun contentSameAs(other: Channel): Boolean {
        return sameAs(other) && currentEpg == other.currentEpg && position == other.position
    }
}
