/*
 * Sets the dependencies of an already built SearchPresenter through Dagger's MembersInjector
 * contract. The eight providers given to create are held in final fields. injectMembers pulls one
 * value from each provider and routes the first five through BasePresenter_MembersInjector into
 * the base presenter fields. It then stores Config, the search repository and the channel
 * repository through this class's static setters. The setters assign directly with no null check,
 * so whatever a provider returns ends up in the field.
 */
package tv.melnolia.android.ui.search;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.repository.ChannelRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.SearchRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<RxBus> rxBusProvider;

  private final Provider<Model> modelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<RecordedRepository> recordedRepositoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<SearchRepository> searchRepoProvider;

  private final Provider<ChannelRepository> channelRepoProvider;

  public SearchPresenter_MembersInjector(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider, Provider<Config> configProvider,
      Provider<SearchRepository> searchRepoProvider,
      Provider<ChannelRepository> channelRepoProvider) {
    this.rxBusProvider = rxBusProvider;
    this.modelProvider = modelProvider;
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.recordedRepositoryProvider = recordedRepositoryProvider;
    this.configProvider = configProvider;
    this.searchRepoProvider = searchRepoProvider;
    this.channelRepoProvider = channelRepoProvider;
  }

  /**
   * Here Config comes before the two repositories, which differs from the recording presenter's
   * injector. Callers must follow this signature rather than copy another injector's.
   */
  public static MembersInjector<SearchPresenter> create(Provider<RxBus> rxBusProvider,
      Provider<Model> modelProvider, Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<RecordedRepository> recordedRepositoryProvider, Provider<Config> configProvider,
      Provider<SearchRepository> searchRepoProvider,
      Provider<ChannelRepository> channelRepoProvider) {
    return new SearchPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider,
        resourcesProvider, recordedRepositoryProvider, configProvider, searchRepoProvider,
        channelRepoProvider);
  }

  /**
   * Base fields are filled before subclass fields. Calling this again on the same presenter asks
   * every provider anew and overwrites all eight fields.
   */
  @Override
  public void injectMembers(SearchPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
    BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    injectConfig(instance, configProvider.get());
    injectSearchRepo(instance, searchRepoProvider.get());
    injectChannelRepo(instance, channelRepoProvider.get());
  }

  public static void injectConfig(SearchPresenter instance, Config config) {
    instance.config = config;
  }

  /**
   * Being static, this lets code that holds a SearchPresenter and a SearchRepository set just this
   * one field without building the whole injector. It needs searchRepo to be reachable from this
   * package.
   */
  public static void injectSearchRepo(SearchPresenter instance,
      SearchRepository searchRepo) {
    instance.searchRepo = searchRepo;
  }

  public static void injectChannelRepo(SearchPresenter instance,
      ChannelRepository channelRepo) {
    instance.channelRepo = channelRepo;
  }
}
