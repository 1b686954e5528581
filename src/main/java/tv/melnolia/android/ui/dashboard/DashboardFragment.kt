/*
 * Shows the dashboard through its presenter and is where that presenter's navigation lands:
 * playing a programme is handed to playInHost, and opening a grid swaps this fragment out of its
 * container.
 */
package tv.melnolia.android.ui.dashboard

import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentDashboardBinding
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.ui.grid.GridFragment
import tv.melnolia.android.util.playInHost
import tv.melnolia.common.model.entity.Epg

@RequiresPresenter(DashboardPresenter::class)
class DashboardFragment : BaseFragment<DashboardPresenter, FragmentDashboardBinding>() {

    override fun onCreateLayout() = R.layout.fragment_dashboard

    fun play(epg: Epg) = playInHost(epg)

    /**
     * Shows the grid in this fragment's place; back returns to the dashboard.
     */
    fun openGrid(type: Int, genreId: Long = -1) {
        // The grid goes into this fragment's container id. A genreId of -1 is the default, passed
        // for the recently watched and best rated grids.
        requireFragmentManager().beginTransaction()
            .replace(id, GridFragment.with(type, genreId))
            .addToBackStack(null)
            .commit()
    }
}
