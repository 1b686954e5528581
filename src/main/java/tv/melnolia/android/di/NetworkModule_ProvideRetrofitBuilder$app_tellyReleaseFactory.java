/*
 * Turns the Gson from its provider into a Retrofit.Builder through NetworkModule's method of the
 * same name; the Retrofit factory then completes that builder with clients and Config. Each get()
 * asks gsonProvider again, and a null builder throws NullPointerException.
 */
package tv.melnolia.android.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilder$app_tellyReleaseFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitBuilder$app_tellyReleaseFactory(NetworkModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Resolving gsonProvider first means a Gson failure stops the builder from being made.
    return provideRetrofitBuilder$app_tellyRelease(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilder$app_tellyReleaseFactory create(
      NetworkModule module, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitBuilder$app_tellyReleaseFactory(module, gsonProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder$app_tellyRelease(NetworkModule instance,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder$app_tellyRelease(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
