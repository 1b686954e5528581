package tv.melnolia.common.data.network

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import tv.melnolia.common.model.entity.Detail
import tv.melnolia.common.model.entity.EpgResponse
import tv.melnolia.common.model.entity.Genre
import tv.melnolia.common.model.entity.SearchSimilarEpg

/**
 * The red cache. Calls carry no NO_AUTH_HEADER, so TokenInterceptor adds
 * "Authorization: Device-token <token>". Paths are relative: the client keeps only the scheme and
 * host of Config.redCacheUrl.
 */
interface ApiDetailServices {

    /**
     * Programmes of one day (yyyy-MM-dd) for the comma-separated EPG ids.
     */
    @GET("red/epg")
    fun getEpg(@Query("day") day: String, @Query("epg_ids") epgIds: String): Single<EpgResponse>

    @GET("red/detail/{id}")
    fun getDetail(@Path("id") id: Long): Single<Detail>

    @GET("red/search")
    fun search(@Query("q") query: String, @Query("limit") limit: Int, @Query("offset") offset: Int): Single<List<SearchSimilarEpg>>

    @GET("red/similar/{id}")
    fun getSimilar(@Path("id") id: Long): Single<List<SearchSimilarEpg>>

    @GET("red/genres")
    fun getGenres(): Single<List<Genre>>
}
