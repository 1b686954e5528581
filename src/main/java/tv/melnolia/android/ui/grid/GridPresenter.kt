/*
 * Loads programmes of the kind given to setValue from the matching repository. It pairs each
 * programme with a copy of its channel in a poster item and replaces the ViewModel's items with
 * the result. load runs only from setValue and onConfigurationChanged, so no items appear before
 * setValue is called. A tapped poster asks for the PIN when its programme is locked, then plays it
 * through the first attached view.
 */
package tv.melnolia.android.ui.grid

import androidx.databinding.ObservableArrayList
import io.reactivex.Maybe
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import tv.melnolia.android.BR
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.GridItemChannel
import tv.melnolia.android.ui.base.GridItemChannel.Companion.GridItemChannelType
import tv.melnolia.android.ui.base.GridPresenterInterface
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.util.GridRVItem
import tv.melnolia.android.util.applyViewModel
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.database.EpgDao
import tv.melnolia.common.data.repository.EpgRepository
import tv.melnolia.common.data.repository.GenreRepository
import tv.melnolia.common.data.repository.RecentlyWatchedRepository
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.subscribeSafe

/**
 * Posters of one kind: a genre, the recently watched or the best rated programmes.
 */
class GridPresenter : BasePresenter<GridFragment, Any, GridPresenter.ViewModel>(), GridPresenterInterface {

    @Inject lateinit var genreRepo: GenreRepository
    @Inject lateinit var epgRepo: EpgRepository
    @Inject lateinit var epgDao: EpgDao
    @Inject lateinit var channelDao: ChannelDao
    @Inject lateinit var config: Config
    @Inject lateinit var recentlyWatchedRepo: RecentlyWatchedRepository

    /**
     * Starts as best rated, and load treats any type other than recently watched or genre as best
     * rated too.
     */
    var type = GridFragment.TYPE_BEST_RATED
        private set
    /**
     * Read only when the type is TYPE_GENRE.
     */
    var genreId = -1L
        private set

    val itemBinding: ItemBinding<GridRVItem> = ItemBinding.of { binding, _, item ->
        binding.set(BR.item, item.layoutRes).bindExtra(BR.inner, item.item).bindExtra(BR.presenter, this)
    }

    override fun loadTitle() {
    }

    override fun onCreateViewModel() = ViewModel()

    fun setValue(type: Int, genreId: Long) {
        this.type = type
        this.genreId = genreId
        load()
    }

    /**
     * The columns change with the orientation; the items are laid out again.
     */
    fun onConfigurationChanged() {
        load()
    }

    private fun load() {
        val itemType = when (type) {
            GridFragment.TYPE_RECENTLY_WATCHED -> GridItemChannelType.RECENTLY_WATCHED
            GridFragment.TYPE_GENRE -> GridItemChannelType.GENRE_ITEM
            else -> GridItemChannelType.BEST_RATED
        }
        val programmes: Maybe<List<Epg>> = when (type) {
            GridFragment.TYPE_RECENTLY_WATCHED -> recentlyWatchedRepo.getRecentlyWatched()
            GridFragment.TYPE_GENRE -> epgRepo.getByGenre(genreId, GRID_LIMIT)
            else -> epgRepo.getBestRated(GRID_LIMIT)
        }
        // Programmes without a channel are dropped. The channel is copied, so each poster keeps
        // its own currentEpg even when several programmes share one channel.
        programmes
            .map { list -> list.mapNotNull { epg -> epg.channel?.let { GridRVItem(GridItemChannel(it.copy().apply { currentEpg = epg }, itemType, context)) } } }
            .applyViewModel(viewModel)
            .subscribeSafe {
                // Clearing before adding replaces the whole list, so a reload after rotation shows
                // no duplicates.
                viewModel.items.clear()
                viewModel.items.addAll(it)
            }.attach()
    }

    /**
     * Plays the programme: live when it runs now, from the archive when it has ended. The PIN is
     * asked first when it is locked.
     */
    override fun onGridItemClicked(item: GridItemChannel) {
        val epg = item.channel.currentEpg ?: return
        // Waits for the first emission that carries an attached view, then plays once and stops.
        view().filter { it.view != null }.map { it.view!! }.firstElement().subscribe { view ->
            view.unlock(epg.isLocked) { view.play(epg) }
        }.attach()
    }

    inner class ViewModel : LoadingViewModel() {
        val items = ObservableArrayList<GridRVItem>()
    }

    companion object {
        /**
         * Bounds only the genre and best-rated queries; the recently watched list is not limited
         * here.
         */
        private const val GRID_LIMIT = 60
    }
}
