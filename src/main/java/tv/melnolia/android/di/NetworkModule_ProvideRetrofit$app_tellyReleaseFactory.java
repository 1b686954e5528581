/*
 * Builds the Retrofit array by combining a Retrofit.Builder, the OkHttpClient array and Config in
 * NetworkModule's method of the same name. Its output feeds both the ApiServices and
 * ApiDetailServices factories. Its inputs come from the builder and OkHttpClient factories, so a
 * get() here pulls in the Gson, interceptor and client chain behind it. A null from the module
 * throws NullPointerException.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import tv.melnolia.common.util.Config;

public final class NetworkModule_ProvideRetrofit$app_tellyReleaseFactory implements Factory<Retrofit[]> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Array input; the module decides how its entries pair with the Retrofit entries.
   */
  private final Provider<OkHttpClient[]> okHttpClientProvider;

  private final Provider<Config> configProvider;

  public NetworkModule_ProvideRetrofit$app_tellyReleaseFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient[]> okHttpClientProvider, Provider<Config> configProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit[] get() {
    // Providers are resolved left to right before the module runs, so a failure in building the
    // builder surfaces before the client chain is built.
    return provideRetrofit$app_tellyRelease(module, retrofitBuilderProvider.get(), okHttpClientProvider.get(), configProvider.get());
  }

  public static NetworkModule_ProvideRetrofit$app_tellyReleaseFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient[]> okHttpClientProvider, Provider<Config> configProvider) {
    return new NetworkModule_ProvideRetrofit$app_tellyReleaseFactory(module, retrofitBuilderProvider, okHttpClientProvider, configProvider);
  }

  public static Retrofit[] provideRetrofit$app_tellyRelease(NetworkModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient[] okHttpClient, Config config) {
    return Preconditions.checkNotNull(instance.provideRetrofit$app_tellyRelease(retrofitBuilder, okHttpClient, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
