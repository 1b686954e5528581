/*
 * Dagger factory that builds ModelImpl from twelve providers. get() resolves all of them in
 * constructor order on every call and hands the values to newInstance, so each call produces a new
 * ModelImpl. Keeping a single instance is left to whatever wraps this factory. create mirrors the
 * public constructor, and newInstance lets callers that already have the twelve dependencies skip
 * the providers.
 */
package tv.melnolia.common.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.ChannelDao;
import tv.melnolia.common.data.database.EpgDao;
import tv.melnolia.common.data.database.RecentlyWatchedDao;
import tv.melnolia.common.data.database.RecordedDao;
import tv.melnolia.common.data.network.ApiServices;
import tv.melnolia.common.data.repository.ChannelRepository;
import tv.melnolia.common.data.repository.EpgRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.SettingsRepository;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Builds ModelImpl from twelve providers in the constructor's order; the component passes the
 * same EpgRepository provider first and tenth.
 */
public final class ModelImpl_Factory implements Factory<ModelImpl> {
  /**
   * Feeds ModelImpl's first parameter; it has the same type as epgRepoProvider, so the two can be
   * swapped without any compile error.
   */
  private final Provider<EpgRepository> epgRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<RecordedDao> recordedDaoProvider;

  private final Provider<EpgDao> epgDaoProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<ApiServices> apiServicesProvider;

  /**
   * Feeds the tenth parameter, epgRepo; the types match, so keep it apart from
   * epgRepositoryProvider when reordering.
   */
  private final Provider<EpgRepository> epgRepoProvider;

  private final Provider<Config> configProvider;

  private final Provider<RecentlyWatchedDao> recentlyWatchedDaoProvider;

  /**
   * Only stores the providers; none is asked for a value until get() runs.
   */
  public ModelImpl_Factory(Provider<EpgRepository> epgRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<RecordedDao> recordedDaoProvider,
      Provider<EpgDao> epgDaoProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ChannelDao> channelDaoProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<EpgRepository> epgRepoProvider,
      Provider<Config> configProvider,
      Provider<RecentlyWatchedDao> recentlyWatchedDaoProvider) {
    this.epgRepositoryProvider = epgRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.recordedDaoProvider = recordedDaoProvider;
    this.epgDaoProvider = epgDaoProvider;
    this.rxBusProvider = rxBusProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.epgRepoProvider = epgRepoProvider;
    this.configProvider = configProvider;
    this.recentlyWatchedDaoProvider = recentlyWatchedDaoProvider;
  }

  @Override
  public ModelImpl get() {
    // Java evaluates these twelve calls left to right, so a provider that throws stops the rest
    // and no ModelImpl is built.
    return newInstance(epgRepositoryProvider.get(), channelRepositoryProvider.get(), settingsRepositoryProvider.get(), recordedRepositoryProvider.get(), recordedDaoProvider.get(), epgDaoProvider.get(), rxBusProvider.get(), channelDaoProvider.get(), apiServicesProvider.get(), epgRepoProvider.get(), configProvider.get(), recentlyWatchedDaoProvider.get());
  }

  /**
   * Static twin of the constructor with the same parameter order; both must change together with
   * ModelImpl's constructor.
   */
  public static ModelImpl_Factory create(Provider<EpgRepository> epgRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<RecordedDao> recordedDaoProvider,
      Provider<EpgDao> epgDaoProvider,
      Provider<RxBus> rxBusProvider,
      Provider<ChannelDao> channelDaoProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<EpgRepository> epgRepoProvider,
      Provider<Config> configProvider,
      Provider<RecentlyWatchedDao> recentlyWatchedDaoProvider) {
    return new ModelImpl_Factory(epgRepositoryProvider, channelRepositoryProvider, settingsRepositoryProvider, recordedRepositoryProvider, recordedDaoProvider, epgDaoProvider, rxBusProvider, channelDaoProvider, apiServicesProvider, epgRepoProvider, configProvider, recentlyWatchedDaoProvider);
  }

  public static ModelImpl newInstance(EpgRepository epgRepository,
      ChannelRepository channelRepository,
      SettingsRepository settingsRepository,
      RecordedRepository recordedRepository,
      RecordedDao recordedDao,
      EpgDao epgDao,
      RxBus rxBus,
      ChannelDao channelDao,
      ApiServices apiServices,
      EpgRepository epgRepo,
      Config config,
      RecentlyWatchedDao recentlyWatchedDao) {
    // Positions matter: ModelImpl takes two EpgRepository values and ten other distinct types, so
    // only those two could be swapped unnoticed.
    return new ModelImpl(epgRepository, channelRepository, settingsRepository, recordedRepository, recordedDao, epgDao, rxBus, channelDao, apiServices, epgRepo, config, recentlyWatchedDao);
  }
}
