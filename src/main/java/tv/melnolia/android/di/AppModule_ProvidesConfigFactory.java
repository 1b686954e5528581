/*
 * Dagger factory that forwards each get() to AppModule.providesConfig through a static helper,
 * keeping nothing between calls.
 */
package tv.melnolia.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tv.melnolia.common.util.Config;

/**
 * Supplies the Config object from AppModule.
 */
public final class AppModule_ProvidesConfigFactory implements Factory<Config> {
  private final AppModule module;

  public AppModule_ProvidesConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Config get() {
    return providesConfig(module);
  }

  public static AppModule_ProvidesConfigFactory create(AppModule module) {
    return new AppModule_ProvidesConfigFactory(module);
  }

  public static Config providesConfig(AppModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
