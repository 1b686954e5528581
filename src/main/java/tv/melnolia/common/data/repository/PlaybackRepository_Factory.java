/*
 * Supplies PlaybackRepository instances for dependency injection from a configuration provider and
 * a network service provider.
 */
package tv.melnolia.common.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.network.ApiServices;
import tv.melnolia.common.util.Config;

/**
 * Builds PlaybackRepository from config and apiServices. Nothing is cached here.
 */
public final class PlaybackRepository_Factory implements Factory<PlaybackRepository> {
  private final Provider<Config> configProvider;

  private final Provider<ApiServices> apiServicesProvider;

  public PlaybackRepository_Factory(Provider<Config> configProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.configProvider = configProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  /**
   * Both providers are asked on each call, and each call returns a new repository.
   */
  @Override
  public PlaybackRepository get() {
    return newInstance(configProvider.get(), apiServicesProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static PlaybackRepository_Factory create(Provider<Config> configProvider,
      Provider<ApiServices> apiServicesProvider) {
    return new PlaybackRepository_Factory(configProvider, apiServicesProvider);
  }

  /**
   * Builds the repository directly from a configuration and a service the caller already holds.
   */
  public static PlaybackRepository newInstance(Config config,
      ApiServices apiServices) {
    return new PlaybackRepository(config, apiServices);
  }
}
