/*
 * Shows the detail screen's similar items in a vertical list, with item spacing converted from 10
 * to pixels.
 */
package tv.melnolia.android.ui.detail

import androidx.recyclerview.widget.LinearLayoutManager
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentSimilarBinding
import tv.melnolia.android.ui.base.ListItemDecoration
import tv.melnolia.common.util.toPixels

@RequiresPresenter(SimilarPresenter::class)
class SimilarFragment: TitledFragment<SimilarPresenter, FragmentSimilarBinding>() {

	override val title = R.string.detail_similar_title

	override fun FragmentSimilarBinding.initialize() {
		similarList.apply {
			layoutManager = LinearLayoutManager(this@SimilarFragment.context)
			// Here the fragment's own context and resources are used, so the spacing decoration is
			// skipped while the fragment has no context.
			this@SimilarFragment.context?.let {
				addItemDecoration(ListItemDecoration(10.toPixels(this@SimilarFragment.resources).toInt()))
			}
		}
	}

	override fun onCreateLayout() = R.layout.fragment_similar
}
