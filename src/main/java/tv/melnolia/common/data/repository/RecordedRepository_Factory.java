/*
 * Builds RecordedRepository instances for Dagger. It holds one Provider for each of the
 * repository's five constructor dependencies. Each get() pulls a fresh value from every provider
 * at call time and passes them to newInstance. Whether those values are shared between
 * repositories depends on how each provider is scoped. create wraps a set of providers, while
 * newInstance lets callers construct a repository directly from ready values.
 */
package tv.melnolia.common.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.RecentlyWatchedDao;
import tv.melnolia.common.data.database.RecordedDao;
import tv.melnolia.common.data.network.ApiServices;
import tv.melnolia.common.util.Config;

public final class RecordedRepository_Factory implements Factory<RecordedRepository> {
  private final Provider<RecordedDao> recordedDaoProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<RecentlyWatchedDao> recentlyWatchedDaoProvider;

  public RecordedRepository_Factory(Provider<RecordedDao> recordedDaoProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<ChannelRepository> channelRepositoryProvider, Provider<Config> configProvider,
      Provider<RecentlyWatchedDao> recentlyWatchedDaoProvider) {
    this.recordedDaoProvider = recordedDaoProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.configProvider = configProvider;
    this.recentlyWatchedDaoProvider = recentlyWatchedDaoProvider;
  }

  @Override
  public RecordedRepository get() {
    // The providers are read in constructor order. Each call builds a new RecordedRepository,
    // because this factory keeps no cached instance.
    return newInstance(recordedDaoProvider.get(), apiServicesProvider.get(), channelRepositoryProvider.get(), configProvider.get(), recentlyWatchedDaoProvider.get());
  }

  public static RecordedRepository_Factory create(Provider<RecordedDao> recordedDaoProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<ChannelRepository> channelRepositoryProvider, Provider<Config> configProvider,
      Provider<RecentlyWatchedDao> recentlyWatchedDaoProvider) {
    return new RecordedRepository_Factory(recordedDaoProvider, apiServicesProvider, channelRepositoryProvider, configProvider, recentlyWatchedDaoProvider);
  }

  /**
   * Needs no providers, so tests can pass concrete or fake dependencies straight to the repository
   * constructor.
   */
  public static RecordedRepository newInstance(RecordedDao recordedDao,
      ApiServices apiServices, ChannelRepository channelRepository, Config config,
      RecentlyWatchedDao recentlyWatchedDao) {
    return new RecordedRepository(recordedDao, apiServices, channelRepository, config, recentlyWatchedDao);
  }
}
