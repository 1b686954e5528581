/*
 * Injects an EpisodesPresenter: the constructor and create keep seven providers, and injectMembers
 * resolves each one once, in declaration order, when it is called. The five values shared with the
 * base presenter go through BasePresenter_MembersInjector. The EPG and channel repositories are
 * written straight into the presenter's accessible fields.
 */
package tv.melnolia.android.ui.detail;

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

/**
 * Внедрение полей в {@link EpisodesPresenter}
 */
public final class EpisodesPresenter_MembersInjector implements MembersInjector<EpisodesPresenter> {
    private final Provider<RxBus> rxBusProvider;
    private final Provider<Model> modelProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<RecordedRepository> recordedRepositoryProvider;
    private final Provider<EpgRepository> epgRepoProvider;
    private final Provider<ChannelRepository> channelRepoProvider;

    /**
     * Holds the providers without calling them, so constructing this object resolves no
     * dependency.
     */
    public EpisodesPresenter_MembersInjector(Provider<RxBus> rxBusProvider, Provider<Model> modelProvider,
        Provider<Context> contextProvider, Provider<Resources> resourcesProvider, 
        Provider<RecordedRepository> recordedRepositoryProvider, Provider<EpgRepository> epgRepoProvider, 
        Provider<ChannelRepository> channelRepoProvider) {
        this.rxBusProvider = rxBusProvider;
        this.modelProvider = modelProvider;
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
        this.recordedRepositoryProvider = recordedRepositoryProvider;
        this.epgRepoProvider = epgRepoProvider;
        this.channelRepoProvider = channelRepoProvider;
    }

    /**
     * Takes the same argument order as the constructor. Swapping the two repository providers
     * would not compile, because their type arguments differ.
     */
    public static MembersInjector<EpisodesPresenter> create(Provider<RxBus> rxBusProvider, Provider<Model> modelProvider,
        Provider<Context> contextProvider, Provider<Resources> resourcesProvider, 
        Provider<RecordedRepository> recordedRepositoryProvider, Provider<EpgRepository> epgRepoProvider, 
        Provider<ChannelRepository> channelRepoProvider) {
        return new EpisodesPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, epgRepoProvider, channelRepoProvider);
    }

    /**
     * No DetailRepository or RecordedDao is supplied here; only the two repositories below are
     * added on top of the base fields. A provider whose get throws leaves the fields after it
     * unset.
     */
    @Override
    public void injectMembers(EpisodesPresenter instance) {
        BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
        BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
        BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
        // This direct assignment compiles only because the presenter's field is reachable from
        // this package and is not private.
        instance.epgRepo = epgRepoProvider.get();
        instance.channelRepo = channelRepoProvider.get();
    }

    /**
     * Sets a single field from a ready value and skips providers entirely; the base fields are not
     * touched.
     */
    public static void injectEpgRepo(EpisodesPresenter instance, EpgRepository epgRepo) {
        instance.epgRepo = epgRepo;
    }

    public static void injectChannelRepo(EpisodesPresenter instance, ChannelRepository channelRepo) {
        instance.channelRepo = channelRepo;
    }
}
