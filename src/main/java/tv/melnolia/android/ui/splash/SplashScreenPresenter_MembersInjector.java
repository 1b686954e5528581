/*
 * Injects the dependencies of an existing SplashScreenPresenter: a SyncManager and the AppDatabase
 * alongside the base presenter services. The providers passed to create are stored once. Each
 * injectMembers call reads every provider a single time and hands RxBus, Model, Context, Resources
 * and RecordedRepository to BasePresenter_MembersInjector. It then sets config, syncManager and
 * database through the static setters below. Values are stored exactly as the providers return
 * them.
 */
package tv.melnolia.android.ui.splash;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.melnolia.android.model.sync.SyncManager;
import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

public final class SplashScreenPresenter_MembersInjector implements MembersInjector<SplashScreenPresenter> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<Config> configProvider;

  /**
   * The sync manager provider is asked for a value only inside injectMembers, not when the
   * injector is built.
   */
  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<AppDatabase> databaseProvider;

  public SplashScreenPresenter_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider, Provider<Config> configProvider,
      Provider<SyncManager> syncManagerProvider, Provider<AppDatabase> databaseProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.configProvider = configProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * This factory stores providers and resolves none of them. Creating the injector has no effect
   * on any presenter until injectMembers is called with one.
   */
  public static MembersInjector<SplashScreenPresenter> create(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider, Provider<Config> configProvider,
      Provider<SyncManager> syncManagerProvider, Provider<AppDatabase> databaseProvider) {
    return new SplashScreenPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider,
        resourcesProvider, recordedRepositoryProvider, configProvider, syncManagerProvider,
        databaseProvider);
  }

  @Override
  public void injectMembers(SplashScreenPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    injectConfig(instance, configProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    // The database is set last, and no step in this method reads it. Any presenter code that uses
    // database must run after injectMembers returns.
    injectDatabase(instance, databaseProvider.get());
  }

  public static void injectConfig(SplashScreenPresenter instance, Config config) {
    instance.config = config;
  }

  public static void injectSyncManager(SplashScreenPresenter instance,
      SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  /**
   * This assigns straight to the presenter field, so that field cannot be private in
   * SplashScreenPresenter. A null database is stored as is.
   */
  public static void injectDatabase(SplashScreenPresenter instance, AppDatabase database) {
    instance.database = database;
  }
}
