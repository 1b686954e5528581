/*
 * Supplies Synchronization instances to Dagger by keeping one Provider for each of its constructor
 * dependencies. The constructor and create only store the providers. Nothing is resolved until
 * get() runs. At that point each provider is asked for a value, and the values go through
 * newInstance, which calls the Synchronization constructor directly. Whether a dependency is
 * shared between instances or fresh each time depends on the scoping behind each provider, not on
 * this class.
 */
package tv.melnolia.common.model.synchronization;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.ChannelDao;
import tv.melnolia.common.data.database.EpgDao;
import tv.melnolia.common.data.database.EpgIdQueryDao;
import tv.melnolia.common.data.database.GenreDao;
import tv.melnolia.common.data.database.GroupChDao;
import tv.melnolia.common.data.database.GroupChannelDao;
import tv.melnolia.common.data.database.RecordedDao;
import tv.melnolia.common.data.database.TipDao;
import tv.melnolia.common.data.network.ApiDetailServices;
import tv.melnolia.common.data.network.ApiServices;
import tv.melnolia.common.data.repository.EpgIdQueryRepository;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Builds Synchronization from 14 providers, passed to the constructor in the order
 * config, apiDetailServices, epgDao, channelDao, recordedDao, genreDao, apiServices, groupChDao, groupChannelDao, tipDao, rxBus, context, epgIdQueryDao, epgIdQueryRepository; nothing is cached here.
 */
public final class Synchronization_Factory implements Factory<Synchronization> {
  /**
   * Each provider field is final and assigned once in the constructor. The fields mirror the
   * parameter order that get() must follow when it calls newInstance.
   */
  private final Provider<Config> configProvider;

  private final Provider<ApiDetailServices> apiDetailServicesProvider;

  private final Provider<EpgDao> epgDaoProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<RecordedDao> recordedDaoProvider;

  private final Provider<GenreDao> genreDaoProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<GroupChDao> groupChDaoProvider;

  private final Provider<GroupChannelDao> groupChannelDaoProvider;

  private final Provider<TipDao> tipDaoProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<EpgIdQueryDao> epgIdQueryDaoProvider;

  private final Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider;

  /**
   * Only stores references and calls no provider. A null provider therefore passes here unnoticed
   * and surfaces as a NullPointerException at the first get().
   */
  public Synchronization_Factory(Provider<Config> configProvider, Provider<ApiDetailServices> apiDetailServicesProvider, Provider<EpgDao> epgDaoProvider, Provider<ChannelDao> channelDaoProvider, Provider<RecordedDao> recordedDaoProvider, Provider<GenreDao> genreDaoProvider, Provider<ApiServices> apiServicesProvider, Provider<GroupChDao> groupChDaoProvider, Provider<GroupChannelDao> groupChannelDaoProvider, Provider<TipDao> tipDaoProvider, Provider<RxBus> rxBusProvider, Provider<Context> contextProvider, Provider<EpgIdQueryDao> epgIdQueryDaoProvider, Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider) {
    this.configProvider = configProvider;
    this.apiDetailServicesProvider = apiDetailServicesProvider;
    this.epgDaoProvider = epgDaoProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.recordedDaoProvider = recordedDaoProvider;
    this.genreDaoProvider = genreDaoProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.groupChDaoProvider = groupChDaoProvider;
    this.groupChannelDaoProvider = groupChannelDaoProvider;
    this.tipDaoProvider = tipDaoProvider;
    this.rxBusProvider = rxBusProvider;
    this.contextProvider = contextProvider;
    this.epgIdQueryDaoProvider = epgIdQueryDaoProvider;
    this.epgIdQueryRepositoryProvider = epgIdQueryRepositoryProvider;
  }

  /**
   * Every call resolves all fourteen providers again and returns a new Synchronization object,
   * since newInstance always uses new.
   */
  @Override
  public Synchronization get() {
    // Java evaluates these arguments left to right, so configProvider.get() runs first and
    // epgIdQueryRepositoryProvider.get() last. If one provider throws, the providers after it are
    // never called and no Synchronization is built.
    return newInstance(configProvider.get(), apiDetailServicesProvider.get(), epgDaoProvider.get(), channelDaoProvider.get(), recordedDaoProvider.get(), genreDaoProvider.get(), apiServicesProvider.get(), groupChDaoProvider.get(), groupChannelDaoProvider.get(), tipDaoProvider.get(), rxBusProvider.get(), contextProvider.get(), epgIdQueryDaoProvider.get(), epgIdQueryRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order and returning an
   * unresolved factory.
   */
  public static Synchronization_Factory create(Provider<Config> configProvider, Provider<ApiDetailServices> apiDetailServicesProvider, Provider<EpgDao> epgDaoProvider, Provider<ChannelDao> channelDaoProvider, Provider<RecordedDao> recordedDaoProvider, Provider<GenreDao> genreDaoProvider, Provider<ApiServices> apiServicesProvider, Provider<GroupChDao> groupChDaoProvider, Provider<GroupChannelDao> groupChannelDaoProvider, Provider<TipDao> tipDaoProvider, Provider<RxBus> rxBusProvider, Provider<Context> contextProvider, Provider<EpgIdQueryDao> epgIdQueryDaoProvider, Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider) {
    return new Synchronization_Factory(configProvider, apiDetailServicesProvider, epgDaoProvider, channelDaoProvider, recordedDaoProvider, genreDaoProvider, apiServicesProvider, groupChDaoProvider, groupChannelDaoProvider, tipDaoProvider, rxBusProvider, contextProvider, epgIdQueryDaoProvider, epgIdQueryRepositoryProvider);
  }

  /**
   * Builds a Synchronization from values that are already resolved, bypassing the providers. The
   * parameter order must match the Synchronization constructor exactly, because the arguments are
   * passed straight through.
   */
  public static Synchronization newInstance(Config config, ApiDetailServices apiDetailServices, EpgDao epgDao, ChannelDao channelDao, RecordedDao recordedDao, GenreDao genreDao, ApiServices apiServices, GroupChDao groupChDao, GroupChannelDao groupChannelDao, TipDao tipDao, RxBus rxBus, Context context, EpgIdQueryDao epgIdQueryDao, EpgIdQueryRepository epgIdQueryRepository) {
    return new Synchronization(config, apiDetailServices, epgDao, channelDao, recordedDao, genreDao, apiServices, groupChDao, groupChannelDao, tipDao, rxBus, context, epgIdQueryDao, epgIdQueryRepository);
  }
}
