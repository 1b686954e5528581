/*
 * Supplies GroupChRepository instances for dependency injection from providers of the group DAO
 * and the group-channel DAO.
 */
package tv.melnolia.common.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.GroupChDao;
import tv.melnolia.common.data.database.GroupChannelDao;

/**
 * Builds GroupChRepository from 2 providers, passed to the constructor in the order
 * groupChDao, groupChannelDao; nothing is cached here.
 */
public final class GroupChRepository_Factory implements Factory<GroupChRepository> {
  private final Provider<GroupChDao> groupChDaoProvider;

  private final Provider<GroupChannelDao> groupChannelDaoProvider;

  public GroupChRepository_Factory(Provider<GroupChDao> groupChDaoProvider, Provider<GroupChannelDao> groupChannelDaoProvider) {
    this.groupChDaoProvider = groupChDaoProvider;
    this.groupChannelDaoProvider = groupChannelDaoProvider;
  }

  /**
   * Each call asks both providers and builds a new repository, so nothing fetched by one call is
   * reused by the next.
   */
  @Override
  public GroupChRepository get() {
    return newInstance(groupChDaoProvider.get(), groupChannelDaoProvider.get());
  }

  /**
   * Keeps the providers without asking them for values.
   */
  public static GroupChRepository_Factory create(Provider<GroupChDao> groupChDaoProvider, Provider<GroupChannelDao> groupChannelDaoProvider) {
    return new GroupChRepository_Factory(groupChDaoProvider, groupChannelDaoProvider);
  }

  /**
   * Builds the repository from two DAOs the caller already holds; their types differ, so swapping
   * them does not compile.
   */
  public static GroupChRepository newInstance(GroupChDao groupChDao, GroupChannelDao groupChannelDao) {
    return new GroupChRepository(groupChDao, groupChannelDao);
  }
}
