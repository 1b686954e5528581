/*
 * Fills the dependency fields of a DetailPresenter through Dagger's MembersInjector contract. The
 * constructor and the static create factory only store nine providers, and nothing is resolved
 * until injectMembers runs. That method calls each provider's get once and writes the result into
 * the presenter. The first five values go through the static setters of
 * BasePresenter_MembersInjector, and the last four are assigned straight to the presenter's own
 * fields, which therefore must not be private. The static inject methods at the bottom each set
 * one field from a ready value, with no provider involved.
 */
package tv.melnolia.android.ui.detail;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.database.RecordedDao;
import tv.melnolia.common.data.repository.ChannelRepository;
import tv.melnolia.common.data.repository.DetailRepository;
import tv.melnolia.common.data.repository.EpgRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;

/**
 * Внедрение полей в {@link DetailPresenter}
 */
public final class DetailPresenter_MembersInjector implements MembersInjector<DetailPresenter> {
    private final Provider<RxBus> rxBusProvider;
    private final Provider<Model> modelProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<RecordedRepository> recordedRepositoryProvider;
    private final Provider<DetailRepository> detailRepoProvider;
    private final Provider<EpgRepository> epgRepoProvider;
    private final Provider<ChannelRepository> channelRepoProvider;
    private final Provider<RecordedDao> recordedDaoProvider;

    /**
     * Only stores the providers. A null provider is not rejected here; it fails with a
     * NullPointerException at its get call inside injectMembers.
     */
    public DetailPresenter_MembersInjector(Provider<RxBus> rxBusProvider, Provider<Model> modelProvider,
        Provider<Context> contextProvider, Provider<Resources> resourcesProvider, 
        Provider<RecordedRepository> recordedRepositoryProvider, Provider<DetailRepository> detailRepoProvider, 
        Provider<EpgRepository> epgRepoProvider, Provider<ChannelRepository> channelRepoProvider, 
        Provider<RecordedDao> recordedDaoProvider) {
        this.rxBusProvider = rxBusProvider;
        this.modelProvider = modelProvider;
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
        this.recordedRepositoryProvider = recordedRepositoryProvider;
        this.detailRepoProvider = detailRepoProvider;
        this.epgRepoProvider = epgRepoProvider;
        this.channelRepoProvider = channelRepoProvider;
        this.recordedDaoProvider = recordedDaoProvider;
    }

    /**
     * Static factory that takes the same arguments, in the same order, as the constructor and adds
     * nothing beyond that call.
     */
    public static MembersInjector<DetailPresenter> create(Provider<RxBus> rxBusProvider, Provider<Model> modelProvider,
        Provider<Context> contextProvider, Provider<Resources> resourcesProvider, 
        Provider<RecordedRepository> recordedRepositoryProvider, Provider<DetailRepository> detailRepoProvider, 
        Provider<EpgRepository> epgRepoProvider, Provider<ChannelRepository> channelRepoProvider, 
        Provider<RecordedDao> recordedDaoProvider) {
        return new DetailPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, detailRepoProvider, epgRepoProvider, channelRepoProvider, recordedDaoProvider);
    }

    @Override
    public void injectMembers(DetailPresenter instance) {
        BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
        BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
        BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
        // From here on the fields belong to the presenter itself, and they are assigned only after
        // every inherited field is set.
        instance.detailRepo = detailRepoProvider.get();
        instance.epgRepo = epgRepoProvider.get();
        instance.channelRepo = channelRepoProvider.get();
        instance.recordedDao = recordedDaoProvider.get();
    }

    public static void injectDetailRepo(DetailPresenter instance, DetailRepository detailRepo) {
        instance.detailRepo = detailRepo;
    }

    public static void injectEpgRepo(DetailPresenter instance, EpgRepository epgRepo) {
        instance.epgRepo = epgRepo;
    }

    public static void injectChannelRepo(DetailPresenter instance, ChannelRepository channelRepo) {
        instance.channelRepo = channelRepo;
    }

    public static void injectRecordedDao(DetailPresenter instance, RecordedDao recordedDao) {
        instance.recordedDao = recordedDao;
    }
}
