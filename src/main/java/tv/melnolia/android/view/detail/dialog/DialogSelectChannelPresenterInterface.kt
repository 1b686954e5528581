package tv.melnolia.android.view.detail.dialog

import tv.melnolia.common.model.entity.Channel

/**
 * The presenter of dialog_select_channel: told which of the offered channels was picked.
 */
interface DialogSelectChannelPresenterInterface {
    fun onChannelSelected(channel: Channel)
}
