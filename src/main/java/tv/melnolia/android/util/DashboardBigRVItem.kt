/*
 * Wraps a channel for the big dashboard layout, with a companion supplying model-based diffing.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Channel

class DashboardBigRVItem(channel: Channel) :
    RVItem<Channel>(channel, R.layout.item_dashboard_big) {

    companion object : ComparableCallback<Channel, DashboardBigRVItem>()

}
