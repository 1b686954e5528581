/*
 * Extends the grid view for a programme guide by drawing a vertical current-time bar and giving
 * each item's view a background for its state. Time maps to x as the whole minutes since
 * startTimestamp, times minuteWidth. The checked cell is kept as a line and item index pair, with
 * -1 meaning none. setCheckedItem moves the selected state, and dispatchDraw applies it again on
 * every draw. onDrawItem gives the checked cell priority, then the item containing the current
 * time, then the normal background.
 */
package tv.melnolia.common.view.epg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import tv.melnolia.android.R
import tv.melnolia.common.util.getCompatColor
import tv.melnolia.common.util.getDimension
import tv.melnolia.common.util.getNow

class EpgGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GridView(context, attrs, defStyle) {

    /**
     * Stays 0 until setStartTimestamp is called, so progress is then measured from a start of 0.
     */
    private var startTimestamp: Long = 0

    private val dividerWidth = getDimension(context, R.dimen.epg_view_divider_width)

    private val minuteWidth =
        getDimension(context, R.dimen.epg_view_minute_width).roundToInt()

    /**
     * Uses the divider width dimension, so the time bar is as wide as a divider.
     */
    private val currentTimeWidth =
        getDimension(context, R.dimen.epg_view_divider_width).roundToInt()

    private val currentTimeDrawable = ColorDrawable().also {
        it.color = context.getCompatColor(R.color.epgView_colorVerticalLine)

    }

    private val currentItemPaint = Paint().also {
        it.color = context.getCompatColor(R.color.epgView_colorCurrentItemBackground)
    }

    private val checkedItemPaint = Paint().also {
        it.color = context.getCompatColor(R.color.epgView_colorCheckedItemBackground)
    }

    private val normalItemPaint = Paint().also {
        it.color = context.getCompatColor(R.color.colorListBackground)
    }

    private var checkedLineIndex = -1

    private var checkedItemIndex = -1

    /**
     * toMinutes truncates, so the result moves in whole-minute steps. For example, 90.5 minutes
     * elapsed with minuteWidth 4 gives 360. It is negative if now is before the start.
     */
    internal fun getProgress(): Int {
        val millis = getNow() - startTimestamp
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        return (minutes * minuteWidth).toInt()
    }

    fun setStartTimestamp(gStartTimestamp: Long) {
        startTimestamp = gStartTimestamp
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Sets the checked view as selected again before super draws the children, so the selected
        // state is in place for this frame.
        setViewSelected(checkedLineIndex, checkedItemIndex, true)
        super.dispatchDraw(canvas)

        // Vertical marker at the current time
        getProgress().also {
            // The bar ends at the progress x and spans the full view height; for example, progress
            // 360 with width 2 gives left 358 and right 360.
            currentTimeDrawable.setBounds(
                it - currentTimeWidth,
                0,
                it,
                height
            )
            currentTimeDrawable.draw(canvas)
        }
    }

    fun setCheckedItem(gLineIndex: Int, gItemIndex: Int) {
        // The old cell is cleared before the indices are overwritten; in the other order the
        // previous view would stay selected.
        setViewSelected(checkedLineIndex, checkedItemIndex, false)
        checkedLineIndex = gLineIndex
        checkedItemIndex = gItemIndex
        setViewSelected(gLineIndex, gItemIndex, true)
    }

    private fun setViewSelected(gLineIndex: Int, gItemIndex: Int, gSelected: Boolean) {
        getView(gLineIndex, gItemIndex)?.isSelected = gSelected
    }

    override fun onDrawItem(
        canvas: Canvas,
        line: GridLine,
        item: GridItem,
        gLineIndex: Int,
        gItemIndex: Int
    ) {
        super.onDrawItem(canvas, line, item, gLineIndex, gItemIndex)
        val progress = getProgress()

        RectF(
            item.left + dividerWidth,
            line.getTop() + dividerWidth,
            item.right.toFloat(),
            line.getBottom().toFloat()
        )

        val view = getView(gLineIndex, gItemIndex)
        // Branch order sets priority: a checked cell keeps its selected background even while it
        // is airing.
        when {
            (gLineIndex == checkedLineIndex && gItemIndex == checkedItemIndex) -> {
                view?.background = ContextCompat.getDrawable(context, R.drawable.bg_epg_item_selected)
            }
            // Both comparisons are strict. An item spanning 300..420 is current at progress 360,
            // but not at exactly 300 or 420.
            item.left < progress && progress < item.right -> {
                view?.background = ContextCompat.getDrawable(context, R.drawable.bg_epg_item_current)
            }
            else -> {
                view?.background = ContextCompat.getDrawable(context, R.drawable.bg_epg_item)
            }
        }

    }
}
