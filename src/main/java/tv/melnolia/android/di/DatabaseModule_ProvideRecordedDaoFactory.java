/*
 * Dagger factory for RecordedDao. Each get() asks dbProvider for the AppDatabase and returns the
 * DAO that DatabaseModule.provideRecordedDao takes from it.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.RecordedDao;

/**
 * Supplies the RecordedDao of the AppDatabase the provider gives.
 */
public final class DatabaseModule_ProvideRecordedDaoFactory implements Factory<RecordedDao> {
  private final DatabaseModule module;

  /**
   * Whether DAOs from successive get() calls share one database depends on what this provider
   * returns.
   */
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideRecordedDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RecordedDao get() {
    return provideRecordedDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideRecordedDaoFactory create(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideRecordedDaoFactory(module, dbProvider);
  }

  public static RecordedDao provideRecordedDao(DatabaseModule instance, AppDatabase db) {
    // A null from the module fails here with NullPointerException rather than at the DAO's first
    // use.
    return Preconditions.checkNotNull(instance.provideRecordedDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
