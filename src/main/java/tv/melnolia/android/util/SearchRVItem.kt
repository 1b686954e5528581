package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.SearchSimilarEpg

/**
 * A search hit shown through its programme.
 */
class SearchRVItem(val hit: SearchSimilarEpg, epg: Epg) : RVItem<Epg>(epg, R.layout.item_search) {

    companion object : ComparableCallback<Epg, SearchRVItem>()
}
