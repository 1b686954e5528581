/*
 * Dagger factory for EpgDao. Each get() takes the AppDatabase from dbProvider and returns the DAO
 * that DatabaseModule.provideEpgDao reads from it.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.EpgDao;

/**
 * Supplies the EpgDao of the AppDatabase the provider gives.
 */
public final class DatabaseModule_ProvideEpgDaoFactory implements Factory<EpgDao> {
  private final DatabaseModule module;

  /**
   * The EpgDao comes from whatever database this provider returns on that call, shared or new.
   */
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideEpgDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EpgDao get() {
    return provideEpgDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideEpgDaoFactory create(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideEpgDaoFactory(module, dbProvider);
  }

  public static EpgDao provideEpgDao(DatabaseModule instance, AppDatabase db) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideEpgDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
