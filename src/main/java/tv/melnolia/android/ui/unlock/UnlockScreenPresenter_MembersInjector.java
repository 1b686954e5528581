/*
 * Supplies an existing UnlockScreenPresenter with the five base presenter services plus Config and
 * a SettingsRepository. create keeps the seven providers, and injectMembers reads each of them
 * once. The first five values go to BasePresenter_MembersInjector and the remaining two go to the
 * static setters here, in that order.
 */
package tv.melnolia.android.ui.unlock;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.SettingsRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

public final class UnlockScreenPresenter_MembersInjector implements MembersInjector<UnlockScreenPresenter> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<Config> configProvider;

  /**
   * This is the source of the SettingsRepository stored in the presenter's settings field, read
   * once per injectMembers call.
   */
  private final Provider<SettingsRepository> settingsProvider;

  public UnlockScreenPresenter_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider, Provider<Config> configProvider,
      Provider<SettingsRepository> settingsProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Parameter order must match the constructor exactly. create resolves nothing; it only wraps the
   * providers in a new injector.
   */
  public static MembersInjector<UnlockScreenPresenter> create(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider, Provider<Config> configProvider,
      Provider<SettingsRepository> settingsProvider) {
    return new UnlockScreenPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider,
        resourcesProvider, recordedRepositoryProvider, configProvider, settingsProvider);
  }

  /**
   * All seven fields are overwritten on every call, so running this twice replaces earlier values
   * with whatever the providers return next.
   */
  @Override
  public void injectMembers(UnlockScreenPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    injectConfig(instance, configProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectConfig(UnlockScreenPresenter instance, Config config) {
    instance.config = config;
  }

  /**
   * Being static, this lets code that holds an UnlockScreenPresenter set only the settings
   * repository without a full injector. The field is written with no null check.
   */
  public static void injectSettings(UnlockScreenPresenter instance,
      SettingsRepository settings) {
    instance.settings = settings;
  }
}
