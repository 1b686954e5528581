/*
 * Wraps a GridItemChannel as a grid list item that also exposes its underlying channel's group
 * channel through GroupChannelProviderInterface.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.android.ui.base.GridItemChannel
import tv.melnolia.common.model.entity.GroupChannel
import tv.melnolia.common.model.entity.GroupChannelProviderInterface

class GridRVItem(private val channel: GridItemChannel) : RVItem<GridItemChannel>(channel, R.layout.item_grid), GroupChannelProviderInterface {

    companion object : ComparableCallback<GridItemChannel, GridRVItem>()

    override fun provideGroupChannel(): GroupChannel? {
        return channel.channel.groupChannel
    }
}
