/*
 * Produces the TokenInterceptor from Config using NetworkModule's method of the same name; the
 * OkHttpClient factory takes it as its second dependency. Each get() reads configProvider again
 * and calls the module, and a null interceptor throws NullPointerException with the @Provides
 * message.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.network.TokenInterceptor;
import tv.melnolia.common.util.Config;

public final class NetworkModule_ProvideTokenInterceptor$app_tellyReleaseFactory implements Factory<TokenInterceptor> {
  private final NetworkModule module;

  /**
   * The only dependency; the OkHttpClient and Retrofit factories also receive the Config type.
   */
  private final Provider<Config> configProvider;

  public NetworkModule_ProvideTokenInterceptor$app_tellyReleaseFactory(NetworkModule module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public TokenInterceptor get() {
    return provideTokenInterceptor$app_tellyRelease(module, configProvider.get());
  }

  public static NetworkModule_ProvideTokenInterceptor$app_tellyReleaseFactory create(
      NetworkModule module, Provider<Config> configProvider) {
    return new NetworkModule_ProvideTokenInterceptor$app_tellyReleaseFactory(module, configProvider);
  }

  public static TokenInterceptor provideTokenInterceptor$app_tellyRelease(NetworkModule instance,
      Config config) {
    return Preconditions.checkNotNull(instance.provideTokenInterceptor$app_tellyRelease(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
