/*
 * Populates five shared fields of a BasePresenter (event bus, model, context, resources and
 * recorded repository) from Dagger providers. injectMembers calls get() once per provider and
 * writes the fields in that fixed order. Each static inject method writes one field and is public,
 * so an injector for a subclass, such as the dashboard presenter's, can fill these inherited
 * fields before setting its own.
 */
package tv.melnolia.android.ui.base;

import android.content.Context;
import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.melnolia.common.data.repository.RecordedRepository;
import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.rxbus.RxBus;

/**
 * The bounds match those of BasePresenter so one generic injector serves every parameterization;
 * the wildcard leaves the view type's own argument open.
 */
public final class BasePresenter_MembersInjector<ViewType extends BaseViewType<?>, Parent, ViewModel extends BaseViewModel> implements MembersInjector<BasePresenter<ViewType, Parent, ViewModel>> {
    private final Provider<RxBus> rxBusProvider;

    private final Provider<Model> modelProvider;

    private final Provider<Context> contextProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<RecordedRepository> recordedRepositoryProvider;

    /**
     * Providers are stored, not resolved, so nothing is fetched until injectMembers runs, and each
     * provider is asked again on every later injection.
     */
    public BasePresenter_MembersInjector(Provider<RxBus> rxBusProvider,
                                         Provider<Model> modelProvider, Provider<Context> contextProvider,
                                         Provider<Resources> resourcesProvider,
                                         Provider<RecordedRepository> recordedRepositoryProvider) {
        this.rxBusProvider = rxBusProvider;
        this.modelProvider = modelProvider;
        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
        this.recordedRepositoryProvider = recordedRepositoryProvider;
    }

    public static <ViewType extends BaseViewType<?>, Parent, ViewModel extends BaseViewModel> MembersInjector<BasePresenter<ViewType, Parent, ViewModel>> create(
            Provider<RxBus> rxBusProvider, Provider<Model> modelProvider,
            Provider<Context> contextProvider, Provider<Resources> resourcesProvider,
            Provider<RecordedRepository> recordedRepositoryProvider) {
        return new BasePresenter_MembersInjector<ViewType, Parent, ViewModel>(rxBusProvider, modelProvider, contextProvider, resourcesProvider, recordedRepositoryProvider);
    }

    @Override
    public void injectMembers(BasePresenter<ViewType, Parent, ViewModel> instance) {
        // No field is read here, so the order only decides the order of provider calls; if a get()
        // throws, earlier fields are already written and later ones stay unset.
        injectRxBus(instance, rxBusProvider.get());
        injectModel(instance, modelProvider.get());
        injectContext(instance, contextProvider.get());
        injectResources(instance, resourcesProvider.get());
        injectRecordedRepository(instance, recordedRepositoryProvider.get());
    }

    public static <ViewType extends BaseViewType<?>, Parent, ViewModel extends BaseViewModel> void injectRxBus(
            BasePresenter<ViewType, Parent, ViewModel> instance, RxBus rxBus) {
        instance.rxBus = rxBus;
    }

    public static <ViewType extends BaseViewType<?>, Parent, ViewModel extends BaseViewModel> void injectModel(
            BasePresenter<ViewType, Parent, ViewModel> instance, Model model) {
        instance.model = model;
    }

    public static <ViewType extends BaseViewType<?>, Parent, ViewModel extends BaseViewModel> void injectContext(
            BasePresenter<ViewType, Parent, ViewModel> instance, Context context) {
        // Context and Resources come from separate providers, so this code does not derive the
        // resources from the injected context.
        instance.context = context;
    }

    public static <ViewType extends BaseViewType<?>, Parent, ViewModel extends BaseViewModel> void injectResources(
            BasePresenter<ViewType, Parent, ViewModel> instance, Resources resources) {
        instance.resources = resources;
    }

    public static <ViewType extends BaseViewType<?>, Parent, ViewModel extends BaseViewModel> void injectRecordedRepository(
            BasePresenter<ViewType, Parent, ViewModel> instance,
            RecordedRepository recordedRepository) {
        instance.recordedRepository = recordedRepository;
    }
}
