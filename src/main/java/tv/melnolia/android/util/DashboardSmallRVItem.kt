/*
 * Same channel wrapper as the big dashboard item, but bound to the small dashboard layout.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Channel

class DashboardSmallRVItem(channel: Channel) :
    RVItem<Channel>(channel, R.layout.item_dashboard_small) {

    companion object : ComparableCallback<Channel, DashboardSmallRVItem>()

}
