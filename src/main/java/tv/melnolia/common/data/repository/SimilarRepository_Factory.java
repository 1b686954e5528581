/*
 * Dagger factory for SimilarRepository: get() resolves the four providers and passes them to
 * newInstance, building a new repository on each call. create matches the public constructor, and
 * newInstance is for callers that already hold the dependencies.
 */
package tv.melnolia.common.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.EpgDao;
import tv.melnolia.common.data.network.ApiDetailServices;
import tv.melnolia.common.util.Config;

/**
 * Builds SimilarRepository from 4 providers, passed to the constructor in the order
 * config, apiDetailServices, epgDao, epgIdQueryRepository; nothing is cached here.
 */
public final class SimilarRepository_Factory implements Factory<SimilarRepository> {
  /**
   * Providers are stored, not resolved; nothing is fetched until get() is called.
   */
  private final Provider<Config> configProvider;

  private final Provider<ApiDetailServices> apiDetailServicesProvider;

  private final Provider<EpgDao> epgDaoProvider;

  private final Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider;

  public SimilarRepository_Factory(Provider<Config> configProvider, Provider<ApiDetailServices> apiDetailServicesProvider, Provider<EpgDao> epgDaoProvider, Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider) {
    this.configProvider = configProvider;
    this.apiDetailServicesProvider = apiDetailServicesProvider;
    this.epgDaoProvider = epgDaoProvider;
    this.epgIdQueryRepositoryProvider = epgIdQueryRepositoryProvider;
  }

  @Override
  public SimilarRepository get() {
    // Provider calls run in argument order; if one throws, the later providers are not asked and
    // nothing is built.
    return newInstance(configProvider.get(), apiDetailServicesProvider.get(), epgDaoProvider.get(), epgIdQueryRepositoryProvider.get());
  }

  public static SimilarRepository_Factory create(Provider<Config> configProvider, Provider<ApiDetailServices> apiDetailServicesProvider, Provider<EpgDao> epgDaoProvider, Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider) {
    return new SimilarRepository_Factory(configProvider, apiDetailServicesProvider, epgDaoProvider, epgIdQueryRepositoryProvider);
  }

  public static SimilarRepository newInstance(Config config, ApiDetailServices apiDetailServices, EpgDao epgDao, EpgIdQueryRepository epgIdQueryRepository) {
    // Order must match SimilarRepository's constructor; the four types are distinct, so a swap
    // fails to compile.
    return new SimilarRepository(config, apiDetailServices, epgDao, epgIdQueryRepository);
  }
}
