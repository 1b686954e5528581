package tv.melnolia.android.ui.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableLong

/**
 * The presenter of an item_grid list (variable `presenter` of ItemGridBinding). BasePresenter
 * already holds the observables; the implementer adds the item click.
 */
interface GridPresenterInterface {
    val isUnlocked: ObservableBoolean
    val playerBroadcastId: ObservableLong
    val playerChannelId: ObservableLong
    fun onGridItemClicked(item: GridItemChannel)
}
