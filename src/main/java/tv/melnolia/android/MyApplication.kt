/*
 * Sets up app-wide services at startup: preferences, the Dagger graph, crash reporting and Timber
 * logging. It also offers a timer pair for noticing when the app has gone to the background.
 * onCreate must run Kotpref.init and build the component before anything calls inject, because the
 * companion's lateinit fields are unset until then. startActivityTransitionTimer arms a one-shot
 * two-second task that sets wasInBackground. stopActivityTransitionTimer cancels that task and
 * clears the flag, so a stop that comes within two seconds of a start leaves the flag false.
 */
package tv.melnolia.android

import android.util.Log

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication

import com.chibatching.kotpref.Kotpref
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore

import io.fabric.sdk.android.Fabric

import java.util.Timer
import java.util.TimerTask

import timber.log.Timber

import tv.melnolia.android.di.AppComponent
import tv.melnolia.android.di.AppModule
import tv.melnolia.android.di.ComponentReflectionInjector
import tv.melnolia.android.di.DaggerAppComponent

class MyApplication : MultiDexApplication() {

    private var mActivityTransitionTimer: Timer? = null
    private var mActivityTransitionTimerTask: TimerTask? = null
    private val MAX_ACTIVITY_TRANSITION_TIME_MS = 2000L
    // Set on the timer's thread and read on the main thread
    @Volatile var wasInBackground: Boolean = false

    override fun onCreate() {
        super.onCreate()
        // initialize for any shared preferences stuff
        Kotpref.init(this)
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .build()

        // The injector indexes AppComponent's one-argument methods, so the companion's inject can
        // serve any type the component lists.
        injector = ComponentReflectionInjector(AppComponent::class.java, appComponent)
        appComponent.inject(this)
        val crashlyticsCore = CrashlyticsCore.Builder()
            .disabled(false)
            .build()
        Fabric.with(
            this,
            Crashlytics.Builder().core(crashlyticsCore).build()
        )
        Timber.plant(CrashReportingTree())
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Forwards every priority except verbose and debug to Crashlytics as a log line, and also
     * sends any throwable as a non-fatal exception.
     */
    private class CrashReportingTree : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                return
            }

            Crashlytics.log(priority, tag, message)

            if (t != null) {
                Crashlytics.logException(t)
            }
        }
    }

    fun startActivityTransitionTimer() {
        mActivityTransitionTimer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                this@MyApplication.wasInBackground = true
            }
        }
        mActivityTransitionTimerTask = task

        // Fires once, 2000 ms later, unless it is cancelled before then.
        mActivityTransitionTimer?.schedule(task, MAX_ACTIVITY_TRANSITION_TIME_MS)
    }

    fun stopActivityTransitionTimer() {
        mActivityTransitionTimerTask?.cancel()
        mActivityTransitionTimer?.cancel()
        // Cleared after cancelling, so a task that had already fired leaves no stale true behind.
        wasInBackground = false
    }

    companion object {
        private lateinit var injector: ComponentReflectionInjector<out AppComponent>
        private lateinit var appComponent: AppComponent

        /**
         * Fails with an uninitialized-property error if called before onCreate has set injector.
         */
        fun inject(target: Any) = injector.inject(target)
    }
}
