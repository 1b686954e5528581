/*
 * Builds and fills the cells of a channel-by-time programme grid on top of EpgMultiAdapter.
 * createView inflates a data-binding layout chosen by the GridItem kind, and fillView later binds
 * content into it from data. The keys of data are the channels in row order, and its values hold
 * each channel's programmes.
 */
package tv.melnolia.android.ui.epg.adapters

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import timber.log.Timber

import tv.melnolia.android.R
import tv.melnolia.android.databinding.ItemObsoleteEpgBinding
import tv.melnolia.android.databinding.ItemObsoleteEpgChannelBinding
import tv.melnolia.android.databinding.ItemObsoleteEpgTimelineBinding
import tv.melnolia.android.ui.epg.ObsoleteEpgPresenter
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.bind
import tv.melnolia.common.view.epg.EpgMultiAdapter
import tv.melnolia.common.view.epg.GridItem

class EpgAdapter(private val presenter: ObsoleteEpgPresenter) : EpgMultiAdapter() {
    /**
     * Time labels follow the device locale and its 12 or 24 hour setting.
     */
    private var timeFormat: DateFormat = android.text.format.DateFormat.getTimeFormat(presenter.config.context)

    override fun createView(viewType: GridItem, parent: ViewGroup): View = when (viewType) {
        is GridItem.Detail -> throw NotImplementedError()
        is GridItem.Timeline -> parent.context.bind<ItemObsoleteEpgTimelineBinding>(R.layout.item_obsolete_epg_timeline, parent).root
        is GridItem.Channel -> parent.context.bind<ItemObsoleteEpgChannelBinding>(R.layout.item_obsolete_epg_channel, parent).root
        is GridItem.Epg -> parent.context.bind<ItemObsoleteEpgBinding>(R.layout.item_obsolete_epg, parent).root
    }

    /**
     * lineIndex selects the channel row and itemIndex the programme within it; a view with no
     * binding attached is left unchanged.
     */
    override fun fillView(lineIndex: Int, itemIndex: Int, viewType: GridItem, view: View) {
        when (viewType) {
            is GridItem.Detail -> Unit
            is GridItem.Timeline -> DataBindingUtil.findBinding<ItemObsoleteEpgTimelineBinding>(view)?.let { binding ->
                binding.item = timeFormat.format(Date(viewType.time * 1000))
                // time is in seconds, so it is scaled to milliseconds first. For example, 5400
                // gives 5,400,000 % 3,600,000 = 1,800,000, which equals 30 minutes and marks a
                // half-hour tick, while 3600 gives 0.
                binding.isHalfHour = viewType.time * 1000 % TimeUnit.HOURS.toMillis(1) == TimeUnit.MINUTES.toMillis(30)
            }
            is GridItem.Epg -> DataBindingUtil.findBinding<ItemObsoleteEpgBinding>(view)?.let { binding ->
                val epg = data.values
                        .toList()
                        .getOrNull(lineIndex)
                        ?.getOrNull(itemIndex)
                        ?: run {
                            // A missing row or column is logged together with the whole map and
                            // replaced by an empty Epg, so the cell still binds.
                            Timber.e("Channels are corrupted or non-existent\n$data")
                            Epg.empty()
                        }

                binding.item = epg
                binding.iitem = viewType
                binding.line = lineIndex
                binding.index = itemIndex
                binding.presenter = presenter
            }
            is GridItem.Channel -> DataBindingUtil.findBinding<ItemObsoleteEpgChannelBinding>(view)?.let { binding ->
                binding.item = data.keys.toList()[lineIndex]
            }
        }
    }

    override fun updateScroll(left: Int) {
    }
}
