/*
 * Keeps the app's persisted settings as a Kotpref singleton stored in the preference file
 * "config", where each delegated var reads and writes one typed preference and falls back to its
 * default when unset. logout writes fixed values back into most of these fields but does not touch
 * fields such as lastQuery, syncComplete or the EPG scroll state. The computed properties read
 * resources and orientation through the context that Kotpref supplies, so Kotpref must be
 * initialised before they are read.
 */
package tv.melnolia.common.util

import android.content.res.Configuration
import com.chibatching.kotpref.KotprefModel
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import tv.melnolia.android.R

@Singleton
object Config : KotprefModel() {

    override val kotprefName: String = "config"

    var token by stringPref("", "token")
    var epgHoursBack by intPref(168, "epgHoursBack")
    // Stored under an empty preference key
    var epgHoursForward by intPref(168, "")
    var pvrEnabled by booleanPref(true, "pvrEnabled")
    var pvrTotalMinutes by intPref(0, "pvrTotalMinutes")
    var redCacheUrl by stringPref("", "red_cache_url")
    var lastBaseApiSyncTimestamp by longPref(-1, "lastBaseApiSyncTimestamp")
    var prescroll by booleanPref(true, "prescrollEnabled")
    var supervisorUrl by stringPref("", "supervisorUrl")
    var supervisorUrlSuffix by stringPref("", "supervisorUrlSuffix")
    var imageServer by stringPref("", "imageServer")
    var streamThumbnailUrl by stringPref("", "streamThumbnailUrl")
    var streamThumbnailUrlSuffix by stringPref("", "streamThumbnailUrlSuffix")
    var lastChannelId by longPref(0, "lastChannelId")
    var nextEpgChangesSyncTimestamp by longPref(0, "nextEpgChangesSyncTimestamp")
    var lastEpgSyncTimestamp by longPref(0, "lastEpgSyncTimestamp")
    var locale by stringPref("en", "locale")
    var syncComplete by booleanPref(false, "syncComplete")
    var devicePairingCompleted by booleanPref(false, "devicePairingCompleted")
    var epgStateX by intPref(0, "epgStateX")
    var epgStateY by intPref(0, "epgStateY")
    var epgStateDay by longPref(0, "epgStateDay")
    var epgStateExpiration by longPref(0, "epgStateExpiration")
    var todaySynced by booleanPref(false, "todaySynced")
    var channelLogoUrl by stringPref("", "channelLogoUrl")
    var channelLogoUrlSuffix by stringPref("", "channelLogoUrlSuffix")
    var lastQuery by stringPref("", "lastQuery")
    /**
     * This is evaluated once, when the object is created, so later writes to locale do not change
     * it.
     */
    val selectedLocale: Locale? = LocaleHelper.parse(locale)
    var lastRecordingVisiblePosition by intPref(0, "lastRecordingVisiblePosition")
    var peoplemeterUrl by stringPref("https://backoffice.example/peoplemeter/", "peoplemeterUrl")
    var channelsOrderList by stringPref("", "channelsOrderList")
    var updateChannelsPosition by booleanPref(false, "updateChannelsPosition")
    var catchupLength by intPref(-1, "catchupLength")
    var subscriberId by intPref(-1, "subscriberId")

    /**
     * The user counts as logged in only while the token is non-empty, and logout clears it to "".
     */
    fun isUserLoggedIn() = token.isNotEmpty()

    fun logout() {
        token = ""
        epgHoursBack = 168
        epgHoursForward = 168
        pvrEnabled = true
        pvrTotalMinutes = 0
        redCacheUrl = ""
        lastBaseApiSyncTimestamp = -1
        prescroll = true
        supervisorUrl = ""
        supervisorUrlSuffix = ""
        imageServer = ""
        streamThumbnailUrl = ""
        streamThumbnailUrlSuffix = ""
        lastChannelId = 0
        nextEpgChangesSyncTimestamp = 0
        lastEpgSyncTimestamp = 0
        locale = ""
        devicePairingCompleted = false
        channelsOrderList = ""
        peoplemeterUrl = ""
        updateChannelsPosition = false
        catchupLength = -1
    }

    /**
     * This saves the EPG scroll position and day together with an expiration time, which
     * isStateExpired compares against now.
     */
    fun setEpgState(scrollX: Int, scrollY: Int, timeInMillis: Long?) {
        this.epgStateX = scrollX
        this.epgStateY = scrollY
        // A null time falls back to now.
        this.epgStateDay = timeInMillis ?: now
        // The expiration is set one hour ahead: with now equal to 1,000,000 it becomes 4,600,000
        // ms.
        this.epgStateExpiration = now +
            TimeUnit.HOURS.toMillis(1)
    }

    val brandId: String
        get() = context.getString(R.string.brand_id)

    val mainApiUrl: String
        get() = context.getString(R.string.main_api_url)

    val isLandscape: Boolean
        get() {
            val resources = context.resources
            return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        }

    val isTablet: Boolean
        get() = context.resources.getBoolean(R.bool.isTablet)

    /**
     * This stays false until now passes the expiration time saved by setEpgState.
     */
    val isStateExpired: Boolean
        get() = epgStateExpiration < now

    // Passing false keeps the current expiration unchanged
    fun setStateExpired(value: Boolean) {
        // Writing -1 makes the state count as expired whenever now is greater than -1.
        epgStateExpiration = if (value) -1L else epgStateExpiration
    }

    /**
     * The suffix is appended without a separator, so with the default value the result ends in
     * "peoplemeter/broadcasts/".
     */
    val realPeoplemeterUrl: String
        get() = peoplemeterUrl + "broadcasts/"
}
