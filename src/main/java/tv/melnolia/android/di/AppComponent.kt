/*
 * Declares the single Dagger component that wires the app's objects from three modules, and lists
 * every type it can fill with @Inject members. Each entry is a members-injection method taking one
 * object. MyApplication.inject does not call these methods by name. It hands the object to
 * ComponentReflectionInjector, which picks the method whose parameter type matches the object's
 * class or its nearest superclass. Screens appear as view and presenter pairs, and each half is
 * injected on its own.
 */
package tv.melnolia.android.di

import dagger.Component

import javax.inject.Singleton

import tv.melnolia.android.MyApplication
import tv.melnolia.android.model.sync.SyncAdapter
import tv.melnolia.android.ui.dashboard.DashboardFragment
import tv.melnolia.android.ui.dashboard.DashboardPresenter
import tv.melnolia.android.ui.detail.AboutFragment
import tv.melnolia.android.ui.detail.AboutPresenter
import tv.melnolia.android.ui.detail.DetailFragment
import tv.melnolia.android.ui.detail.DetailPresenter
import tv.melnolia.android.ui.detail.EpisodesFragment
import tv.melnolia.android.ui.detail.EpisodesPresenter
import tv.melnolia.android.ui.detail.SimilarFragment
import tv.melnolia.android.ui.detail.SimilarPresenter
import tv.melnolia.android.ui.detail.tablet.DetailTabletFragment
import tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter
import tv.melnolia.android.ui.epg.EpgFragment
import tv.melnolia.android.ui.epg.EpgPresenter
import tv.melnolia.android.ui.epg.ObsoleteEpgFragment
import tv.melnolia.android.ui.epg.ObsoleteEpgPresenter
import tv.melnolia.android.ui.grid.GridFragment
import tv.melnolia.android.ui.grid.GridPresenter
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.android.ui.home.HomePresenter
import tv.melnolia.android.ui.live.LiveFragment
import tv.melnolia.android.ui.live.LivePresenter
import tv.melnolia.android.ui.login.LoginActivity
import tv.melnolia.android.ui.login.LoginPresenter
import tv.melnolia.android.ui.player.PlayerFragment
import tv.melnolia.android.ui.player.PlayerPresenter
import tv.melnolia.android.ui.recording.RecordingFragment
import tv.melnolia.android.ui.recording.RecordingPresenter
import tv.melnolia.android.ui.search.SearchFragment
import tv.melnolia.android.ui.search.SearchPresenter
import tv.melnolia.android.ui.splash.SplashActivity
import tv.melnolia.android.ui.splash.SplashScreenPresenter
import tv.melnolia.android.ui.unlock.UnlockActivity
import tv.melnolia.android.ui.unlock.UnlockScreenPresenter

@Component(modules = [(AppModule::class), (DatabaseModule::class), (NetworkModule::class)])
@Singleton
interface AppComponent {
    fun inject(myApplication: MyApplication)
    /**
     * Every method here takes exactly one argument, which is what ComponentReflectionInjector keys
     * its table on; a method with a second parameter would be invisible to it.
     */
    fun inject(syncAdapter: SyncAdapter)

    /**
     * Views and presenters need separate entries; a subclass without its own entry falls back to
     * its nearest listed superclass and receives only that class's injected fields.
     */
    fun inject(dashboardFragment: DashboardFragment)
    fun inject(dashboardPresenter: DashboardPresenter)

    fun inject(aboutFragment: AboutFragment)
    fun inject(aboutPresenter: AboutPresenter)

    fun inject(detailFragment: DetailFragment)
    fun inject(detailPresenter: DetailPresenter)

    fun inject(episodesFragment: EpisodesFragment)
    fun inject(episodesPresenter: EpisodesPresenter)

    fun inject(similarFragment: SimilarFragment)
    fun inject(similarPresenter: SimilarPresenter)

    fun inject(detailTabletFragment: DetailTabletFragment)
    fun inject(detailTabletPresenter: DetailTabletPresenter)

    fun inject(epgFragment: EpgFragment)
    fun inject(epgPresenter: EpgPresenter)

    fun inject(obsoleteEpgFragment: ObsoleteEpgFragment)
    fun inject(obsoleteEpgPresenter: ObsoleteEpgPresenter)

    fun inject(gridFragment: GridFragment)
    fun inject(gridPresenter: GridPresenter)

    fun inject(homeActivity: HomeActivity)
    fun inject(homePresenter: HomePresenter)

    fun inject(liveFragment: LiveFragment)
    fun inject(livePresenter: LivePresenter)

    fun inject(loginActivity: LoginActivity)
    fun inject(loginPresenter: LoginPresenter)

    fun inject(playerFragment: PlayerFragment)
    fun inject(playerPresenter: PlayerPresenter)

    fun inject(recordingFragment: RecordingFragment)
    fun inject(recordingPresenter: RecordingPresenter)

    fun inject(searchFragment: SearchFragment)
    fun inject(searchPresenter: SearchPresenter)

    fun inject(splashActivity: SplashActivity)
    fun inject(splashScreenPresenter: SplashScreenPresenter)

    /**
     * A new screen needs an entry here before MyApplication.inject can serve it, otherwise the
     * injector throws a RuntimeException naming the class.
     */
    fun inject(unlockActivity: UnlockActivity)
    fun inject(unlockScreenPresenter: UnlockScreenPresenter)
}
