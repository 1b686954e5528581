/*
 * Shows a grid of items for one of three listings chosen by a type code: a genre, recently watched
 * or best rated. The type and genre id travel in the fragment arguments and reach the presenter on
 * creation, and update sends new values to the same presenter. The column count follows screen
 * orientation and is rebuilt on every configuration change.
 */
package tv.melnolia.android.ui.grid

import android.content.res.Configuration
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import nucleus5.factory.RequiresPresenter

import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentGridBinding
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.util.isPortrait
import tv.melnolia.android.util.playInHost
import tv.melnolia.android.util.retain
import tv.melnolia.android.view.base.GridItemDecoration
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.Constants

@RequiresPresenter(GridPresenter::class)
class GridFragment : BaseFragment<GridPresenter, FragmentGridBinding>() {
    companion object {
        private const val GENRE_ID = "genre_id"
        private const val GRID_TYPE = "grid_type"

        const val TYPE_GENRE = 1
        const val TYPE_RECENTLY_WATCHED = 2
        const val TYPE_BEST_RATED = 3

        /**
         * genreId defaults to -1 for the types that need no genre; the new fragment passes through
         * retain before it is returned.
         */
        fun with(type: Int, genreId: Long = -1): GridFragment {
            return GridFragment()
                    .apply {
                        arguments = Bundle().apply {
                            putInt(GRID_TYPE, type)
                            putLong(GENRE_ID, genreId)
                        }
            }
                    .retain()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is used only after super.onCreate has run; without arguments, nothing is
        // sent to it.
        arguments?.let { presenter.setValue(it.getInt(GRID_TYPE), it.getLong(GENRE_ID)) }
    }

    override fun onCreateLayout() = R.layout.fragment_grid

    override fun FragmentGridBinding.initialize() {
        updateGridLayoutManager()
    }

    fun update(type: Int, genreId: Long = -1) {
        presenter.setValue(type, genreId)
    }

    private fun updateGridLayoutManager() {
        // Portrait and landscape use separate column counts from Constants; without an attached
        // context, the current layout manager is kept.
        context?.let { binding.genreList.layoutManager = GridLayoutManager(it, when (resources.configuration.isPortrait()) {
            true -> Constants.GRID_ITEMS_PORTRAIT
            else -> Constants.GRID_ITEMS_LANDSCAPE
        }) }

        // Called again on every configuration change; add the spacing only once
        if (binding.genreList.itemDecorationCount == 0) {
            binding.genreList.addItemDecoration(GridItemDecoration(context))
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The layout manager is replaced first, and only then is the presenter told of the change.
        updateGridLayoutManager()
        presenter.onConfigurationChanged()
    }

    /**
     * Playback is handed to the hosting screen through playInHost.
     */
    fun play(epg: Epg) = playInHost(epg)
}
