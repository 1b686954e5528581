/*
 * Dagger factory for GenreDao. Each get() asks dbProvider for the AppDatabase and returns the DAO
 * that DatabaseModule.provideGenreDao takes from it.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.GenreDao;

/**
 * Supplies the GenreDao of the AppDatabase the provider gives.
 */
public final class DatabaseModule_ProvideGenreDaoFactory implements Factory<GenreDao> {
  private final DatabaseModule module;

  /**
   * The DAO is tied to the database this provider returns, so its caching decides whether DAOs
   * share one database.
   */
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideGenreDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GenreDao get() {
    return provideGenreDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideGenreDaoFactory create(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideGenreDaoFactory(module, dbProvider);
  }

  public static GenreDao provideGenreDao(DatabaseModule instance, AppDatabase db) {
    // A null from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideGenreDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
