/*
 * Fills the dependency fields of a RecordingPresenter that already exists, following Dagger's
 * MembersInjector contract. The eight providers given to create are kept in final fields. Each
 * injectMembers call asks every provider for one value. The first five values go to
 * BasePresenter_MembersInjector for the base presenter fields, and the last three go to this
 * class's static setters. Base fields are always set before subclass fields, and no value is
 * checked for null before it is stored.
 */
package tv.melnolia.android.ui.recording;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.repository.ChannelRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

public final class RecordingPresenter_MembersInjector implements MembersInjector<RecordingPresenter> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  /**
   * This is a second provider of the same RecordedRepository type as recordedRepositoryProvider.
   * One feeds the base presenter field and this one feeds recordRepo, so only their position keeps
   * them apart.
   */
  private final Provider<RecordedRepository> recordRepoProvider;

  private final Provider<ChannelRepository> channelRepoProvider;

  private final Provider<Config> configProvider;

  public RecordingPresenter_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<RecordedRepository> recordRepoProvider,
      Provider<ChannelRepository> channelRepoProvider, Provider<Config> configProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.recordRepoProvider = recordRepoProvider;
    this.channelRepoProvider = channelRepoProvider;
    this.configProvider = configProvider;
  }

  /**
   * Argument order must match the constructor's. Two parameters share the RecordedRepository type,
   * so swapping them would still compile but would fill recordRepo and the base field from each
   * other's provider.
   */
  public static MembersInjector<RecordingPresenter> create(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider,
      Provider<RecordedRepository> recordRepoProvider,
      Provider<ChannelRepository> channelRepoProvider, Provider<Config> configProvider) {
    return new RecordingPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider,
        resourcesProvider, recordedRepositoryProvider, recordRepoProvider, channelRepoProvider,
        configProvider);
  }

  @Override
  public void injectMembers(RecordingPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    // Each get() runs once per injectMembers call, so injecting the same presenter twice queries
    // all eight providers again and overwrites every field.
    injectRecordRepo(instance, recordRepoProvider.get());
    injectChannelRepo(instance, channelRepoProvider.get());
    injectConfig(instance, configProvider.get());
  }

  public static void injectRecordRepo(RecordingPresenter instance,
      RecordedRepository recordRepo) {
    // Another class writes this field directly, which only works while recordRepo stays visible
    // within the package.
    instance.recordRepo = recordRepo;
  }

  public static void injectChannelRepo(RecordingPresenter instance,
      ChannelRepository channelRepo) {
    instance.channelRepo = channelRepo;
  }

  public static void injectConfig(RecordingPresenter instance, Config config) {
    instance.config = config;
  }
}
