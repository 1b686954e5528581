/*
 * Tablet detail screen. One setValues call loads the programme, its detail and its similar
 * programmes; the episode list follows once the programme is known. Clicks on episodes or similar
 * items call setValues again. Play and record first pair the programme with a channel through
 * channelPicker. recordManager is built in onCreate, destroyed in onDestroy, and updates the shown
 * programme's isRecorded in between.
 */
package tv.melnolia.android.ui.detail.tablet

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.GridItemChannel
import tv.melnolia.android.ui.base.GridItemChannel.Companion.GridItemChannelType
import tv.melnolia.android.ui.base.GridPresenterInterface
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.ui.detail.ChannelPicker
import tv.melnolia.android.ui.detail.asRecorded
import tv.melnolia.android.ui.detail.navigateToPlayer
import tv.melnolia.android.ui.detail.playFromType
import tv.melnolia.android.ui.detail.rvItemBinding
import tv.melnolia.android.util.EpisodeTabletRVItem
import tv.melnolia.android.util.GridRVItem
import tv.melnolia.android.util.RecordManager
import tv.melnolia.android.util.SelectChannelRVItem
import tv.melnolia.android.util.applyViewModel
import tv.melnolia.android.view.detail.dialog.DialogSelectChannelPresenterInterface
import tv.melnolia.android.view.detail.dialog.DialogSelectChannelViewModelInterface
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.DetailRepository
import tv.melnolia.common.data.repository.EpgRepository
import tv.melnolia.common.data.repository.SimilarRepository
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Detail
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.subscribeSafe

/**
 * Programme detail on a tablet: the programme, its other broadcasts and similar programmes on one
 * screen. Play and record ask for the channel when the broadcast runs on several.
 */
