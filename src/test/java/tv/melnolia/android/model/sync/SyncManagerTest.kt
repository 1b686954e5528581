/*
 * Pairs the device through the injected graph, has SyncManager request an immediate sync, and runs
 * that request through SyncHost. It then checks the adapter's SyncResult, the SyncFinishedEvent on
 * the bus, the stored sync timestamp and the number of current programmes in the database.
 */
package tv.melnolia.android.model.sync

import backend.Backend
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.melnolia.android.MyApplication
import tv.melnolia.android.ui.login.LoginPresenter
import tv.melnolia.android.ui.splash.SplashScreenPresenter
import tv.melnolia.common.model.rxbus.SyncFinishedEvent
import tv.melnolia.common.model.synchronization.Synchronization
import tv.melnolia.common.util.Config

/**
 * A sync the app's own SyncManager requests, run by the registered SyncService and SyncAdapter
 * with the app's DI graph (#6).
 */
@RunWith(RobolectricTestRunner::class)
class SyncManagerTest {

    @Test
    fun anImmediateSyncRunsThroughTheSyncAdapterAndReportsSuccess() {
        Backend.start()
        // The presenters hold the graph's SettingsRepository, SyncManager, RxBus and database
        LoginPresenter().also { MyApplication.inject(it) }.settingsRepo.login("24681357").blockingGet()
        val app = SplashScreenPresenter().also { MyApplication.inject(it) }
        // Subscribed before the sync starts, so the finish event is caught.
        val finished = app.rxBus.register(SyncFinishedEvent::class).test()

        // This only records the request; runRequestedSync consumes it and runs it.
        app.syncManager.startSyncImmediately()
        val result = SyncHost.runRequestedSync(RuntimeEnvironment.getApplication(),
            app.syncManager.mAccount!!, app.syncManager.authority)

        assertFalse(result.hasError())
        assertEquals(SyncFinishedEvent(Synchronization.RET_SYNC_SUCCESS, null, true, true), finished.values().single())
        // The sync timestamp is in seconds and must fall within the last 60.
        assertTrue(System.currentTimeMillis() / 1000 - Config.lastBaseApiSyncTimestamp in 0..60)
        // The current-programme query runs on another thread and is awaited with get(); six
        // programmes are expected to be current.
        assertEquals(6, Executors.newSingleThreadExecutor().submit(Callable {
            app.database.epgDao().getCurrentEpgs(System.currentTimeMillis() / 1000).blockingGet().size }).get())
    }
}
