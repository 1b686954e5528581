/*
 * Supplies ChannelRepository instances for dependency injection. create only wraps the three
 * providers, and each get call asks every provider for a value and passes the values to
 * newInstance.
 */
package tv.melnolia.common.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.ChannelDao;
import tv.melnolia.common.data.database.GroupChannelDao;
import tv.melnolia.common.util.Config;

/**
 * Builds ChannelRepository from 3 providers, passed to the constructor in the order
 * dao, groupChannelDao, config; nothing is cached here.
 */
public final class ChannelRepository_Factory implements Factory<ChannelRepository> {
  private final Provider<ChannelDao> daoProvider;

  private final Provider<GroupChannelDao> groupChannelDaoProvider;

  private final Provider<Config> configProvider;

  public ChannelRepository_Factory(Provider<ChannelDao> daoProvider, Provider<GroupChannelDao> groupChannelDaoProvider, Provider<Config> configProvider) {
    this.daoProvider = daoProvider;
    this.groupChannelDaoProvider = groupChannelDaoProvider;
    this.configProvider = configProvider;
  }

  /**
   * Providers are asked on each call, not at construction, so every call builds a new repository
   * from whatever the providers return at that moment.
   */
  @Override
  public ChannelRepository get() {
    return newInstance(daoProvider.get(), groupChannelDaoProvider.get(), configProvider.get());
  }

  public static ChannelRepository_Factory create(Provider<ChannelDao> daoProvider, Provider<GroupChannelDao> groupChannelDaoProvider, Provider<Config> configProvider) {
    return new ChannelRepository_Factory(daoProvider, groupChannelDaoProvider, configProvider);
  }

  /**
   * Builds the repository straight from ready values, for callers that hold no providers.
   */
  public static ChannelRepository newInstance(ChannelDao dao, GroupChannelDao groupChannelDao, Config config) {
    return new ChannelRepository(dao, groupChannelDao, config);
  }
}
