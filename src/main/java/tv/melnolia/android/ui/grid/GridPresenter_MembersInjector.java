/*
 * Fills a GridPresenter's eleven dependencies from stored Providers. The first five (rxBus, model,
 * context, resources, recorded repository) go through BasePresenter_MembersInjector's static
 * setters, so they land in fields declared for presenters in general. The other six are written by
 * this class's own setters. Besides repositories, these include the EpgDao and ChannelDao
 * themselves, so the presenter holds both layers at once. The constructor and create only store
 * Providers, and each injectMembers call pulls a fresh value from every one of them.
 */
package tv.melnolia.android.ui.grid;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.database.ChannelDao;
import tv.melnolia.common.data.database.EpgDao;
import tv.melnolia.common.data.repository.EpgRepository;
import tv.melnolia.common.data.repository.GenreRepository;
import tv.melnolia.common.data.repository.RecentlyWatchedRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

public final class GridPresenter_MembersInjector implements MembersInjector<GridPresenter> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<GenreRepository> genreRepoProvider;

  private final Provider<EpgRepository> epgRepoProvider;

  private final Provider<EpgDao> epgDaoProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<Config> configProvider;

  /**
   * Last of the eleven Providers; its value is the last field written during injection.
   */
  private final Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider;

  /**
   * Parameter order matches create exactly, so the two stay interchangeable. The five
   * base-presenter Providers come first, the six presenter-specific ones after.
   */
  public GridPresenter_MembersInjector(
      Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider,
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<GenreRepository> genreRepoProvider,
      Provider<EpgRepository> epgRepoProvider,
      Provider<EpgDao> epgDaoProvider,
      Provider<ChannelDao> channelDaoProvider,
      Provider<Config> configProvider,
      Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.genreRepoProvider = genreRepoProvider;
    this.epgRepoProvider = epgRepoProvider;
    this.epgDaoProvider = epgDaoProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.configProvider = configProvider;
    this.recentlyWatchedRepoProvider = recentlyWatchedRepoProvider;
  }

  /**
   * Static factory that only forwards its eleven Providers to the constructor. No value is fetched
   * until injectMembers runs.
   */
  public static MembersInjector<GridPresenter> create(
      Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider,
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<GenreRepository> genreRepoProvider,
      Provider<EpgRepository> epgRepoProvider,
      Provider<EpgDao> epgDaoProvider,
      Provider<ChannelDao> channelDaoProvider,
      Provider<Config> configProvider,
      Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider) {
    return new GridPresenter_MembersInjector(
        rxBusProvider,
        modelProvider,
        contextProvider,
        resourcesProvider,
        recordedRepositoryProvider,
        genreRepoProvider,
        epgRepoProvider,
        epgDaoProvider,
        channelDaoProvider,
        configProvider,
        recentlyWatchedRepoProvider);
  }

  /**
   * Order is fixed: base-presenter fields first, then genreRepo, epgRepo, the two DAOs, config and
   * recentlyWatchedRepo. Every get() happens inside this call, once each. If any Provider throws,
   * the fields before it stay written and the ones after it keep their prior values. Injecting the
   * same presenter twice overwrites every field, and may do so with different objects if a binding
   * is unscoped.
   */
  @Override
  public void injectMembers(GridPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(
        instance, recordedRepositoryProvider.get());
    injectGenreRepo(instance, genreRepoProvider.get());
    injectEpgRepo(instance, epgRepoProvider.get());
    // The DAOs are injected alongside the repositories rather than reached through them, so the
    // presenter receives the DAO instances directly.
    injectEpgDao(instance, epgDaoProvider.get());
    injectChannelDao(instance, channelDaoProvider.get());
    injectConfig(instance, configProvider.get());
    injectRecentlyWatchedRepo(instance, recentlyWatchedRepoProvider.get());
  }

  public static void injectGenreRepo(GridPresenter instance, GenreRepository genreRepo) {
    instance.genreRepo = genreRepo;
  }

  public static void injectEpgRepo(GridPresenter instance, EpgRepository epgRepo) {
    instance.epgRepo = epgRepo;
  }

  /**
   * Writes the field directly with no null check; whatever is passed, null included, ends up on
   * the presenter.
   */
  public static void injectEpgDao(GridPresenter instance, EpgDao epgDao) {
    instance.epgDao = epgDao;
  }

  public static void injectChannelDao(GridPresenter instance, ChannelDao channelDao) {
    instance.channelDao = channelDao;
  }

  public static void injectConfig(GridPresenter instance, Config config) {
    instance.config = config;
  }

  /**
   * Static like the other setters, so a caller with a ready RecentlyWatchedRepository can set it
   * without going through injectMembers.
   */
  public static void injectRecentlyWatchedRepo(
      GridPresenter instance, RecentlyWatchedRepository recentlyWatchedRepo) {
    instance.recentlyWatchedRepo = recentlyWatchedRepo;
  }
}
