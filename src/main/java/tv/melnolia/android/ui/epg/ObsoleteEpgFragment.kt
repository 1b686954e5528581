/*
 * Shows one day's EPG grid with a sideways day picker and a detail pager. It passes day scrolls,
 * page changes and back presses to its ObsoleteEpgPresenter, which calls back through
 * onDataLoaded, checkItem, play and openDetail. On pause it writes the grid's scroll offsets and
 * day to config, and it reads them again when the next data arrives, so the user returns to the
 * same place while config does not report the state expired. Every call that touches the binding
 * returns early until the binding exists.
 */
package tv.melnolia.android.ui.epg

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentEpgObsoleteBinding
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.util.openDetailInHost
import tv.melnolia.android.util.playInHost
import tv.melnolia.common.data.database.RecordedDao
import tv.melnolia.common.data.repository.EpgRepository
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.dayStart
import tv.melnolia.common.util.now

@RequiresPresenter(ObsoleteEpgPresenter::class)
class ObsoleteEpgFragment : BaseFragment<ObsoleteEpgPresenter, FragmentEpgObsoleteBinding>() {

    @Inject lateinit var config: Config
    @Inject lateinit var epgRepo: EpgRepository
    @Inject lateinit var recordedDao: RecordedDao

    /* the kept scroll state is applied to the first data only */
    private var stateRestored = false

    override fun onCreateLayout() = R.layout.fragment_epg_obsolete

    override fun FragmentEpgObsoleteBinding.initialize() {
        // The day picker scrolls sideways, and onDataLoaded scrolls it to the position of the
        // selected day.
        epgCalendarScrollview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // Scrolling past the shown day moves to the day before or after it.
        epgView.setDayScrollListener {
            onPreviousDaySelected { this@ObsoleteEpgFragment.presenter.shiftDay(-1) }
            onNextDaySelected { this@ObsoleteEpgFragment.presenter.shiftDay(1) }
        }

        epgDetailViewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = this@ObsoleteEpgFragment.presenter.onDetailPageSelected(position)
        })

        // If the presenter already held data before this binding existed, its earlier onDataLoaded
        // call returned early, so the data is applied here.
        if (this@ObsoleteEpgFragment.presenter.adapter.data.isNotEmpty()) onDataLoaded()
    }

    /* new data in the grid: the scroll state kept within the hour, else the current time */
    fun onDataLoaded() {
        if (!isBindingInitialized) return
        val day = presenter.viewModel.selectedDay.get()
        // This is posted to the grid's queue, so the scroll offsets are set after the work the
        // view has pending.
        binding.epgView.post {
            // The saved offsets are used at most once, and only for their own day. For example,
            // offsets saved on the day before today are skipped when today is shown, and the grid
            // scrolls to now instead.
            if (!stateRestored && !config.isStateExpired && dayStart(config.epgStateDay) == day) {
                binding.epgView.xScroll = config.epgStateX
                binding.epgView.yScroll = config.epgStateY
            } else if (day == dayStart(now)) {
                binding.epgView.scrollToNow()
            }
            stateRestored = true
        }
        // indexOfFirst gives -1 when the day is not among the picker's days, and coerceAtLeast
        // turns that into position 0.
        binding.epgCalendarScrollview.scrollToPosition(
            presenter.viewModel.days.indexOfFirst { it.item.time == day }.coerceAtLeast(0))
    }

    /* marks the programme whose detail is shown; -1 clears the mark */
    fun checkItem(line: Int, index: Int) {
        if (!isBindingInitialized) return
        binding.epgView.setItemChecked(line, index)
        binding.epgView.invalidate()
    }

    fun play(epg: Epg) = playInHost(epg)

    fun openDetail(epg: Epg) = openDetailInHost(epg)

    override fun onPause() {
        super.onPause()
        if (isBindingInitialized) {
            // The day is saved together with the offsets. The presenter's onCreate and this
            // fragment's onDataLoaded compare it before restoring.
            config.setEpgState(binding.epgView.xScroll, binding.epgView.yScroll, presenter.viewModel.selectedDay.get())
        }
    }

    /* back closes the detail pager first */
    override fun onBackPressed(): Boolean {
        if (!presenter.viewModel.isDetailVisible.get()) return false
        presenter.onCloseDetail()
        return true
    }
}
