/*
 * Logs a debug, an info and an error line under one tag, then checks that Crashlytics recorded
 * only the info and error lines, each as "priority/tag message", and the exception.
 */
package tv.melnolia.android

import android.util.Log
import com.crashlytics.android.Crashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/** The app's own start plants its crash-reporting tree: Timber logs reach Crashlytics (J24). */
@RunWith(RobolectricTestRunner::class)
class CrashReportingTest {

    @Test
    fun infoAndErrorsReachCrashlyticsButDebugDoesNot() {
        val failure = IllegalStateException("boom")

        Timber.tag("J24").d("debug line")
        Timber.tag("J24").i("info line")
        Timber.tag("J24").e(failure, "error line")

        val crashlytics = Crashlytics.getInstance()!!
        // distinct drops repeated lines, and substringBefore cuts off anything logged after the
        // first line. With Log.INFO = 4, the first line is "4/J24 info line".
        val lines = crashlytics.loggedLines.filter { it.contains("J24") }.distinct()
        assertEquals(listOf("${Log.INFO}/J24 info line", "${Log.ERROR}/J24 error line"), lines.map { it.substringBefore("\n") })
        assertTrue(failure in crashlytics.loggedExceptions)
    }
}
