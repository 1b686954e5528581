package tv.melnolia.android

import android.util.Log
import backend.Backend
import com.crashlytics.android.Crashlytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import timber.log.Timber
import tv.melnolia.android.model.sync.waitFor
import tv.melnolia.android.ui.login.LoginActivity

/** The app's own start plants its crash-reporting tree: Timber logs reach Crashlytics, a failure once (J24). */
@RunWith(RobolectricTestRunner::class)
class CrashReportingTest {

    @Test
    fun infoAndErrorsReachCrashlyticsButDebugDoesNot() {
        val failure = IllegalStateException("boom")

        Timber.tag("J24").d("debug line")
        Timber.tag("J24").i("info line")
        Timber.tag("J24").e(failure, "error line")

        val crashlytics = Crashlytics.getInstance()!!
        val lines = crashlytics.loggedLines.filter { it.contains("J24") }.distinct()
        assertEquals(listOf("${Log.INFO}/J24 info line", "${Log.ERROR}/J24 error line"), lines.map { it.substringBefore("\n") })
        assertTrue(failure in crashlytics.loggedExceptions)
    }

    @Test
    fun aRefusedLoginIsOneNonFatal() {
        Backend.start()
        // Every app this JVM started planted its tree; only this test's app (the last) stays
        Timber.forest().dropLast(1).forEach { Timber.uproot(it) }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.presenter.viewModel.userName.set("demo")
        login.presenter.viewModel.password.set("wrong")

        login.binding.loginButton.performClick()

        val refusals = { Crashlytics.getInstance()!!.loggedExceptions.filterIsInstance<HttpException>() }
        waitFor { refusals().isNotEmpty() }
        assertEquals(1, refusals().size)
    }
}
