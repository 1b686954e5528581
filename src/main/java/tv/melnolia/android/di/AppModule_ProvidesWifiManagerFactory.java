/*
 * Dagger factory for WifiManager. get() and callers of the static helper both go through
 * AppModule.providesWifiManager.
 */
package tv.melnolia.android.di;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies WifiManager; each get() looks the service up again.
 */
public final class AppModule_ProvidesWifiManagerFactory implements Factory<WifiManager> {
  private final AppModule module;

  public AppModule_ProvidesWifiManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WifiManager get() {
    return providesWifiManager(module);
  }

  public static AppModule_ProvidesWifiManagerFactory create(AppModule module) {
    return new AppModule_ProvidesWifiManagerFactory(module);
  }

  public static WifiManager providesWifiManager(AppModule instance) {
    // A null WifiManager from the module fails here with NullPointerException rather than at first
    // use.
    return Preconditions.checkNotNull(instance.providesWifiManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
