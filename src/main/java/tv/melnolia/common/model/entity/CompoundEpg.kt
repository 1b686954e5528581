/*
 * Combines several Epg entries for one broadcast: scalar details come from the first entry after
 * HD ones move to the front, and flags are true if any entry sets them. A lazily started
 * one-minute timer keeps a bindable runtime progress current.
 */
package tv.melnolia.common.model.entity

import androidx.databinding.ObservableInt
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import tv.melnolia.common.model.base.ComparableModel
import tv.melnolia.common.util.subscribeSafe

data class CompoundEpg(
    private val _epgs: List<Epg>
) : ComparableModel<CompoundEpg> {
    // HD broadcasts first
    val epgs = _epgs.sortedBy { it.isHD }.asReversed()
    /**
     * oRuntimeProgress reads this during construction, so an empty list fails when the object is
     * built.
     */
    private val epg: Epg
        get() = epgs.first()

    val id: Long
        get() = epg.id
    val name: String
        get() = epg.name
    val title: String
        get() = epg.title
    val longDescription: String
        get() = epg.longDescription
    val episodesSubtitle: String
        get() = epg.episodesSubtitle
    val channelTime: String
        get() = epg.channelTime
    val startMillis: Long
        get() = epg.startMillis
    val runtimeProgress: Int
        get() = epg.runtimeProgress
    val isHD: Boolean
        get() = epgs.any { it.isHD }
    val canRecord: Boolean
        get() = epgs.any { it.canRecord }
    val isPlayable: Boolean
        get() = epgs.any { it.isPlayable }
    val isBackwardsPlayable: Boolean
        get() = epgs.any { it.isBackwardsPlayable }
    val isRecorded: Boolean
        get() = epgs.any { it.isRecorded }
    val channels: List<Channel>
        get() = epgs.mapNotNull { it.channel }
    val channelIds: List<Long>
        get() = channels.map { it.id }

    private val oRuntimeProgress: ObservableInt = ObservableInt(this.runtimeProgress)

    /**
     * Starts the timer only on the first call; the first refresh comes one minute later.
     */
    fun getORuntimeProgress(): ObservableInt {
        if (runtimeUpdater == null)
            runtimeUpdater = Observable.interval(1, TimeUnit.MINUTES)
                .subscribeSafe { oRuntimeProgress.set(runtimeProgress) }

        return oRuntimeProgress
    }

    private var runtimeUpdater: Disposable? = null

    fun sameAsEpg(other: Epg): Boolean {
        return epgs.any { it.sameAs(other) }
    }

    override fun sameAs(other: CompoundEpg): Boolean {
        return id == other.id
    }

    /**
     * Compares the input lists in their given order, not the sorted one.
     */
    override fun contentSameAs(other: CompoundEpg): Boolean {
        return _epgs == other._epgs
    }
}
