/*
 * Supplies EpgIdQueryRepository instances for dependency injection from a provider of the EPG id
 * query DAO.
 */
package tv.melnolia.common.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.EpgIdQueryDao;

/**
 * Builds EpgIdQueryRepository from its provider; nothing is cached here.
 */
public final class EpgIdQueryRepository_Factory implements Factory<EpgIdQueryRepository> {
  private final Provider<EpgIdQueryDao> epgIdQueryDaoProvider;

  public EpgIdQueryRepository_Factory(Provider<EpgIdQueryDao> epgIdQueryDaoProvider) {
    this.epgIdQueryDaoProvider = epgIdQueryDaoProvider;
  }

  /**
   * The DAO provider is asked on every call, and each call returns a new repository.
   */
  @Override
  public EpgIdQueryRepository get() {
    return newInstance(epgIdQueryDaoProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static EpgIdQueryRepository_Factory create(Provider<EpgIdQueryDao> epgIdQueryDaoProvider) {
    return new EpgIdQueryRepository_Factory(epgIdQueryDaoProvider);
  }

  /**
   * Builds the repository from a DAO the caller already holds.
   */
  public static EpgIdQueryRepository newInstance(EpgIdQueryDao epgIdQueryDao) {
    return new EpgIdQueryRepository(epgIdQueryDao);
  }
}
