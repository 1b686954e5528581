package tv.melnolia.common.view.epg

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import tv.melnolia.android.R
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.dayStart
import tv.melnolia.common.util.getCompatColor
import tv.melnolia.common.util.getDayLength
import tv.melnolia.common.util.getDimension
import tv.melnolia.common.util.getInflater
import tv.melnolia.common.util.setOnLayoutReadyListener
import timber.log.Timber

/**
 * View displaying a timeline, current time indicator and available EPG data
 */
class EpgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, style: Int = 0)
    : FrameLayout(context, attrs, style), EpgMultiAdapter.ChangeListener {

    /* holder, created lazily once the layout has been inflated */
    val viewHolder: ViewHolder by lazy { ViewHolder(this) }

    /* nested views */
    private val selectedDayText: TextView get() = viewHolder.selectedDayText
    private val timelineScroll: MyHorizontalScrollView get() = viewHolder.timelineScroll
    private val timeline: TimelineGridView get() = viewHolder.timeline
    private val channelVerticalScroll: MyVerticalScrollView get() = viewHolder.channelVerticalScroll
    private val channels: GridView get() = viewHolder.channels
    private val epgVerticalScroll: MyVerticalScrollView get() = viewHolder.epgVerticalScroll
    val epgHorizontalScroll: MyHorizontalScrollView get() = viewHolder.epgHorizontalScroll
    private val epg: EpgGridView get() = viewHolder.epg

    /* handler refreshing the view every minute */
    private val updater = Handler()
    private val update = Runnable { refresh() }

    /* adapter property */
    var adapter: EpgMultiAdapter? = null
        set(value) {
            /* set adapters */
            timeline.adapter = value
            channels.adapter = value
            epg.adapter = value

            /* forward changes to epgView */
            value?.setListener(this)

            // A null value detaches all three grids and clears the field.
            field = value
            if (value != null) {
                onChanged(value.data, value.date)
            }
        }

    /* currently focused epg item */
    var currentlyFocusedEpg: Epg? = null
        private set

    /* listener for previous/next day */
    private var listener: DayScrollListener? = null

    /* bool switch for disabling listener triggers */
    var preventNotifying = false

    /* internal dimensions */
    private val timelineHeight: Int = context.getDimension(R.dimen.epg_view_timeline_height).roundToInt()
    private val lineHeight: Int = context.getDimension(R.dimen.epg_view_line_height).roundToInt()
    private val channelWidth: Int = context.getDimension(R.dimen.epg_view_channel_width).roundToInt()
    private val minuteWidth: Int = context.getDimension(R.dimen.epg_view_minute_width).roundToInt()

    /* setup nested views */
    init {
        // Inflation must come first, because the lazy viewHolder looks up children on first
        // access.
        getInflater().inflate(R.layout.view_epg, this, true)

        /* keep touch events for the epg scroll and set scroll end listener */
        epgVerticalScroll.requestDisallowInterceptTouchEvent(true)
        epgHorizontalScroll.setScrollEndListener {}

        /* synchronize horizontal scroll via timeline grid */
        timelineScroll.setSyncScrollView(epgHorizontalScroll)

        /* synchronize vertical scroll via channels grid */
        channelVerticalScroll.setSyncScrollView(epgVerticalScroll)

        /* synchronize scrolls via epg and set divider color */
        epg.run {
            horizontalScrollView = epgHorizontalScroll
            verticalScrollView = epgVerticalScroll
            setDividerColor(context.getCompatColor(R.color.epgView_colorDivider))
        }

        /* init channels and set divider color */
        channels.run {
            verticalScrollView = channelVerticalScroll
            setDividerColor(context.getCompatColor(R.color.epgView_colorDivider))
            isVerticalDividerEnabled = false
        }

        /* init timeline */
        timeline.run {
            horizontalScrollView = timelineScroll
            isHorizontalDividerEnabled = false
        }

        refresh()
    }

    override fun onChanged(data: Map<Channel, List<Epg>>, date: Calendar) {
        /* save current X scroll */
        val currentXScroll = xScroll

        /* save start of a day in millisecond timestamp */
        val dayStartTimestamp = date.timeInMillis

        /* convert timestamp to second timestamp */
        val dayStartSecondTimestamp = TimeUnit.MILLISECONDS.toSeconds(dayStartTimestamp)

        /* generate lines and push to channel grid view */
        channels.setLines(data.keys.mapIndexed { index, _ ->
            BaseGridLine.SingleGeneric(
                index,
                GridItem.Channel(0, context?.getDimension(R.dimen.epg_view_channel_width)?.roundToInt() ?: 0))
        })

        /* generate lines and push to epg grid view */
        epg.apply {
            // Existing children are removed before the new lines are set.
            removeAllViews()
            setLines(data.values.toList().mapIndexed { index, epgList ->
                BaseGridLine.Epg(index, epgList) { epg ->
                    val epgStartMinutes = TimeUnit.SECONDS.toMinutes(max(0L, epg.startTimestamp - dayStartSecondTimestamp))
                    val epgEndMinutes = TimeUnit.SECONDS.toMinutes(min(getDayLength(), epg.endTimestamp - dayStartSecondTimestamp))
                    // Pixel bounds are whole minutes times minuteWidth. A 60..120 minute programme
                    // with minuteWidth 5 spans 300..600.
                    GridItem.Epg((epgStartMinutes * minuteWidth).toInt(), (epgEndMinutes * minuteWidth).toInt())
                }
            })
            // This is the grid view's own start timestamp, in milliseconds.
            epg.setStartTimestamp(dayStartTimestamp)
        }

        //@todo optimize timeline
        /* generate lines and push to timeline grid view */
        timeline.apply {
            // Fifty marks at 30-minute steps run from day start to 24.5 hours. Each item spans 30
            // * minuteWidth pixels; with minuteWidth 4, mark 2 covers 240..360.
            setLines(listOf(BaseGridLine.MultiGeneric(0, (0..49).map {
                Calendar.getInstance().also { instance ->
                    instance.timeInMillis = date.timeInMillis
                    instance.dayStart()
                    instance.add(Calendar.MINUTE, it * 30)
                }.timeInMillis / 1000
            }.map {
                (TimeUnit.SECONDS.toMinutes(it - dayStartSecondTimestamp) * minuteWidth).toInt().run {
                    GridItem.Timeline(this, this + (30 * minuteWidth), it)
                }
            }.toMutableList())))
            setStartTimestamp(dayStartTimestamp)

            // Once laid out, the timeline gets a rect covering the full range.
            setOnLayoutReadyListener {
                timeline.onVisibleRectChanged(Rect(0, 0, Int.MAX_VALUE, Int.MAX_VALUE))
            }
        }

        /* define today, next and previous dates */
        val today = Calendar.getInstance().dayStart()
        // Calendar.equals also compares time zone and other settings, not only the instant. The
        // date must be a day start built the same way for these labels to match.
        val yesterday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1) }
        val tomorrow = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }

        /* show yesterday, today, tomorrow or the formatted date */
        when {
            date == yesterday -> {
                selectedDayText.text = resources.getString(R.string.epg_view_yesterday)
            }

            date == today -> {
                selectedDayText.text = resources.getString(R.string.epg_view_today)
            }

            date == tomorrow -> {
                selectedDayText.text = resources.getString(R.string.epg_view_tomorrow)
            }

            else -> {
                // An empty format string falls back to the top-left info text instead of a
                // formatted date.
                resources.getString(R.string.epg_view_date_format).run {
                    selectedDayText.text = when {
                        isEmpty() -> resources.getString(R.string.epg_view_top_left_info)

                        else -> SimpleDateFormat(
                            this,
                            Locale.getDefault()
                        ).format(date.time).lowercase(Locale.getDefault())
                    }
                }
            }
        }

        /* set xScroll to previous value */
        xScroll = currentXScroll
    }

    /* restore focus to selected epg view */
    fun focusViewAt(line: Int, position: Int): Boolean {
        // Returns false when no view exists at that line and position.
        return epg.getView(line, position)?.requestFocus() ?: false
    }

    /* restore focus to selected epg view by timestamp */
    fun focusViewAt(line: Int, time: Long): Boolean {
        adapter?.data?.values?.toList()?.getOrNull(line)?.run {
            // When no programme contains the time, the index is -1, getOrNull yields null and
            // false is returned.
            val index = indexOfFirst { it.getStartEndRange().contains(time) }
            val focusedEpg = getOrNull(index)

            return if (focusedEpg != null) {
                currentlyFocusedEpg = focusedEpg
                focusViewAt(line, index)
            } else {
                false
            }
        }

        return false
    }

    /* view scroll from given line and timestamp */
    fun scrollToTime(line: Int, time: Long) {
        // The first programme of the first channel is taken as the day origin. With no data,
        // nothing scrolls and no listener is notified.
        adapter?.data?.values?.firstOrNull()?.firstOrNull()?.startMillis?.let { startMillis ->
            val newY = line * lineHeight
            // For example, a time 90 minutes after startMillis with minuteWidth 5 gives x = 450.
            val newX = (TimeUnit.MILLISECONDS.toMinutes(time - startMillis) * minuteWidth).toInt()

            /* define available screen space for current view and round it down to 100 pixels */
            val heightRange = yScroll until round(yScroll + height - timelineHeight, 100)
            val widthRange = xScroll until round(xScroll + width - channelWidth, 100)

            /* if x and y aren't on screen we need to set them */
            if (!heightRange.contains(newY)) yScroll = newY + 1
            // The setter ignores 0, so the day origin is scrolled to as 1 px, as y is.
            if (!widthRange.contains(newX)) xScroll = max(newX, 1)

            /* create range from start of the day to one day after start of the day */
            val dailyRange = startMillis..startMillis + TimeUnit.DAYS.toMillis(1)

            /* check if time is out of currently selected day range */
            if (!dailyRange.contains(time) && !preventNotifying) {
                var previous = false
                var next = false

                if (dailyRange.first > time) previous = true
                if (dailyRange.last < time) next = true

                /* found date transition and not preventing notifying listeners */
                if (previous || next) {
                    Timber.e("Notified listeners time:$time range:$dailyRange")

                    /* notify listeners for previous or next day */
                    notifyListeners(previous)
                }
            }
        }
    }

    /* view scroll by minutes */
    fun scrollByMinutes(minutes: Int) {
        xScroll += minutes * minuteWidth
    }

    /* view scroll to now moment */
    fun scrollToNow() {
        // Subtracting half the width centres epg.progress horizontally; progress 1000 in a 600 px
        // scroll gives 700.
        xScroll = (epg.getProgress() - viewHolder.epgHorizontalScroll.width / 2)
    }

    /* requested by parent method */
    fun setItemChecked(line: Int, position: Int) {
        epg.setCheckedItem(line, position)
    }

    /* set listener method */
    fun setDayScrollListener(init: DayScrollListenerDSL.() -> Unit) {
        listener = DayScrollListenerDSL().apply(init)
    }

    /* a detached view stops refreshing; attached again, it refreshes at once and every minute */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refresh()
    }

    override fun onDetachedFromWindow() {
        updater.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    /* refresh layout and reschedule next refresh */
    fun refresh() {
        timelineScroll.invalidate()
        timeline.invalidate()
        epg.invalidate()

        // Pending updates are dropped first, so at most one refresh is queued and it repeats every
        // minute.
        updater.removeCallbacksAndMessages(null)
        updater.postDelayed(update, TimeUnit.MINUTES.toMillis(1))
    }

    /* notify listeners */
    private fun notifyListeners(previousDay: Boolean) {
        // false means the next day.
        if (previousDay) listener?.onPreviousDaySelected() else listener?.onNextDaySelected()
    }

    /* round down to a multiple of base number */
    private fun round(value: Int, base: Int) = (value / base) * base

    /* epg list view properties */
    var shouldInvalidateSelection
        get() = epg.shouldInvalidateSelection
        set(value) {
            epg.shouldInvalidateSelection = value
        }

    /* scroll properties */
    var xScroll
        get() = epgHorizontalScroll.scrollX
        set(value) {
            // Both horizontal scroll views always get the same value, keeping the timeline aligned
            // with the grid.
            when (value) {
                // A value of 0 is ignored, so onChanged restoring a scroll of 0 does nothing. Use
                // Int.MIN_VALUE to reach the far left.
                0 -> return

                // The extreme values map to fullScroll towards that edge.
                Int.MIN_VALUE -> {
                    epgHorizontalScroll.fullScroll(View.FOCUS_LEFT)
                    timelineScroll.fullScroll(View.FOCUS_LEFT)
                }

                Int.MAX_VALUE -> {
                    epgHorizontalScroll.fullScroll(View.FOCUS_RIGHT)
                    timelineScroll.fullScroll(View.FOCUS_RIGHT)
                }

                else -> {
                    epgHorizontalScroll.scrollX = value
                    timelineScroll.scrollX = value
                }
            }

            epg.invalidate()
        }

    var yScroll
        get() = epgVerticalScroll.scrollY
        set(value) {
            // A value of 0 is ignored, so the top can't be reached through this setter.
            if (value == 0) return
            epgVerticalScroll.scrollY = value
            channelVerticalScroll.scrollY = value
            epg.invalidate()
        }

    var lineShift
        get() = epg.lineShift
        set(value) {
            // Both grids get the same shift so channel rows stay aligned with programme rows.
            epg.lineShift = value
            channels.lineShift = value
        }

    var lineShiftPivot
        get() = epg.lineShiftPivot
        set(value) {
            epg.lineShiftPivot = value
            channels.lineShiftPivot = value
        }

    var isVerticalScrollLocked
        get() = epgVerticalScroll.scrollingLocked || channelVerticalScroll.scrollingLocked
        set(value) {
            epgVerticalScroll.scrollingLocked = value
            channelVerticalScroll.scrollingLocked = value
        }

    /**
     * Calling this scrolls only the container. xScroll moves the inner scroll views instead.
     */
    @Deprecated("Use xScroll")
    override fun setScrollX(scrollX: Int) {
        super.setScrollX(scrollX)
    }

    /**
     * Calling this scrolls only the container. yScroll moves the inner scroll views instead.
     */
    @Deprecated("Use yScroll")
    override fun setScrollY(scrollY: Int) {
        super.setScrollY(scrollY)
    }

    /* view holder */
    inner class ViewHolder(view: View) {
        val selectedDayText: TextView = view.findViewById(R.id.epg_view_selected_day)
        val timelineScroll: MyHorizontalScrollView = view.findViewById(R.id.epg_view_timeline_scrollview)
        val timeline: TimelineGridView = view.findViewById(R.id.epg_view_timeline_grid)
        val channelVerticalScroll: MyVerticalScrollView = view.findViewById(R.id.epg_view_channel_scrollview)
        val channels: GridView = view.findViewById(R.id.epg_view_channel_grid)
        val epgVerticalScroll: MyVerticalScrollView = view.findViewById(R.id.epg_view_vertical_grid_scrollview)
        val epgHorizontalScroll: MyHorizontalScrollView = view.findViewById(R.id.epg_view_horizontal_grid_scrollview)
        val epg: EpgGridView = view.findViewById(R.id.epg_view_grid)
    }
}
