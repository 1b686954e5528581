/*
 * Sets up the search results screen: a grid on tablets whose column count follows orientation, or
 * a padded single-column list on phones. The presenter is bound to the live search view. The
 * keyboard opens on the search bar whenever the query is empty, both at setup and through
 * focusSearch. Touching the list or pausing hides it, and on tablets onConfigurationChanged
 * re-applies the grid so the columns track rotation.
 */
package tv.melnolia.android.ui.search

import android.content.res.Configuration
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentSearchBinding
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.ui.base.ListItemDecoration
import tv.melnolia.android.util.isPortrait
import tv.melnolia.android.util.isTablet
import tv.melnolia.android.util.openDetailInHost
import tv.melnolia.android.view.base.GridItemDecoration
import tv.melnolia.common.model.entity.SearchSimilarEpg
import tv.melnolia.common.util.Constants
import tv.melnolia.common.util.hideKeyboard
import tv.melnolia.common.util.showKeyboard
import tv.melnolia.common.util.toPixels

@RequiresPresenter(SearchPresenter::class)
class SearchFragment : BaseFragment<SearchPresenter, FragmentSearchBinding>() {

    override fun FragmentSearchBinding.initialize() {
        val list = searchList

        // Tablets get the grid from setTabletLayoutManager; phones get a vertical list.
        if (isTablet()) {
            setTabletLayoutManager()
        } else {
            list.layoutManager = LinearLayoutManager(list.context)

            list.context?.let {
                // Bottom padding after the last item is the toolbar height plus the same 10
                // converted by toPixels that is used for the edge padding.
                searchList.addItemDecoration(ListItemDecoration(
                    edgePadding = 10.toPixels(list.resources).toInt(),
                    bottomLastPadding = list.resources.getDimensionPixelSize(R.dimen.toolbar_height)
                            + 10.toPixels(list.resources).toInt()))
            }
        }

        // Returning false leaves the touch unconsumed, so the list still scrolls and handles
        // clicks after the keyboard is hidden.
        list.setOnTouchListener { _, _ ->
            hideKeyboard(this@SearchFragment)

            return@setOnTouchListener false
        }

        val presenter = this@SearchFragment.presenter
        // Only an empty or blank query opens the keyboard on the search bar; a non-blank query
        // leaves it closed.
        if (presenter.query.get().isNullOrBlank()) showKeyboard(this@SearchFragment, this@SearchFragment.view!!.findViewById<AppCompatEditText>(R.id.et_search_bar))
        presenter?.let {
            binding.flLiveSearch.setPresenter(it)
        }
    }

    private fun setTabletLayoutManager() {
        context?.let {
            binding.searchList.apply {
                // The column count comes from Constants by orientation, and each call replaces the
                // previous layout manager with a new one.
                layoutManager = GridLayoutManager(it, if (isPortrait()) Constants.GRID_ITEMS_PORTRAIT else Constants.GRID_ITEMS_LANDSCAPE )
                // Called again on every configuration change; add the spacing only once
                if (itemDecorationCount == 0) addItemDecoration(GridItemDecoration(it))
            }
        }
    }

    override fun onPause() {
        super.onPause()

        hideKeyboard(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Phones keep their list; tablets rebuild the grid so the column count matches the new
        // orientation.
        if (isTablet()) setTabletLayoutManager()
    }

    fun focusSearch() {
        // Guarded because this can be called before the binding exists, in which case it does
        // nothing.
        if (isBindingInitialized) {
            if (binding.presenter?.query?.get().isNullOrBlank()) showKeyboard(this, view!!.findViewById<AppCompatEditText>(R.id.et_search_bar))
        }
    }

    override fun onCreateLayout() = R.layout.fragment_search

    fun openDetail(hit: SearchSimilarEpg) = openDetailInHost(hit)

}
