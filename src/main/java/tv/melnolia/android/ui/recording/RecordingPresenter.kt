/*
 * Loads every recording through update, on create and again on each RecordedUpdateEvent, keeps the
 * full list, and shows the part matching the query as RecordingRVItem rows. Each load also sums
 * the recordings' minutes into the ViewModel, from which remaining PVR capacity and its percentage
 * are derived. Query edits only re-filter the kept list and never reload. SwipeCallback routes a
 * swiped row to RecordManager for confirmation and deletion, putting the row back when nothing is
 * deleted.
 */
package tv.melnolia.android.ui.recording

import android.os.Bundle
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList
import tv.melnolia.android.BR
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.util.RecordManager
import tv.melnolia.android.util.RecordingRVItem
import tv.melnolia.android.util.applyViewModel
import tv.melnolia.android.view.base.search.SearchViewPresenterInterface
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.RecordedRepository
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.rxbus.RecordedUpdateEvent
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.addOnPropertyChangedCallback
import tv.melnolia.common.util.applySchedulers
import tv.melnolia.common.util.subscribeSafe

/**
 * The user's recordings, newest first, filtered by the search bar, with the PVR capacity they use.
 * A swipe deletes a recording once the user confirms it.
 */
class RecordingPresenter : BasePresenter<RecordingFragment, Any, RecordingPresenter.ViewModel>(), SearchViewPresenterInterface {

    @Inject lateinit var recordRepo: RecordedRepository
    @Inject lateinit var channelRepo: ChannelRepository
    @Inject lateinit var config: Config

    override val query = ObservableField<String>("")

    /**
     * Each row picks its own layout, and gets the presenter so clicks reach onRecordingClicked.
     */
    val itemBinding: ItemBinding<RecordingRVItem> = ItemBinding.of<RecordingRVItem> { binding, _, item ->
        binding.set(BR.item, item.layoutRes).bindExtra(BR.inner, item.item).bindExtra(BR.presenter, this)
    }

    /**
     * The view attaches this to an ItemTouchHelper and must forward its onResume.
     */
    val callback = SwipeCallback()

    /**
     * Unfiltered result of the last load; showFiltered always filters this list.
     */
    private var recordings = emptyList<Recorded>()
    private var loadDisposable: Disposable? = null
    /* the first load scrolls the list back to where the user left it */
    private var restored = false

    /**
     * The Lazy itself is kept so onDestroy can see whether a RecordManager was ever built.
     */
    private val recordManagerLazy = lazy {
        RecordManager(recordRepo, model, rxBus, resources) { callback -> withView { callback(this) } }
    }
    private val recordManager by recordManagerLazy

    inner class ViewModel : LoadingViewModel() {
        val items = DiffObservableList(RecordingRVItem.callback)

        /* minutes the recordings take and what is left of config.pvrTotalMinutes */
        @get:Bindable
        var usedMinutesSum = 0
            /**
             * Only setUsed changes it, so the derived values are notified together.
             */
            private set

        @get:Bindable
        val remainingCapacity: Int get() = (config.pvrTotalMinutes - usedMinutesSum).coerceAtLeast(0)

        @get:Bindable
        val remainingCapacityPerc: Int
            get() = if (config.pvrTotalMinutes <= 0) 0 else remainingCapacity * 100 / config.pvrTotalMinutes

        fun setUsed(minutes: Int) {
            usedMinutesSum = minutes
            notifyPropertyChanged(BR.usedMinutesSum)
            notifyPropertyChanged(BR.remainingCapacity)
            notifyPropertyChanged(BR.remainingCapacityPerc)
        }
    }

    override fun onCreateViewModel() = ViewModel()

    override fun loadTitle() {
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        query.addOnPropertyChangedCallback { showFiltered() }
        rxBus.register(RecordedUpdateEvent::class).subscribeSafe { update() }.attach()
        update()
    }

    /* reloads the recordings from the database */
    fun update() {
        // Dropping an earlier load stops its later result from overwriting a newer one.
        loadDisposable?.dispose()
        loadDisposable = recordRepo.getAllRecords()
            .applySchedulers()
            .applyViewModel(viewModel)
            .subscribeSafe(onComplete = {}, onError = { viewModel.setLoadingFailed() }) {
                recordings = it
                // Each recording counts its whole minutes, from second timestamps: 5400 seconds
                // give 90, 119 seconds give 1.
                viewModel.setUsed(it.sumOf { r -> ((r.date_end - r.date_start) / 60).toInt() })
                showFiltered()
                viewModel.setLoaded()
                // Only the first successful load restores the saved scroll position; reloads leave
                // the list where it is.
                if (!restored) withView { scrollToPosition(lastRecordingVisiblePosition) }
                restored = true
            }
        loadDisposable?.attach()
    }

    private fun showFiltered() {
        // Case-insensitive match on the trimmed name; an empty query shows every recording.
        val text = query.get().orEmpty().trim()
        viewModel.items.update(recordings
            .filter { text.isEmpty() || it.name.contains(text, ignoreCase = true) }
            .map { RecordingRVItem(it) })
    }

    override fun onClearClick() {
        query.set("")
    }

    fun onRecordingClicked(recorded: Recorded) {
        withView { openDetail(recorded) }
    }

    val lastRecordingVisiblePosition: Int get() = config.lastRecordingVisiblePosition

    fun saveLastRecordingVisiblePosition(position: Int) {
        config.lastRecordingVisiblePosition = position
    }

    fun onConfigurationChanged() {
        // Hands the current rows back through update.
        viewModel.items.update(viewModel.items.toList())
    }

    override fun onDestroy() {
        if (recordManagerLazy.isInitialized()) recordManager.destroy()
        super.onDestroy()
    }

    /**
     * Swiping a row asks to delete its recording; a refused or failed delete puts the row back.
     */
    inner class SwipeCallback : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

        /* the row waiting for the user's answer */
        private var pending = -1

        /**
         * Rows cannot be dragged, only swiped.
         */
        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val position = viewHolder.adapterPosition
            val recorded = viewModel.items.getOrNull(position)?.item ?: return
            pending = position
            // The delete goes on a copy, so the shown row's item is left as it is.
            recordManager.saveOrDelete(recorded.copy().apply { toDelete = true }) { deleted ->
                pending = -1
                if (!deleted) withView { returnItem(position) }
            }
        }

        /* a row left swiped away while the app was away is put back */
        fun onResume() {
            // pending is not cleared here, so each resume before the answer arrives puts the row
            // back again.
            if (pending < 0) return
            val position = pending
            withView { returnItem(position) }
        }
    }
}
