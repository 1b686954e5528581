/*
 * Dagger factory for SettingsRepository: get() asks each of the four providers for its value and
 * passes them to newInstance, producing a new repository per call. create and the public
 * constructor are equivalent.
 */
package tv.melnolia.common.data.repository;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.network.ApiServices;
import tv.melnolia.common.util.Config;

/**
 * Builds SettingsRepository from config, apiServices, wifiManager and context, in the constructor's
 * order. Nothing is cached here.
 */
public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  /**
   * Providers are kept unresolved; the Config, ApiServices, WifiManager and Context are fetched
   * only when get() runs.
   */
  private final Provider<Config> configProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<Context> contextProvider;

  public SettingsRepository_Factory(Provider<Config> configProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsRepository get() {
    // Provider calls run in argument order; one that throws stops construction before the later
    // providers are asked.
    return newInstance(configProvider.get(), apiServicesProvider.get(), wifiManagerProvider.get(), contextProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<Config> configProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<Context> contextProvider) {
    return new SettingsRepository_Factory(configProvider, apiServicesProvider, wifiManagerProvider, contextProvider);
  }

  public static SettingsRepository newInstance(Config config,
      ApiServices apiServices,
      WifiManager wifiManager,
      Context context) {
    // Argument order must follow SettingsRepository's constructor; all four types differ, so a
    // swap will not compile.
    return new SettingsRepository(config, apiServices, wifiManager, context);
  }
}
