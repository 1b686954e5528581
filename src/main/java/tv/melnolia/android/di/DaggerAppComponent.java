/*
 * Builds the app's dependency graph and fills the fields of activities, presenters, one fragment
 * and the sync adapter when asked. A Builder collects three modules: AppModule is required, and
 * the database and network modules get default instances if they are not set. The constructor
 * turns these modules into a chain of providers in initialize. Most providers are wrapped in
 * DoubleCheck, so each object is made on its first get() and then reused by every later request to
 * this component. The config, application, context, Wi-Fi manager and resources providers are not
 * wrapped and call AppModule each time. Network objects flow from Gson and the interceptors
 * through the OkHttp client and Retrofit arrays into the two API services. Database objects flow
 * from AppDatabase through its DAOs into the repositories, Synchronization and ModelImpl, which
 * the inject methods then hand out.
 */
package tv.melnolia.android.di;

import android.content.Context;
import android.content.res.Resources;
import android.net.wifi.WifiManager;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import tv.melnolia.android.MyApplication;
import tv.melnolia.android.model.sync.SyncAdapter;
import tv.melnolia.android.model.sync.SyncAdapter_MembersInjector;
import tv.melnolia.android.model.sync.SyncManager;
import tv.melnolia.android.model.sync.SyncManager_Factory;
import tv.melnolia.android.ui.base.BaseActivity_MembersInjector;
import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.android.ui.dashboard.DashboardFragment;
import tv.melnolia.android.ui.dashboard.DashboardPresenter;
import tv.melnolia.android.ui.dashboard.DashboardPresenter_MembersInjector;
import tv.melnolia.android.ui.detail.AboutFragment;
import tv.melnolia.android.ui.detail.AboutPresenter;
import tv.melnolia.android.ui.detail.DetailFragment;
import tv.melnolia.android.ui.detail.DetailPresenter;
import tv.melnolia.android.ui.detail.DetailPresenter_MembersInjector;
import tv.melnolia.android.ui.detail.EpisodesFragment;
import tv.melnolia.android.ui.detail.EpisodesPresenter;
import tv.melnolia.android.ui.detail.EpisodesPresenter_MembersInjector;
import tv.melnolia.android.ui.detail.SimilarFragment;
import tv.melnolia.android.ui.detail.SimilarPresenter;
import tv.melnolia.android.ui.detail.SimilarPresenter_MembersInjector;
import tv.melnolia.android.ui.detail.tablet.DetailTabletFragment;
import tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter;
import tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter_MembersInjector;
import tv.melnolia.android.ui.epg.EpgFragment;
import tv.melnolia.android.ui.epg.EpgPresenter;
import tv.melnolia.android.ui.epg.ObsoleteEpgFragment;
import tv.melnolia.android.ui.epg.ObsoleteEpgFragment_MembersInjector;
import tv.melnolia.android.ui.epg.ObsoleteEpgPresenter;
import tv.melnolia.android.ui.epg.ObsoleteEpgPresenter_MembersInjector;
import tv.melnolia.android.ui.grid.GridFragment;
import tv.melnolia.android.ui.grid.GridPresenter;
import tv.melnolia.android.ui.grid.GridPresenter_MembersInjector;
import tv.melnolia.android.ui.home.HomeActivity;
import tv.melnolia.android.ui.home.HomeActivity_MembersInjector;
import tv.melnolia.android.ui.home.HomePresenter;
import tv.melnolia.android.ui.home.HomePresenter_MembersInjector;
import tv.melnolia.android.ui.live.LiveFragment;
import tv.melnolia.android.ui.live.LivePresenter;
import tv.melnolia.android.ui.live.LivePresenter_MembersInjector;
import tv.melnolia.android.ui.login.LoginActivity;
import tv.melnolia.android.ui.login.LoginPresenter;
import tv.melnolia.android.ui.login.LoginPresenter_MembersInjector;
import tv.melnolia.android.ui.player.PlayerFragment;
import tv.melnolia.android.ui.player.PlayerPresenter;
import tv.melnolia.android.ui.player.PlayerPresenter_MembersInjector;
import tv.melnolia.android.ui.recording.RecordingFragment;
import tv.melnolia.android.ui.recording.RecordingPresenter;
import tv.melnolia.android.ui.recording.RecordingPresenter_MembersInjector;
import tv.melnolia.android.ui.search.SearchFragment;
import tv.melnolia.android.ui.search.SearchPresenter;
import tv.melnolia.android.ui.search.SearchPresenter_MembersInjector;
import tv.melnolia.android.ui.splash.SplashActivity;
import tv.melnolia.android.ui.splash.SplashScreenPresenter;
import tv.melnolia.android.ui.splash.SplashScreenPresenter_MembersInjector;
import tv.melnolia.android.ui.unlock.UnlockActivity;
import tv.melnolia.android.ui.unlock.UnlockScreenPresenter;
import tv.melnolia.android.ui.unlock.UnlockScreenPresenter_MembersInjector;
import tv.melnolia.common.data.database.AppDatabase;
import tv.melnolia.common.data.database.ChannelDao;
import tv.melnolia.common.data.database.EpgDao;
import tv.melnolia.common.data.database.EpgIdQueryDao;
import tv.melnolia.common.data.database.GenreDao;
import tv.melnolia.common.data.database.GroupChDao;
import tv.melnolia.common.data.database.GroupChannelDao;
import tv.melnolia.common.data.database.RecentlyWatchedDao;
import tv.melnolia.common.data.database.RecordedDao;
import tv.melnolia.common.data.database.TipDao;
import tv.melnolia.common.data.network.ApiDetailServices;
import tv.melnolia.common.data.network.ApiServices;
import tv.melnolia.common.data.network.TokenInterceptor;
import tv.melnolia.common.data.repository.ChannelRepository;
import tv.melnolia.common.data.repository.ChannelRepository_Factory;
import tv.melnolia.common.data.repository.DetailRepository;
import tv.melnolia.common.data.repository.DetailRepository_Factory;
import tv.melnolia.common.data.repository.EpgIdQueryRepository;
import tv.melnolia.common.data.repository.EpgIdQueryRepository_Factory;
import tv.melnolia.common.data.repository.EpgRepository;
import tv.melnolia.common.data.repository.EpgRepository_Factory;
import tv.melnolia.common.data.repository.GenreRepository;
import tv.melnolia.common.data.repository.GenreRepository_Factory;
import tv.melnolia.common.data.repository.GroupChRepository;
import tv.melnolia.common.data.repository.GroupChRepository_Factory;
import tv.melnolia.common.data.repository.PlaybackRepository;
import tv.melnolia.common.data.repository.PlaybackRepository_Factory;
import tv.melnolia.common.data.repository.RecentlyWatchedRepository;
import tv.melnolia.common.data.repository.RecentlyWatchedRepository_Factory;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.RecordedRepository_Factory;
import tv.melnolia.common.data.repository.SearchRepository;
import tv.melnolia.common.data.repository.SearchRepository_Factory;
import tv.melnolia.common.data.repository.SettingsRepository;
import tv.melnolia.common.data.repository.SettingsRepository_Factory;
import tv.melnolia.common.data.repository.SimilarRepository;
import tv.melnolia.common.data.repository.SimilarRepository_Factory;
import tv.melnolia.common.data.repository.TipRepository;
import tv.melnolia.common.data.repository.TipRepository_Factory;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.ModelImpl;
import tv.melnolia.common.model.ModelImpl_Factory;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.model.rxbus.RxBus_Factory;
import tv.melnolia.common.model.synchronization.Synchronization;
import tv.melnolia.common.model.synchronization.Synchronization_Factory;
import tv.melnolia.common.util.Config;

