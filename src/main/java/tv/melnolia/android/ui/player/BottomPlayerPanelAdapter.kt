/*
 * Shows each Channel of the dataset as one card whose title, subtitle and image depend on whether
 * the listener says the dataset is live and on the listener's unlock state. The presenter replaces
 * the list through setChannelDataset and reads it back with getChannelDataset, indexing it with
 * selectedIndex. A click selects the card and hands its programme to the listener. While attached
 * to a RecyclerView, every IsUnlockedEvent rebinds all cards so masks appear or drop.
 */
package tv.melnolia.android.ui.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import tv.melnolia.android.GlideApp
import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.rxbus.IsUnlockedEvent
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.subscribeSafe

/**
 * The player's drag-up strip: one card per channel with the programme it carries (the channel's
 * current programme live, the listed programme otherwise). Locked programmes stay masked until
 * the app is unlocked.
 */
class BottomPlayerPanelAdapter(
    private val config: Config,
    private val listener: BottomPlayerAdapterInterface,
    private val rxBus: RxBus
) : RecyclerView.Adapter<BottomPlayerPanelAdapter.Holder>() {

    /**
     * Read on every bind, so the host's answers must be current when cards are bound or rebound.
     */
    interface BottomPlayerAdapterInterface {
        val isUnlocked: Boolean
        fun isDatasetLive(): Boolean
        fun onItemClicked(epg: Epg)
    }

    /**
     * Replaced whole, never edited in place; getChannelDataset hands back this same list.
     */
    private var dataset: List<Channel> = emptyList()
    private var unlockDisposable: Disposable? = null

    /**
     * -1 means no card is selected.
     */
    var selectedIndex: Int = -1
        set(value) {
            // Both the old and the new row are rebound, each only if it is in range. Example: 2 to
            // 5 rebinds rows 2 and 5; 3 to -1 rebinds only row 3.
            val old = field
            field = value
            if (old in dataset.indices) notifyItemChanged(old)
            if (value in dataset.indices) notifyItemChanged(value)
        }

    fun setChannelDataset(list: List<Channel>) {
        dataset = list
        notifyDataSetChanged()
    }

    fun getChannelDataset(): List<Channel> = dataset

    override fun getItemCount() = dataset.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_player_bottom, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val channel = dataset[position]
        val epg = channel.currentEpg
        // A channel with no programme is never masked.
        val locked = epg?.isLocked == true && !listener.isUnlocked
        holder.itemView.isSelected = position == selectedIndex
        holder.title.text = if (listener.isDatasetLive()) channel.name else epg?.name
        holder.subtitle.text = if (locked) config.context.getString(R.string.player_locked)
            else if (listener.isDatasetLive()) epg?.name else epg?.channelsSubtitle
        GlideApp.with(holder.image).load(if (listener.isDatasetLive() || epg?.image == null) channel.logoUrl else epg.image)
            .into(holder.image)
        holder.itemView.setOnClickListener {
            epg ?: return@setOnClickListener
            // The position is read at click time, since rows may have moved since binding.
            selectedIndex = holder.adapterPosition
            listener.onItemClicked(epg)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Each attach replaces the subscription; detach disposes it.
        unlockDisposable = rxBus.register(IsUnlockedEvent::class).subscribeSafe { notifyDataSetChanged() }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        unlockDisposable?.dispose()
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.item_player_bottom_image)
        val title: TextView = view.findViewById(R.id.item_player_bottom_title)
        val subtitle: TextView = view.findViewById(R.id.item_player_bottom_subtitle)
    }
}
