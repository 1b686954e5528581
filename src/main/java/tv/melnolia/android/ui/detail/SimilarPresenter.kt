/*
 * Lists programmes similar to the one the parent shows, reloading each time the parent's epgDetail
 * changes to a non-null programme. Each similar programme appears on the first channel that shows
 * it. A click sends that programme and channel back to the parent's setValues, which reloads the
 * whole detail screen.
 */
package tv.melnolia.android.ui.detail

import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.GridItemChannel
import tv.melnolia.android.ui.base.GridItemChannel.Companion.GridItemChannelType
import tv.melnolia.android.ui.base.GridPresenterInterface
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.util.GridRVItem
import tv.melnolia.android.util.applyViewModel
import tv.melnolia.common.data.repository.SimilarRepository
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.addOnPropertyChangedCallback
import tv.melnolia.common.util.subscribeSafe

/**
 * Programmes like the one shown; picking one shows it in the same detail screen.
 */
class SimilarPresenter : BasePresenter<SimilarFragment, DetailCoordinator, SimilarPresenter.ViewModel>(),
    GridPresenterInterface {

    @Inject lateinit var config: Config
    @Inject lateinit var similarRepository: SimilarRepository

    override fun loadTitle() {
    }

    override fun onCreateViewModel() = ViewModel()

    override fun onParentSet(parent: DetailCoordinator) {
        parent.epgDetail.addOnPropertyChangedCallback(immediate = true) { field ->
            field.get()?.let { load(it.id, parent) }
        }
    }

    private fun load(broadcastId: Long, parent: DetailCoordinator) {
        similarRepository.getSimilarEpgs(broadcastId)
            .map { epgs -> epgs.mapNotNull { parent.channelRepo.getFirstChannelShowing(it) } }
            .applyViewModel(viewModel)
            .subscribeSafe { channels ->
                viewModel.items.update(channels.map {
                    GridRVItem(GridItemChannel(it, GridItemChannelType.SIMILAR, context))
                })
            }
            .attach()
    }

    override fun onGridItemClicked(item: GridItemChannel) {
        // The broadcast id comes from the channel's currentEpg; a channel without one ignores the
        // click.
        item.channel.currentEpg?.let { parent?.setValues(it.id, item.channel.id) }
    }

    inner class ViewModel : LoadingViewModel() {
        val items = DiffObservableList(GridRVItem.callback)
        val itemBinding = rvItemBinding<GridRVItem>(this@SimilarPresenter)
    }
}