/**
 * One instance is one graph. Singletons held by its DoubleCheck providers are shared by every
 * injection made through this instance. A second component built from another Builder gets its own
 * database, HTTP clients, repositories and bus, even if it uses the same module objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept after construction because the inject methods pass it straight to AppModule's static
   * factory methods for Config, Context and Resources, and getModel passes it to providesModel.
   */
  private final AppModule appModule;

  /**
   * Unscoped, so each get() runs AppModule's context method again. It is only handed to factories
   * here; the inject methods read Context through a direct call on appModule instead.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Unscoped, and read only by the AppDatabase and SyncManager factories. Each of them obtains its
   * application object on its own first use.
   */
  private Provider<MyApplication> provideApplicationProvider;

  /**
   * DoubleCheck makes the database open once, at the first get(). Every DAO provider below reads
   * that same instance.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<EpgDao> provideEpgDaoProvider;

  /**
   * Built once from the shared Gson provider and consumed only by the Retrofit factory.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilder$app_tellyReleaseProvider;

  private Provider<Gson> provideGson$app_tellyReleaseProvider;

  private Provider<TokenInterceptor> provideTokenInterceptor$app_tellyReleaseProvider;

  private Provider<ApiDetailServices> provideApiDetailServices$app_tellyReleaseProvider;

  /**
   * Unscoped. The many factories that capture it each receive whatever AppModule's config method
   * returns at the moment they are built.
   */
  private Provider<Config> providesConfigProvider;

  private Provider<EpgIdQueryDao> provideEpgIdQueryProvider;

  private Provider<ChannelDao> provideChannelDaoProvider;

  private Provider<RecordedDao> provideRecordedDaoProvider;

  private Provider<GenreDao> provideGenreDaoProvider;

  private Provider<GroupChDao> provideGroupChDaoProvider;

  private Provider<GroupChannelDao> provideGroupChannelDaoProvider;

  private Provider<TipDao> provideTipDaoProvider;

  /**
   * One RxBus object per component, with no dependencies. Synchronization, ModelImpl and the base
   * field of every presenter receive this same object.
   */
  private Provider<RxBus> rxBusProvider;

  /**
   * Wraps the EpgIdQuery DAO provider. It is read by Synchronization and by the search and similar
   * repositories, so all three hold one repository instance.
   */
  private Provider<EpgIdQueryRepository> epgIdQueryRepositoryProvider;

  private Provider<Synchronization> synchronizationProvider;

  private Provider<RecentlyWatchedDao> provideRecentlyWatchedDaoProvider;

  private Provider<EpgRepository> epgRepositoryProvider;

  private Provider<ChannelRepository> channelRepositoryProvider;

  private Provider<WifiManager> providesWifiManagerProvider;

  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<RecordedRepository> recordedRepositoryProvider;

  /**
   * Never handed to injectees directly. They get it only through getModel, which passes it through
   * AppModule.providesModel.
   */
  private Provider<ModelImpl> modelImplProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<SyncManager> syncManagerProvider;

  private Provider<GenreRepository> genreRepositoryProvider;

  private Provider<GroupChRepository> groupChRepositoryProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<DetailRepository> detailRepositoryProvider;

  private Provider<SimilarRepository> similarRepositoryProvider;

  private Provider<PlaybackRepository> playbackRepositoryProvider;

  private Provider<RecentlyWatchedRepository> recentlyWatchedRepositoryProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptor$app_tellyReleaseProvider;

  /**
   * The client and Retrofit providers each yield a whole array. Each array is built once and
   * passed as a single object to the next factory.
   */
  private Provider<OkHttpClient[]> provideOkHttpClient$app_tellyReleaseProvider;

  private Provider<Retrofit[]> provideRetrofit$app_tellyReleaseProvider;

  private Provider<ApiServices> provideApiServices$app_tellyReleaseProvider;

  private Provider<TipRepository> tipRepositoryProvider;

  /**
   * Private, so instances come only from Builder.build. That guarantees appModule is non-null and
   * both other modules exist before initialize reads them from the builder.
   */
  private DaggerAppComponent(Builder builder) {
    this.appModule = builder.appModule;
    initialize(builder);
  }

  /**
   * Callers must set at least appModule on the returned builder before build, or build fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Providers are created in dependency order; each factory captures the providers it is given.
  private void initialize(final Builder builder) {
    // Created first because the token interceptor, OkHttp client and Retrofit factories below
    // capture this field when they are built. If it were assigned later, they would receive null
    // instead of a provider.
    this.providesConfigProvider = AppModule_ProvidesConfigFactory.create(builder.appModule);
    // Gson is made once. The Retrofit builder factory below captures this provider, so the builder
    // always uses this single Gson.
    this.provideGson$app_tellyReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGson$app_tellyReleaseFactory.create(builder.networkModule));
    this.provideRetrofitBuilder$app_tellyReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitBuilder$app_tellyReleaseFactory.create(
                builder.networkModule, provideGson$app_tellyReleaseProvider));
    // Needs nothing but the module. It must still be assigned before the client factory captures
    // it.
    this.provideLoggingInterceptor$app_tellyReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideLoggingInterceptor$app_tellyReleaseFactory.create(
                builder.networkModule));
    // The token interceptor reads Config through the unscoped provider. It then keeps whatever
    // object it received at its single creation.
    this.provideTokenInterceptor$app_tellyReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideTokenInterceptor$app_tellyReleaseFactory.create(
                builder.networkModule, providesConfigProvider));
    // The client factory takes both interceptors plus Config. The array it returns is cached
    // whole, so every consumer sees the same client objects.
    this.provideOkHttpClient$app_tellyReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClient$app_tellyReleaseFactory.create(
                builder.networkModule,
                provideLoggingInterceptor$app_tellyReleaseProvider,
                provideTokenInterceptor$app_tellyReleaseProvider,
                providesConfigProvider));
    // The first get() here creates, as needed, Gson, the Retrofit builder, both interceptors and
    // the client array before the Retrofit array itself. It is often triggered indirectly, for
    // example by SettingsRepository through ApiServices.
    this.provideRetrofit$app_tellyReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofit$app_tellyReleaseFactory.create(
                builder.networkModule,
                provideRetrofitBuilder$app_tellyReleaseProvider,
                provideOkHttpClient$app_tellyReleaseProvider,
                providesConfigProvider));
    // ApiDetailServices and ApiServices further below both come from this one cached Retrofit
    // array, so they share the same underlying clients.
    this.provideApiDetailServices$app_tellyReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiDetailServices$app_tellyReleaseFactory.create(
                builder.networkModule, provideRetrofit$app_tellyReleaseProvider));
    // Unscoped application provider. It is needed only by the database factory and later by
    // SyncManager.
    this.provideApplicationProvider = AppModule_ProvideApplicationFactory.create(builder.appModule);
    this.provideAppDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideAppDatabaseFactory.create(
                builder.databaseModule, provideApplicationProvider));
    // Each DAO provider is its own DoubleCheck over the shared database provider. Each DAO is
    // fetched from the database once and then reused by every repository, presenter and
    // Synchronization that asks for it.
    this.provideEpgDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideEpgDaoFactory.create(
                builder.databaseModule, provideAppDatabaseProvider));
    this.provideChannelDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideChannelDaoFactory.create(
                builder.databaseModule, provideAppDatabaseProvider));
    this.provideRecordedDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideRecordedDaoFactory.create(
                builder.databaseModule, provideAppDatabaseProvider));
    this.provideGenreDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideGenreDaoFactory.create(
                builder.databaseModule, provideAppDatabaseProvider));
    // Needs only Retrofit, so its place among the DAO providers is free. It must precede the
    // Synchronization, settings, recorded, ModelImpl and playback factories that capture it.
    this.provideApiServices$app_tellyReleaseProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiServices$app_tellyReleaseFactory.create(
                builder.networkModule, provideRetrofit$app_tellyReleaseProvider));
    this.provideGroupChDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideGroupChDaoFactory.create(
                builder.databaseModule, provideAppDatabaseProvider));
    this.provideGroupChannelDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideGroupChannelDaoFactory.create(
                builder.databaseModule, provideAppDatabaseProvider));
    this.provideTipDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideTipDaoFactory.create(
                builder.databaseModule, provideAppDatabaseProvider));
    // Takes no providers, so it could sit anywhere before the Synchronization factory that first
    // captures it.
    this.rxBusProvider = DoubleCheck.provider(RxBus_Factory.create());
    // Unscoped context provider. It is assigned here because Synchronization is the first factory
    // below that captures it.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule);
    // Must exist before the repository on the next line, which wraps this same DAO provider.
    this.provideEpgIdQueryProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideEpgIdQueryFactory.create(
                builder.databaseModule, provideAppDatabaseProvider));
    this.epgIdQueryRepositoryProvider =
        DoubleCheck.provider(EpgIdQueryRepository_Factory.create(provideEpgIdQueryProvider));
    // Takes fourteen providers, so every one of them must already be assigned. It receives both
    // the EpgIdQuery DAO and the repository built over that same DAO provider, so both point to
    // one DAO instance.
    this.synchronizationProvider =
        DoubleCheck.provider(
            Synchronization_Factory.create(
                providesConfigProvider,
                provideApiDetailServices$app_tellyReleaseProvider,
                provideEpgDaoProvider,
                provideChannelDaoProvider,
                provideRecordedDaoProvider,
                provideGenreDaoProvider,
                provideApiServices$app_tellyReleaseProvider,
                provideGroupChDaoProvider,
                provideGroupChannelDaoProvider,
                provideTipDaoProvider,
                rxBusProvider,
                provideContextProvider,
                provideEpgIdQueryProvider,
                epgIdQueryRepositoryProvider));
    // Assigned after Synchronization because Synchronization does not use it. It must precede the
    // EPG, recorded, ModelImpl and recently-watched factories.
    this.provideRecentlyWatchedDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideRecentlyWatchedDaoFactory.create(
                builder.databaseModule, provideAppDatabaseProvider));
    // The EPG repository combines three DAOs with Context and the recently-watched DAO. It is
    // shared by ModelImpl, the recently-watched repository and most presenters.
    this.epgRepositoryProvider =
        DoubleCheck.provider(
            EpgRepository_Factory.create(
                provideEpgDaoProvider,
                provideChannelDaoProvider,
                provideRecordedDaoProvider,
                provideContextProvider,
                provideRecentlyWatchedDaoProvider));
    // Must exist before the recorded repository, ModelImpl and recently-watched repository, which
    // all capture it.
    this.channelRepositoryProvider =
        DoubleCheck.provider(
            ChannelRepository_Factory.create(
                provideChannelDaoProvider, provideGroupChannelDaoProvider, providesConfigProvider));
    // Unscoped Wi-Fi manager provider, read here only by the settings repository.
    this.providesWifiManagerProvider = AppModule_ProvidesWifiManagerFactory.create(builder.appModule);
    // The first get() also builds the whole network chain, because this repository needs
    // ApiServices. Every activity injection triggers it.
    this.settingsRepositoryProvider =
        DoubleCheck.provider(
            SettingsRepository_Factory.create(
                providesConfigProvider,
                provideApiServices$app_tellyReleaseProvider,
                providesWifiManagerProvider,
                provideContextProvider));
    // Depends on channelRepositoryProvider, which is why that provider was assigned first.
    this.recordedRepositoryProvider =
        DoubleCheck.provider(
            RecordedRepository_Factory.create(
                provideRecordedDaoProvider,
                provideApiServices$app_tellyReleaseProvider,
                channelRepositoryProvider,
                providesConfigProvider,
                provideRecentlyWatchedDaoProvider));
    // Assigned after all four repositories it captures. epgRepositoryProvider is passed in the
    // first and tenth positions, and since both are the same DoubleCheck, both receive the same
    // EpgRepository instance.
    this.modelImplProvider =
        DoubleCheck.provider(
            ModelImpl_Factory.create(
                epgRepositoryProvider,
                channelRepositoryProvider,
                settingsRepositoryProvider,
                recordedRepositoryProvider,
                provideRecordedDaoProvider,
                provideEpgDaoProvider,
                rxBusProvider,
                provideChannelDaoProvider,
                provideApiServices$app_tellyReleaseProvider,
                epgRepositoryProvider,
                providesConfigProvider,
                provideRecentlyWatchedDaoProvider));
    // Unscoped resources provider. It is needed here only by SyncManager; presenters get Resources
    // by a direct module call instead.
    this.provideResourcesProvider = AppModule_ProvideResourcesFactory.create(builder.appModule);
    // One SyncManager per component, shared by the splash, home and login presenters.
    this.syncManagerProvider =
        DoubleCheck.provider(
            SyncManager_Factory.create(
                providesConfigProvider, provideApplicationProvider, provideResourcesProvider));
    // No other provider depends on this repository or on the ones below it. Only inject methods
    // read them, so their order among themselves does not matter.
    this.genreRepositoryProvider =
        DoubleCheck.provider(GenreRepository_Factory.create(provideGenreDaoProvider, provideContextProvider));
    this.groupChRepositoryProvider =
        DoubleCheck.provider(
            GroupChRepository_Factory.create(provideGroupChDaoProvider, provideGroupChannelDaoProvider));
    this.searchRepositoryProvider =
        DoubleCheck.provider(
            SearchRepository_Factory.create(
                providesConfigProvider,
                provideApiDetailServices$app_tellyReleaseProvider,
                provideEpgDaoProvider,
                provideChannelDaoProvider,
                epgIdQueryRepositoryProvider));
    // Needs only the detail API service. It is shared by the detail and tablet-detail presenters.
    this.detailRepositoryProvider =
        DoubleCheck.provider(DetailRepository_Factory.create(provideApiDetailServices$app_tellyReleaseProvider));
    this.similarRepositoryProvider =
        DoubleCheck.provider(
            SimilarRepository_Factory.create(
                providesConfigProvider,
                provideApiDetailServices$app_tellyReleaseProvider,
                provideEpgDaoProvider,
                epgIdQueryRepositoryProvider));
    this.playbackRepositoryProvider =
        DoubleCheck.provider(
            PlaybackRepository_Factory.create(
                providesConfigProvider, provideApiServices$app_tellyReleaseProvider));
    // Reuses the cached EPG and channel repositories rather than building new ones. It must
    // therefore come after both.
    this.recentlyWatchedRepositoryProvider =
        DoubleCheck.provider(
            RecentlyWatchedRepository_Factory.create(
                provideRecentlyWatchedDaoProvider,
                epgRepositoryProvider,
                channelRepositoryProvider,
                provideRecordedDaoProvider,
                provideContextProvider));
    // Only the dashboard presenter reads this repository.
    this.tipRepositoryProvider = DoubleCheck.provider(TipRepository_Factory.create(provideTipDaoProvider));
  }

  /**
   * The first call builds Synchronization and, through getModel, ModelImpl with its repositories
   * and the database, unless an earlier injection already did.
   */
  private SyncAdapter injectSyncAdapter(SyncAdapter instance) {
    SyncAdapter_MembersInjector.injectSynchronization(instance, synchronizationProvider.get());
    SyncAdapter_MembersInjector.injectModel(instance, getModel());
    return instance;
  }

  /**
   * Not cached itself: each call runs AppModule.providesModel again. Whether callers share one
   * Model object depends on that module method, but the ModelImpl passed in is always the same
   * within this component.
   */
  private Model getModel() {
    return AppModule_ProvidesModelFactory.providesModel(appModule, modelImplProvider.get());
  }

  /**
   * The helper's returned instance is dropped; the caller's object is filled in place.
   */
  @Override
  public void inject(SyncAdapter syncAdapter) {
    injectSyncAdapter(syncAdapter);
  }

  /**
   * Activities receive only BaseActivity's two fields. Because this is often the first injection,
   * settingsRepositoryProvider.get() here usually creates the network stack, and getModel creates
   * the database.
   */
  private UnlockActivity injectUnlockActivity(UnlockActivity instance) {
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectModel(instance, getModel());
    return instance;
  }

  @Override
  public void inject(UnlockActivity unlockActivity) {
    injectUnlockActivity(unlockActivity);
  }

  /**
   * Base-presenter fields are set first, then the subclass fields. Context, Resources and Config
   * come from direct static calls on appModule rather than the unscoped providers, and both routes
   * run the same module methods.
   */
  private UnlockScreenPresenter injectUnlockScreenPresenter(UnlockScreenPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, getModel());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(
        instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    UnlockScreenPresenter_MembersInjector.injectConfig(
        instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    UnlockScreenPresenter_MembersInjector.injectSettings(instance, settingsRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(UnlockScreenPresenter unlockScreenPresenter) {
    injectUnlockScreenPresenter(unlockScreenPresenter);
  }

  @Override
  public void inject(MyApplication myApplication) {
    
  }

  /**
   * Same two base fields as the other activities, read from the same singletons.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectModel(instance, getModel());
    return instance;
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  /**
   * Besides the base fields, this presenter takes SyncManager and the AppDatabase itself. If it is
   * the first to ask, this is where the database opens, and every DAO later reuses that instance.
   */
  private SplashScreenPresenter injectSplashScreenPresenter(SplashScreenPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, getModel());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(
        instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    SplashScreenPresenter_MembersInjector.injectConfig(
        instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    SplashScreenPresenter_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    SplashScreenPresenter_MembersInjector.injectDatabase(instance, provideAppDatabaseProvider.get());
    return instance;
  }

  @Override
  public void inject(SplashScreenPresenter splashScreenPresenter) {
    injectSplashScreenPresenter(splashScreenPresenter);
  }

  /**
   * Adds Config after the base fields. Config is obtained by a fresh call on appModule, not from a
   * cached instance.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectModel(instance, getModel());
    HomeActivity_MembersInjector.injectConfig(
        instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    return instance;
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  /**
   * The widest presenter injection: eight fields beyond the five base ones. The database and
   * SyncManager are the same objects the splash and login presenters receive.
   */
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, getModel());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(
        instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    HomePresenter_MembersInjector.injectEpgRepo(instance, epgRepositoryProvider.get());
    HomePresenter_MembersInjector.injectChannelRepo(instance, channelRepositoryProvider.get());
    HomePresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    HomePresenter_MembersInjector.injectDatabase(instance, provideAppDatabaseProvider.get());
    HomePresenter_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    HomePresenter_MembersInjector.injectGenreRepository(instance, genreRepositoryProvider.get());
    HomePresenter_MembersInjector.injectGroupChRepository(instance, groupChRepositoryProvider.get());
    HomePresenter_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(HomePresenter homePresenter) {
    injectHomePresenter(homePresenter);
  }

  @Override
  public void inject(DashboardFragment dashboardFragment) {
    
  }

  /**
   * Gets DAOs alongside the repositories. Each DAO is the same instance that the channel and EPG
   * repositories hold, so direct DAO use and repository use act on one object.
   */
  private LivePresenter injectLivePresenter(LivePresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, getModel());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(
        instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    LivePresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    LivePresenter_MembersInjector.injectChannelRepo(instance, channelRepositoryProvider.get());
    LivePresenter_MembersInjector.injectEpgRepo(instance, epgRepositoryProvider.get());
    LivePresenter_MembersInjector.injectChannelDao(instance, provideChannelDaoProvider.get());
    LivePresenter_MembersInjector.injectGroupChannelDao(instance, provideGroupChannelDaoProvider.get());
    return instance;
  }

  @Override
  public void inject(LivePresenter livePresenter) {
    injectLivePresenter(livePresenter);
  }

  @Override
  public void inject(LiveFragment liveFragment) {
    
  }

  /**
   * Sets no base-class fields. It receives only Config, the EPG repository and the recorded DAO.
   */
  private ObsoleteEpgFragment injectObsoleteEpgFragment(ObsoleteEpgFragment instance) {
    ObsoleteEpgFragment_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    ObsoleteEpgFragment_MembersInjector.injectEpgRepo(instance, epgRepositoryProvider.get());
    ObsoleteEpgFragment_MembersInjector.injectRecordedDao(instance, provideRecordedDaoProvider.get());
    return instance;
  }

  @Override
  public void inject(ObsoleteEpgFragment obsoleteEpgFragment) {
    injectObsoleteEpgFragment(obsoleteEpgFragment);
  }

  @Override
  public void inject(EpgFragment epgFragment) {
    
  }

  /**
   * Besides the base fields, takes the channel and EPG repositories plus Config from the module.
   */
  private ObsoleteEpgPresenter injectObsoleteEpgPresenter(ObsoleteEpgPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, getModel());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(
        instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    ObsoleteEpgPresenter_MembersInjector.injectChannelRepo(instance, channelRepositoryProvider.get());
    ObsoleteEpgPresenter_MembersInjector.injectEpgRepo(instance, epgRepositoryProvider.get());
    ObsoleteEpgPresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    return instance;
  }

  @Override
  public void inject(ObsoleteEpgPresenter obsoleteEpgPresenter) {
    injectObsoleteEpgPresenter(obsoleteEpgPresenter);
  }

  @Override
  public void inject(EpgPresenter epgPresenter) {
    
  }

  /**
   * recordedRepositoryProvider.get() runs twice, for the base field and for recordRepo.
   * DoubleCheck returns one instance, so both fields hold the same repository.
   */
  private RecordingPresenter injectRecordingPresenter(RecordingPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, getModel());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(
        instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    RecordingPresenter_MembersInjector.injectRecordRepo(instance, recordedRepositoryProvider.get());
    RecordingPresenter_MembersInjector.injectChannelRepo(instance, channelRepositoryProvider.get());
    RecordingPresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    return instance;
  }

  @Override
  public void inject(RecordingPresenter recordingPresenter) {
    injectRecordingPresenter(recordingPresenter);
  }

  @Override
  public void inject(RecordingFragment recordingFragment) {
    
  }

  /**
   * If Synchronization has not been built yet, the first search repository get() also creates the
   * EpgIdQuery DAO and its repository.
   */
  private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, getModel());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(
        instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    SearchPresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    SearchPresenter_MembersInjector.injectSearchRepo(instance, searchRepositoryProvider.get());
    SearchPresenter_MembersInjector.injectChannelRepo(instance, channelRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(SearchPresenter searchPresenter) {
    injectSearchPresenter(searchPresenter);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    
  }

  @Override
  public void inject(DetailFragment detailFragment) {
    
  }

  /**
   * Takes both the recorded repository (base field) and the recorded DAO it wraps, so both refer
   * to the one shared DAO.
   */
  private DetailPresenter injectDetailPresenter(DetailPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, getModel());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(
        instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    DetailPresenter_MembersInjector.injectDetailRepo(instance, detailRepositoryProvider.get());
    DetailPresenter_MembersInjector.injectEpgRepo(instance, epgRepositoryProvider.get());
    DetailPresenter_MembersInjector.injectChannelRepo(instance, channelRepositoryProvider.get());
    DetailPresenter_MembersInjector.injectRecordedDao(instance, provideRecordedDaoProvider.get());
    return instance;
  }

  @Override
  public void inject(DetailPresenter detailPresenter) {
    injectDetailPresenter(detailPresenter);
  }

  /**
   * Identical to the other activity injections: settings repository and Model only.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectModel(instance, getModel());
    return instance;
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  /**
   * The settings repository and SyncManager are the same instances the activities and the splash
   * and home presenters receive.
   */
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, getModel());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(
        instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    LoginPresenter_MembersInjector.injectSettingsRepo(instance, settingsRepositoryProvider.get());
    LoginPresenter_MembersInjector.injectSyncManager(instance, syncManagerProvider.get());
    LoginPresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    return instance;
  }

  @Override
  public void inject(LoginPresenter loginPresenter) {
    injectLoginPresenter(loginPresenter);
  }

  @Override
  public void inject(AboutFragment aboutFragment) {
    
  }

  /**
   * Receives only the five base-presenter fields.
   */
  private AboutPresenter injectAboutPresenter(AboutPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, getModel());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(
        instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(AboutPresenter aboutPresenter) {
    injectAboutPresenter(aboutPresenter);
  }

  @Override
  public void inject(EpisodesFragment episodesFragment) {
    
  }

  /**
   * Adds the shared EPG and channel repositories after the base fields.
   */
  private EpisodesPresenter injectEpisodesPresenter(EpisodesPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, getModel());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(
        instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    EpisodesPresenter_MembersInjector.injectEpgRepo(instance, epgRepositoryProvider.get());
    EpisodesPresenter_MembersInjector.injectChannelRepo(instance, channelRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(EpisodesPresenter episodesPresenter) {
    injectEpisodesPresenter(episodesPresenter);
  }

  @Override
  public void inject(SimilarFragment similarFragment) {
    
  }

  /**
   * The similar repository reads the shared EPG DAO and EpgIdQuery repository, so its data source
   * matches Synchronization's.
   */
  private SimilarPresenter injectSimilarPresenter(SimilarPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, getModel());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(
        instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    SimilarPresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    SimilarPresenter_MembersInjector.injectSimilarRepository(instance, similarRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(SimilarPresenter similarPresenter) {
    injectSimilarPresenter(similarPresenter);
  }

  @Override
  public void inject(PlayerFragment playerFragment) {
    
  }

  /**
   * Receives the recorded repository twice, as the base field and as recordedRepo, and both hold
   * one instance. ApiServices is injected directly, alongside the repositories that also use it.
   */
  private PlayerPresenter injectPlayerPresenter(PlayerPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, getModel());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(
        instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    PlayerPresenter_MembersInjector.injectChannelRepo(instance, channelRepositoryProvider.get());
    PlayerPresenter_MembersInjector.injectEpgRepo(instance, epgRepositoryProvider.get());
    PlayerPresenter_MembersInjector.injectRecordedRepo(instance, recordedRepositoryProvider.get());
    PlayerPresenter_MembersInjector.injectPlaybackRepo(instance, playbackRepositoryProvider.get());
    PlayerPresenter_MembersInjector.injectRecentlyWatchedRepo(
        instance, recentlyWatchedRepositoryProvider.get());
    PlayerPresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    PlayerPresenter_MembersInjector.injectApiServices(instance, provideApiServices$app_tellyReleaseProvider.get());
    return instance;
  }

  @Override
  public void inject(PlayerPresenter playerPresenter) {
    injectPlayerPresenter(playerPresenter);
  }

  /**
   * The only presenter given the tip repository. Its ApiServices, channel DAO and repositories are
   * the same singletons the others share.
   */
  private DashboardPresenter injectDashboardPresenter(DashboardPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, getModel());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(
        instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectConfig(
        instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    DashboardPresenter_MembersInjector.injectChannelRepo(instance, channelRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectEpgRepo(instance, epgRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectChannelDao(instance, provideChannelDaoProvider.get());
    DashboardPresenter_MembersInjector.injectApiServices(instance, provideApiServices$app_tellyReleaseProvider.get());
    DashboardPresenter_MembersInjector.injectRecentlyWatchedRepo(
        instance, recentlyWatchedRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectGenreRepo(instance, genreRepositoryProvider.get());
    DashboardPresenter_MembersInjector.injectTipRepository(instance, tipRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(DashboardPresenter dashboardPresenter) {
    injectDashboardPresenter(dashboardPresenter);
  }

  @Override
  public void inject(GridFragment gridFragment) {
    
  }

  /**
   * Takes the EPG and channel DAOs directly, plus the genre, EPG and recently-watched repositories
   * built over those same DAOs.
   */
  private GridPresenter injectGridPresenter(GridPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, getModel());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(
        instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    GridPresenter_MembersInjector.injectGenreRepo(instance, genreRepositoryProvider.get());
    GridPresenter_MembersInjector.injectEpgRepo(instance, epgRepositoryProvider.get());
    GridPresenter_MembersInjector.injectEpgDao(instance, provideEpgDaoProvider.get());
    GridPresenter_MembersInjector.injectChannelDao(instance, provideChannelDaoProvider.get());
    GridPresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    GridPresenter_MembersInjector.injectRecentlyWatchedRepo(
        instance, recentlyWatchedRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(GridPresenter gridPresenter) {
    injectGridPresenter(gridPresenter);
  }

  @Override
  public void inject(DetailTabletFragment detailTabletFragment) {
    
  }

  /**
   * Combines the detail and similar repositories with the recorded DAO and Config on top of the
   * base fields.
   */
  private DetailTabletPresenter injectDetailTabletPresenter(DetailTabletPresenter instance) {
    BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BasePresenter_MembersInjector.injectModel(instance, getModel());
    BasePresenter_MembersInjector.injectContext(instance, AppModule_ProvideContextFactory.provideContext(appModule));
    BasePresenter_MembersInjector.injectResources(
        instance, AppModule_ProvideResourcesFactory.provideResources(appModule));
    BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
    DetailTabletPresenter_MembersInjector.injectDetailRepo(instance, detailRepositoryProvider.get());
    DetailTabletPresenter_MembersInjector.injectEpgRepo(instance, epgRepositoryProvider.get());
    DetailTabletPresenter_MembersInjector.injectSimilarRepo(instance, similarRepositoryProvider.get());
    DetailTabletPresenter_MembersInjector.injectChannelRepo(instance, channelRepositoryProvider.get());
    DetailTabletPresenter_MembersInjector.injectRecordedDao(instance, provideRecordedDaoProvider.get());
    DetailTabletPresenter_MembersInjector.injectConfig(instance, AppModule_ProvidesConfigFactory.providesConfig(appModule));
    return instance;
  }

  @Override
  public void inject(DetailTabletPresenter detailTabletPresenter) {
    injectDetailTabletPresenter(detailTabletPresenter);
  }

  /**
   * Holds the three modules until build. Setters return the builder so calls can be chained.
   */
  public static final class Builder {
    private AppModule appModule;

    private DatabaseModule databaseModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Each call builds a new component with new providers, so two builds from one builder share
     * module objects but not singletons.
     */
    public AppComponent build() {
      // Throws if appModule was never set, before anything is built; the other two modules have
      // defaults below.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // A missing database or network module is replaced by a new default instance, which is also
      // stored back in this builder for later builds.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Null is rejected at once by checkNotNull, so the check in build only fires when this setter
     * was never called.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional: a module set here replaces the default that build would otherwise create. Null is
     * rejected.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Optional in the same way as the database module. It supplies every NetworkModule factory
     * used in initialize.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
