/*
 * Lists the broadcasts that share the shown programme's name and scrolls to the shown one. The
 * list reloads whenever the parent's epgDetail changes. Play and record clicks go through
 * channelPicker; when it opens the dialog, the answer comes back through onChannelSelected before
 * the parent plays or records.
 */
package tv.melnolia.android.ui.detail

import androidx.databinding.ObservableArrayList
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.util.EpisodeRVItem
import tv.melnolia.android.util.SelectChannelRVItem
import tv.melnolia.android.util.applyViewModel
import tv.melnolia.android.view.detail.dialog.DialogSelectChannelPresenterInterface
import tv.melnolia.android.view.detail.dialog.DialogSelectChannelViewModelInterface
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.EpgRepository
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.addOnPropertyChangedCallback
import tv.melnolia.common.util.subscribeSafe

/**
 * The other broadcasts of the programme (same name). Play and record go through the parent on the
 * channel the user picks when the broadcast runs on more than one.
 */
class EpisodesPresenter : BasePresenter<EpisodesFragment, DetailCoordinator, EpisodesPresenter.ViewModel>(),
    DialogSelectChannelPresenterInterface {

    @Inject lateinit var epgRepo: EpgRepository
    @Inject lateinit var channelRepo: ChannelRepository

    /**
     * lazy because channelRepo is injected after construction and cannot be read from an
     * initializer.
     */
    private val channelPicker by lazy {
        ChannelPicker(channelRepo, viewModel.selectChannelItems,
            { withView { showSelectChannelDialog() } },
            { withView { hideSelectChannelDialog() } })
    }

    override fun loadTitle() {
    }

    override fun onCreateViewModel() = ViewModel()

    override fun onParentSet(parent: DetailCoordinator) {
        // Each non-null programme set on the parent reloads the list; null is ignored and the old
        // list stays.
        parent.epgDetail.addOnPropertyChangedCallback(immediate = true) { field ->
            field.get()?.let { load(it) }
        }
    }

    private fun load(current: Epg) {
        // An empty result becomes an empty list, which clears the rows. The index locates the
        // shown broadcast: with ids 4, 9 and 11 and current 9, the list scrolls to 1. A missing
        // broadcast gives -1, and nothing scrolls.
        epgRepo.getEpisodes(current.name)
            .toSingle(emptyList())
            .applyViewModel(viewModel)
            .subscribeSafe { episodes ->
                viewModel.items.update(episodes.map { EpisodeRVItem(it) })
                val position = episodes.indexOfFirst { it.id == current.id }
                if (position >= 0) withView { scrollTo(position) }
            }
            .attach()
    }

    fun onEpisodeClicked(item: EpisodeRVItem) = item.toggle()

    /**
     * Playing offers every channel showing the broadcast, while recording offers only those with
     * pvr set. When no channel qualifies, the click does nothing.
     */
    fun onPlayClicked(epg: Epg) = channelPicker.pick(epg, false) { parent?.play(it) }.attach()

    fun onRecordClicked(epg: Epg) = channelPicker.pick(epg, true) { parent?.record(it) }.attach()

    override fun onChannelSelected(channel: Channel) = channelPicker.onChannelSelected(channel)

    inner class ViewModel : LoadingViewModel(), DialogSelectChannelViewModelInterface {
        val items = DiffObservableList(EpisodeRVItem.callback)
        // These bindings and the dialog's all pass this presenter, so episode rows and dialog rows
        // can reach its handlers.
        val itemBinding = rvItemBinding<EpisodeRVItem>(this@EpisodesPresenter)

        override val selectChannelItems = ObservableArrayList<SelectChannelRVItem>()
        override val selectChannelItemBinding = rvItemBinding<SelectChannelRVItem>(this@EpisodesPresenter)
    }
}
