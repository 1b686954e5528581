/*
 * Checks Wi-Fi and mobile network state for a SplashActivity and writes the result into the shared
 * boolean holder supplied at construction, which the caller reads after invoking it.
 */
package tv.melnolia.android.ui.splash

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import kotlin.jvm.internal.Ref

internal class InternetConnectionCheck(
    private val connected: Ref.BooleanRef
) : (SplashActivity) -> Unit {
    override fun invoke(activity: SplashActivity) {
        val conMan = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wiFiNwkSts =
            conMan?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state == NetworkInfo.State.CONNECTED
        val mobileNwkSts =
            conMan?.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == NetworkInfo.State.CONNECTED
        // True when either network type reports CONNECTED; a type whose network info is missing
        // counts as not connected.
        connected.element = wiFiNwkSts || mobileNwkSts
    }
}
