package tv.melnolia.common.model.entity

import android.content.res.Resources
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.concurrent.TimeUnit
import tv.melnolia.android.R
import tv.melnolia.common.model.base.ComparableModel
import tv.melnolia.common.util.formatAsDate
import tv.melnolia.common.util.formatAsTime
import tv.melnolia.common.util.now

/**
 * A broadcast (programme) of the EPG, as the red cache sends it. channelId is the EPG channel
 * (Channel.id_epg); start and end are epoch seconds. playable tells the archive holds it.
 * The channel it is shown on is paired in memory only.
 */
@Entity(tableName = "epg", indices = [Index("channelId")])
data class Epg(
    @PrimaryKey
    var id: Long = -1L,
    var channelId: Long = 0L,
    var name: String = "",
    var title: String = "",
    var longDescription: String = "",
    var startTimestamp: Long = 0L,
    var endTimestamp: Long = 0L,
    var csfd: Int = 0,
    var image: String? = null,
    var playable: Boolean = false,
    // Follows the recordings table; never sent as JSON.
    @Volatile
    var isRecorded: Boolean = false
) : ComparableModel<Epg> {

    companion object {
        fun empty() = Epg(id = -1L)
    }

    /**
     * The genre (Genre.id) the red cache gives the programme.
     */
    var genre: Long = 0L

    @Ignore
    @Volatile
    var channel: Channel? = null

    /**
     * Where playback was started from: 2 a series, 3 the recordings, 4 recently watched.
     */
    @Ignore
    @Volatile
    var cameFromType: Int = 0

    @Ignore
    @Volatile
    var recentlyWatchedId: Long? = null

    @Ignore
    @Volatile
    var lastPositionProgress: Int = 0

    val startMillis: Long
        get() = TimeUnit.SECONDS.toMillis(startTimestamp)

    val endMillis: Long
        get() = TimeUnit.SECONDS.toMillis(endTimestamp)

    /** In milliseconds. */
    val duration: Long
        get() = endMillis - startMillis

    fun getStartEndRange(): LongRange = startMillis until endMillis

    val channelName: String?
        get() = channel?.name

    val isHD: Boolean
        get() = channel?.hd == true

    val canRecord: Boolean
        get() = channel?.pvr == true

    val live: Boolean
        get() = now in getStartEndRange()

    @get:JvmName("getIsBackwardsPlayable")
    val isBackwardsPlayable: Boolean
        get() = playable

    fun isBackwardsPlayable(): Boolean = playable

    val isPlayable: Boolean
        get() = live || playable

    /**
     * Locked when the programme overlaps its channel's parental lock window.
     */
    val isLocked: Boolean
        get() = channel?.getLockRange(startMillis)
            ?.let { !it.isEmpty() && it.first < endMillis && startMillis <= it.last } ?: false

    val runtimeProgress: Int
        get() = if (duration <= 0) 0 else ((now - startMillis) * 100 / duration).toInt().coerceIn(0, 100)

    val rating: String
        get() = "$csfd %"

    val currentThumbnail: String?
        get() = image

    val epgDetailText: String
        get() = longDescription

    val channelsSubtitle: String?
        get() = "${startMillis.formatAsTime()} - ${endMillis.formatAsTime()}"

    val channelsSubtitleTablet2: String
        get() = channelsSubtitle.orEmpty()

    val subtitleSearch: String?
        get() = "${startMillis.formatAsDate()} $channelsSubtitle"

    val episodesSubtitle: String
        get() = subtitleSearch.orEmpty()

    val channelTime: String
        get() = listOfNotNull(channelName, channelsSubtitle).joinToString(" | ")

    fun durationTimeFormatted(res: Resources?): String? =
        res?.getString(R.string.epg_duration_minutes, TimeUnit.MILLISECONDS.toMinutes(duration))

    fun getChannelsSubtitleTablet(res: Resources?): String = durationTimeFormatted(res).orEmpty()

    fun epgDetailSubtitle(res: Resources?): String =
        listOfNotNull(channelsSubtitle, durationTimeFormatted(res)).joinToString(" | ")

    fun unpair() {
        channel = null
    }

    override fun sameAs(other: Epg) = id == other.id

    override fun contentSameAs(other: Epg) = this == other
}
