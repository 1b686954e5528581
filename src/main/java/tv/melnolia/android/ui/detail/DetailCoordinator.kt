package tv.melnolia.android.ui.detail

import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import io.reactivex.disposables.Disposable
import androidx.fragment.app.Fragment
import me.tatarka.bindingcollectionadapter2.ItemBinding
import tv.melnolia.android.BR
import tv.melnolia.android.ui.player.PlayerFragment.Companion.PlayFromType
import tv.melnolia.android.util.RVItem
import tv.melnolia.android.util.SelectChannelRVItem
import tv.melnolia.android.util.findPlayer
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Detail
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.util.subscribeSafe

/**
 * What the detail tabs (About, Episodes, Similar) get from the detail screen as their parent.
 */
interface DetailCoordinator {
    val detail: ObservableField<Detail>
    val epgDetail: ObservableField<Epg>
    val channelRepo: ChannelRepository

    /** Shows another programme in the same screen. */
    fun setValues(broadcastId: Long, channelId: Long)

    /** Plays the programme on its paired channel: live, from its beginning or from the archive. */
    fun play(epg: Epg, fromBeginning: Boolean = false)

    /** Schedules the programme on its paired channel, or deletes its recording. */
    fun record(epg: Epg)
}

/**
 * How a programme plays: live while it runs (or from its beginning), from the archive once past,
 * not at all before it starts.
 */
internal fun Epg.playFromType(fromBeginning: Boolean): PlayFromType? = when {
    live -> if (fromBeginning) PlayFromType.BEGINNING else PlayFromType.LIVE
    isBackwardsPlayable -> PlayFromType.ARCHIVE
    else -> null
}

/** The recording of this programme on the channel. */
internal fun Epg.asRecorded(channel: Channel) = Recorded(
    id_broadcast = id,
    id_channel = channel.id,
    name = name,
    date_start = startTimestamp,
    date_end = endTimestamp
)

/** Hands the programme to the player fragment the host activity holds. */
internal fun Fragment.navigateToPlayer(epg: Epg, type: PlayFromType) {
    activity?.findPlayer()?.navigateToPlayer(epg, type)
}

/** Rows bind item (the RVItem), inner (its model) and presenter. */
internal fun <T : RVItem<*>> rvItemBinding(presenter: Any): ItemBinding<T> =
    ItemBinding.of<T> { itemBinding, _, item ->
        itemBinding.set(BR.item, item.layoutRes)
            .bindExtra(BR.inner, item.item)
            .bindExtra(BR.presenter, presenter)
    }

/**
 * Pairs a broadcast with the channel to use: at once when one channel shows it, through the
 * select-channel dialog when several do. Recording counts only the channels that record.
 */
internal class ChannelPicker(
    private val channelRepo: ChannelRepository,
    private val items: ObservableList<SelectChannelRVItem>,
    private val showDialog: () -> Unit,
    private val hideDialog: () -> Unit
) {
    private var pending: ((Channel) -> Unit)? = null

    fun pick(epg: Epg, recording: Boolean, action: (Epg) -> Unit): Disposable =
        channelRepo.getMaybeChannelsByEpgId(epg.channelId).subscribeSafe { all ->
            val channels = all.filter { !recording || it.pvr == true }
            val use: (Channel) -> Unit = { channel ->
                epg.channel = channel
                channel.currentEpg = epg
                action(epg)
            }
            if (channels.size == 1) {
                use(channels[0])
            } else if (channels.size > 1) {
                pending = use
                items.clear()
                items.addAll(channels.map { SelectChannelRVItem(it) })
                showDialog()
            }
        }

    fun onChannelSelected(channel: Channel) {
        hideDialog()
        pending?.invoke(channel)
        pending = null
    }
}
