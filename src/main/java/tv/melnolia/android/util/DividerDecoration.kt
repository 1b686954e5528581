/*
 * Wraps a DividerItemDecoration for the given orientation, setting its drawable from the resource
 * only when the lookup returns one; create returns that same instance on every call.
 */
package tv.melnolia.android.util

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DividerItemDecoration
import tv.melnolia.common.util.getCompatDrawable

class DividerDecoration(context: Context,
                        @DrawableRes drawableRes: Int,
                        orientation: Int = DividerItemDecoration.VERTICAL) {

    val drawable = getCompatDrawable(context, drawableRes)

    val deco = DividerItemDecoration(context, orientation).apply {
        this@DividerDecoration.drawable?.let(this::setDrawable)
    }

    fun create(): DividerItemDecoration = deco
}
