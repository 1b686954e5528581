/*
 * Fills an ObsoleteEpgPresenter's eight dependencies from stored Providers. Five of them (rxBus,
 * model, context, resources and the recorded repository) are fields the presenter shares with
 * other presenters. They are written through BasePresenter_MembersInjector's static setters, in
 * the same way GridPresenter and HomePresenter get them. The other three, channelRepo, epgRepo and
 * config, are written by this class's own setters. The constructor only stores Providers, and
 * nothing is fetched from them until injectMembers runs.
 */
package tv.melnolia.android.ui.epg;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.repository.ChannelRepository;
import tv.melnolia.common.data.repository.EpgRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

public final class ObsoleteEpgPresenter_MembersInjector
    implements MembersInjector<ObsoleteEpgPresenter> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<ChannelRepository> channelRepoProvider;

  private final Provider<EpgRepository> epgRepoProvider;

  private final Provider<Config> configProvider;

  /**
   * Parameters come in the same order as in create. No Provider is called here, so building the
   * injector never creates a dependency.
   */
  public ObsoleteEpgPresenter_MembersInjector(
      Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider,
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<ChannelRepository> channelRepoProvider,
      Provider<EpgRepository> epgRepoProvider,
      Provider<Config> configProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.channelRepoProvider = channelRepoProvider;
    this.epgRepoProvider = epgRepoProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static factory that does nothing beyond the constructor. It lets callers get a MembersInjector
   * without naming this class's constructor.
   */
  public static MembersInjector<ObsoleteEpgPresenter> create(
      Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider,
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<ChannelRepository> channelRepoProvider,
      Provider<EpgRepository> epgRepoProvider,
      Provider<Config> configProvider) {
    return new ObsoleteEpgPresenter_MembersInjector(
        rxBusProvider,
        modelProvider,
        contextProvider,
        resourcesProvider,
        recordedRepositoryProvider,
        channelRepoProvider,
        epgRepoProvider,
        configProvider);
  }

  /**
   * Inherited fields are written before the presenter's own three. Each get() runs once per call.
   * If one throws, the fields written before it keep their values and the rest stay unset. For
   * example, a failing epgRepoProvider leaves config unset but channelRepo already written.
   */
  @Override
  public void injectMembers(ObsoleteEpgPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(
        instance, recordedRepositoryProvider.get());
    injectChannelRepo(instance, channelRepoProvider.get());
    injectEpgRepo(instance, epgRepoProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Static so that code already holding a ChannelRepository can set the field without a Provider.
   * There is no null check, so a null argument is stored as given.
   */
  public static void injectChannelRepo(
      ObsoleteEpgPresenter instance, ChannelRepository channelRepo) {
    instance.channelRepo = channelRepo;
  }

  public static void injectEpgRepo(ObsoleteEpgPresenter instance, EpgRepository epgRepo) {
    instance.epgRepo = epgRepo;
  }

  /**
   * Overwrites any config already on the instance; calling it twice keeps only the second value.
   */
  public static void injectConfig(ObsoleteEpgPresenter instance, Config config) {
    instance.config = config;
  }
}
