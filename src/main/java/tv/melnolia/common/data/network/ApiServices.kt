/*
 * Declares the Retrofit endpoints used for device logging, pairing, settings, channels, changes,
 * recordings, PIN checks, stream sessions and peoplemeter data. Every method carries
 * TokenInterceptor.NO_AUTH_HEADER, so the interceptor sends none of these calls with the
 * Device-token Authorization header and removes the marker before sending. Each call returns an
 * RxJava Single or Maybe, so nothing is sent until a caller subscribes.
 */
package tv.melnolia.common.data.network

import io.reactivex.Maybe
import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

import tv.melnolia.common.model.entity.ApiAddRecord
import tv.melnolia.common.model.entity.ApiAddRecordedResponse
import tv.melnolia.common.model.entity.ApiChanges
import tv.melnolia.common.model.entity.ApiChangesResponse
import tv.melnolia.common.model.entity.ApiChannelGroupsResponse
import tv.melnolia.common.model.entity.ApiChannelResponse
import tv.melnolia.common.model.entity.ApiCompletePairing
import tv.melnolia.common.model.entity.ApiDefaultBody
import tv.melnolia.common.model.entity.ApiDefaultResponse
import tv.melnolia.common.model.entity.ApiDeleteRecord
import tv.melnolia.common.model.entity.ApiDeviceInfoBody
import tv.melnolia.common.model.entity.ApiGetPeoplemeterBody
import tv.melnolia.common.model.entity.ApiMainSettingsResponse
import tv.melnolia.common.model.entity.ApiPairing
import tv.melnolia.common.model.entity.ApiPairingLogin
import tv.melnolia.common.model.entity.ApiPairingResponse
import tv.melnolia.common.model.entity.ApiPinBody
import tv.melnolia.common.model.entity.ApiRecordedResponse
import tv.melnolia.common.model.entity.ApiSendPeoplemeterBody
import tv.melnolia.common.model.entity.ApiTokenBody
import tv.melnolia.common.model.entity.PinResponse
import tv.melnolia.common.model.entity.Stream

interface ApiServices {

    /**
     * These are const vals because annotation arguments must be compile-time constants.
     */
    companion object {
        const val DEVICE_START_URL = "/api/device/logDeviceStart/"
        const val TOKEN_VALIDITY_URL = "/api/device/checkDeviceTokenValidity/"
    }

    /**
     * Wrapping the result in Response means non-2xx replies arrive as a value with their status
     * code instead of as an error.
     */
    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST(DEVICE_START_URL)
    fun logDeviceStart(@Body infoBody: ApiDeviceInfoBody): Maybe<Response<Any>>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST(TOKEN_VALIDITY_URL)
    fun checkDeviceTokenValidity(@Body tokenBody: ApiTokenBody): Maybe<Response<Any>>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @GET
    fun getStreamSession(@Url url: String): Maybe<Stream>


    /**
     * This path and the next five have no leading slash, so Retrofit resolves them under the base
     * URL's path, while the slash-prefixed ones resolve from the host root.
     */
    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("api/device/pairDeviceByLogin/")
    fun loginWithUserDetails(@Body apiPairing: ApiPairingLogin): Single<ApiPairingResponse>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("api/device/pairDeviceByPairingCode/")
    fun loginWithPairingCode(@Body apiPairing: ApiPairing): Single<ApiPairingResponse>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("api/device/completeDevicePairing/")
    fun completeDevicePairing(@Body apiPairing: ApiCompletePairing): Single<ApiDefaultResponse>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("api/device/getSettings/")
    fun getSettings(@Body apiDefaultBody: ApiDefaultBody): Single<ApiMainSettingsResponse>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("api/device/getSources/")
    fun getChannels(@Body apiDefaultBody: ApiDefaultBody): Single<ApiChannelResponse>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("api/device/getAllChannelGroups/")
    fun getChannelGroups(@Body apiDefaultBody: ApiDefaultBody): Single<ApiChannelGroupsResponse>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("/api/device/getChanges/")
    fun getChanges(@Body apiChanges: ApiChanges): Single<ApiChangesResponse>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("/api/device/getAllPvrs/")
    fun getRecords(@Body apiDefaultBody: ApiDefaultBody): Single<ApiRecordedResponse>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("/api/device/addPvr/")
    fun addRecord(@Body apiAddRecord: ApiAddRecord): Single<ApiAddRecordedResponse>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("/api/device/deletePvr/")
    fun deleteRecord(@Body apiDeleteRecord: ApiDeleteRecord): Single<ApiDefaultResponse>

    /**
     * Unlike the Single-returning calls, Maybe also lets a subscriber complete without a value.
     */
    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("/api/device/isPinCorrect/")
    fun isPinCorrect(@Body pinBody: ApiPinBody): Maybe<PinResponse>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @GET
    fun getPeoplemeter(@Url url: String, @Query("device_token") token: String, @Query("subscriber_id")subscriber: String, @Query("count")count:Int, @Query("min_duration") minDuration: Int, @Query("from") from: Long): Single<ApiGetPeoplemeterBody>


    /**
     * POSTs to a caller-supplied URL with device_token in the query string and the peoplemeter
     * data as the request body.
     */
    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST
    fun sendPeoplemeter(@Url url: String, @Query("device_token") token: String, @Body apiSendPeoplemeterBody: ApiSendPeoplemeterBody): Maybe<ApiDefaultResponse>
}
