/*
 * Wraps a Channel as a row laid out with item_select_dialog_channel.
 */
package tv.melnolia.android.util

import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Channel

class SelectChannelRVItem(channel: Channel) : RVItem<Channel>(channel, R.layout.item_select_dialog_channel)
