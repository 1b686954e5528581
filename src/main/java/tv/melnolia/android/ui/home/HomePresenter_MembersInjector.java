/*
 * Fills a HomePresenter's thirteen dependencies from stored Providers, the most of any injector
 * here. The five fields shared by presenters (rxBus, model, context, resources, recorded
 * repository) go through BasePresenter_MembersInjector's static setters. The remaining eight are
 * written by this class's setters: repositories, config, the AppDatabase itself and a SyncManager.
 * Nothing is fetched while constructing; every get() happens in injectMembers, once per call.
 */
package tv.melnolia.android.ui.home;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.melnolia.android.model.sync.SyncManager;
import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.repository.ChannelRepository;
import tv.melnolia.common.data.repository.EpgRepository;
import tv.melnolia.common.data.repository.GenreRepository;
import tv.melnolia.common.data.repository.GroupChRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.SettingsRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<EpgRepository> epgRepoProvider;

  private final Provider<ChannelRepository> channelRepoProvider;

  private final Provider<Config> configProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<GenreRepository> genreRepositoryProvider;

  private final Provider<GroupChRepository> groupChRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Parameter order matches create one for one. Two Providers of the same type in swapped
   * positions would compile but set the wrong fields, so keep both lists aligned when adding a
   * dependency.
   */
  public HomePresenter_MembersInjector(
      Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider,
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<EpgRepository> epgRepoProvider,
      Provider<ChannelRepository> channelRepoProvider,
      Provider<Config> configProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<GenreRepository> genreRepositoryProvider,
      Provider<GroupChRepository> groupChRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.epgRepoProvider = epgRepoProvider;
    this.channelRepoProvider = channelRepoProvider;
    this.configProvider = configProvider;
    this.databaseProvider = databaseProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.genreRepositoryProvider = genreRepositoryProvider;
    this.groupChRepositoryProvider = groupChRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Static factory that only forwards all thirteen Providers to the constructor.
   */
  public static MembersInjector<HomePresenter> create(
      Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider,
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<EpgRepository> epgRepoProvider,
      Provider<ChannelRepository> channelRepoProvider,
      Provider<Config> configProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<GenreRepository> genreRepositoryProvider,
      Provider<GroupChRepository> groupChRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new HomePresenter_MembersInjector(
        rxBusProvider,
        modelProvider,
        contextProvider,
        resourcesProvider,
        recordedRepositoryProvider,
        epgRepoProvider,
        channelRepoProvider,
        configProvider,
        databaseProvider,
        syncManagerProvider,
        genreRepositoryProvider,
        groupChRepositoryProvider,
        settingsRepositoryProvider);
  }

  /**
   * Inherited fields are written first, then the eight presenter-specific ones, in the order
   * epgRepo through settingsRepository. Each Provider is called once per injection. If
   * databaseProvider throws, for example, epgRepo, channelRepo and config are already set, while
   * syncManager and the three repositories after it are not. Repeating injection overwrites all
   * thirteen fields.
   */
  @Override
  public void injectMembers(HomePresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(
        instance, recordedRepositoryProvider.get());
    injectEpgRepo(instance, epgRepoProvider.get());
    injectChannelRepo(instance, channelRepoProvider.get());
    injectConfig(instance, configProvider.get());
    // Hands the presenter the AppDatabase object itself, next to the repositories, so it holds the
    // database directly and not only through them.
    injectDatabase(instance, databaseProvider.get());
    injectSyncManager(instance, syncManagerProvider.get());
    injectGenreRepository(instance, genreRepositoryProvider.get());
    injectGroupChRepository(instance, groupChRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectEpgRepo(HomePresenter instance, EpgRepository epgRepo) {
    instance.epgRepo = epgRepo;
  }

  public static void injectChannelRepo(HomePresenter instance, ChannelRepository channelRepo) {
    instance.channelRepo = channelRepo;
  }

  public static void injectConfig(HomePresenter instance, Config config) {
    instance.config = config;
  }

  public static void injectDatabase(HomePresenter instance, AppDatabase database) {
    instance.database = database;
  }

  /**
   * No null check; the SyncManager passed in, null included, is stored as it is.
   */
  public static void injectSyncManager(HomePresenter instance, SyncManager syncManager) {
    instance.syncManager = syncManager;
  }

  public static void injectGenreRepository(
      HomePresenter instance, GenreRepository genreRepository) {
    instance.genreRepository = genreRepository;
  }

  public static void injectGroupChRepository(
      HomePresenter instance, GroupChRepository groupChRepository) {
    instance.groupChRepository = groupChRepository;
  }

  /**
   * The presenter gets its own settingsRepository field here. HomeActivity, by contrast, gets its
   * settings repository through BaseActivity_MembersInjector.
   */
  public static void injectSettingsRepository(
      HomePresenter instance, SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
