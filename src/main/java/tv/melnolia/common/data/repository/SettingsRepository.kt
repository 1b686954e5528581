/*
 * Pairs this device with the backend and checks a PIN. Both login overloads send their first
 * request, either user credentials with a brand id or a pairing code, and hand the answer to
 * completePairing. completePairing registers the device and only then writes the token into
 * Config. isPinCorrect reads that stored token, so it relies on a pairing having completed first.
 */
package tv.melnolia.common.data.repository

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.model.entity.ApiCompletePairing
import tv.melnolia.common.model.entity.ApiDefaultResponse
import tv.melnolia.common.model.entity.ApiPairing
import tv.melnolia.common.model.entity.ApiPairingLogin
import tv.melnolia.common.model.entity.ApiPairingResponse
import tv.melnolia.common.model.entity.ApiPinBody
import tv.melnolia.common.model.entity.PinResponse
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.Constants

@Singleton
class SettingsRepository @Inject constructor(
        private val config: Config,
        private val apiServices: ApiServices,
        private val wifiManager: WifiManager,
        private val context: Context
) {

    fun login(userName: String, password: String, brandId: Int): Single<ApiDefaultResponse> =
        completePairing(apiServices.loginWithUserDetails(ApiPairingLogin(brandId, userName, password)))

    fun login(code: String): Single<ApiDefaultResponse> =
        completePairing(apiServices.loginWithPairingCode(ApiPairing(code)))

    /**
     * Tells the backend what this device is, then keeps the token.
     */
    private fun completePairing(pairing: Single<ApiPairingResponse>): Single<ApiDefaultResponse> =
        pairing.flatMap { response ->
            apiServices.completeDevicePairing(
                ApiCompletePairing(response.token, Constants.DEVICE_TYPE, deviceName, serialNumber, Build.MODEL)
            ).doOnSuccess {
                // Runs only when completeDevicePairing succeeds; if either request fails, Config
                // keeps its previous token.
                config.token = response.token
                // Follows the server's success flag, so an answer with success false still stores
                // the token but leaves pairing unfinished.
                config.devicePairingCompleted = it.success
            }
        }

    /**
     * Emits only for a correct PIN; a wrong one (or no answer) is an error.
     */
    fun isPinCorrect(pin: String): Observable<PinResponse> =
        apiServices.isPinCorrect(ApiPinBody(config.token, pin))
            .filter { it.pin_correct }
            .switchIfEmpty(Maybe.error(IllegalArgumentException("Wrong PIN")))
            .toObservable()

    /**
     * Read on every access; when the global setting is absent, it falls back to manufacturer and
     * model joined by a space.
     */
    private val deviceName: String
        get() = Settings.Global.getString(context.contentResolver, "device_name") ?: "${Build.MANUFACTURER} ${Build.MODEL}"

    /**
     * Empty string when there is no connection info or no MAC address.
     */
    @Suppress("DEPRECATION")
    private val serialNumber: String
        get() = wifiManager.connectionInfo?.macAddress.orEmpty()
}
