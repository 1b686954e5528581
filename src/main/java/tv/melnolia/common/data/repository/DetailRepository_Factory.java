/*
 * Supplies DetailRepository instances for dependency injection from a provider of the detail
 * service.
 */
package tv.melnolia.common.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.network.ApiDetailServices;

/**
 * Builds DetailRepository from its provider; nothing is cached here.
 */
public final class DetailRepository_Factory implements Factory<DetailRepository> {
  private final Provider<ApiDetailServices> apiDetailServicesProvider;

  public DetailRepository_Factory(Provider<ApiDetailServices> apiDetailServicesProvider) {
    this.apiDetailServicesProvider = apiDetailServicesProvider;
  }

  /**
   * Asks the provider on every call, so each call yields a new repository object.
   */
  @Override
  public DetailRepository get() {
    return newInstance(apiDetailServicesProvider.get());
  }

  /**
   * Only wraps the provider; nothing is requested from it until get runs.
   */
  public static DetailRepository_Factory create(Provider<ApiDetailServices> apiDetailServicesProvider) {
    return new DetailRepository_Factory(apiDetailServicesProvider);
  }

  /**
   * Direct construction from a ready service, with no provider involved.
   */
  public static DetailRepository newInstance(ApiDetailServices apiDetailServices) {
    return new DetailRepository(apiDetailServices);
  }
}
