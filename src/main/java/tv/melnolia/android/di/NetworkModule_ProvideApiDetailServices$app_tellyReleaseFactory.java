/*
 * Builds the ApiDetailServices binding. Each get() pulls a Retrofit array from retrofitProvider
 * and hands it to the NetworkModule method of the same name. The factory stores no result, so
 * every get() asks the provider and the module again. A null from the module becomes a
 * NullPointerException.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import tv.melnolia.common.data.network.ApiDetailServices;

public final class NetworkModule_ProvideApiDetailServices$app_tellyReleaseFactory implements Factory<ApiDetailServices> {
  private final NetworkModule module;

  /**
   * Source of the same Retrofit array type that the ApiServices factory consumes.
   */
  private final Provider<Retrofit[]> retrofitProvider;

  public NetworkModule_ProvideApiDetailServices$app_tellyReleaseFactory(NetworkModule module,
      Provider<Retrofit[]> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiDetailServices get() {
    return provideApiDetailServices$app_tellyRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiDetailServices$app_tellyReleaseFactory create(
      NetworkModule module, Provider<Retrofit[]> retrofitProvider) {
    return new NetworkModule_ProvideApiDetailServices$app_tellyReleaseFactory(module, retrofitProvider);
  }

  public static ApiDetailServices provideApiDetailServices$app_tellyRelease(NetworkModule instance,
      Retrofit[] retrofit) {
    return Preconditions.checkNotNull(instance.provideApiDetailServices$app_tellyRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
