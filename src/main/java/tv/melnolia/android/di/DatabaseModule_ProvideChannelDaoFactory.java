/*
 * Dagger factory for ChannelDao. get() fetches the AppDatabase from dbProvider and asks
 * DatabaseModule.provideChannelDao for that database's DAO.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.ChannelDao;

/**
 * Supplies the ChannelDao of the AppDatabase the provider gives.
 */
public final class DatabaseModule_ProvideChannelDaoFactory implements Factory<ChannelDao> {
  private final DatabaseModule module;

  /**
   * The DAO belongs to whichever database this provider returns, so a provider that builds anew
   * gives each get() a different database.
   */
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideChannelDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ChannelDao get() {
    return provideChannelDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideChannelDaoFactory create(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideChannelDaoFactory(module, dbProvider);
  }

  public static ChannelDao provideChannelDao(DatabaseModule instance, AppDatabase db) {
    // A null DAO from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideChannelDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
