/*
 * Wraps a channel as a list item bound to the channel layout and exposes the channel's group to
 * group-aware code, with a companion supplying the diff callback.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.GroupChannel
import tv.melnolia.common.model.entity.GroupChannelProviderInterface

class ChannelRVItem(private val channel: Channel)
    : RVItem<Channel>(channel, R.layout.item_channel),
        GroupChannelProviderInterface {

    companion object : ComparableCallback<Channel, ChannelRVItem>()

    override fun provideGroupChannel(): GroupChannel? = channel.groupChannel
}
