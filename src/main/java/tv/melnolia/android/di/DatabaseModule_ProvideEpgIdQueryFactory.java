/*
 * Dagger factory for EpgIdQueryDao. get() fetches the AppDatabase from dbProvider and passes it to
 * DatabaseModule.provideEpgIdQuery, which returns that database's DAO.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.EpgIdQueryDao;

/**
 * Supplies the EpgIdQueryDao of the AppDatabase the provider gives.
 */
public final class DatabaseModule_ProvideEpgIdQueryFactory implements Factory<EpgIdQueryDao> {
  private final DatabaseModule module;

  /**
   * Which database the DAO belongs to depends on what this provider returns on each call.
   */
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideEpgIdQueryFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EpgIdQueryDao get() {
    return provideEpgIdQuery(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideEpgIdQueryFactory create(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideEpgIdQueryFactory(module, dbProvider);
  }

  public static EpgIdQueryDao provideEpgIdQuery(DatabaseModule instance, AppDatabase db) {
    // A null DAO from the module throws NullPointerException here rather than at its first query.
    return Preconditions.checkNotNull(instance.provideEpgIdQuery(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
