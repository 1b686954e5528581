/*
 * Checks session and date rules of the common module, with Kotpref initialised before each test so
 * that Config can be read and written. logout must end the session and clear supervisorUrl while
 * keeping epgStateX. The EPG state must stay unexpired until it is marked expired.
 * TokenInterceptor must add the device token unless a request carries the NO_AUTH_HEADER marker,
 * and must remove that marker. SyncDayFinishedEvent and DateEPG must compare and format calendar
 * days.
 */
package tv.melnolia.common

import com.chibatching.kotpref.Kotpref
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.melnolia.common.data.network.TokenInterceptor
import tv.melnolia.common.model.entity.DateEPG
import tv.melnolia.common.model.rxbus.SyncDayFinishedEvent
import tv.melnolia.common.util.Config
import java.util.Calendar
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SessionRulesTest {

    @Before
    fun initPrefs() = Kotpref.init(RuntimeEnvironment.getApplication())

    @Test
    fun logoutEndsTheSessionButKeepsTheEpgScroll() {
        Config.token = "abc"
        Config.supervisorUrl = "http://127.0.0.1/stream/"
        Config.epgStateX = 7
        assertTrue(Config.isUserLoggedIn())

        Config.logout()

        assertFalse(Config.isUserLoggedIn())
        assertEquals("", Config.supervisorUrl)
        assertEquals(7, Config.epgStateX)
    }

    @Test
    fun epgStateHoldsUntilMarkedExpired() {
        Config.setEpgState(10, 20, null)
        assertFalse(Config.isStateExpired)
        // Both values are in milliseconds, so the expiration must lie at least 3,600,000 after
        // epgStateDay.
        assertTrue(Config.epgStateExpiration - Config.epgStateDay >= TimeUnit.HOURS.toMillis(1))

        Config.setStateExpired(true)
        // Setting false after true leaves the state expired, so once the expired mark is set it
        // stays.
        Config.setStateExpired(false)
        assertTrue(Config.isStateExpired)
    }

    @Test
    fun deviceTokenGoesOnlyOnRequestsWithoutTheMarker() {
        Config.token = "tok123"
        val sent = mutableListOf<Request>()
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenInterceptor(Config))
            .addInterceptor { chain ->
                sent += chain.request()
                // Ends the chain with a 200 response instead of a network call, after recording
                // the request as TokenInterceptor passed it on.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(null, "")).build()
            }
            .build()
        // NO_AUTH_HEADER holds a single "Name: value" string. Destructuring splits it into header
        // name and value, and throws if the split gives fewer than two parts.
        val (name, value) = TokenInterceptor.NO_AUTH_HEADER.split(": ")

        client.newCall(Request.Builder().url("http://127.0.0.1/detail").build()).execute()
        client.newCall(Request.Builder().url("http://127.0.0.1/settings").header(name, value).build()).execute()

        // sent[0] is the unmarked request, so it carries Authorization with the "Device-token "
        // prefix before the token.
        assertEquals("Device-token tok123", sent[0].header("Authorization"))
        assertNull(sent[1].header("Authorization"))
        // The marker header itself is removed before the request goes further down the chain.
        assertNull(sent[1].header(name))
    }

    @Test
    fun syncedDayIsTodayOnlyForTodaysInstants() {
        // isToday compares calendar days: the current instant counts as today, while two days
        // earlier does not.
        assertTrue(SyncDayFinishedEvent(System.currentTimeMillis()).isToday())
        assertFalse(SyncDayFinishedEvent(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)).isToday())
    }

    @Test
    fun calendarDayIgnoresSelectionAndEndsInOneDot() {
        // Calendar.set with year, month, day, hour and minute leaves the seconds and milliseconds
        // from the current time; both DateEPGs below use the same instant, so they do not affect
        // the comparison.
        val time = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 14, 7) }.timeInMillis
        val selected = DateEPG(time).apply { isSelected = true }

        // equals ignores isSelected.
        assertEquals(DateEPG(time), selected)
        // Day and month are written without zero padding, each followed by a dot, so 5 March gives
        // "5.3.".
        assertEquals("5.3.", selected.day)
        assertEquals("14:07", selected.timeFormat)
    }
}
