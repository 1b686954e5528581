/*
 * Supplies EpgRepository instances for dependency injection. The factory keeps one provider per
 * constructor argument, create stores them without asking them for anything, and each get call
 * asks all five for a value and hands the values to newInstance, which calls the constructor.
 */
package tv.melnolia.common.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.ChannelDao;
import tv.melnolia.common.data.database.EpgDao;
import tv.melnolia.common.data.database.RecentlyWatchedDao;
import tv.melnolia.common.data.database.RecordedDao;

/**
 * Builds EpgRepository from 5 providers, passed to the constructor in the order
 * epgDao, channelDao, recordedDao, context, recentlyWatchedDao; nothing is cached here.
 */
public final class EpgRepository_Factory implements Factory<EpgRepository> {
  private final Provider<EpgDao> epgDaoProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<RecordedDao> recordedDaoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RecentlyWatchedDao> recentlyWatchedDaoProvider;

  /**
   * Only stores the providers, so building the factory has no side effects on the DAOs or the
   * context.
   */
  public EpgRepository_Factory(Provider<EpgDao> epgDaoProvider, Provider<ChannelDao> channelDaoProvider, Provider<RecordedDao> recordedDaoProvider, Provider<Context> contextProvider, Provider<RecentlyWatchedDao> recentlyWatchedDaoProvider) {
    this.epgDaoProvider = epgDaoProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.recordedDaoProvider = recordedDaoProvider;
    this.contextProvider = contextProvider;
    this.recentlyWatchedDaoProvider = recentlyWatchedDaoProvider;
  }

  /**
   * A new repository object is built on each call from values fetched at that moment.
   */
  @Override
  public EpgRepository get() {
    // The five argument types all differ, so passing them out of order fails to compile rather
    // than handing the wrong object to the repository.
    return newInstance(epgDaoProvider.get(), channelDaoProvider.get(), recordedDaoProvider.get(), contextProvider.get(), recentlyWatchedDaoProvider.get());
  }

  public static EpgRepository_Factory create(Provider<EpgDao> epgDaoProvider, Provider<ChannelDao> channelDaoProvider, Provider<RecordedDao> recordedDaoProvider, Provider<Context> contextProvider, Provider<RecentlyWatchedDao> recentlyWatchedDaoProvider) {
    return new EpgRepository_Factory(epgDaoProvider, channelDaoProvider, recordedDaoProvider, contextProvider, recentlyWatchedDaoProvider);
  }

  /**
   * Lets a caller that already holds the DAOs and context build the repository without providers.
   */
  public static EpgRepository newInstance(EpgDao epgDao, ChannelDao channelDao, RecordedDao recordedDao, Context context, RecentlyWatchedDao recentlyWatchedDao) {
    return new EpgRepository(epgDao, channelDao, recordedDao, context, recentlyWatchedDao);
  }
}
