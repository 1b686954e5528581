/*
 * Checks three small rules of the common module under Robolectric. The app name string must load
 * through R. LocaleHelper.parse must map only known lowercase codes, returning null for uppercase
 * or empty input. RxBus must deliver to a register(class) subscriber only events of that class,
 * and to a register(id) subscriber only that id.
 */
package tv.melnolia.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.melnolia.android.R
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.model.rxbus.SyncFinishedEvent
import tv.melnolia.common.model.rxbus.ToolbarTitle
import tv.melnolia.common.util.LocaleHelper
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CommonRulesTest {

    @Test
    fun appResourcesLoadThroughR() {
        assertEquals("Melnolia TV", RuntimeEnvironment.getApplication().getString(R.string.app_name))
    }

    @Test
    fun localeParsesOnlyKnownLowercaseCodes() {
        assertEquals(Locale("cs", "CZ"), LocaleHelper.parse("cs"))
        assertEquals(Locale("de", "DE"), LocaleHelper.parse("de"))
        assertNull(LocaleHelper.parse("CS"))
        assertNull(LocaleHelper.parse(""))
    }

    @Test
    fun rxBusDeliversEventsByTypeAndIdOnly() {
        val bus = RxBus()
        val finished = bus.register(SyncFinishedEvent::class).test()
        val ids = bus.register(RxBus.SAMPLE_EVENT).test()
        // None of the three posts is a SyncFinishedEvent, so finished receives nothing; the
        // ToolbarTitle and the Int 2 are not SAMPLE_EVENT, so ids receives only the third post.
        bus.post(ToolbarTitle("x"))
        bus.post(2)
        bus.post(RxBus.SAMPLE_EVENT)
        finished.assertNoValues()
        ids.assertValues(RxBus.SAMPLE_EVENT)
    }
}
