/*
 * Wraps an Epg as an episode list item whose observable expanded flag starts false and flips on
 * each toggle call.
 */
package tv.melnolia.android.util

import androidx.databinding.ObservableBoolean
import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Epg

class EpisodeRVItem(epg: Epg) : RVItem<Epg>(epg, R.layout.item_episode) {
    companion object : ComparableCallback<Epg, EpisodeRVItem>()

    val isExpanded = ObservableBoolean(false)

    fun toggle() {
        isExpanded.set(!isExpanded.get())
    }
}
