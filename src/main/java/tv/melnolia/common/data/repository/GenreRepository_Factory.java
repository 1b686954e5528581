/*
 * Supplies GenreRepository instances for dependency injection from a genre DAO provider and a
 * context provider.
 */
package tv.melnolia.common.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import tv.melnolia.common.data.database.GenreDao;

/**
 * Builds GenreRepository from 2 providers, passed to the constructor in the order
 * genreDao, context; nothing is cached here.
 */
public final class GenreRepository_Factory implements Factory<GenreRepository> {
  private final Provider<GenreDao> genreDaoProvider;

  private final Provider<Context> contextProvider;

  public GenreRepository_Factory(Provider<GenreDao> genreDaoProvider, Provider<Context> contextProvider) {
    this.genreDaoProvider = genreDaoProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Both providers are asked on every call, so each call builds a new repository from their
   * current values.
   */
  @Override
  public GenreRepository get() {
    return newInstance(genreDaoProvider.get(), contextProvider.get());
  }

  /**
   * Stores the two providers without calling them.
   */
  public static GenreRepository_Factory create(Provider<GenreDao> genreDaoProvider, Provider<Context> contextProvider) {
    return new GenreRepository_Factory(genreDaoProvider, contextProvider);
  }

  /**
   * Builds the repository from a DAO and context the caller already holds, in the same order as
   * the constructor.
   */
  public static GenreRepository newInstance(GenreDao genreDao, Context context) {
    return new GenreRepository(genreDao, context);
  }
}
