/*
 * Overlays the grid with a thin bar along its bottom edge whose length is the whole minutes
 * elapsed since a caller-set start timestamp times a fixed per-minute width, plus a clock label at
 * the bar's tip. Each draw reads the current time, so the bar only advances when the view is
 * redrawn. The label layout is inflated once, measured and laid out by hand, then drawn through a
 * translated canvas.
 */
package tv.melnolia.common.view.epg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import tv.melnolia.android.R
import tv.melnolia.common.util.getCompatColor
import tv.melnolia.common.util.getDimension
import tv.melnolia.common.util.inflater
import tv.melnolia.common.util.now
import tv.melnolia.common.util.toPx
import tv.melnolia.common.view.LetterCapTextView
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class TimelineGridView : GridView {

    private val lineHeight = context.getDimension(R.dimen.epg_view_timeline_height).roundToInt()

    override fun getLineHeight() = lineHeight

    private val minuteWidth = context.getDimension(R.dimen.epg_view_minute_width).roundToInt()

    private var startTimestamp = 0L

    fun setStartTimestamp(startTimestamp: Long) {
        this.startTimestamp = startTimestamp
    }

    /**
     * The bar is 2 dp tall and sits flush with the bottom edge.
     */
    private val lineTop get() = lineBottom - getPx(2)
    private val lineBottom get() = measuredHeight

    /**
     * Elapsed time is truncated to whole minutes before scaling: 90 s past start with a 4 px
     * minute width gives 1 × 4 = 4 px, so the bar moves in steps.
     */
    private val progress get() = (TimeUnit.MILLISECONDS.toMinutes(now - startTimestamp) * minuteWidth).toInt()

    /**
     * Built on first draw, when measuredHeight is known; it is not remeasured afterwards.
     */
    private val timeLayout by lazy {
        val layout = inflater.inflate(R.layout.item_obsolete_epg_time, this, false) as ViewGroup
        layout.apply { prepareForDrawing(this, this@TimelineGridView.measuredHeight) }
    }

    private val linePaint = Paint().apply {
        color = getCompatColor(context, R.color.colorWindowBackground)
    }

    private val currentTimeLabelTimeFormat: DateFormat = android.text.format.DateFormat.getTimeFormat(context)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun getPx(dp: Int) = dp.toPx(resources).roundToInt()

    // Draws the elapsed-time line and, unless it spans the whole grid, a clock label centred on its end.
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Before the start time the elapsed minutes would be negative, so nothing is drawn.
        if (now < startTimestamp) return
        // Clamping lets the equality test below detect a start more than one grid width in the
        // past.
        val progress = progress.coerceAtMost(width)
        val reachedEndOfGrid = progress == width
        canvas.drawRect(0f, lineTop.toFloat(), progress.toFloat(),
                lineBottom.toFloat(), linePaint)

        if (!reachedEndOfGrid) {
            val timeStr = currentTimeLabelTimeFormat.format(Date())
            // Centring on the bar's end means part of the label falls left of zero early on.
            val x = progress.toFloat() - timeLayout.measuredWidth.toFloat() / 2
            val y = measuredHeight.toFloat() / 2 - timeLayout.measuredHeight / 2f
            (timeLayout.findViewById<LetterCapTextView>(R.id.clock_text))
                    .text = timeStr
            canvas.translate(x, y) { timeLayout.draw(canvas) }
        }
    }

    /**
     * Save and restore bracket the translation so later drawing in this view is not offset.
     */
    private fun Canvas.translate(x: Float, y: Float, body: Canvas.() -> Unit) {
        save()
        translate(x, y)
        body()
        restore()
    }

    /**
     * The layout is never attached, so no layout pass reaches it; it is measured with unbounded
     * width and height capped at maxHeight, then placed at the origin.
     */
    private fun prepareForDrawing(view: View, maxHeight: Int) {
        view.apply {
            layoutParams.let {
                measure(
                        measureSpecFromDimension(it.width, Integer.MAX_VALUE),
                        measureSpecFromDimension(it.height, maxHeight)
                )
                layout(0, 0, measuredWidth, measuredHeight)
                requestLayout()
            }
        }
    }

    /**
     * MATCH_PARENT takes exactly the limit, WRAP_CONTENT at most the limit, and a fixed size is
     * used exactly.
     */
    private fun measureSpecFromDimension(dimension: Int, maxDimension: Int) = when (dimension) {
        ViewGroup.LayoutParams.MATCH_PARENT -> MeasureSpec.makeMeasureSpec(maxDimension, MeasureSpec.EXACTLY)
        ViewGroup.LayoutParams.WRAP_CONTENT -> MeasureSpec.makeMeasureSpec(maxDimension, MeasureSpec.AT_MOST)
        else -> MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY)
    }
}
