/*
 * Keeps a grid of lines of items, each placed by pixel bounds, and holds child views only for the
 * cells that overlap the visible part. The visible part comes from the horizontal and vertical
 * scroll views it is tied to, whose scroll listener calls refreshVisibleRect, which leads to
 * onVisibleRectChanged. That method drops cells that left the part into a pool per item type,
 * takes views for new cells from that pool or from the adapter, and records each line's first and
 * last visible item. dispatchDraw uses those indices for dividers, and onLayout re-places the live
 * cells. setLines must clear the cells before the line list changes.
 */
package tv.melnolia.common.view.epg

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt
import tv.melnolia.android.R
import tv.melnolia.common.util.getDimension

/**
 * A two-dimensional grid of lines of items placed by pixel bounds. Only the cells inside the
 * visible part (taken from the scroll views it is tied to) exist as child views; views leaving it
 * are kept per item type and handed out again.
 */
open class GridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ViewGroup(context, attrs, defStyle) {

    /**
     * Swapping the adapter sends every live cell to the pool and rebuilds the visible cells
     * through the new adapter.
     */
    var adapter: GridAdapter? = null
        set(value) {
            field = value
            clearCells()
            refreshVisibleRect()
        }

    /**
     * Tying a scroll view registers the shared scroll listener, so each scroll recomputes the
     * visible part.
     */
    var horizontalScrollView: MyHorizontalScrollView? = null
        set(value) {
            field = value
            value?.setScrollListener(scrollListener)
        }

    var verticalScrollView: MyVerticalScrollView? = null
        set(value) {
            field = value
            value?.setScrollListener(scrollListener)
        }

    var isVerticalDividerEnabled = true
    var isHorizontalDividerEnabled = true

    /* lines after the pivot line are moved down by lineShift pixels */
    var lineShift = 0
        set(value) {
            field = value
            applyGeometry()
            requestLayout()
        }

    var lineShiftPivot = -1
        set(value) {
            field = value
            applyGeometry()
            requestLayout()
        }

    var shouldInvalidateSelection = false

    private val defaultLineHeight = context.getDimension(R.dimen.epg_view_line_height).roundToInt()
    private val dividerWidth = context.getDimension(R.dimen.epg_view_divider_width)
    private val dividerPaint = Paint()

    private var lines: List<GridLine> = emptyList()
    /**
     * Key packs line and item index (see key); the value is the item type used as the pool key,
     * plus the view.
     */
    private val cells = HashMap<Long, Pair<Int, View>>()
    /**
     * Pool of detached views per item type, filled by clearCells and by cells leaving the visible
     * part.
     */
    private val recycled = HashMap<Int, MutableList<View>>()
    /**
     * The last part applied. dispatchDraw clips its dividers to it, and onLayout compares it with
     * a fresh one.
     */
    private val visibleRect = Rect()

    private val scrollListener = object : EpgInterface.ScrollListener {
        override fun onScroll(scrolledView: View) = refreshVisibleRect()
    }

    init {
        // ViewGroup skips its own drawing by default; this turns drawing on.
        setWillNotDraw(false)
    }

    /**
     * Open, so a subclass can change the height; applyGeometry reads it once per line.
     */
    open fun getLineHeight(): Int = defaultLineHeight

    fun setDividerColor(color: Int) {
        dividerPaint.color = color
        invalidate()
    }

    /**
     * Clearing first resets the visible indices on the old lines and pools every old view. After
     * that the new lines get their geometry, and the cells for the new list are built.
     */
    fun setLines(lines: List<GridLine>) {
        clearCells()
        this.lines = lines
        applyGeometry()
        requestLayout()
        refreshVisibleRect()
    }

    /**
     * Negative indices return null. A negative item index would sign-extend in key and overwrite
     * the line bits.
     */
    fun getView(lineIndex: Int, itemIndex: Int): View? =
        if (lineIndex < 0 || itemIndex < 0) null else cells[key(lineIndex, itemIndex)]?.second

    /**
     * Line index goes in the high 32 bits and item index in the low 32. For example, key(2, 5) =
     * 2·2^32 + 5 = 8589934597, and shr 32 plus toInt give back 2 and 5.
     */
    private fun key(lineIndex: Int, itemIndex: Int) = (lineIndex.toLong() shl 32) or itemIndex.toLong()

    /**
     * Each line gets the current line height, and a shift only if its index is above a
     * non-negative pivot.
     */
    private fun applyGeometry() {
        lines.forEach {
            it.height = getLineHeight()
            it.shift = if (lineShiftPivot in 0 until it.index) lineShift else 0
        }
    }

    /**
     * Views leave with removeViewInLayout, which requests no layout pass, and go into the pool
     * under their item type.
     */
    private fun clearCells() {
        cells.values.forEach { (type, view) ->
            removeViewInLayout(view)
            recycled.getOrPut(type) { mutableListOf() }.add(view)
        }
        cells.clear()
        lines.forEach {
            it.firstVisibleItemIndex = -1
            it.lastVisibleItemIndex = -1
        }
    }

    /* the part of the grid the scroll views show; the whole grid where no scroll view is tied */
    private fun computeVisibleRect(): Rect {
        // Without a horizontal scroll view, left is 0 and right is the grid's own width. With
        // scrollX 300 and a width of 1000, the part runs from 300 to 1300.
        val left = horizontalScrollView?.scrollX ?: 0
        val top = verticalScrollView?.scrollY ?: 0
        val right = horizontalScrollView?.let { left + it.width } ?: width
        val bottom = verticalScrollView?.let { top + it.height } ?: height
        return Rect(left, top, right, bottom)
    }

    fun refreshVisibleRect() {
        onVisibleRectChanged(computeVisibleRect())
    }

