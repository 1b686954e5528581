/*
 * Drives LoginActivity and UnlockActivity through their view models under Robolectric, while
 * waitFor drives the main looper. Login must pair the device, start the splash and finish. The
 * unlock test reuses the login test to pair, then enters a wrong PIN and the right one.
 */
package tv.melnolia.android.ui

import android.os.Looper
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import tv.melnolia.android.ui.base.BaseActivity
import tv.melnolia.android.ui.login.LoginActivity
import tv.melnolia.android.ui.splash.SplashActivity
import tv.melnolia.android.ui.unlock.UnlockActivity
import tv.melnolia.common.util.Config

/**
 * Pairing from the login screen (J2) and the PIN screen (J6), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginUnlockTest {

    @Before
    fun setUp() {
        Backend.start()
    }

    /** Runs the main looper until the condition holds (network answers arrive from io threads). */
    private fun waitFor(condition: () -> Boolean) {
        // Up to 200 rounds of 25 ms, about 5 s. On timeout it returns without failing, and the
        // next assertion reports it.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun loginPairsTheDeviceAndGoesToSplash() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Credentials go in through the view model's bound fields, as typed text would.
        activity.presenter.viewModel.userName.set("demo")
        activity.presenter.viewModel.password.set("melnolia")

        activity.binding.loginButton.performClick()
        val next = shadowOf(activity)
        waitFor { next.peekNextStartedActivity() != null }

        assertTrue(Config.isUserLoggedIn())
        assertEquals(SplashActivity::class.java.name, next.nextStartedActivity.component!!.className)
        // A successful login finishes the login screen after starting the splash.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unlockAcceptsTheRightPinAndClearsAWrongOne() {
        Config.token = ""
        // Reuses the login test to pair before the PIN checks.
        loginPairsTheDeviceAndGoesToSplash()

        val wrong = Robolectric.buildActivity(UnlockActivity::class.java).setup().get()
        // Setting the fourth digit completes the entry. For 4321 the test expects that digit
        // cleared and an alert shown.
        with(wrong.presenter.viewModel) { p1.set("4"); p2.set("3"); p3.set("2"); p4.set("1") }
        waitFor { ShadowAlertDialog.getLatestDialog() != null }
        assertEquals("", wrong.presenter.viewModel.p4.get())
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing)

        val right = Robolectric.buildActivity(UnlockActivity::class.java).setup().get()
        // For 1234 the screen is expected to finish with PIN_OK as its result.
        with(right.presenter.viewModel) { p1.set("1"); p2.set("2"); p3.set("3"); p4.set("4") }
        waitFor { right.isFinishing }
        assertEquals(BaseActivity.PIN_OK, shadowOf(right).resultCode)
    }
}
