/*
 * Injects a SimilarPresenter with the five base values plus a Config and a SimilarRepository.
 * Providers are stored at construction and read only inside injectMembers, with one get call each.
 * The base fields come first, through BasePresenter_MembersInjector, and then the presenter's own
 * two fields by direct assignment. The static inject methods each write one of the presenter's own
 * fields from a value already at hand.
 */
package tv.melnolia.android.ui.detail;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.melnolia.android.ui.base.BasePresenter_MembersInjector;
import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.data.repository.SimilarRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;
import tv.melnolia.common.util.Config;

/**
 * Внедрение полей в {@link SimilarPresenter}
 */
public final class SimilarPresenter_MembersInjector implements MembersInjector<SimilarPresenter> {
    private final Provider<RxBus> rxBusProvider;
    private final Provider<Model> modelProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<RecordedRepository> recordedRepositoryProvider;
    private final Provider<Config> configProvider;
    private final Provider<SimilarRepository> similarRepositoryProvider;

    /**
     * No provider is called or checked here. A null one surfaces as a NullPointerException the
     * first time injectMembers reaches it.
     */
    public SimilarPresenter_MembersInjector(Provider<RxBus> rxBusProvider, Provider<Model> modelProvider,
        Provider<Context> contextProvider, Provider<Resources> resourcesProvider, 
        Provider<RecordedRepository> recordedRepositoryProvider, Provider<Config> configProvider, 
        Provider<SimilarRepository> similarRepositoryProvider) {
        this.rxBusProvider = rxBusProvider;
        this.modelProvider = modelProvider;
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
        this.recordedRepositoryProvider = recordedRepositoryProvider;
        this.configProvider = configProvider;
        this.similarRepositoryProvider = similarRepositoryProvider;
    }

    public static MembersInjector<SimilarPresenter> create(Provider<RxBus> rxBusProvider, Provider<Model> modelProvider,
        Provider<Context> contextProvider, Provider<Resources> resourcesProvider, 
        Provider<RecordedRepository> recordedRepositoryProvider, Provider<Config> configProvider, 
        Provider<SimilarRepository> similarRepositoryProvider) {
        return new SimilarPresenter_MembersInjector(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider, configProvider, similarRepositoryProvider);
    }

    /**
     * Each call asks every provider again, so whether two presenters share a Config or repository
     * depends on how those providers are bound, not on this class. An exception from any get stops
     * injection and leaves the later fields unset.
     */
    @Override
    public void injectMembers(SimilarPresenter instance) {
        BasePresenter_MembersInjector.injectRxBus(instance, rxBusProvider.get());
        BasePresenter_MembersInjector.injectModel(instance, modelProvider.get());
        BasePresenter_MembersInjector.injectContext(instance, contextProvider.get());
        BasePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
        BasePresenter_MembersInjector.injectRecordedRepository(instance, recordedRepositoryProvider.get());
        // Assigned after the base fields, so by the time config is set the inherited ones already
        // hold their values.
        instance.config = configProvider.get();
        instance.similarRepository = similarRepositoryProvider.get();
    }

    /**
     * Writes only config; every other field keeps whatever it held.
     */
    public static void injectConfig(SimilarPresenter instance, Config config) {
        instance.config = config;
    }

    public static void injectSimilarRepository(SimilarPresenter instance, SimilarRepository similarRepository) {
        instance.similarRepository = similarRepository;
    }
}
