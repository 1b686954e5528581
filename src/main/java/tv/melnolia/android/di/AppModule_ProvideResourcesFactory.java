/*
 * Supplies Resources from AppModule through Dagger. get() and the static provideResources both
 * call the module's provideResources, and a null result throws NullPointerException with the
 * @Provides message.
 */
package tv.melnolia.android.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvideResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module) {
    return new AppModule_ProvideResourcesFactory(module);
  }

  /**
   * Static entry point, so a caller holding an AppModule gets the same null check without a
   * factory instance.
   */
  public static Resources provideResources(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
