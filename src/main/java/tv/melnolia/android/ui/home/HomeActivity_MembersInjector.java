/*
 * Fills a HomeActivity's three dependencies. The settings repository and model are inherited
 * activity fields and are written through BaseActivity_MembersInjector's static setters. Only
 * config is written by this class. Values come from stored Providers, fetched once per
 * injectMembers call.
 */
package tv.melnolia.android.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.melnolia.android.ui.base.BaseActivity_MembersInjector;
import tv.melnolia.common.data.repository.SettingsRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.util.Config;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Config> configProvider;

  public HomeActivity_MembersInjector(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Model> modelProvider,
      Provider<Config> configProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.modelProvider = modelProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<Model> modelProvider,
      Provider<Config> configProvider) {
    return new HomeActivity_MembersInjector(settingsRepositoryProvider, modelProvider, configProvider);
  }

  /**
   * Base-activity fields are written first, config last. A throwing Provider stops injection there
   * and leaves the later fields unset.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    BaseActivity_MembersInjector.injectSettingsRepository(
        instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectModel(instance, modelProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Direct field write with no null check, usable without a Provider by code that already holds a
   * Config.
   */
  public static void injectConfig(HomeActivity instance, Config config) {
    instance.config = config;
  }
}
