/*
 * Dagger factory for RecentlyWatchedDao. get() fetches the AppDatabase from dbProvider and asks
 * DatabaseModule.provideRecentlyWatchedDao for that database's DAO.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.RecentlyWatchedDao;

/**
 * Supplies the RecentlyWatchedDao of the AppDatabase the provider gives.
 */
public final class DatabaseModule_ProvideRecentlyWatchedDaoFactory implements Factory<RecentlyWatchedDao> {
  private final DatabaseModule module;

  /**
   * Each get() asks this provider again, so the DAO is tied to whichever database it returns then,
   * shared or newly built.
   */
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideRecentlyWatchedDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RecentlyWatchedDao get() {
    return provideRecentlyWatchedDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideRecentlyWatchedDaoFactory create(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideRecentlyWatchedDaoFactory(module, dbProvider);
  }

  public static RecentlyWatchedDao provideRecentlyWatchedDao(DatabaseModule instance, AppDatabase db) {
    // A null DAO from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRecentlyWatchedDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
