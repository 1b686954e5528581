/*
 * Dagger factory for Model. Each get() first asks implProvider for a ModelImpl and then passes it
 * to AppModule.providesModel, whose result is returned as the Model.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tv.melnolia.common.model.Model;
import tv.melnolia.common.model.ModelImpl;

/**
 * Hands out the ModelImpl from its provider as Model. Nothing is cached here.
 */
public final class AppModule_ProvidesModelFactory implements Factory<Model> {
  private final AppModule module;

  /**
   * Whether the same ModelImpl comes back on every get() is decided by this provider, not by the
   * factory.
   */
  private final Provider<ModelImpl> implProvider;

  public AppModule_ProvidesModelFactory(AppModule module, Provider<ModelImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Model get() {
    return providesModel(module, implProvider.get());
  }

  public static AppModule_ProvidesModelFactory create(AppModule module,
      Provider<ModelImpl> implProvider) {
    return new AppModule_ProvidesModelFactory(module, implProvider);
  }

  public static Model providesModel(AppModule instance, ModelImpl impl) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesModel(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
