/*
 * Loads the channels and the selected day's programmes into the grid adapter, and keeps the
 * picker's days and the pager's items in its ViewModel. It tells ObsoleteEpgFragment to scroll,
 * mark a cell, play or open a detail through withView. Changing the day closes the detail and
 * reloads. A tapped cell fills the pager with the programmes of its line and selects the tapped
 * one, and paging moves the grid's mark along with it. Bus events reload the grid when a sync of
 * the shown day finishes, and they update record flags in both the grid and the pager.
 */
package tv.melnolia.android.ui.epg

import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import tv.melnolia.android.BR
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.ui.epg.adapters.EpgAdapter
import tv.melnolia.android.util.BaseCalendarRVItem
import tv.melnolia.android.util.EpgDetailRVItem
import tv.melnolia.android.util.RVItem
import tv.melnolia.android.util.RecordManager
import tv.melnolia.android.util.applyViewModel
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.EpgRepository
import tv.melnolia.common.model.entity.DateEPG
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.rxbus.RecordedUpdateEvent
import tv.melnolia.common.model.rxbus.SyncDayFinishedEvent
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.applySchedulers
import tv.melnolia.common.util.dayStart
import tv.melnolia.common.util.now
import tv.melnolia.common.util.subscribeSafe

/**
 * The EPG grid of one day: every channel with its programmes, a day picker and a pager with the
 * details of the programmes of the line the user picked.
 */
class ObsoleteEpgPresenter : BasePresenter<ObsoleteEpgFragment, Any, ObsoleteEpgPresenter.ViewModel>() {

    @Inject lateinit var channelRepo: ChannelRepository
    @Inject lateinit var epgRepo: EpgRepository
    @Inject lateinit var config: Config

    /* built on first use, after injection gave config */
    val adapter: EpgAdapter by lazy { EpgAdapter(this) }

    val calendarBinding: ItemBinding<BaseCalendarRVItem> = itemBinding()
    val detailBinding: ItemBinding<EpgDetailRVItem> = itemBinding()

    /**
     * The manager is created only on the first record click, and onDestroy checks isInitialized so
     * a manager is never built just to be destroyed. Its callback runs the given block against the
     * view while one is attached.
     */
    private val recordManagerLazy = lazy {
        RecordManager(recordedRepository, model, rxBus, resources) { callback -> withView { callback(this) } }
    }
    private val recordManager by recordManagerLazy

    private var loadDisposable: Disposable? = null

    inner class ViewModel : LoadingViewModel() {
        /**
         * Holds the start of today until onCreate swaps in the day of a kept state.
         */
        val selectedDay = ObservableLong(dayStart(now))
        val days = ObservableArrayList<BaseCalendarRVItem>()
        val details = ObservableArrayList<EpgDetailRVItem>()
        val selectedDetail = ObservableInt(0)
        val selectedEpg = ObservableField<Epg>()
        val isDetailVisible = ObservableBoolean(false)
        /* line of the grid the details belong to */
        var detailLine = -1
    }

    override fun onCreateViewModel() = ViewModel()

    override fun loadTitle() {
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        // The days are computed once here, and both shiftDay and the fragment's picker scroll look
        // up positions in this list.
        viewModel.days.addAll(epgDays().map { BaseCalendarRVItem.create(DateEPG(it)) })
        // A kept scroll state brings back its day as well.
        if (!config.isStateExpired) viewModel.selectedDay.set(dayStart(config.epgStateDay))

        // A finished sync reloads the grid only when it is for the shown day; syncs of other days
        // are ignored.
        rxBus.register(SyncDayFinishedEvent::class).subscribeSafe {
            if (dayStart(it.day) == viewModel.selectedDay.get()) load()
        }.attach()
        // The recorded broadcast id is matched against programmes in both the grid and the pager.
        // The event's programme flag is used when present; otherwise the flag is the opposite of
        // toDelete, so a deletion clears it.
        rxBus.register(RecordedUpdateEvent::class).subscribeSafe { event ->
            val id = event.recorded.id_broadcast
            (adapter.data.values.flatten() + viewModel.details.map { it.item })
                .filter { it.id == id }
                .forEach { it.isRecorded = event.epg?.isRecorded ?: !event.recorded.toDelete }
            // selectedEpg still holds the same object, so calling set would not signal a change.
            // notifyChange makes bound views read its changed isRecorded.
            viewModel.selectedEpg.notifyChange()
        }.attach()
        load()
    }

