package tv.melnolia.android.view.home

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame of HomeActivity that holds the section fragments.
 */
class HomeContainerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
