/*
 * Feeds each change of the query field, trimmed, into a subject; searches run only after typing
 * pauses, skip repeats of the last query, and are dropped when a newer query replaces them.
 * Results become SearchRVItem rows; a failed search shows the failure state instead of changing
 * the list. A blank query empties the list. The query is restored from config on create.
 */
package tv.melnolia.android.ui.search

import android.os.Bundle
import androidx.databinding.ObservableField
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList
import tv.melnolia.android.BR
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.util.SearchRVItem
import tv.melnolia.android.view.base.search.SearchViewPresenterInterface
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.SearchRepository
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.addOnPropertyChangedCallback
import tv.melnolia.common.util.applySchedulers
import tv.melnolia.common.util.subscribeSafe

/**
 * Searches programmes in the red cache as the query is typed; the last query is kept in Config.
 */
class SearchPresenter : BasePresenter<SearchFragment, Any, SearchPresenter.ViewModel>(), SearchViewPresenterInterface {

    @Inject lateinit var config: Config
    @Inject lateinit var searchRepo: SearchRepository
    @Inject lateinit var channelRepo: ChannelRepository

    override val query = ObservableField<String>("")

    /**
     * Bridges the bound query field into the Rx chain built in onCreate.
     */
    private val queries = BehaviorSubject.create<String>()

    /* stands for a search that failed */
    private val failed = ArrayList<SearchRVItem>(0)

    /**
     * Each row picks its own layout and gets the presenter so clicks reach onSearchItemClicked.
     */
    val itemBinding: ItemBinding<SearchRVItem> = ItemBinding.of<SearchRVItem> { binding, _, item ->
        binding.set(BR.item, item.layoutRes).bindExtra(BR.inner, item.item).bindExtra(BR.presenter, this)
    }

    inner class ViewModel : LoadingViewModel() {
        val items = DiffObservableList(SearchRVItem.callback)
    }

    override fun onCreateViewModel() = ViewModel()

    override fun loadTitle() {
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // Marked loaded up front, so the screen shows no loading state before the first search.
        viewModel.setLoaded()
        // Set before the callback is added, so this restore is not itself an edit.
        query.set(config.lastQuery)
        query.addOnPropertyChangedCallback(immediate = true) { queries.onNext(it.get().orEmpty().trim()) }

        // A query typed quickly is searched once, when typing pauses; a blank one empties the list.
        queries.debounce(QUERY_DELAY_MILLIS, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMapSingle { text ->
                if (text.isBlank()) {
                    // Only a blank query writes the saved query here.
                    config.lastQuery = ""
                    Single.just(emptyList<SearchRVItem>())
                } else {
                    // A failure maps to the failed list, so the stream keeps running for later
                    // queries.
                    searchRepo.searchEpgs(text)
                        .map { hits -> hits.map { SearchRVItem(it.first, it.second) } }
                        .onErrorReturnItem(failed)
                }
            }
            .applySchedulers()
            .subscribeSafe {
                // Compared by identity, so a real empty result is not taken for a failure.
                if (it === failed) {
                    viewModel.setLoadingFailed()
                } else {
                    viewModel.items.update(it)
                    viewModel.setLoaded()
                }
            }.attach()
    }

    override fun onClearClick() {
        query.set("")
    }

    fun onSearchItemClicked(item: SearchRVItem) {
        withView { openDetail(item.hit) }
    }

    companion object {
        /**
         * Typing must pause this long before a search runs.
         */
        const val QUERY_DELAY_MILLIS = 300L
    }
}
