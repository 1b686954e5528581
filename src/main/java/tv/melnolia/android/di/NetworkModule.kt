/*
 * Builds the HTTP stack as singletons: Gson, interceptors, two OkHttp clients, two Retrofit
 * instances and the two API service interfaces. Index 0 of each array belongs to the detail API.
 * Its requests start from a placeholder base URL and are rewritten on each call to the scheme and
 * host of config.redCacheUrl. Index 1 uses config.mainApiUrl directly. The client and Retrofit
 * arrays must keep the same order, because the providers pick entries by position.
 */
package tv.melnolia.android.di

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import io.reactivex.schedulers.Schedulers

import java.lang.reflect.Modifier

import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import tv.melnolia.common.data.network.ApiDetailServices
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.data.network.TokenInterceptor
import tv.melnolia.common.util.Config

@Module
class NetworkModule {

    @Provides
    @Singleton
    internal fun provideGson(): Gson {
        // Volatile fields are skipped when reading and writing JSON, and JSON names match the
        // Kotlin field names exactly.
        return GsonBuilder().excludeFieldsWithModifiers(Modifier.VOLATILE)
            .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
            .create()
    }

    @Provides
    @Singleton
    internal fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // Level NONE means this interceptor logs nothing, although it stays in both chains.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        return httpLoggingInterceptor
    }

    @Provides
    @Singleton
    internal fun provideTokenInterceptor(config: Config): TokenInterceptor {
        return TokenInterceptor(config)
    }

    @Provides
    @Singleton
    internal fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        tokenInterceptor: TokenInterceptor,
        config: Config
    ): Array<OkHttpClient> {
        // The application interceptor below runs before the network interceptors, so the token,
        // logging and Stetho interceptors all see the rewritten URL.
        return arrayOf(
            OkHttpClient.Builder()
                .addNetworkInterceptor(tokenInterceptor)
                .addNetworkInterceptor(loggingInterceptor)
                .addNetworkInterceptor(StethoInterceptor())
                .addInterceptor(object: Interceptor {
                    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                        val original = chain.request()
                        val scheme = HttpUrl.parse(config.redCacheUrl)?.scheme()
                        val host = HttpUrl.parse(config.redCacheUrl)?.host()
                        val url: HttpUrl = if (scheme != null && host != null) {
                            original.url().newBuilder()
                                .scheme(scheme)
                                .host(host)
                                .build()
                        } else {
                            // If redCacheUrl does not parse, the request goes out with its
                            // original URL unchanged.
                            original.url().newBuilder().build()
                        }

                        val request = original.newBuilder().url(url).build()

                        return chain.proceed(request)
                    }

                })
                .build(),

            OkHttpClient.Builder()
                .addNetworkInterceptor(tokenInterceptor)
                .addNetworkInterceptor(loggingInterceptor)
                .addNetworkInterceptor(StethoInterceptor())
                .build()
        )
    }

    @Provides
    @Singleton
    internal fun provideRetrofitBuilder(gson: Gson): Retrofit.Builder {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
    }

    @Provides
    @Singleton
    internal fun provideRetrofit(retrofitBuilder: Retrofit.Builder, okHttpClient: Array<OkHttpClient>, config: Config): Array<Retrofit> {
        // client and baseUrl change the shared builder, but each build captures the settings
        // current at that moment, so the two Retrofit instances differ.
        return arrayOf(
            retrofitBuilder.client(okHttpClient[0]).baseUrl("http://localhost/").build(),
            retrofitBuilder.client(okHttpClient[1]).baseUrl(config.mainApiUrl).build()
        )
    }

    @Provides
    @Singleton
    internal fun provideApiServices(retrofit: Array<Retrofit>): ApiServices {
        // Main API calls use Retrofit 1 and client 1, so no host rewrite applies to them.
        return retrofit[1].create(ApiServices::class.java)
    }

    @Provides
    @Singleton
    internal fun provideApiDetailServices(retrofit: Array<Retrofit>): ApiDetailServices {
        // Detail calls go through client 0, so each one is redirected to the host in redCacheUrl.
        return retrofit[0].create(ApiDetailServices::class.java)
    }
}