class DetailTabletPresenter : BasePresenter<DetailTabletFragment, Any, DetailTabletPresenter.ViewModel>(),
    DialogSelectChannelPresenterInterface, GridPresenterInterface {

    @Inject lateinit var detailRepo: DetailRepository
    @Inject lateinit var epgRepo: EpgRepository
    @Inject lateinit var similarRepo: SimilarRepository
    @Inject lateinit var channelRepo: ChannelRepository
    @Inject lateinit var recordedDao: RecordedDao
    @Inject lateinit var config: Config

    /**
     * These stay -1 until the first setValues. shouldFocus and hasMoreSimilar hold the last call's
     * values, which are false for every call made from inside this presenter.
     */
    var broadcastId = -1L
        private set
    var channelId = -1L
        private set
    var shouldFocus = false
        private set
    /** The programme came from a search or similar hit with more than one broadcast. */
    var hasMoreSimilar = false
        private set

    private lateinit var recordManager: RecordManager

    /**
     * lazy so the injected channelRepo is set before the picker is built on the first play or
     * record.
     */
    private val channelPicker by lazy {
        ChannelPicker(channelRepo, viewModel.selectChannelItems,
            { withView { showSelectChannelDialog() } },
            { withView { hideSelectChannelDialog() } })
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // isRecorded comes from the given programme, or else from toDelete; toDelete true with no
        // programme gives false. notifyChange refreshes bindings on epg.
        recordManager = RecordManager(recordedRepository, model, rxBus, resources) { callback -> withView { callback(this) } }
            .updateCallback { recorded, epg ->
                viewModel.epg.get()?.takeIf { it.id == recorded.id_broadcast }?.let {
                    it.isRecorded = epg?.isRecorded ?: !recorded.toDelete
                    viewModel.epg.notifyChange()
                }
            }
    }

    override fun loadTitle() {
    }

    override fun onCreateViewModel() = ViewModel()

    /**
     * Loads the programme (paired with the given channel when it shows it), its detail, its other
     * broadcasts and similar programmes.
     */
    fun setValues(broadcastId: Long, channelId: Long, shouldFocus: Boolean, hasMoreSimilar: Boolean = false) {
        // The values are stored before any load starts, so they reflect the newest call while
        // earlier loads may still be running.
        this.broadcastId = broadcastId
        this.channelId = channelId
        this.shouldFocus = shouldFocus
        this.hasMoreSimilar = hasMoreSimilar

        // The channel from channelId is kept only if its id_epg matches the programme's channelId.
        // A missing programme errors through toSingle, which sets epg to null and skips
        // loadEpisodes, so the previous episodes stay.
        epgRepo.getEpgById(broadcastId)
            .map { epg ->
                channelRepo.getChannelById(channelId)
                    ?.takeIf { it.id_epg?.toLong() == epg.channelId }
                    ?.let { epg.channel = it }
                epg.channel?.currentEpg = epg
                epg
            }
            .toSingle()
            .applyViewModel(viewModel)
            .subscribeSafe(onError = { viewModel.epg.set(null) }) {
                viewModel.epg.set(it)
                loadEpisodes(it)
            }
            .attach()

        detailRepo.getDetail(broadcastId)
            .subscribeSafe(onError = { viewModel.detail.set(Detail()) }) { viewModel.detail.set(it) }
            .attach()

        // Similar programmes with no channel showing them are dropped.
        similarRepo.getSimilarEpgs(broadcastId)
            .map { epgs -> epgs.mapNotNull { channelRepo.getFirstChannelShowing(it) } }
            .subscribeSafe { channels ->
                viewModel.similarItems.update(channels.map {
                    GridRVItem(GridItemChannel(it, GridItemChannelType.SIMILAR, context))
                })
            }
            .attach()
    }

    private fun loadEpisodes(current: Epg) {
        // The shown broadcast is filtered out by id: with ids 4, 9 and 11 and current 9, the list
        // shows 4 and 11.
        epgRepo.getEpisodes(current.name)
            .subscribeSafe { episodes ->
                viewModel.episodeItems.update(episodes.filter { it.id != current.id }.map { EpisodeTabletRVItem(it) })
            }
            .attach()
    }

    fun onPlayClicked() = viewModel.epg.get()?.let { play(it, false) }

    fun onPlayFromBeginningClicked() = viewModel.epg.get()?.let { play(it, true) }

    fun onRecordClicked() {
        val epg = viewModel.epg.get() ?: return
        // pick sets the programme's channel before the action runs, so the !! holds. Only channels
        // with pvr set are offered, and with none the click does nothing.
        channelPicker.pick(epg, true) { recordManager.saveOrDeleteWithoutChannel(it.asRecorded(it.channel!!)) }.attach()
    }

    fun onTrailerClicked() {
        // Nothing opens while the detail is missing or has no trailerUrl.
        viewModel.detail.get()?.trailerUrl?.let { withView { openVideo(it) } }
    }

    /**
     * An episode without a channel loads with -1, so setValues pairs no channel through the id.
     */
    fun onEpisodeClicked(epg: Epg) = setValues(epg.id, epg.channel?.id ?: -1L, false)

    override fun onGridItemClicked(item: GridItemChannel) {
        item.channel.currentEpg?.let { setValues(it.id, item.channel.id, false) }
    }

    private fun play(epg: Epg, fromBeginning: Boolean) {
        // The play type is checked before picking, so a programme that has not started opens no
        // channel dialog. The lock check runs after the channel is chosen.
        val type = epg.playFromType(fromBeginning) ?: return
        channelPicker.pick(epg, false) {
            withView { unlock(it.isLocked) { navigateToPlayer(it, type) } }
        }.attach()
    }

    override fun onChannelSelected(channel: Channel) = channelPicker.onChannelSelected(channel)

    override fun onDestroy() {
        super.onDestroy()
        recordManager.destroy()
    }

    inner class ViewModel : LoadingViewModel(), DialogSelectChannelViewModelInterface {
        /**
         * Starts false and is never changed in this presenter.
         */
        val isPortrait = ObservableBoolean(false)
        val detail = ObservableField<Detail>()
        val epg = ObservableField<Epg>()

        /**
         * Episode, similar and dialog rows all bind this presenter, so their layouts can reach its
         * handlers.
         */
        val episodeItems = DiffObservableList(EpisodeTabletRVItem.callback)
        val episodeItemBinding = rvItemBinding<EpisodeTabletRVItem>(this@DetailTabletPresenter)
        val similarItems = DiffObservableList(GridRVItem.callback)
        val similarItemBinding = rvItemBinding<GridRVItem>(this@DetailTabletPresenter)

        override val selectChannelItems = ObservableArrayList<SelectChannelRVItem>()
        override val selectChannelItemBinding = rvItemBinding<SelectChannelRVItem>(this@DetailTabletPresenter)
    }
}
