/*
 * Tracks internet connectivity and keeps the channel groups, sorted by id, in a diffing list. It
 * turns the player's channel, size and expansion bus events into calls on HomeActivity's
 * showPlayer, setPlayerSmall and setPlayerExpanded. A group tap stores the group in selectedGroup
 * and posts it on the bus for the live list. LivePresenter reads selectedGroup when it gets this
 * presenter as its parent, which covers taps made before it subscribed. EpgFragment borrows the
 * channel and EPG repositories it holds.
 */
package tv.melnolia.android.ui.home

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableLong
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList
import tv.melnolia.android.BR
import tv.melnolia.android.model.sync.SyncManager
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.util.GroupRVItem
import tv.melnolia.common.data.database.AppDatabase
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.EpgRepository
import tv.melnolia.common.data.repository.GenreRepository
import tv.melnolia.common.data.repository.GroupChRepository
import tv.melnolia.common.data.repository.SettingsRepository
import tv.melnolia.common.model.entity.GroupCh
import tv.melnolia.common.model.rxbus.ChannelChangedEvent
import tv.melnolia.common.model.rxbus.GroupSelectedEvent
import tv.melnolia.common.model.rxbus.PlayerExpandedEvent
import tv.melnolia.common.model.rxbus.VideoSizeChangedEvent
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.Constants
import tv.melnolia.common.util.applySchedulers
import tv.melnolia.common.util.subscribeSafe

/**
 * The shell's presenter: the channel groups for the live section, the selected group, the
 * connectivity flag and the player area following the player's events; the parent of every
 * section fragment's presenter.
 */
class HomePresenter : BasePresenter<HomeActivity, Any, HomePresenter.ViewModel>() {

    @Inject lateinit var epgRepo: EpgRepository
    @Inject lateinit var channelRepo: ChannelRepository
    @Inject lateinit var config: Config
    @Inject lateinit var database: AppDatabase
    @Inject lateinit var syncManager: SyncManager
    @Inject lateinit var genreRepository: GenreRepository
    @Inject lateinit var groupChRepository: GroupChRepository
    @Inject lateinit var settingsRepository: SettingsRepository

    /**
     * Kept outside the ViewModel so that child presenters can read it, and starts at the default
     * TV group.
     */
    val selectedGroup = ObservableLong(Constants.DEFAULT_GROUP_TV)

    val itemBinding: ItemBinding<GroupRVItem> = ItemBinding.of { binding, _, item ->
        binding.set(BR.item, item.layoutRes).bindExtra(BR.inner, item.item).bindExtra(BR.presenter, this)
    }

    override fun onCreateViewModel() = ViewModel()

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // The flag starts as true in the ViewModel, and each connectivity result replaces it.
        ReactiveNetwork.observeInternetConnectivity()
            .applySchedulers()
            .subscribeSafe { viewModel.isInternetConnected.set(it) }
            .attach()

        // update diffs the new list against the old one with GroupRVItem.callback, and sorting by
        // id keeps the order the same from one emission to the next.
        groupChRepository.getGroups()
            .subscribeSafe { groups ->
                viewModel.groups.update(groups
                    .sortedBy { it.id }
                    .map { GroupRVItem(it) })
            }
            .attach()

        // A channel that is set shows the player area, and a null channel hides it.
        rxBus.register(ChannelChangedEvent::class)
            .subscribeSafe { withView { showPlayer(it.channel != null) } }
            .attach()
        rxBus.register(VideoSizeChangedEvent::class)
            .subscribeSafe { withView { setPlayerSmall(it.isSmall) } }
            .attach()
        rxBus.register(PlayerExpandedEvent::class)
            .subscribeSafe { withView { setPlayerExpanded(it.isExpanded) } }
            .attach()
    }

    override fun loadTitle() {
    }

    /**
     * Marks the group and tells the live list to show its channels.
     */
    fun onGroupItemClicked(group: GroupCh) {
        // A group without an id cannot be selected.
        val id = group.id ?: return
        selectedGroup.set(id)
        // The field is set before posting, so a LivePresenter created later still picks up the
        // group in onParentSet.
        rxBus.post(GroupSelectedEvent(id))
    }

    inner class ViewModel : LoadingViewModel() {
        val isInternetConnected = ObservableBoolean(true)
        val groups = DiffObservableList(GroupRVItem.callback)

        init {
            // Nothing here waits for a load, so the shell is marked loaded at once.
            setLoaded()
        }
    }
}
