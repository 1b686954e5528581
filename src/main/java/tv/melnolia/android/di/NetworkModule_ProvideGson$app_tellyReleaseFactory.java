/*
 * Provides the Gson instance from NetworkModule with no dependencies, and the Retrofit builder
 * factory consumes it. Each get() calls the module method again, and a null result throws
 * NullPointerException.
 */
package tv.melnolia.android.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGson$app_tellyReleaseFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGson$app_tellyReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson$app_tellyRelease(module);
  }

  /**
   * The factory wraps only the module and holds no other state.
   */
  public static NetworkModule_ProvideGson$app_tellyReleaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGson$app_tellyReleaseFactory(module);
  }

  public static Gson provideGson$app_tellyRelease(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideGson$app_tellyRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
