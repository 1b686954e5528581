package tv.melnolia.android.view.detail.dialog

import androidx.databinding.ObservableList
import me.tatarka.bindingcollectionadapter2.ItemBinding
import tv.melnolia.android.util.SelectChannelRVItem

/**
 * The view model of dialog_select_channel: the channels offered and how each row binds.
 */
interface DialogSelectChannelViewModelInterface {
    val selectChannelItems: ObservableList<SelectChannelRVItem>
    val selectChannelItemBinding: ItemBinding<SelectChannelRVItem>
}
