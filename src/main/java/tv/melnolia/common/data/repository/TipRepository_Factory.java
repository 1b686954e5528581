/*
 * Dagger factory for TipRepository: get() fetches the TipDao from its provider on each call and
 * builds a new repository through newInstance.
 */
package tv.melnolia.common.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.TipDao;

/**
 * Builds TipRepository from its provider; nothing is cached here.
 */
public final class TipRepository_Factory implements Factory<TipRepository> {
  private final Provider<TipDao> tipDaoProvider;

  public TipRepository_Factory(Provider<TipDao> tipDaoProvider) {
    this.tipDaoProvider = tipDaoProvider;
  }

  @Override
  public TipRepository get() {
    return newInstance(tipDaoProvider.get());
  }

  public static TipRepository_Factory create(Provider<TipDao> tipDaoProvider) {
    return new TipRepository_Factory(tipDaoProvider);
  }

  /**
   * For callers that already hold a TipDao; it must change together with TipRepository's
   * constructor.
   */
  public static TipRepository newInstance(TipDao tipDao) {
    return new TipRepository(tipDao);
  }
}
