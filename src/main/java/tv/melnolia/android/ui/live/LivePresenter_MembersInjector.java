/*
 * Fills the dependency fields of a LivePresenter that already exists, under Dagger's
 * MembersInjector contract. The constructor or create keeps ten javax.inject Providers, and
 * nothing is fetched until injectMembers runs. At that point it calls get() on each provider and
 * writes the result into the instance. The five fields declared on the base presenter go through
 * BasePresenter_MembersInjector, then the five LivePresenter fields go through the static inject
 * methods below, which can also be called alone to set one field.
 */
package tv.melnolia.android.ui.live;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.database.ChannelDao;
import tv.melnolia.common.data.database.GroupChannelDao;
import tv.melnolia.common.data.repository.ChannelRepository;
import tv.melnolia.common.data.repository.EpgRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Holds no state beyond its final providers, so one injector can serve many presenters, and each
 * injectMembers call asks every provider again.
 */
public final class LivePresenter_MembersInjector implements MembersInjector<LivePresenter> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<ChannelRepository> channelRepoProvider;

  private final Provider<EpgRepository> epgRepoProvider;

  private final Provider<ChannelDao> channelDaoProvider;

  private final Provider<GroupChannelDao> groupChannelDaoProvider;

  /**
   * Arguments are stored by position. The first five feed the base presenter fields and the last
   * five feed LivePresenter's own fields, so callers must keep this order.
   */
  public LivePresenter_MembersInjector(
      Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider,
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<Config> configProvider,
      Provider<ChannelRepository> channelRepoProvider,
      Provider<EpgRepository> epgRepoProvider,
      Provider<ChannelDao> channelDaoProvider,
      Provider<GroupChannelDao> groupChannelDaoProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.configProvider = configProvider;
    this.channelRepoProvider = channelRepoProvider;
    this.epgRepoProvider = epgRepoProvider;
    this.channelDaoProvider = channelDaoProvider;
    this.groupChannelDaoProvider = groupChannelDaoProvider;
  }

  /**
   * Static factory with the same parameter list as the constructor. It only forwards to the
   * constructor and returns the result typed as MembersInjector.
   */
  public static MembersInjector<LivePresenter> create(
      Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider,
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<Config> configProvider,
      Provider<ChannelRepository> channelRepoProvider,
      Provider<EpgRepository> epgRepoProvider,
      Provider<ChannelDao> channelDaoProvider,
      Provider<GroupChannelDao> groupChannelDaoProvider) {
    return new LivePresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, configProvider, channelRepoProvider, epgRepoProvider, channelDaoProvider, groupChannelDaoProvider);
  }

  @Override
  public void injectMembers(LivePresenter instance) {
    // Base presenter fields are set before the subclass fields. If any get() throws, the
    // assignments already made stay in place and the later fields stay unset.
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    // No inject call checks for null, so a provider that returns null leaves that field null.
    injectConfig(instance, configProvider.get());
    injectChannelRepo(instance, channelRepoProvider.get());
    injectEpgRepo(instance, epgRepoProvider.get());
    injectChannelDao(instance, channelDaoProvider.get());
    injectGroupChannelDao(instance, groupChannelDaoProvider.get());
  }

  /**
   * Assigns the field directly from another class, so LivePresenter.config must not be private;
   * the same holds for the four setters below.
   */
  public static void injectConfig(LivePresenter instance, Config config) {
    instance.config = config;
  }

  public static void injectChannelRepo(LivePresenter instance, ChannelRepository channelRepo) {
    instance.channelRepo = channelRepo;
  }

  public static void injectEpgRepo(LivePresenter instance, EpgRepository epgRepo) {
    instance.epgRepo = epgRepo;
  }

  public static void injectChannelDao(LivePresenter instance, ChannelDao channelDao) {
    instance.channelDao = channelDao;
  }

  public static void injectGroupChannelDao(LivePresenter instance, GroupChannelDao groupChannelDao) {
    instance.groupChannelDao = groupChannelDao;
  }
}
