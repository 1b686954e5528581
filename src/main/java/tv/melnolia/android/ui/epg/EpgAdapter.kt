/*
 * Supplies the cells of a programme guide grid to the EPGAdapter base class: a channel cell per
 * row header, a cell per programme, time ruler cells and a head for the now line. Each cell is a
 * data-binding view that gets its item and the shared presenter. The visible time span is the
 * current calendar day.
 */
package tv.melnolia.android.ui.epg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.sgerges.epgview.core.EPGAdapter

import tv.melnolia.android.R
import tv.melnolia.android.databinding.ItemEpgChannelBinding
import tv.melnolia.android.databinding.ItemEpgEpgBinding
import tv.melnolia.android.databinding.ItemEpgHeadBinding
import tv.melnolia.android.databinding.ItemEpgTimeBinding
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.DateEPG
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.dayEnd
import tv.melnolia.common.util.dayStart
import tv.melnolia.common.util.or

class EpgAdapter(val presenter: EpgPresenter) : EPGAdapter<Channel, Epg>() {
    /**
     * Assigning data gives the base class a LinkedHashMap copy, so channel rows follow the
     * iteration order of the assigned map.
     */
    var data = mapOf<Channel, List<Epg>>()
        set(value) {
            field = value
            updateDataWith(LinkedHashMap(value))
        }

    /**
     * JvmField exposes these layout ids as static fields, so Java code can read them without going
     * through the object instance.
     */
    object Static {
        @JvmField val channelView = R.layout.item_epg_channel
        @JvmField val epgView = R.layout.item_epg_epg
        @JvmField val timeView = R.layout.item_epg_time
        @JvmField val headView = R.layout.item_epg_head
    }

    /**
     * or takes the binding already attached to a recycled convertView, or else inflates a new one
     * without attaching it, which leaves the parent to add the view; the other three view methods
     * follow the same pattern.
     */
    override fun getViewForChannel(channel: Channel, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val binding = or(convertView?.let { DataBindingUtil.getBinding<ItemEpgChannelBinding>(it) }) {
            DataBindingUtil.inflate<ItemEpgChannelBinding>(inflater, R.layout.item_epg_channel, parent, false)
        }

        binding.item = channel
        binding.presenter = presenter
        return binding.root
    }

    override fun getViewForProgram(program: Epg, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val binding = or(convertView?.let { DataBindingUtil.getBinding<ItemEpgEpgBinding>(it) }) {
            DataBindingUtil.inflate<ItemEpgEpgBinding>(inflater, R.layout.item_epg_epg, parent, false)
        }

        binding.item = program
        binding.presenter = presenter
        return binding.root
    }

    /**
     * time is in epoch milliseconds, like the programme bounds, and is wrapped in DateEPG for the
     * layout.
     */
    override fun getViewForTimeCell(time: Long, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val binding = or(convertView?.let { DataBindingUtil.getBinding<ItemEpgTimeBinding>(it) }) {
            DataBindingUtil.inflate<ItemEpgTimeBinding>(inflater, R.layout.item_epg_time, parent, false)
        }

        binding.item = DateEPG(time)
        binding.presenter = presenter
        return binding.root
    }

    override fun getViewForNowLineHead(convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val binding = or(convertView?.let { DataBindingUtil.getBinding<ItemEpgHeadBinding>(it) }) {
            DataBindingUtil.inflate<ItemEpgHeadBinding>(inflater, R.layout.item_epg_head, parent, false)
        }

        // The head shows the clock time at the moment it is bound; nothing here refreshes it
        // afterwards.
        binding.item = DateEPG(System.currentTimeMillis())
        binding.presenter = presenter
        return binding.root
    }

    /**
     * Start and end are recomputed from the clock on every call, so after midnight the grid span
     * moves to the new day.
     */
    override fun getViewStartTime() = dayStart(System.currentTimeMillis())

    override fun getViewEndTime() = dayEnd(System.currentTimeMillis())

    /**
     * The bounds come from the Epg that the base class finds at that channel row (section) and
     * column (position).
     */
    override fun getStartTimeForProgramAt(section: Int, position: Int) = getProgramAt(section, position).startMillis

    override fun getEndTimeForProgramAt(section: Int, position: Int) = getProgramAt(section, position).endMillis
}
