/*
 * Fills four dashboard rows and reacts to clicks on them. Tips and recently watched reload on
 * timers started in onCreate, while best rated and genres load once. Every programme row goes
 * through loadRow, which trims it to ROW_LIMIT and wraps each programme in its channel. Clicks
 * reach the fragment only through withDashboard, which waits for a view to be present.
 */
package tv.melnolia.android.ui.dashboard

import androidx.databinding.ObservableArrayList
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import tv.melnolia.android.BR
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.ui.grid.GridFragment
import tv.melnolia.android.util.DashboardSmallRVItem
import tv.melnolia.android.util.GenreRVItem
import tv.melnolia.android.util.RVItem
import tv.melnolia.android.util.applyViewModel
import tv.melnolia.common.data.database.ChannelDao
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.EpgRepository
import tv.melnolia.common.data.repository.GenreRepository
import tv.melnolia.common.data.repository.RecentlyWatchedRepository
import tv.melnolia.common.data.repository.TipRepository
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Genre
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.Constants
import tv.melnolia.common.util.now
import tv.melnolia.common.util.subscribeSafe

/**
 * Rows of tips, recently watched and best rated programmes, and the genres.
 */
class DashboardPresenter : BasePresenter<DashboardFragment, Any, DashboardPresenter.ViewModel>() {

    @Inject lateinit var config: Config
    @Inject lateinit var channelRepo: ChannelRepository
    @Inject lateinit var epgRepo: EpgRepository
    @Inject lateinit var channelDao: ChannelDao
    @Inject lateinit var apiServices: ApiServices
    @Inject lateinit var recentlyWatchedRepo: RecentlyWatchedRepository
    @Inject lateinit var genreRepo: GenreRepository
    @Inject lateinit var tipRepository: TipRepository

    /**
     * Each row takes its layout from the item's layoutRes, its model as inner and this presenter
     * as presenter, so row layouts can reach the click handlers below.
     */
    val itemBinding: ItemBinding<RVItem<*>> = ItemBinding.of { binding, _, item ->
        binding.set(BR.item, item.layoutRes).bindExtra(BR.inner, item.item).bindExtra(BR.presenter, this)
    }

    override fun onCreate(savedState: android.os.Bundle?) {
        super.onCreate(savedState)
        // With an initial delay of 0 the interval fires at once and then every period, so both
        // rows load on start and refresh afterwards. Each tick starts a fresh load.
        Observable.interval(0, Constants.TIP_REFRESH_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .subscribeSafe { loadTips() }.attach()
        Observable.interval(0, Constants.RECENTLY_WATCHED_REFRESH_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .subscribeSafe { loadRecentlyWatched() }.attach()
        loadRow(epgRepo.getBestRated(ROW_LIMIT), viewModel.bestRated)
        genreRepo.getGenres()
            .applyViewModel(viewModel)
            .subscribeSafe { genres -> viewModel.genres.replace(genres.map { GenreRVItem(it) }) }.attach()
    }

    override fun loadTitle() {
    }

    override fun onCreateViewModel() = ViewModel()

    private fun loadTips() {
        // Tips are ordered newest first by firstAdded, and each is looked up as a programme with a
        // blocking call inside fromCallable. A tip whose lookup comes back empty yields null and
        // is dropped by mapNotNull.
        val tips = tipRepository.getTips().flatMapMaybe { tips ->
            Maybe.fromCallable { tips.sortedByDescending { it.firstAdded }.mapNotNull { epgRepo.getEpgById(it.id).blockingGet() } }
        }
        loadRow(tips, viewModel.tips)
    }

    /**
     * Keeps the peoplemeter's list of this subscriber's last 31 days, then shows what is kept (the
     * rows kept here alone when the backend can't be reached).
     */
    private fun loadRecentlyWatched() {
        // now is read as milliseconds and cut to seconds before the window is subtracted. For
        // example, a now of 5,000,000 ms gives from = 5,000 minus
        // RECENTLY_WATCHED_FROM_INTERVAL_SECONDS.
        val from = TimeUnit.MILLISECONDS.toSeconds(now) - Constants.RECENTLY_WATCHED_FROM_INTERVAL_SECONDS
        // onErrorComplete turns a failed fetch into completion, so andThen still reads the stored
        // rows; on success the fetched rows are stored first.
        val stored = apiServices.getPeoplemeter(config.realPeoplemeterUrl, config.token, config.subscriberId.toString(),
            ROW_LIMIT, Constants.RECENTLY_WATCHED_MIN_DURATION_SECONDS, from)
            .doOnSuccess { recentlyWatchedRepo.store(it) }.ignoreElement().onErrorComplete()
        loadRow(stored.andThen(recentlyWatchedRepo.getRecentlyWatched()), viewModel.recentlyWatched)
    }

    private fun loadRow(programmes: Maybe<List<Epg>>, row: ObservableArrayList<RVItem<*>>) {
        // The first ROW_LIMIT programmes are taken before those without a channel are dropped, so
        // 20 taken with 3 channel-less leave 17. Each item carries its programme as the channel's
        // currentEpg, which onItemClicked reads back.
        programmes
            .map { list -> list.take(ROW_LIMIT).mapNotNull { epg -> epg.channel?.let { DashboardSmallRVItem(it.copy().apply { currentEpg = epg }) } } }
            .subscribeSafe { row.replace(it) }.attach()
    }

    private fun ObservableArrayList<RVItem<*>>.replace(items: List<RVItem<*>>) {
        // Clearing first makes each reload replace the row rather than append to it.
        clear()
        addAll(items)
    }

    /**
     * Plays the programme (PIN first when locked): live when it runs now, else from the archive.
     */
    fun onItemClicked(channel: Channel?) {
        val epg = channel?.currentEpg ?: return
        withDashboard { unlock(epg.isLocked) { play(epg) } }
    }

    fun onGenreClicked(genre: Genre?) {
        genre ?: return
        withDashboard { openGrid(GridFragment.TYPE_GENRE, genre.id) }
    }

    fun onMoreRecentlyWatchedClicked() = withDashboard { openGrid(GridFragment.TYPE_RECENTLY_WATCHED) }

    fun onMoreBestRatedClicked() = withDashboard { openGrid(GridFragment.TYPE_BEST_RATED) }

    private fun withDashboard(block: DashboardFragment.() -> Unit) {
        // The block runs once, on the first emission of view() that carries a fragment view;
        // emissions without one are skipped.
        view().filter { it.view != null }.map { it.view!! }.firstElement().subscribe { it.block() }.attach()
    }

    inner class ViewModel : LoadingViewModel() {
        val tips = ObservableArrayList<RVItem<*>>()
        val recentlyWatched = ObservableArrayList<RVItem<*>>()
        val bestRated = ObservableArrayList<RVItem<*>>()
        val genres = ObservableArrayList<RVItem<*>>()
    }

    companion object {
        /**
         * Caps every programme row and is also the count requested from the peoplemeter and best
         * rated queries.
         */
        private const val ROW_LIMIT = 20
    }
}
