/*
 * Fills the settingsRepository and model fields of a BaseActivity with values from two Dagger
 * providers. injectMembers fetches from each provider on every call and writes the settings
 * repository first, then the model. The generic static inject methods write one field each and
 * work for any BaseActivity parameterization without building an injector.
 */
package tv.melnolia.android.ui.base;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import tv.melnolia.common.data.repository.SettingsRepository;
import tv.melnolia.common.model.Model;

/**
 * The type parameters only mirror those of BaseActivity so the injector's target type matches; the
 * method bodies never use them.
 */
public final class BaseActivity_MembersInjector<P extends BasePresenter<?, ?, ?>, Binding extends ViewDataBinding> implements MembersInjector<BaseActivity<P, Binding>> {
    private final Provider<SettingsRepository> settingsRepositoryProvider;

    private final Provider<Model> modelProvider;

    public BaseActivity_MembersInjector(Provider<SettingsRepository> settingsRepositoryProvider,
                                        Provider<Model> modelProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.modelProvider = modelProvider;
    }

    /**
     * Adds nothing over the constructor; P and Binding are inferred from the call site.
     */
    public static <P extends BasePresenter<?, ?, ?>, Binding extends ViewDataBinding> MembersInjector<BaseActivity<P, Binding>> create(
            Provider<SettingsRepository> settingsRepositoryProvider, Provider<Model> modelProvider) {
        return new BaseActivity_MembersInjector<P, Binding>(settingsRepositoryProvider, modelProvider);
    }

    @Override
    public void injectMembers(BaseActivity<P, Binding> instance) {
        // If this get() throws, neither field is written; if the model provider throws, the
        // settings repository is already set.
        injectSettingsRepository(instance, settingsRepositoryProvider.get());
        injectModel(instance, modelProvider.get());
    }

    public static <P extends BasePresenter<?, ?, ?>, Binding extends ViewDataBinding> void injectSettingsRepository(
            BaseActivity<P, Binding> instance, SettingsRepository settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }

    public static <P extends BasePresenter<?, ?, ?>, Binding extends ViewDataBinding> void injectModel(
            BaseActivity<P, Binding> instance, Model model) {
        instance.model = model;
    }
}
