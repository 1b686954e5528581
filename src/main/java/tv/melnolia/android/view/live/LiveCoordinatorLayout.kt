/*
 * A CoordinatorLayout subclass with no added behavior; @JvmOverloads generates the constructors
 * that XML inflation needs.
 */
package tv.melnolia.android.view.live

import android.content.Context
import android.util.AttributeSet

import androidx.coordinatorlayout.widget.CoordinatorLayout

class LiveCoordinatorLayout@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr)
