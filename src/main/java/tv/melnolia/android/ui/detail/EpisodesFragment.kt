/*
 * Shows the detail screen's episode list and lets the presenter scroll it and open or close a
 * bottom dialog for choosing a channel. Only one dialog is tracked at a time: showing a new one
 * first dismisses the previous one. The dialog is bound to this fragment's own presenter and view
 * model.
 */
package tv.melnolia.android.ui.detail

import androidx.recyclerview.widget.LinearLayoutManager
import nucleus5.factory.RequiresPresenter
import tv.melnolia.android.R
import tv.melnolia.android.databinding.FragmentEpisodesBinding
import tv.melnolia.android.ui.base.ListItemDecoration
import tv.melnolia.common.util.toPixels

@RequiresPresenter(EpisodesPresenter::class)
class EpisodesFragment: TitledFragment<EpisodesPresenter, FragmentEpisodesBinding>() {

	private var dialog: SelectChannelDialog? = null

	override val title = R.string.detail_episodes_title

	override fun FragmentEpisodesBinding.initialize() {
		episodesList.apply {
			layoutManager = LinearLayoutManager(context)
			context?.let {
				addItemDecoration(ListItemDecoration(10.toPixels(resources).toInt()))
			}
		}
	}

	fun scrollTo(position: Int) {
		binding.episodesList.apply {
			scrollToPosition(position)
		}
	}

	fun showSelectChannelDialog() {
		// Does nothing while the fragment has no context.
		context?.let { context ->
			dialog?.dismiss()
			dialog = SelectChannelDialog(context, R.style.BottomDialog, presenter, presenter.viewModel)
			dialog?.show()
		}
	}

	fun hideSelectChannelDialog() {
		dialog?.dismiss()
	}

	override fun onCreateLayout() = R.layout.fragment_episodes
}
