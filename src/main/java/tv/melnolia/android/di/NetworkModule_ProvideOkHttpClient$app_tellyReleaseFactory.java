/*
 * Supplies the OkHttpClient array that the Retrofit factory turns into Retrofit instances. get()
 * resolves three providers in a fixed order: the logging interceptor, then the token interceptor,
 * then Config. It passes them to NetworkModule's method of the same name, and the module decides
 * the array's length and contents. A null array from the module throws NullPointerException with
 * the @Provides message.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import tv.melnolia.common.data.network.TokenInterceptor;
import tv.melnolia.common.util.Config;

public final class NetworkModule_ProvideOkHttpClient$app_tellyReleaseFactory implements Factory<OkHttpClient[]> {
  private final NetworkModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<Config> configProvider;

  public NetworkModule_ProvideOkHttpClient$app_tellyReleaseFactory(NetworkModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider, Provider<Config> configProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient[] get() {
    // Each get() builds a fresh set of dependencies from the providers; the factory keeps nothing
    // between calls.
    return provideOkHttpClient$app_tellyRelease(module, loggingInterceptorProvider.get(), tokenInterceptorProvider.get(), configProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClient$app_tellyReleaseFactory create(
      NetworkModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider, Provider<Config> configProvider) {
    return new NetworkModule_ProvideOkHttpClient$app_tellyReleaseFactory(module, loggingInterceptorProvider, tokenInterceptorProvider, configProvider);
  }

  /**
   * The argument order matches the module method, so reordering parameters here must be mirrored
   * there.
   */
  public static OkHttpClient[] provideOkHttpClient$app_tellyRelease(NetworkModule instance,
      HttpLoggingInterceptor loggingInterceptor, TokenInterceptor tokenInterceptor,
      Config config) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient$app_tellyRelease(loggingInterceptor, tokenInterceptor, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
