package tv.melnolia.android.util

import androidx.annotation.LayoutRes

/**
 * A list row: the wrapped model and the layout it is shown with.
 */
abstract class RVItem<T>(val item: T, @LayoutRes val layoutRes: Int)
