/*
 * Sizes list children so a set number fit across the width. Every layout-params factory and check
 * passes its params through scaledLayoutParams. In horizontal orientation it sets width from the
 * padded width divided by the portrait or landscape count, and height from the ratio1 to ratio2
 * aspect. In vertical orientation it sets only height, to a fifth of the padded height.
 */
package tv.melnolia.android.view.base

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tv.melnolia.android.R
import tv.melnolia.android.util.isPortrait

class PercentageLinearLayoutManager : LinearLayoutManager {

    private val ratio = 0.2f // share of the vertical space each item takes in vertical orientation

    // The primary constructor's defaults, also kept by a manager inflated from a layout
    private var portraitCount = 3
    private var landscapeCount = 5
    private var ratio1 = 17
    private var ratio2 = 31

    var context: Context? = null

    @JvmOverloads
    constructor(gContext: Context?, gPortraitCount:Int = 3, gLandscapeCount:Int = 5, gRatio1:Int = 17, gRatio2:Int = 31) : super(gContext, HORIZONTAL, false) {
        portraitCount = gPortraitCount
        landscapeCount = gLandscapeCount
        ratio1 = gRatio1
        ratio2 = gRatio2
        if (gContext != null) context = gContext
    }

    /**
     * Takes orientation from the attributes and keeps the default counts and ratios.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.context = context
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return super.generateDefaultLayoutParams().scaledLayoutParams()
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return super.generateLayoutParams(lp).scaledLayoutParams()
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        return super.generateLayoutParams(c, attrs).scaledLayoutParams()
    }

    /**
     * Rescales the params in place and accepts them, so existing params also get the current size.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        lp?.scaledLayoutParams()
        return true
    }

    private fun RecyclerView.LayoutParams.scaledLayoutParams(): RecyclerView.LayoutParams {
        Log.d("item width", "${getHorizontalSpace() / getItemsCount()}")
        when (orientation) {
            HORIZONTAL -> {
                width = getHorizontalSpace() / getItemsCount()
                // Divides before multiplying, so width 330 gives 330/17 = 19, then 19*31 = 589.
                height = (width / ratio1) * ratio2
            }

            VERTICAL -> {
                // set the size of the item vertically
                height = (getVerticalSpace() * ratio).toInt()
            }
        }
        return this
    }

    private fun getHorizontalSpace(): Int {
        val padding = context?.resources?.getDimensionPixelSize(R.dimen.margin_grid_edges) ?: 0
        // Removes the edge margin from both sides.
        return width - padding * 2
    }

    private fun getVerticalSpace(): Int {
        return height - paddingTop - paddingBottom
    }

    private fun getItemsCount(): Int {
        val conf = context?.resources?.configuration
        return if ((conf == null || !conf.isPortrait()) && context != null) landscapeCount else portraitCount
    }
}