    /* days the sync keeps: epgHoursBack before today to epgHoursForward after it */
    private fun epgDays(): List<Long> {
        // Hours are cut down to whole days. For example, 36 hours gives 1 day and 23 hours gives
        // 0, so the picker spans back + forward + 1 days.
        val back = TimeUnit.HOURS.toDays(config.epgHoursBack.toLong()).toInt()
        val forward = TimeUnit.HOURS.toDays(config.epgHoursForward.toLong()).toInt()
        return (-back..forward).map {
            // Adding calendar days keeps the same wall-clock time as today's start across a
            // daylight-saving change, which adding 24 hours would not.
            Calendar.getInstance().apply { timeInMillis = dayStart(now); add(Calendar.DAY_OF_MONTH, it) }.timeInMillis
        }
    }

    /* channels and the programmes of the selected day into the grid */
    fun load() {
        // The day is read once, so the adapter is stamped with the day that was asked for even if
        // the selection changes while loading.
        val day = viewModel.selectedDay.get()
        // A load still running is disposed, so a slower result for an old day cannot overwrite the
        // new one.
        loadDisposable?.dispose()
        loadDisposable = channelRepo.getAllChannels()
            .toSingle(emptyList())
            .flatMap { epgRepo.getEpgsForDay(it, day) }
            .applySchedulers()
            .applyViewModel(viewModel)
            .subscribeSafe(onError = { viewModel.setLoadingFailed() }) { data ->
                adapter.date = Calendar.getInstance().apply { timeInMillis = day }.dayStart()
                adapter.data = data
                withView { onDataLoaded() }
            }
        loadDisposable?.attach()
    }

    fun onTryAgainClick() = load()

    fun onDateSelected(date: DateEPG) {
        // Picking the day already shown does nothing, which keeps the detail open and avoids a
        // reload.
        if (viewModel.selectedDay.get() == date.time) return
        viewModel.selectedDay.set(date.time)
        onCloseDetail()
        load()
    }

    /* moves the day by the given number of days, within the days the picker offers */
    fun shiftDay(days: Int) {
        // If the selected day is missing from the list, indexOfFirst gives -1, so shiftDay(1)
        // lands on the first day. getOrNull ignores a shift past either end.
        val index = viewModel.days.indexOfFirst { it.item.time == viewModel.selectedDay.get() } + days
        viewModel.days.getOrNull(index)?.let { onDateSelected(it.item) }
    }

    /* a programme cell: its line's programmes go into the detail pager, opened at it */
    fun onEpgItemClicked(line: Int, index: Int) {
        // A line number indexes the adapter map's values in iteration order; a line past the end
        // is ignored.
        val epgs = adapter.data.values.toList().getOrNull(line) ?: return
        viewModel.details.clear()
        viewModel.details.addAll(epgs.map { EpgDetailRVItem(it) })
        viewModel.detailLine = line
        // This runs before the pager is shown, so selectedEpg and the grid mark already match the
        // tapped cell.
        onDetailPageSelected(index)
        viewModel.isDetailVisible.set(true)
    }

    fun onDetailPageSelected(index: Int) {
        // An index outside the details is ignored and the previous selection stays.
        val epg = viewModel.details.getOrNull(index)?.item ?: return
        viewModel.selectedDetail.set(index)
        viewModel.selectedEpg.set(epg)
        withView { checkItem(viewModel.detailLine, index) }
    }

    fun onCloseDetail() {
        viewModel.isDetailVisible.set(false)
        viewModel.detailLine = -1
        withView { checkItem(-1, -1) }
    }

    /* the detail card opens the programme's detail */
    fun onEpgDetailClicked(epg: Epg) {
        withView { openDetail(epg) }
    }

    fun onPlayClick() {
        val epg = viewModel.selectedEpg.get() ?: return
        // The PIN is asked only when the programme is locked and the view is not yet unlocked.
        withView { unlock(epg.isLocked && !isUnlocked.get()) { play(epg) } }
    }

    fun onRecordClick() {
        val epg = viewModel.selectedEpg.get() ?: return
        // A programme that cannot be recorded is skipped, but one already recorded can still be
        // removed.
        if (!epg.canRecord && !epg.isRecorded) return
        // Setting toDelete from isRecorded makes each click toggle the recording. A programme
        // without a channel is stored with channel id 0.
        recordManager.saveOrDeleteWithoutChannel(Recorded(
            id_broadcast = epg.id,
            id_channel = epg.channel?.id ?: 0L,
            name = epg.name,
            date_start = epg.startTimestamp,
            date_end = epg.endTimestamp).apply { toDelete = epg.isRecorded })
    }

    override fun onDestroy() {
        if (recordManagerLazy.isInitialized()) recordManager.destroy()
        super.onDestroy()
    }

    private fun <T : RVItem<*>> itemBinding() = ItemBinding.of<T> { binding, _, item ->
        binding.set(BR.item, item.layoutRes).bindExtra(BR.inner, item.item).bindExtra(BR.presenter, this)
    }
}
