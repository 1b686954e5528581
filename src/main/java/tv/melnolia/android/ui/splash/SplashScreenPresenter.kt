/*
 * Decides where the splash screen goes next. A migrated legacy token or a stale sync starts a
 * synchronization, a recent sync goes straight to Home, and a logged-out user is cleared and sent
 * to Login. onCreate subscribes to connectivity changes and to both sync events before it runs the
 * routing checks, so the results of any sync it starts reach those subscriptions. Each sync
 * outcome either opens Home or shows a retry dialog whose buttons call startSync again or finish
 * the activity.
 */
package tv.melnolia.android.ui.splash

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ObservableBoolean
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import io.reactivex.Completable
import javax.inject.Inject
import tv.melnolia.android.ConfigCompat
import tv.melnolia.android.R
import tv.melnolia.android.model.sync.SyncManager
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.android.ui.login.LoginActivity
import tv.melnolia.common.data.database.AppDatabase
import tv.melnolia.common.model.rxbus.SyncDayFinishedEvent
import tv.melnolia.common.model.rxbus.SyncFinishedEvent
import tv.melnolia.common.model.synchronization.Synchronization
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.Constants
import tv.melnolia.common.util.applySchedulers
import tv.melnolia.common.util.subscribeSafe

class SplashScreenPresenter : BasePresenter<SplashActivity, Any, SplashScreenPresenter.SplashScreenViewModel>() {

    @Inject lateinit var syncManager: SyncManager
    @Inject lateinit var config: Config
    @Inject lateinit var database: AppDatabase

    override fun loadTitle() {
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        config.lastQuery = ""

        // Pushes each connectivity change into the view model's isInternetConnected flag, which
        // starts as true until the first value arrives.
        ReactiveNetwork.observeInternetConnectivity()
                .applySchedulers()
                .subscribeSafe { viewModel.isInternetConnected.set(it) }
                .attach()

        // Only a finished day sync for today is acted on. The handler given last hides loading and
        // opens Home, and the middle one hides loading and offers a retry dialog.
        rxBus.register(SyncDayFinishedEvent::class)
                .filter { it.isToday() }
                .subscribeSafe({}, {
                    viewModel.setLoaded()
                    withView { showChoiceDialog(R.string.sync_failed_rationale, true) }
                }) {
                    viewModel.setLoaded()
                    withView {
                        HomeActivity.start(this); finish()
                    }
                }
                .attach()

        rxBus.register(SyncFinishedEvent::class)
                .subscribeSafe(
                        {},
                        { dialog?.dismiss() },
                        {
                            viewModel.setLoaded()
                            // Each outcome type maps to one action. A type matching none of these
                            // leaves loading hidden and shows no dialog.
                            if (it.type == Synchronization.RET_SYNC_SUCCESS) {
                                withView { HomeActivity.start(this); finish() }
                            } else if (it.type == Synchronization.RET_SYNC_NO_INTERNET) {
                                showChoiceDialog(R.string.no_internet_connection, true)
                            } else if (it.type == Synchronization.RET_SYNC_ERROR_SERVER) {
                                showChoiceDialog(R.string.dialog_server_unreachable_message, true)
                            } else if (it.type == Synchronization.RET_SYNC_ERROR_RESPOSNE) {
                                showChoiceDialog(it.message, true)
                            } else if (it.type == Synchronization.RET_SYNC_USER_LOGOUT) {
                                logoutUser()
                            }
                        }
                ).attach()

        // A token left by the legacy config is padded with zeros to 32 characters and moved over
        if (!TextUtils.isEmpty(ConfigCompat.token)) {
            var tempToken = ConfigCompat.token
            // For a 20-character token, 12 zeros are appended. A 32-character token gets none.
            val padding = "0".repeat(32 - tempToken.length)
            tempToken += padding
            ConfigCompat.token = ""
            config.token = tempToken
            config.devicePairingCompleted = true
            // The early return skips the login and recent-sync checks below, because pairing has
            // just been marked complete with the migrated token.
            startSync()
            return
        }

        if (!config.isUserLoggedIn()) {
            logoutUser()
            return
        }

        withView {
            // An error message passed in the launching intent takes priority and is shown with a
            // retry option instead of routing.
            val bundleError = intent?.extras?.getString(SplashActivity.ERROR_MESSAGE_EXTRA)
            if (bundleError != null) {
                showChoiceDialog(bundleError, true)
                return@withView
            }

            // Both sides of the comparison are in seconds. For example, if the last base API sync
            // was 40 seconds ago and SYNC_SPLASH_DELAY is larger than 40, Home opens without a new
            // sync.
            var currentTimeSeconds = System.currentTimeMillis() / 1000
            if (currentTimeSeconds - config.lastBaseApiSyncTimestamp < Constants.SYNC_SPLASH_DELAY) {
                HomeActivity.start(this)
                finish()
            } else {
                startSync()
            }
        }

    }

    private fun logoutUser() {
        // Logout and table clearing run inside one Completable, so Login opens only after both
        // have completed.
        Completable.fromCallable {
            config.logout()
            database.clearAllTables()
        }.subscribeSafe {
            withView { LoginActivity.start(this); finish() }
        }
    }

    // The connectivity check is disabled; the device is always treated as connected
    private fun checkInternetConnection(): Boolean {
        return true
    }

    private var dialog: AppCompatDialog? = null

    fun showChoiceDialog(string: Int, isError: Boolean) {
        withView {
            showChoiceDialog(getString(string), isError)
        }
    }

    fun showChoiceDialog(string: String?, isError: Boolean) {
        withView {
            var newText = string
            // A null message falls back to the e00 string resource.
            if (string == null) newText = getString(R.string.e00)

            var builder = AlertDialog.Builder(this)
            // Dismissing the dialog without choosing a button closes the splash activity, the same
            // as Cancel.
            builder.setOnCancelListener { finish() }
            builder.setPositiveButton(R.string.try_again) { _, _ ->
                startSync()
            }
            builder.setNegativeButton(R.string.cancel) { _, _ ->
                finish()
            }
            builder.setMessage(newText as CharSequence)
            var dialog = builder.create()
            dialog?.show()
        }

    }

    internal fun startSync() {
        if (checkInternetConnection()) {
            // Loading is shown before the sync starts, and the sync event handlers above hide it
            // again.
            viewModel.setLoading()
            syncManager.startSyncImmediately()
        } else {
            showChoiceDialog(R.string.no_internet_connection, true)
        }
    }

    override fun onCreateViewModel(): SplashScreenViewModel {
        return SplashScreenViewModel()
    }

    inner class SplashScreenViewModel() : LoadingViewModel() {

        /**
         * Starts as true so the screen treats the device as online until the connectivity stream
         * reports otherwise.
         */
        val isInternetConnected = ObservableBoolean(true)

        init {
            // The view model starts in the loaded state, so no progress shows until startSync
            // calls setLoading.
            setLoaded()
        }
    }

}