    /**
     * Open for subclasses. The rect is stored even when no adapter is set, so drawing still uses
     * it.
     */
    open fun onVisibleRectChanged(rect: Rect) {
        visibleRect.set(rect)
        val adapter = adapter ?: return

        /* recycle the cells that left the visible part */
        val iterator = cells.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // Entries whose line or item no longer exists are pooled too, not only those scrolled
            // out.
            val line = lines.getOrNull((entry.key shr 32).toInt())
            val item = line?.items?.getOrNull(entry.key.toInt())
            if (line == null || item == null || !isVisible(line, item, rect)) {
                removeViewInLayout(entry.value.second)
                recycled.getOrPut(entry.value.first) { mutableListOf() }.add(entry.value.second)
                iterator.remove()
            }
        }

        /* create and fill the cells that came into it */
        lines.forEachIndexed { lineIndex, line ->
            line.firstVisibleItemIndex = -1
            line.lastVisibleItemIndex = -1
            // Every line gets its indices reset, even one that lies above or below the part and is
            // skipped.
            if (line.getBottom() <= rect.top || line.getTop() >= rect.bottom) return@forEachIndexed
            for (itemIndex in 0 until line.getSize()) {
                val item = line[itemIndex]
                // Stops at the first item starting at or past the right edge, which relies on the
                // items in a line being ordered by left.
                if (item.left >= rect.right) break
                if (!isVisible(line, item, rect)) continue
                // First and last indices cover the visible run of the line; dispatchDraw walks
                // every index between them.
                if (line.firstVisibleItemIndex < 0) line.firstVisibleItemIndex = itemIndex
                line.lastVisibleItemIndex = itemIndex
                // A cell that is already live keeps its view and is not filled again.
                if (cells.containsKey(key(lineIndex, itemIndex))) continue

                // Reuses the last pooled view of the same item type, and only creates a new view
                // when that pool is missing or empty.
                val view = recycled[item.itemType]?.let { if (it.isEmpty()) null else it.removeAt(it.size - 1) }
                    ?: adapter.createView(item, this)
                adapter.fillView(lineIndex, itemIndex, item, view)
                // addViewInLayout with the last argument true requests no layout pass, so the cell
                // is measured and placed right here by layoutCell.
                addViewInLayout(view, -1, view.layoutParams ?: generateDefaultLayoutParams(), true)
                cells[key(lineIndex, itemIndex)] = item.itemType to view
                layoutCell(view, line, item)
            }
        }

        // The adapter gets the left edge on every refresh, even when it has not changed.
        adapter.updateScroll(rect.left)
        invalidate()
    }

    /**
     * Comparisons are strict: an item spanning 200 to 300 is not visible when the part starts at
     * 300.
     */
    private fun isVisible(line: GridLine, item: GridItem, rect: Rect) =
        line.getBottom() > rect.top && line.getTop() < rect.bottom && item.right > rect.left && item.left < rect.right

    private fun layoutCell(view: View, line: GridLine, item: GridItem) {
        // The cell is forced to exactly the item's width and the line's height.
        view.measure(
            MeasureSpec.makeMeasureSpec(item.right - item.left, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(line.height, MeasureSpec.EXACTLY))
        view.layout(item.left, line.getTop(), item.right, line.getBottom())
    }

    private fun forEachCell(block: (View, GridLine, GridItem, Int, Int) -> Unit) {
        // Works on a copy of the entries, so the block can change cells without breaking the
        // iteration.
        cells.entries.toList().forEach { entry ->
            val lineIndex = (entry.key shr 32).toInt()
            val itemIndex = entry.key.toInt()
            val line = lines.getOrNull(lineIndex) ?: return@forEach
            val item = line.items.getOrNull(itemIndex) ?: return@forEach
            block(entry.value.second, line, item, lineIndex, itemIndex)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is the widest line and height is the lowest bottom. resolveSize then applies the
        // parent's measure specs.
        val width = lines.maxOfOrNull { it.getWidth() } ?: 0
        val height = lines.maxOfOrNull { it.getBottom() } ?: 0
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Line heights or shifts may have changed since the cells were placed, so every live cell
        // is placed again.
        forEachCell { view, line, item, _, _ -> layoutCell(view, line, item) }
        /* the scroll views' size is known only now */
        post { if (computeVisibleRect() != visibleRect) refreshVisibleRect() }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The hook runs for each live cell before the children draw, so whatever it paints sits
        // under them.
        forEachCell { _, line, item, lineIndex, itemIndex -> onDrawItem(canvas, line, item, lineIndex, itemIndex) }
        super.dispatchDraw(canvas)

        /* dividers under each line and after each visible item */
        lines.forEach { line ->
            if (line.getBottom() <= visibleRect.top || line.getTop() >= visibleRect.bottom) return@forEach
            // Each horizontal divider is dividerWidth thick, ends at the line's bottom, and spans
            // only the visible width.
            if (isHorizontalDividerEnabled) {
                canvas.drawRect(visibleRect.left.toFloat(), line.getBottom() - dividerWidth,
                    visibleRect.right.toFloat(), line.getBottom().toFloat(), dividerPaint)
            }
            // Vertical dividers sit at the right edge of each visible item; a first index of -1
            // means the line has no visible item.
            if (isVerticalDividerEnabled && line.firstVisibleItemIndex >= 0) {
                for (index in line.firstVisibleItemIndex..line.lastVisibleItemIndex) {
                    val item = line[index]
                    canvas.drawRect(item.right - dividerWidth, line.getTop().toFloat(),
                        item.right.toFloat(), line.getBottom().toFloat(), dividerPaint)
                }
            }
        }
    }

    /* called for each visible cell before the cells are drawn */
    open fun onDrawItem(canvas: Canvas, line: GridLine, item: GridItem, lineIndex: Int, itemIndex: Int) {
    }
}
