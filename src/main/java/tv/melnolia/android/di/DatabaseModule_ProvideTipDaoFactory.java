/*
 * Dagger factory for TipDao. get() fetches the AppDatabase from dbProvider and asks
 * DatabaseModule.provideTipDao for that database's DAO.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.TipDao;

/**
 * Supplies the TipDao of the AppDatabase the provider gives.
 */
public final class DatabaseModule_ProvideTipDaoFactory implements Factory<TipDao> {
  private final DatabaseModule module;

  /**
   * The TipDao belongs to whichever database this provider returns on that call.
   */
  private final Provider<AppDatabase> dbProvider;

  public DatabaseModule_ProvideTipDaoFactory(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TipDao get() {
    return provideTipDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideTipDaoFactory create(DatabaseModule module, Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideTipDaoFactory(module, dbProvider);
  }

  public static TipDao provideTipDao(DatabaseModule instance, AppDatabase db) {
    // A null DAO from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTipDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
