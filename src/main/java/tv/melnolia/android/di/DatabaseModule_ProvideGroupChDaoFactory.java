/*
 * Dagger factory for GroupChDao. get() fetches the AppDatabase from dbProvider and asks
 * DatabaseModule.provideGroupChDao for that database's DAO.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.GroupChDao;

/**
 * Supplies the GroupChDao of the AppDatabase the provider gives.
 */
public final class DatabaseModule_ProvideGroupChDaoFactory implements Factory<GroupChDao> {
  private final DatabaseModule module;

  /**
   * Whether successive DAOs share one database depends on this provider returning the same
   * AppDatabase each time.
   */
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideGroupChDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GroupChDao get() {
    return provideGroupChDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideGroupChDaoFactory create(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideGroupChDaoFactory(module, dbProvider);
  }

  public static GroupChDao provideGroupChDao(DatabaseModule instance, AppDatabase db) {
    // A null DAO from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGroupChDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
