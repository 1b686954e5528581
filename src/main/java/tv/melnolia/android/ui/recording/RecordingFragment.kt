/*
 * Shows the recordings list. Phones get a vertical list with spacing, and an ItemTouchHelper
 * driven by the presenter's callback is attached to it. Tablets get a grid whose column count
 * depends on orientation, and that grid is rebuilt on configuration changes. A scroll listener
 * fades the search bar out while the first visible position grows and back in while it shrinks.
 * The first visible position is saved to the presenter on pause and scrolled back to on resume.
 */
package tv.melnolia.android.ui.recording

import android.content.res.Configuration
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentRecordingBinding
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.ui.base.ListItemDecoration
import tv.melnolia.android.util.findFirstVisibleChildPosition
import tv.melnolia.android.util.isPortrait
import tv.melnolia.android.util.isTablet
import tv.melnolia.android.view.base.GridItemDecoration
import tv.melnolia.android.util.openDetailInHost
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.util.Constants
import tv.melnolia.common.util.boundTo
import tv.melnolia.common.util.getBounds
import tv.melnolia.common.util.toPixels

@RequiresPresenter(RecordingPresenter::class)
class RecordingFragment : BaseFragment<RecordingPresenter, FragmentRecordingBinding>() {

    /**
     * Lazy, so the presenter's callback is read only on first use; only the phone layout attaches
     * it.
     */
    private val touchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(presenter.callback)
    }

    /**
     * First visible position seen at the previous scroll state change, used to tell scroll
     * direction; starts at 0.
     */
    private var mLastFirstVisibleItem: Int = 0

    override fun onCreateLayout(): Int {
        return R.layout.fragment_recording
    }

    override fun FragmentRecordingBinding.initialize() {

        if (isTablet()) {
            setTabletLayoutManager()
        } else {

            with(recordingList) {

                layoutManager = LinearLayoutManager(this@RecordingFragment.context)

                // Spacing is 10 converted through toPixels with the fragment's resources, plus the
                // toolbar height in pixels.
                addItemDecoration(
                    ListItemDecoration(
                        10.toPixels(this@RecordingFragment.resources).toInt(),
                        this@RecordingFragment.resources.getDimensionPixelSize(R.dimen.toolbar_height)
                    )
                )
            }

            touchHelper.attachToRecyclerView(recordingList)
        }

        // The search view gets a presenter only if the binding holds one.
        binding.presenter?.let { binding.flLiveSearch.setPresenter(it) }

        recordingList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                super.onScrollStateChanged(recyclerView, newState)

                // Evaluated on each scroll state change, such as drag start, settling and idle,
                // and not on every scrolled pixel, since onScrolled only calls super.
                val firstVisibleItem = recyclerView.findFirstVisibleChildPosition()

                // Hide the search bar while scrolling down, show it again while scrolling up
                when {
                    // Example: last 3, now 7 hides the bar; now 2 shows it; an equal position
                    // leaves it unchanged.
                    firstVisibleItem > this@RecordingFragment.mLastFirstVisibleItem -> {

                        // The bar is looked up through the root view on every change, and the safe
                        // call skips it when it is absent.
                        requireView().findViewById<AppCompatEditText>(R.id.et_search_bar)?.isEnabled = false
                        requireView().findViewById<AppCompatEditText>(R.id.et_search_bar)?.isFocusable = false
                        flLiveSearch.animate().alpha(0f)

                    }
                    firstVisibleItem < this@RecordingFragment.mLastFirstVisibleItem -> {

                        requireView().findViewById<AppCompatEditText>(R.id.et_search_bar)?.isEnabled = true
                        requireView().findViewById<AppCompatEditText>(R.id.et_search_bar)?.isFocusableInTouchMode = true
                        flLiveSearch.animate().alpha(1f)
                    }
                }

                // Stored after every change, so the next comparison is made against this position.
                this@RecordingFragment.mLastFirstVisibleItem = firstVisibleItem
            }
        })
    }

    private fun setTabletLayoutManager() {

        with(binding) {

            getContext()?.let {

                // The column count is fixed at call time from the current orientation, which is
                // why the method runs again on configuration changes.
                recordingList.layoutManager = GridLayoutManager(
                    it,
                    if (isPortrait()) Constants.GRID_ITEMS_PORTRAIT else Constants.GRID_ITEMS_LANDSCAPE
                )

                // Called again on every configuration change; add the spacing only once
                if (binding.recordingList.itemDecorationCount == 0) binding.recordingList.addItemDecoration(
                    GridItemDecoration(
                        it, resources
                            .getDimensionPixelSize(R.dimen.toolbar_height)
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is resumed before the saved position is restored.
        presenter.callback.onResume()
        scrollToPosition(presenter.lastRecordingVisiblePosition)
    }

    override fun onPause() {
        super.onPause()
        // requireView() still returns the view during onPause, so the list's first visible
        // position can be read here.
        presenter.saveLastRecordingVisiblePosition(
            requireView().findViewById<RecyclerView>(
                R.id.recording_list
            ).findFirstVisibleChildPosition()
        )
    }

    /**
     * The cast also holds for tablets, because GridLayoutManager extends LinearLayoutManager. The
     * target is the saved position minus one, passed through boundTo with the items' bounds;
     * offset 0 aligns it to the top. Example: saved 5 scrolls to 4.
     */
    fun scrollToPosition(position: Int) {

        (binding.recordingList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            boundTo(
                position - 1,
                presenter.viewModel.items.getBounds()
            ),
            0
        )
    }

    /**
     * Rebinds the row at position from current adapter data; it does nothing when no adapter is
     * set.
     */
    fun returnItem(position: Int) {
        binding.recordingList?.adapter?.notifyItemChanged(position)
    }

    fun update() {
        presenter.update()
    }

    /**
     * Opening is left to openDetailInHost with the given recording.
     */
    fun openDetail(recorded: Recorded) = openDetailInHost(recorded)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The presenter is told first; on tablets the grid then gets a new column count, and the
        // guard in setTabletLayoutManager stops the spacing from being added twice.
        presenter.onConfigurationChanged()
        if (isTablet()) {
            setTabletLayoutManager()
        }
    }
}
