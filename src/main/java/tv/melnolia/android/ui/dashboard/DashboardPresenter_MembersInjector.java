/*
 * Injects a DashboardPresenter with thirteen dependencies drawn from Dagger providers.
 * injectMembers first fills the five fields inherited from BasePresenter by calling that
 * injector's static helpers. It then sets the eight dashboard fields (config, the channel, epg,
 * recently watched, genre and tip repositories, the channel DAO and the API services) through this
 * class's own helpers. Each provider's get() is called once per injection, in declaration order.
 */
package tv.melnolia.android.ui.dashboard;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.database.ChannelDao;
import tv.melnolia.common.data.network.ApiServices;
import tv.melnolia.common.data.repository.ChannelRepository;
import tv.melnolia.common.data.repository.EpgRepository;
import tv.melnolia.common.data.repository.GenreRepository;
import tv.melnolia.common.data.repository.RecentlyWatchedRepository;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.TipRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Targets DashboardPresenter only rather than its base type, so it must cover the inherited fields
 * itself instead of delegating to a base injector instance.
 */
public final class DashboardPresenter_MembersInjector implements MembersInjector<DashboardPresenter> {
    /**
     * The first five providers feed the BasePresenter fields and match that injector's parameters
     * in type and order.
     */
    private final Provider<RxBus> rxBusProvider;

    private final Provider<Model> modelProvider;

    private final Provider<Context> contextProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<RecordedRepository> recordedRepositoryProvider;

    /**
     * The remaining eight providers feed fields declared on DashboardPresenter itself.
     */
    private final Provider<Config> configProvider;

    private final Provider<ChannelRepository> channelRepoProvider;

    private final Provider<EpgRepository> epgRepoProvider;

    private final Provider<ChannelDao> channelDaoProvider;

    private final Provider<ApiServices> apiServicesProvider;

    private final Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider;

    private final Provider<GenreRepository> genreRepoProvider;

    /**
     * The last provider, and so the thirteenth argument of both the constructor and create.
     */
    private final Provider<TipRepository> tipRepositoryProvider;

    /**
     * Every parameter has a distinct provider type, so a misordered call fails to compile rather
     * than wiring a provider to the wrong field.
     */
    public DashboardPresenter_MembersInjector(Provider<RxBus> rxBusProvider,
                                              Provider<Model> modelProvider, Provider<Context> contextProvider,
                                              Provider<Resources> resourcesProvider,
                                              Provider<RecordedRepository> recordedRepositoryProvider,
                                              Provider<Config> configProvider,
                                              Provider<ChannelRepository> channelRepoProvider,
                                              Provider<EpgRepository> epgRepoProvider,
                                              Provider<ChannelDao> channelDaoProvider,
                                              Provider<ApiServices> apiServicesProvider,
                                              Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider,
                                              Provider<GenreRepository> genreRepoProvider,
                                              Provider<TipRepository> tipRepositoryProvider) {
        // The assignments only store the providers; no dependency is resolved until injectMembers
        // runs.
        this.rxBusProvider = rxBusProvider;
        this.modelProvider = modelProvider;
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
        this.recordedRepositoryProvider = recordedRepositoryProvider;
        this.configProvider = configProvider;
        this.channelRepoProvider = channelRepoProvider;
        this.epgRepoProvider = epgRepoProvider;
        this.channelDaoProvider = channelDaoProvider;
        this.apiServicesProvider = apiServicesProvider;
        this.recentlyWatchedRepoProvider = recentlyWatchedRepoProvider;
        this.genreRepoProvider = genreRepoProvider;
        this.tipRepositoryProvider = tipRepositoryProvider;
    }

    /**
     * Static factory taking the same thirteen parameters as the constructor; it adds no checks or
     * defaults.
     */
    public static MembersInjector<DashboardPresenter> create(Provider<RxBus> rxBusProvider,
                                                             Provider<Model> modelProvider, Provider<Context> contextProvider,
                                                             Provider<Resources> resourcesProvider,
                                                             Provider<RecordedRepository> recordedRepositoryProvider,
                                                             Provider<Config> configProvider,
                                                             Provider<ChannelRepository> channelRepoProvider,
                                                             Provider<EpgRepository> epgRepoProvider,
                                                             Provider<ChannelDao> channelDaoProvider,
                                                             Provider<ApiServices> apiServicesProvider,
                                                             Provider<RecentlyWatchedRepository> recentlyWatchedRepoProvider,
                                                             Provider<GenreRepository> genreRepoProvider,
                                                             Provider<TipRepository> tipRepositoryProvider) {
        // Passes every argument through unchanged in constructor order.
        return new DashboardPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, configProvider, channelRepoProvider, epgRepoProvider, channelDaoProvider, apiServicesProvider, recentlyWatchedRepoProvider, genreRepoProvider, tipRepositoryProvider);
    }

    @Override
    public void injectMembers(DashboardPresenter instance) {
        // Base fields are written through BasePresenter_MembersInjector's public static helpers,
        // which sit in the base package and so can reach fields there that need not be visible
        // from this package.
        BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
        BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
        BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
        // Dashboard fields follow the base ones; if any get() throws, the base fields and earlier
        // dashboard fields are already set and the later ones stay unassigned.
        injectConfig(instance, configProvider.get());
        injectChannelRepo(instance, channelRepoProvider.get());
        injectEpgRepo(instance, epgRepoProvider.get());
        // The DAO and the channel repository come from separate providers, so the presenter holds
        // both a channel repository and a ChannelDao.
        injectChannelDao(instance, channelDaoProvider.get());
        // ApiServices is injected next to the repositories, giving the presenter a network
        // services object separate from them.
        injectApiServices(instance, apiServicesProvider.get());
        injectRecentlyWatchedRepo(instance, recentlyWatchedRepoProvider.get());
        injectGenreRepo(instance, genreRepoProvider.get());
        injectTipRepository(instance, tipRepositoryProvider.get());
    }

    /**
     * Each helper below assigns its argument as given, null included, and is public so other code
     * can set that field without an injector instance.
     */
    public static void injectConfig(DashboardPresenter instance, Config config) {
        instance.config = config;
    }

    public static void injectChannelRepo(DashboardPresenter instance, ChannelRepository channelRepo) {
        instance.channelRepo = channelRepo;
    }

    public static void injectEpgRepo(DashboardPresenter instance, EpgRepository epgRepo) {
        instance.epgRepo = epgRepo;
    }

    public static void injectChannelDao(DashboardPresenter instance, ChannelDao channelDao) {
        instance.channelDao = channelDao;
    }

    public static void injectApiServices(DashboardPresenter instance, ApiServices apiServices) {
        // The field is written directly, so each dashboard field needs at least package visibility
        // for this class in the same package to compile.
        instance.apiServices = apiServices;
    }

    public static void injectRecentlyWatchedRepo(DashboardPresenter instance,
                                                 RecentlyWatchedRepository recentlyWatchedRepo) {
        instance.recentlyWatchedRepo = recentlyWatchedRepo;
    }

    public static void injectGenreRepo(DashboardPresenter instance, GenreRepository genreRepo) {
        instance.genreRepo = genreRepo;
    }

    public static void injectTipRepository(DashboardPresenter instance,
                                           TipRepository tipRepository) {
        // Last write made by injectMembers; once it returns, all thirteen fields hold the values
        // their providers returned.
        instance.tipRepository = tipRepository;
    }
}
