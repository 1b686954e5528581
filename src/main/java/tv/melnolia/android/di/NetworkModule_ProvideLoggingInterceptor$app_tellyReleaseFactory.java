/*
 * Provides the HttpLoggingInterceptor from NetworkModule, which the OkHttpClient factory takes as
 * its first dependency. The factory holds only the module, each get() calls the module method
 * again, and a null result throws NullPointerException.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideLoggingInterceptor$app_tellyReleaseFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideLoggingInterceptor$app_tellyReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor$app_tellyRelease(module);
  }

  public static NetworkModule_ProvideLoggingInterceptor$app_tellyReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideLoggingInterceptor$app_tellyReleaseFactory(module);
  }

  /**
   * The null check sits here so get() and direct static callers meet the same rejection.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor$app_tellyRelease(
      NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideLoggingInterceptor$app_tellyRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
