/*
 * Binds the application object, and things derived from it, into the Dagger graph. None of these
 * providers is scoped, so each request calls the provider again.
 */
package tv.melnolia.android.di

import android.content.Context
import android.content.res.Resources
import android.net.wifi.WifiManager

import dagger.Module
import dagger.Provides

import tv.melnolia.android.MyApplication
import tv.melnolia.common.model.Model
import tv.melnolia.common.model.ModelImpl
import tv.melnolia.common.util.Config

@Module
class AppModule(private val application: MyApplication) {

    @Provides
    fun provideApplication() = application

    @Provides
    fun provideContext() : Context = application

    @Provides
    fun provideResources() : Resources = application.resources

    /**
     * Dagger constructs ModelImpl and hands it out wherever Model is requested.
     */
    @Provides
    fun providesModel(impl: ModelImpl) : Model = impl

    /**
     * Returns the Config object itself, so every request gets the same instance.
     */
    @Provides
    fun providesConfig() : Config = Config

    @Provides
    fun providesWifiManager(): WifiManager {
        // Taken from the application context, so the manager is not tied to any activity.
        return application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }
}
