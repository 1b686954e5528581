/*
 * Fills the dependency fields of an existing PlayerPresenter from twelve javax.inject Providers
 * kept by the constructor or create. injectMembers calls get() on each provider in turn. The first
 * five values go to base presenter fields through BasePresenter_MembersInjector, and the other
 * seven are written to PlayerPresenter's own fields by the static inject methods below. Two
 * providers are of type RecordedRepository and feed two different fields.
 */
package tv.melnolia.android.ui.player;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.network.ApiServices;
import tv.melnolia.common.data.repository.ChannelRepository;
import tv.melnolia.common.data.repository.EpgRepository;
import tv.melnolia.common.data.repository.PlaybackRepository;
import tv.melnolia.common.data.repository.RecentlyWatchedRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Apart from its final providers it keeps no state, so one instance can inject many presenters.
 */
public final class PlayerPresenter_MembersInjector implements MembersInjector<PlayerPresenter> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<ChannelRepository> channelRepoProvider;

  private final Provider<EpgRepository> epgRepoProvider;

  /**
   * Separate from recordedRepositoryProvider: that one fills the base presenter's field, while
   * this one fills PlayerPresenter.recordedRepo. Whether both hand out the same object depends on
   * how the binding is scoped, which is not settled here.
   */
  private final Provider<RecordedRepository> recordedRepoProvider;

  private final Provider<PlaybackRepository> playbackRepoProvider;

  private final Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider;

  private final Provider<Config> configProvider;

  private final Provider<ApiServices> apiServicesProvider;

  /**
   * Arguments are matched by position. The 5th and 8th parameters share the type
   * RecordedRepository, so swapping them compiles without error while sending each repository to
   * the other field.
   */
  public PlayerPresenter_MembersInjector(
      Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider,
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<ChannelRepository> channelRepoProvider,
      Provider<EpgRepository> epgRepoProvider,
      Provider<RecordedRepository> recordedRepoProvider,
      Provider<PlaybackRepository> playbackRepoProvider,
      Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider,
      Provider<Config> configProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.channelRepoProvider = channelRepoProvider;
    this.epgRepoProvider = epgRepoProvider;
    this.recordedRepoProvider = recordedRepoProvider;
    this.playbackRepoProvider = playbackRepoProvider;
    this.recentlyWatchedRepoProvider = recentlyWatchedRepoProvider;
    this.configProvider = configProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  /**
   * Passes its arguments straight through to the constructor, keeping the same order, including
   * the two RecordedRepository providers.
   */
  public static MembersInjector<PlayerPresenter> create(
      Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider,
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<ChannelRepository> channelRepoProvider,
      Provider<EpgRepository> epgRepoProvider,
      Provider<RecordedRepository> recordedRepoProvider,
      Provider<PlaybackRepository> playbackRepoProvider,
      Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider,
      Provider<Config> configProvider,
      Provider<ApiServices> apiServicesProvider) {
    return new PlayerPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, channelRepoProvider, epgRepoProvider, recordedRepoProvider, playbackRepoProvider, recentlyWatchedRepoProvider, configProvider, apiServicesProvider);
  }

  @Override
  public void injectMembers(PlayerPresenter instance) {
    // Base presenter fields are filled first, then PlayerPresenter's own fields. A throwing get()
    // stops the sequence and leaves the remaining fields unset.
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    injectChannelRepo(instance, channelRepoProvider.get());
    injectEpgRepo(instance, epgRepoProvider.get());
    // Fetches from its own provider and does not reuse the value just given to the base field.
    injectRecordedRepo(instance, recordedRepoProvider.get());
    injectPlaybackRepo(instance, playbackRepoProvider.get());
    injectRecentlyWatchedRepo(instance, recentlyWatchedRepoProvider.get());
    injectConfig(instance, configProvider.get());
    // Nothing here checks for null, so each field holds whatever its provider returned.
    injectApiServices(instance, apiServicesProvider.get());
  }

  /**
   * Writes the field directly, so each PlayerPresenter field set in this class must not be
   * private.
   */
  public static void injectChannelRepo(PlayerPresenter instance, ChannelRepository channelRepo) {
    instance.channelRepo = channelRepo;
  }

  public static void injectEpgRepo(PlayerPresenter instance, EpgRepository epgRepo) {
    instance.epgRepo = epgRepo;
  }

  /**
   * Sets only PlayerPresenter.recordedRepo and leaves the base field set through
   * injectRecordedRepository unchanged.
   */
  public static void injectRecordedRepo(PlayerPresenter instance, RecordedRepository recordedRepo) {
    instance.recordedRepo = recordedRepo;
  }

  public static void injectPlaybackRepo(PlayerPresenter instance, PlaybackRepository playbackRepo) {
    instance.playbackRepo = playbackRepo;
  }

  public static void injectRecentlyWatchedRepo(PlayerPresenter instance,
      RecentlyWatchedRepository recentlyWatchedRepo) {
    instance.recentlyWatchedRepo = recentlyWatchedRepo;
  }

  public static void injectConfig(PlayerPresenter instance, Config config) {
    instance.config = config;
  }

  /**
   * Last field assigned by injectMembers, so it is the one left unset if any earlier get() fails.
   */
  public static void injectApiServices(PlayerPresenter instance, ApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
