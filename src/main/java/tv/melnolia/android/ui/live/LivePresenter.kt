/*
 * Loads the channels of a group, attaches to each a copy of the programme running now, and shows
 * them as radio or TV rows. The group comes from the bus or from the home presenter's selection
 * when set as a child, and otherwise stays the default TV group. Each load records its group in
 * selectedGroup. A timer moves the progress forward and reloads the group once any shown programme
 * has ended, which brings in the next programme.
 */
package tv.melnolia.android.ui.live

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import tv.melnolia.android.BR
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.ui.home.HomePresenter
import tv.melnolia.android.util.ChannelRVItem
import tv.melnolia.android.util.RVItem
import tv.melnolia.android.util.RadioRVItem
import tv.melnolia.android.util.applyViewModel
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.database.GroupChannelDao
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.EpgRepository
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.rxbus.GroupSelectedEvent
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.Constants
import tv.melnolia.common.util.now
import tv.melnolia.common.util.subscribeSafe

/**
 * The channels of the selected group, each with the programme running now and its progress.
 */
class LivePresenter : BasePresenter<LiveFragment, Any, LivePresenter.ViewModel>() {

    @Inject lateinit var config: Config
    @Inject lateinit var channelRepo: ChannelRepository
    @Inject lateinit var epgRepo: EpgRepository
    @Inject lateinit var channelDao: ChannelDao
    @Inject lateinit var groupChannelDao: GroupChannelDao

    /**
     * Set at the start of every load, so only the result for the latest requested group is shown.
     */
    var selectedGroup = Constants.DEFAULT_GROUP_TV
        private set

    val itemBinding: ItemBinding<RVItem<Channel>> = ItemBinding.of { binding, _, item ->
        binding.set(BR.item, item.layoutRes).bindExtra(BR.inner, item.item).bindExtra(BR.presenter, this)
    }

    override fun onCreate(savedState: android.os.Bundle?) {
        super.onCreate(savedState)
        rxBus.register(GroupSelectedEvent::class).subscribeSafe { load(it.idGroup) }.attach()
        // Ticks every SECONDS_TO_REFRESH_PROGRESS seconds, and the first tick comes one period
        // after creation, not at once.
        Observable.interval(Constants.SECONDS_TO_REFRESH_PROGRESS, TimeUnit.SECONDS)
            .subscribeSafe { refreshProgress() }.attach()
        load(selectedGroup)
    }

    /**
     * The home marks the group the user picked before this list existed.
     */
    override fun onParentSet(parent: Any) {
        (parent as? HomePresenter)?.selectedGroup?.get()?.takeIf { it != selectedGroup }?.let { load(it) }
    }

    override fun loadTitle() {
    }

    override fun onCreateViewModel() = ViewModel()

    fun load(idGroup: Long) {
        selectedGroup = idGroup
        channelRepo.getAllChannelsByGroupId(idGroup)
            .map { channels ->
                val running = epgRepo.getCurrentEpgs().blockingGet(emptyList()).associateBy { it.channelId }
                // position is the channel's index within this group's list.
                channels.forEachIndexed { index, channel ->
                    channel.position = index
                    // Channels sharing an EPG (HD and SD) each get their own copy of the programme.
                    running[channel.id_epg?.toLong()]?.copy()?.let { epg ->
                        epg.channel = channel
                        channel.currentEpg = epg
                    }
                    channel.updateProgress()
                }
                channels
            }
            .applyViewModel(viewModel)
            .subscribeSafe { channels ->
                if (idGroup == selectedGroup) {
                    viewModel.items.clear()
                    viewModel.items.addAll(channels.map { if (it.isRadio) RadioRVItem(it) else ChannelRVItem(it) })
                }
            }.attach()
    }

    /**
     * Moves every progress bar on; a programme that has ended brings the list of the group again.
     */
    private fun refreshProgress() {
        val channels = viewModel.items.map { it.item }
        channels.forEach { it.updateProgress() }
        // For example, a shown programme whose endMillis is at or before now on a tick reloads the
        // current group. A channel without a current programme never triggers a reload.
        if (channels.any { it.currentEpg?.let { epg -> epg.endMillis <= now } == true })
            load(selectedGroup)
    }

    /**
     * Marks the row and plays the channel, asking for the PIN first when its programme is locked.
     */
    fun onChannelClicked(channel: Channel?) {
        channel ?: return
        // The row is marked before the PIN check, so it shows as opened even when unlocking is
        // refused.
        viewModel.openedChannel.set(channel)
        view().filter { it.view != null }.map { it.view!! }.firstElement().subscribe { view ->
            view.unlock(channel.currentEpg?.isLocked == true) { view.play(channel) }
        }.attach()
    }

    inner class ViewModel : LoadingViewModel() {
        val items = ObservableArrayList<RVItem<Channel>>()
        val openedChannel = ObservableField<Channel>()
    }
}
