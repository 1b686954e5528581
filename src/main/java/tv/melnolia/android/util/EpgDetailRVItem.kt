/*
 * Wraps an Epg as a list item bound to the EPG detail layout.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Epg

class EpgDetailRVItem(epg: Epg) : RVItem<Epg>(epg, R.layout.fragment_epg_detail) {
    companion object : ComparableCallback<Epg, EpgDetailRVItem>()
}
