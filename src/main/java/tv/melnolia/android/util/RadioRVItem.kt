/*
 * Wraps a Channel as a row laid out with item_radio, hands out the channel's group through
 * GroupChannelProviderInterface, and has a ComparableCallback companion.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.GroupChannel
import tv.melnolia.common.model.entity.GroupChannelProviderInterface

class RadioRVItem(private val channel: Channel)
    : RVItem<Channel>(channel, R.layout.item_radio),
        GroupChannelProviderInterface {

    companion object : ComparableCallback<Channel, RadioRVItem>()

    override fun provideGroupChannel(): GroupChannel? = channel.groupChannel
}
