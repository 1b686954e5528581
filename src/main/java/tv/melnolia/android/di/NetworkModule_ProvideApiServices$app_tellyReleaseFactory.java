/*
 * Builds the ApiServices binding from the Retrofit array that the Retrofit factory produces,
 * passing it on each get() to NetworkModule's method of the same name. A null return is rejected
 * with a NullPointerException carrying the @Provides message.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.melnolia.common.data.network.ApiServices;

public final class NetworkModule_ProvideApiServices$app_tellyReleaseFactory implements Factory<ApiServices> {
  private final NetworkModule module;

  private final Provider<Retrofit[]> retrofitProvider;

  public NetworkModule_ProvideApiServices$app_tellyReleaseFactory(NetworkModule module,
      Provider<Retrofit[]> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiServices get() {
    return provideApiServices$app_tellyRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServices$app_tellyReleaseFactory create(NetworkModule module,
      Provider<Retrofit[]> retrofitProvider) {
    return new NetworkModule_ProvideApiServices$app_tellyReleaseFactory(module, retrofitProvider);
  }

  /**
   * The static form lets callers that already hold the Retrofit array skip the provider.
   */
  public static ApiServices provideApiServices$app_tellyRelease(NetworkModule instance,
      Retrofit[] retrofit) {
    return Preconditions.checkNotNull(instance.provideApiServices$app_tellyRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
