/*
 * Supplies RecentlyWatchedRepository instances for dependency injection. Besides two DAOs and a
 * context, it needs providers for EpgRepository and ChannelRepository, so building this repository
 * also pulls those repositories from their own providers. create only stores the five providers,
 * and get asks each of them once per call before handing the values to newInstance.
 */
package tv.melnolia.common.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.RecentlyWatchedDao;
import tv.melnolia.common.data.database.RecordedDao;

/**
 * Builds RecentlyWatchedRepository from 5 providers, passed to the constructor in the order
 * recentlyWatchedDao, epgRepository, channelRepository, recordedDao, context; nothing is cached here.
 */
public final class RecentlyWatchedRepository_Factory implements Factory<RecentlyWatchedRepository> {
  private final Provider<RecentlyWatchedDao> recentlyWatchedDaoProvider;

  private final Provider<EpgRepository> epgRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<RecordedDao> recordedDaoProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; none is asked for a value until get runs.
   */
  public RecentlyWatchedRepository_Factory(Provider<RecentlyWatchedDao> recentlyWatchedDaoProvider, Provider<EpgRepository> epgRepositoryProvider, Provider<ChannelRepository> channelRepositoryProvider, Provider<RecordedDao> recordedDaoProvider, Provider<Context> contextProvider) {
    this.recentlyWatchedDaoProvider = recentlyWatchedDaoProvider;
    this.epgRepositoryProvider = epgRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.recordedDaoProvider = recordedDaoProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * A new repository is built on every call from values fetched at that moment.
   */
  @Override
  public RecentlyWatchedRepository get() {
    // The five argument types all differ, so passing them out of order fails to compile instead of
    // wiring the wrong dependency.
    return newInstance(recentlyWatchedDaoProvider.get(), epgRepositoryProvider.get(), channelRepositoryProvider.get(), recordedDaoProvider.get(), contextProvider.get());
  }

  public static RecentlyWatchedRepository_Factory create(Provider<RecentlyWatchedDao> recentlyWatchedDaoProvider, Provider<EpgRepository> epgRepositoryProvider, Provider<ChannelRepository> channelRepositoryProvider, Provider<RecordedDao> recordedDaoProvider, Provider<Context> contextProvider) {
    return new RecentlyWatchedRepository_Factory(recentlyWatchedDaoProvider, epgRepositoryProvider, channelRepositoryProvider, recordedDaoProvider, contextProvider);
  }

  /**
   * Builds the repository from ready dependencies, for callers that hold no providers; the
   * argument order matches the constructor.
   */
  public static RecentlyWatchedRepository newInstance(RecentlyWatchedDao recentlyWatchedDao, EpgRepository epgRepository, ChannelRepository channelRepository, RecordedDao recordedDao, Context context) {
    return new RecentlyWatchedRepository(recentlyWatchedDao, epgRepository, channelRepository, recordedDao, context);
  }
}
