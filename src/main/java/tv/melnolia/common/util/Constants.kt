/*
 * Holds app-wide settings as compile-time constants, deriving the debug flags and the API base URL
 * from the RELEASE switch. The other values are plain timings, limits and HTTP status codes, and
 * one helper reads the app label from a Context.
 */
package tv.melnolia.common.util

import android.content.Context

object Constants {

    // VERSION
    const val RELEASE = true // !!! HERE WE CAN CHANGE BUILD TYPE !!!
    /**
     * BETA and ALPHA can only be true when RELEASE is false.
     */
    const val BETA = !RELEASE && false
    const val ALPHA = !RELEASE && false

    // CONSTANTS
    const val SYNC_SPLASH_DELAY = 60
    const val DEBUG = !RELEASE
    const val RED_CURRENT_VERSION = "3.1"

    const val DEFAULT_GROUP_TV = 1L
    const val DEFAULT_GROUP_RADIO = 2L

    private const val API_URL_RELEASE = "https://cache.tvprovider.example"
    private const val API_URL_BETA = "https://cache.tvprovider.example"
    private const val API_URL_ALPHA = "https://cache.tvprovider.example"
    /**
     * Chosen by the first true flag in RELEASE, BETA, ALPHA order; if none holds, initializing
     * Constants throws IllegalStateException.
     */
    val API_URL: String = when {
        RELEASE -> API_URL_RELEASE
        BETA -> API_URL_BETA
        ALPHA -> API_URL_ALPHA
        else -> throw IllegalStateException("Unknown build type")
    }
    const val RED_VIEW = "mobile_search"

    const val DEVICE_TYPE = "ANDROID_4_4PLUS"

    const val IMAGE_DELAY = 10
    /**
     * The same delay in milliseconds: 10 * 1_000 = 10000.
     */
    const val IMAGE_DELAY_MILLIS = IMAGE_DELAY * 1_000
    const val SECONDS_TO_REFRESH_PROGRESS = 15L
    const val TIP_REFRESH_INTERVAL_SECONDS = 60L

    const val MAX_CHANNEL_NUMBER = 999

    const val TIMESHIFT_TIME = 5
    const val SEEK_TIME = 15
    /**
     * Tied to SEEK_TIME, so changing the seek step also changes this bound.
     */
    const val SEEK_JUMP_DELAY_BOUND = SEEK_TIME
    const val SEEK_MAX_MULTIPLIER = 12
    const val MINIMAL_SESSION_DELAY = 60L

    // Recently watched
    const val RECENTLY_WATCHED_REFRESH_INTERVAL_SECONDS = 5L * 60L // 5 minutes
    const val RECENTLY_WATCHED_SEND_TO_SERVER_INTERVAL_SECONDS = 20L
    /**
     * 31 * 24 * 60 * 60 = 2,678,400 seconds, well within Int range.
     */
    const val RECENTLY_WATCHED_FROM_INTERVAL_SECONDS: Int = 31 * 24 * 60 * 60 // 31 days
    const val RECENTLY_WATCHED_MIN_DURATION_SECONDS: Int = 5 * 60 // 5 minutes minimum duration

    // SEARCH
    const val SEARCH_LIMIT = 30

    const val GRID_ITEMS_PORTRAIT = 3
    const val GRID_ITEMS_LANDSCAPE = 5

    // HTTP CODES
    const val HTTP_CODE_INVALID_CRED = 403
    const val HTTP_CODE_ERROR = 403
    const val HTTP_CODE_LOGOUT = 404

    fun getApplicationName(context: Context): String {
        val applicationInfo = context.applicationInfo
        // A labelRes of 0 means no string resource, so the raw nonLocalizedLabel is used instead
        // of a localized lookup.
        val stringId = applicationInfo.labelRes
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(stringId)
    }
}
