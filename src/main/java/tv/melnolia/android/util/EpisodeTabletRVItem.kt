/*
 * Wraps an Epg as a list item bound to the tablet episode layout.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Epg

class EpisodeTabletRVItem(epg: Epg) : RVItem<Epg>(epg, R.layout.item_episode_tablet) {
    companion object : ComparableCallback<Epg, EpisodeTabletRVItem>()
}
