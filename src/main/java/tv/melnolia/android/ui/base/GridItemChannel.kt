package tv.melnolia.android.ui.base

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import tv.melnolia.common.model.base.ComparableModel
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg

/**
 * Wraps a channel as a bindable grid item. Its type decides which progress value and subtitle it
 * exposes, and it supplies identity and content comparisons.
 */
data class GridItemChannel(
        var channel: Channel,
        var type: GridItemChannelType,
        var context: Context
): BaseObservable(), ComparableModel<GridItemChannel> {

    companion object {

        enum class GridItemChannelType {
            RECENTLY_WATCHED, BEST_RATED, GENRE_ITEM, LIVE, RECORDED, SEARCH, SIMILAR
        }
    }

    override fun sameAs(other: GridItemChannel): Boolean {
        // Two items count as the same entry when channel id, timeshift and type all match, so one
        // channel can appear once for each type.
        return channel.id == other.channel.id
                && channel.timeshift == other.channel.timeshift
                && type == other.type
    }

    override fun contentSameAs(other: GridItemChannel): Boolean {
        // Content sameness also requires the current EPG objects to be equal.
        return sameAs(other)
                && channel.currentEpg == other.channel.currentEpg
    }

    fun isTypeLive() = type == GridItemChannelType.LIVE
    fun isTypeRecorded() = type == GridItemChannelType.RECORDED
    fun isTypeSearch() = type == GridItemChannelType.SEARCH
    fun isTypeRecentlyWatched() = type == GridItemChannelType.RECENTLY_WATCHED

    val shouldShowProgress: Boolean
        get() {
            // Radio is checked first, so a radio channel never shows progress, even when its type
            // is LIVE. Recorded items show progress only when the EPG has a recentlyWatchedId.
            return when {
                channel.isRadio -> false
                isTypeLive() || isTypeRecentlyWatched() -> true
                isTypeRecorded() -> channel.currentEpg?.recentlyWatchedId != null
                else -> false
            }
        }
    /**
     * Returns null when a non-radio channel has no current EPG.
     */
    fun isLocked(): Boolean? = when {
        channel.isRadio -> false
        else -> channel.currentEpg?.isLocked
    }

    @Bindable
    fun getProgress() = when {
        isTypeLive() -> channel.currentEpg?.runtimeProgress ?: -1
        isTypeRecentlyWatched() || isTypeRecorded() -> channel.currentEpg?.lastPositionProgress ?: -1
        else -> -1
    }

    @Bindable
    fun getSubtitle() = when {
        isTypeLive() -> channel.currentEpg?.channelsSubtitle
        isTypeRecorded() -> channel.currentEpg?.durationTimeFormatted(context.resources)
        isTypeSearch() -> channel.currentEpg?.subtitleSearch
        else -> ""
    }
}
