/*
 * Dagger factory for GroupChannelDao. Each get() takes the AppDatabase from dbProvider and returns
 * the DAO that DatabaseModule.provideGroupChannelDao reads from it.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.GroupChannelDao;

/**
 * Supplies the GroupChannelDao of the AppDatabase the provider gives.
 */
public final class DatabaseModule_ProvideGroupChannelDaoFactory implements Factory<GroupChannelDao> {
  private final DatabaseModule module;

  /**
   * The DAO belongs to whatever database this provider hands back on that call, so its caching
   * decides sharing.
   */
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideGroupChannelDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GroupChannelDao get() {
    return provideGroupChannelDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideGroupChannelDaoFactory create(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideGroupChannelDaoFactory(module, dbProvider);
  }

  public static GroupChannelDao provideGroupChannelDao(DatabaseModule instance, AppDatabase db) {
    // A null from the module becomes a NullPointerException here instead of a null DAO at the
    // injection site.
    return Preconditions.checkNotNull(instance.provideGroupChannelDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
