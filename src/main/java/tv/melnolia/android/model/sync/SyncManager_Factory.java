/*
 * Dagger factory for SyncManager. Each get() pulls a Config, the MyApplication and a Resources
 * from its providers, in that order, and passes them to newInstance, which calls the SyncManager
 * constructor.
 */
package tv.melnolia.android.model.sync;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.android.MyApplication;
import tv.melnolia.common.util.Config;

/**
 * Builds SyncManager from 3 providers, passed to the constructor in the order
 * config, myApplication, resources; nothing is cached here.
 */
public final class SyncManager_Factory implements Factory<SyncManager> {
  /**
   * Each provider decides for itself whether it returns a shared object or a new one on every
   * get().
   */
  private final Provider<Config> configProvider;

  private final Provider<MyApplication> myApplicationProvider;

  private final Provider<Resources> resourcesProvider;

  public SyncManager_Factory(Provider<Config> configProvider, Provider<MyApplication> myApplicationProvider, Provider<Resources> resourcesProvider) {
    this.configProvider = configProvider;
    this.myApplicationProvider = myApplicationProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SyncManager get() {
    // All three providers are asked on every call, so a new SyncManager is built each time.
    return newInstance(configProvider.get(), myApplicationProvider.get(), resourcesProvider.get());
  }

  public static SyncManager_Factory create(Provider<Config> configProvider, Provider<MyApplication> myApplicationProvider, Provider<Resources> resourcesProvider) {
    return new SyncManager_Factory(configProvider, myApplicationProvider, resourcesProvider);
  }

  /**
   * Callers that already hold the three objects can use this directly and skip the providers; the
   * arguments must keep the constructor's order.
   */
  public static SyncManager newInstance(Config config, MyApplication myApplication, Resources resources) {
    return new SyncManager(config, myApplication, resources);
  }
}
