/*
 * Injects a DetailTabletPresenter, which takes the combined dependencies of the detail and similar
 * presenters. These are the five base values plus the detail, EPG, similar and channel
 * repositories, the recorded DAO and a Config. The eleven providers are stored by the constructor
 * or create and resolved only in injectMembers, each with one get call in declaration order. Base
 * values go through BasePresenter_MembersInjector, and the six others are assigned directly. Those
 * six fields must therefore be visible from this tablet package and must not be private.
 */
package tv.melnolia.android.ui.detail.tablet;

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
import tv.melnolia.common.data.repository.SimilarRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Внедрение полей в {@link DetailTabletPresenter}
 */
public final class DetailTabletPresenter_MembersInjector implements MembersInjector<DetailTabletPresenter> {
    private final Provider<RxBus> rxBusProvider;
    private final Provider<Model> modelProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<RecordedRepository> recordedRepositoryProvider;
    private final Provider<DetailRepository> detailRepoProvider;
    private final Provider<EpgRepository> epgRepoProvider;
    private final Provider<SimilarRepository> similarRepoProvider;
    private final Provider<ChannelRepository> channelRepoProvider;
    private final Provider<RecordedDao> recordedDaoProvider;
    private final Provider<Config> configProvider;

    /**
     * Positions six to eleven run detail, EPG, similar, channel, recorded DAO and config. Each is
     * a Provider with a different type argument, so a misordered call is caught at compile time.
     */
    public DetailTabletPresenter_MembersInjector(Provider<RxBus> rxBusProvider, Provider<Model> modelProvider,
        Provider<Context> contextProvider, Provider<Resources> resourcesProvider, 
        Provider<RecordedRepository> recordedRepositoryProvider, Provider<DetailRepository> detailRepoProvider, 
        Provider<EpgRepository> epgRepoProvider, Provider<SimilarRepository> similarRepoProvider, 
        Provider<ChannelRepository> channelRepoProvider, Provider<RecordedDao> recordedDaoProvider, 
        Provider<Config> configProvider) {
        this.rxBusProvider = rxBusProvider;
        this.modelProvider = modelProvider;
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
        this.recordedRepositoryProvider = recordedRepositoryProvider;
        this.detailRepoProvider = detailRepoProvider;
        this.epgRepoProvider = epgRepoProvider;
        this.similarRepoProvider = similarRepoProvider;
        this.channelRepoProvider = channelRepoProvider;
        this.recordedDaoProvider = recordedDaoProvider;
        this.configProvider = configProvider;
    }

    /**
     * Thin static wrapper over the constructor, with identical argument order.
     */
    public static MembersInjector<DetailTabletPresenter> create(Provider<RxBus> rxBusProvider, Provider<Model> modelProvider,
        Provider<Context> contextProvider, Provider<Resources> resourcesProvider, 
        Provider<RecordedRepository> recordedRepositoryProvider, Provider<DetailRepository> detailRepoProvider, 
        Provider<EpgRepository> epgRepoProvider, Provider<SimilarRepository> similarRepoProvider, 
        Provider<ChannelRepository> channelRepoProvider, Provider<RecordedDao> recordedDaoProvider, 
        Provider<Config> configProvider) {
        return new DetailTabletPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, detailRepoProvider, epgRepoProvider, similarRepoProvider, channelRepoProvider, recordedDaoProvider, configProvider);
    }

    /**
     * For example, if recordedDaoProvider.get throws, detailRepo, epgRepo, similarRepo and
     * channelRepo are already set, while recordedDao and config stay as they were. A null instance
     * is not checked, and the first direct assignment would throw a NullPointerException.
     */
    @Override
    public void injectMembers(DetailTabletPresenter instance) {
        BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
        BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
        BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
        // The presenter's own fields follow the five inherited ones, so none of them is set before
        // the base presenter's fields.
        instance.detailRepo = detailRepoProvider.get();
        instance.epgRepo = epgRepoProvider.get();
        instance.similarRepo = similarRepoProvider.get();
        instance.channelRepo = channelRepoProvider.get();
        instance.recordedDao = recordedDaoProvider.get();
        instance.config = configProvider.get();
    }

    /**
     * Each static setter below replaces one field from a supplied value, calls no provider and
     * leaves every other field unchanged.
     */
    public static void injectDetailRepo(DetailTabletPresenter instance, DetailRepository detailRepo) {
        instance.detailRepo = detailRepo;
    }

    public static void injectEpgRepo(DetailTabletPresenter instance, EpgRepository epgRepo) {
        instance.epgRepo = epgRepo;
    }

    /**
     * similarRepo has the same type as SimilarPresenter's similarRepository, but the field names
     * differ between the two presenters.
     */
    public static void injectSimilarRepo(DetailTabletPresenter instance, SimilarRepository similarRepo) {
        instance.similarRepo = similarRepo;
    }

    public static void injectChannelRepo(DetailTabletPresenter instance, ChannelRepository channelRepo) {
        instance.channelRepo = channelRepo;
    }

    public static void injectRecordedDao(DetailTabletPresenter instance, RecordedDao recordedDao) {
        instance.recordedDao = recordedDao;
    }

    public static void injectConfig(DetailTabletPresenter instance, Config config) {
        instance.config = config;
    }
}
