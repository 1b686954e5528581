/*
 * Fills the dependency fields of an existing LoginPresenter, using eight javax.inject Providers
 * kept by the constructor or create. injectMembers first sets the five fields shared with the base
 * presenter through BasePresenter_MembersInjector. It then sets settingsRepo, syncManager and
 * config with the static inject methods below, calling get() on each provider only at that moment.
 */
package tv.melnolia.android.ui.login;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.melnolia.android.model.sync.SyncManager;
import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.SettingsRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Keeps only providers, so the same injector can be reused, and every injectMembers call fetches
 * fresh values from them.
 */
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepoProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<Config> configProvider;

  /**
   * Providers are stored by position: the base presenter's five come first, then settings, sync
   * manager and config.
   */
  public LoginPresenter_MembersInjector(
      Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider,
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<SettingsRepository> settingsRepoProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<Config> configProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.settingsRepoProvider = settingsRepoProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider,
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<SettingsRepository> settingsRepoProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<Config> configProvider) {
    // Forwards to the constructor in the same argument order.
    return new LoginPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, settingsRepoProvider, syncManagerProvider, configProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // The base fields are assigned before the subclass fields. If a get() throws partway, the
    // earlier fields remain set and the later ones do not.
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    // Values pass through unchecked, so a null from a provider becomes a null field.
    injectSettingsRepo(instance, settingsRepoProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Direct field writes require these LoginPresenter fields to be reachable from this package,
   * which means not private.
   */
  public static void injectSettingsRepo(LoginPresenter instance, SettingsRepository settingsRepo) {
    instance.settingsRepo = settingsRepo;
  }

  public static void injectSyncManager(LoginPresenter instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectConfig(LoginPresenter instance, Config config) {
    instance.config = config;
  }
}
