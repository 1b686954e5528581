/*
 * Dagger factory that assembles a SearchRepository from five providers. get() resolves every
 * provider and calls newInstance, so each call yields a new repository. create is the static way
 * to build the factory, and newInstance serves callers that already hold the dependencies.
 */
package tv.melnolia.common.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.ChannelDao;
import tv.melnolia.common.data.database.EpgDao;
import tv.melnolia.common.data.network.ApiDetailServices;
import tv.melnolia.common.util.Config;

/**
 * Builds SearchRepository from 5 providers, passed to the constructor in the order
 * config, apiDetailServices, epgDao, channelDao, epgIdQueryRepository; nothing is cached here.
 */
public final class SearchRepository_Factory implements Factory<SearchRepository> {
  /**
   * Each provider is read only inside get(), never at construction, so the dependencies are
   * resolved lazily on each call.
   */
  private final Provider<Config> configProvider;

  private final Provider<ApiDetailServices> apiDetailServicesProvider;

  private final Provider<EpgDao> epgDaoProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider;

  public SearchRepository_Factory(Provider<Config> configProvider, Provider<ApiDetailServices> apiDetailServicesProvider, Provider<EpgDao> epgDaoProvider, Provider<ChannelDao> channelDaoProvider, Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider) {
    this.configProvider = configProvider;
    this.apiDetailServicesProvider = apiDetailServicesProvider;
    this.epgDaoProvider = epgDaoProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.epgIdQueryRepositoryProvider = epgIdQueryRepositoryProvider;
  }

  @Override
  public SearchRepository get() {
    // Providers are resolved left to right; if one throws, no repository is built and the later
    // providers are not asked.
    return newInstance(configProvider.get(), apiDetailServicesProvider.get(), epgDaoProvider.get(), channelDaoProvider.get(), epgIdQueryRepositoryProvider.get());
  }

  public static SearchRepository_Factory create(Provider<Config> configProvider, Provider<ApiDetailServices> apiDetailServicesProvider, Provider<EpgDao> epgDaoProvider, Provider<ChannelDao> channelDaoProvider, Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider) {
    return new SearchRepository_Factory(configProvider, apiDetailServicesProvider, epgDaoProvider, channelDaoProvider, epgIdQueryRepositoryProvider);
  }

  public static SearchRepository newInstance(Config config, ApiDetailServices apiDetailServices, EpgDao epgDao, ChannelDao channelDao, EpgIdQueryRepository epgIdQueryRepository) {
    // Argument order must match SearchRepository's constructor; every type here differs, so a
    // mismatch fails to compile.
    return new SearchRepository(config, apiDetailServices, epgDao, channelDao, epgIdQueryRepository);
  }
}
