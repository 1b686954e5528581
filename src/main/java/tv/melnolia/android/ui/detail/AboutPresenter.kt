/*
 * Feeds the about page with the detail its parent coordinator holds, and asks the fragment to open
 * the trailer on click. The view model reads detail and EPG straight from the parent when one is
 * set, and otherwise falls back to a local field that the parent's detail callback keeps updated.
 */
package tv.melnolia.android.ui.detail

import androidx.databinding.ObservableField
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.common.model.entity.Detail
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.addOnPropertyChangedCallback

class AboutPresenter: BasePresenter<AboutFragment, DetailCoordinator, AboutPresenter.ViewModel>() {

	override fun loadTitle() {

	}

	override fun onParentSet(parent: DetailCoordinator) {
		parent.detail.addOnPropertyChangedCallback(immediate = true) {
			viewModel.backingDetail.set(it.get())
		}
	}

	override fun onCreateViewModel() = ViewModel()

	/**
	 * Does nothing when the detail or its trailer URL is null.
	 */
	fun onTrailerClicked() {
		viewModel.detail.get()
			?.trailerUrl?.let { trailerUrl ->
				withView { openVideo(trailerUrl) }
			}
	}

	inner class ViewModel: LoadingViewModel() {
		internal val backingDetail = ObservableField<Detail>()

		val detail: ObservableField<Detail>
			get() = parent?.detail ?: backingDetail

		val epg: ObservableField<Epg>?
			get() = parent?.epgDetail
	}

}
