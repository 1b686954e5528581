/*
 * Drives EpgView through an anonymous EpgMultiAdapter whose cells are TextViews showing programme
 * names. One channel holds two back-to-back one-hour programmes from today's start. The steps run
 * in order on one view: visible cells first, then scrolling to the right edge, scrolling past
 * midnight and detaching.
 */
package tv.melnolia.common.view.epg

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.util.dayStart

@RunWith(RobolectricTestRunner::class)
class EpgViewTest {

    @Test
    fun showsTheDaysProgrammesAndAsksForTheNextDayPastItsEnd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = EpgView(activity)
        activity.setContentView(view)
        val day = Calendar.getInstance().dayStart()
        // Epg timestamps are in seconds, so the programmes run from start to start+3600 and from
        // start+3600 to start+7200.
        val start = TimeUnit.MILLISECONDS.toSeconds(day.timeInMillis)
        val adapter = object : EpgMultiAdapter() {
            override fun createView(viewType: GridItem, parent: ViewGroup): View = TextView(parent.context)
            override fun fillView(lineIndex: Int, itemIndex: Int, viewType: GridItem, view: View) {
                // lineIndex picks the channel in the map's order and itemIndex picks its
                // programme; only Epg cells get text.
                if (viewType is GridItem.Epg) (view as TextView).text = data.values.toList()[lineIndex][itemIndex].name
            }
        }
        view.adapter = adapter
        adapter.date = day
        adapter.data = mapOf(Channel(id = 1) to listOf(
            Epg(id = 1, name = "News", startTimestamp = start, endTimestamp = start + 3600),
            Epg(id = 2, name = "Film", startTimestamp = start + 3600, endTimestamp = start + 7200)))
        // Runs the work the view posted to the main looper, so its cells exist before they are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals("News", (view.viewHolder.epg.getView(0, 0) as TextView).text)
        // Only the cells in sight exist; scrolling brings the next one.
        assertNull(view.viewHolder.epg.getView(0, 1))
        // Content width minus viewport width is the furthest right scroll, which brings the second
        // hour into sight.
        view.xScroll = view.viewHolder.epg.width - view.epgHorizontalScroll.width
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals("Film", (view.viewHolder.epg.getView(0, 1) as TextView).text)

        var nextDays = 0
        view.setDayScrollListener { onNextDaySelected { nextDays++ } }
        // The target is 24 h 5 min after the day's start, in milliseconds, so it lies past the
        // shown day and must call onNextDaySelected exactly once.
        view.scrollToTime(0, day.timeInMillis + TimeUnit.DAYS.toMillis(1) + TimeUnit.MINUTES.toMillis(5))
        assertEquals(1, nextDays)

        // Gone from the screen, the view no longer refreshes itself every minute
        activity.setContentView(View(activity))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        // A zero next-task time means nothing is left queued on the main looper once the minute
        // has passed.
        assertFalse(shadowOf(Looper.getMainLooper()).nextScheduledTaskTime > Duration.ZERO)
    }
}
