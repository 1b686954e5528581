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
    /**
     * Every method takes exactly one parameter. ComponentReflectionInjector keys methods by that
     * parameter type, so a class injected through MyApplication.inject needs its own method here.
     * Without one, the lookup falls back to the nearest listed superclass, and that method only
     * fills the superclass's fields. If no ancestor is listed, it throws a RuntimeException. Two
     * methods taking the same type would collide in that map.
     */
    fun inject(x: MyApplication)
    fun inject(x: SyncAdapter)

    fun inject(x: DashboardFragment)
    fun inject(x: DashboardPresenter)

    fun inject(x: AboutFragment)
    fun inject(x: AboutPresenter)

    fun inject(x: DetailFragment)
    fun inject(x: DetailPresenter)

    fun inject(x: EpisodesFragment)
    fun inject(x: EpisodesPresenter)

    fun inject(x: SimilarFragment)
    fun inject(x: SimilarPresenter)

    fun inject(x: DetailTabletFragment)
    fun inject(x: DetailTabletPresenter)

    fun inject(x: EpgFragment)
    fun inject(x: EpgPresenter)

    fun inject(x: ObsoleteEpgFragment)
    fun inject(x: ObsoleteEpgPresenter)

    fun inject(x: GridFragment)
    fun inject(x: GridPresenter)

    fun inject(x: HomeActivity)
    fun inject(x: HomePresenter)

    fun inject(x: LiveFragment)
    fun inject(x: LivePresenter)

    fun inject(x: LoginActivity)
    fun inject(x: LoginPresenter)

    fun inject(x: PlayerFragment)
    fun inject(x: PlayerPresenter)

    fun inject(x: RecordingFragment)
    fun inject(x: RecordingPresenter)

    fun inject(x: SearchFragment)
    fun inject(x: SearchPresenter)

    fun inject(x: SplashActivity)
    fun inject(x: SplashScreenPresenter)

    fun inject(x: UnlockActivity)
    fun inject(x: UnlockScreenPresenter)
}
