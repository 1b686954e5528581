package tv.melnolia.common.util

import android.view.View

/**
 * Forwards every click, including a null view, to the wrapped function.
 */
internal class ExtensionsViewOnClickListener(private val function: (v: View?) -> Unit) :
		View.OnClickListener {
		override fun onClick(view: View?) {
		function(view)
	}
}
