/*
 * Base for detail pages that expose a string resource id used as their pager tab title.
 */
package tv.melnolia.android.ui.detail

import androidx.databinding.ViewDataBinding
import tv.melnolia.android.ui.base.BaseFragment
import tv.melnolia.android.ui.base.BasePresenter

abstract class TitledFragment<P: BasePresenter<*, *, *>, Binding: ViewDataBinding>: BaseFragment<P, Binding>() {
	abstract val title: Int
}
