package tv.melnolia.android.view.base.search

import androidx.databinding.ObservableField

/**
 * The presenter behind a SearchView: its query (two-way bound) and the clear button.
 */
interface SearchViewPresenterInterface {
    val query: ObservableField<String>
    fun onClearClick()
}
