/*
 * Dagger factory for AppDatabase. get() asks applicationProvider for MyApplication and passes it
 * to DatabaseModule.provideAppDatabase, which builds a database. Because each direct get() builds
 * a new database object, only the component's caching keeps a single instance.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.android.MyApplication;
import tv.melnolia.common.data.database.AppDatabase;

/**
 * Supplies the AppDatabase built from the application. Unscoped: the component wraps it in
 * DoubleCheck, so the database is built once.
 */
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  /**
   * Supplies the application that Room builds the database with.
   */
  private final Provider<MyApplication> applicationProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module, Provider<MyApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module, Provider<MyApplication> applicationProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase provideAppDatabase(DatabaseModule instance, MyApplication application) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
