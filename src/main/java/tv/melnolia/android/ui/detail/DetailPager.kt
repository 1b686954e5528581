/*
 * Serves the detail screen's titled fragments to a view pager in list order. Each call to update
 * replaces the whole list and refreshes the pager.
 */
package tv.melnolia.android.ui.detail

import android.content.res.Resources
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class DetailPager(
	manager: FragmentManager,
	val resources: Resources?
): FragmentPagerAdapter(manager) {

	private val data = mutableListOf<TitledFragment<*, *>>()

	override fun getItem(position: Int) = data[position]

	override fun getCount() = data.size

	override fun getPageTitle(position: Int): String {
		// Returns an empty title when the pager was built without Resources, and otherwise
		// resolves the fragment's title string resource.
		return data[position].let { resources?.getString(it.title) ?: "" }
	}

	fun update(vararg fragments: TitledFragment<*, *>) {
		data.clear()
		data.addAll(fragments)
		notifyDataSetChanged()
	}

	fun indexOf(function: (TitledFragment<*, *>) -> Boolean): Int {
		for (i in 0 until data.size) {
			if (function(data[i])) {
				return i
			}
		}
		return -1
	}

}
