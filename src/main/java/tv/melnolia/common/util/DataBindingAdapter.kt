/*
 * Lets data-binding layouts set an EpgView's adapter through an "adapter" attribute.
 */
package tv.melnolia.common.util

import androidx.databinding.BindingAdapter
import tv.melnolia.common.view.epg.EpgMultiAdapter
import tv.melnolia.common.view.epg.EpgView

@BindingAdapter("adapter")
fun setAdapter(view: EpgView, adapter: EpgMultiAdapter) {
    view.adapter = adapter
}
