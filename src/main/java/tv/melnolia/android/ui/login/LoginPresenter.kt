/*
 * Drives the login screen by checking that both fields are filled, sending a login request and
 * then moving on to the splash screen. The request sends only the password when the
 * pairingWithCode resource is set, and otherwise sends the username, password and configured brand
 * id. Loading state lives in the shared view model: it is set when the request is subscribed and
 * reset when it succeeds or fails. A separate listener opens the home screen when a
 * SyncDayFinishedEvent for today arrives on the bus. Failures are shown in a snackbar, using the
 * server's message when one can be read.
 */
package tv.melnolia.android.ui.login

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.adapter.rxjava2.HttpException
import timber.log.Timber
import tv.melnolia.android.R
import tv.melnolia.android.model.sync.SyncManager
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.LoadingViewModel
import tv.melnolia.android.ui.home.HomeActivity
import tv.melnolia.android.ui.splash.SplashActivity
import tv.melnolia.common.data.repository.SettingsRepository
import tv.melnolia.common.model.entity.ApiPairingLogin
import tv.melnolia.common.model.rxbus.SyncDayFinishedEvent
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.applySchedulers
import tv.melnolia.common.util.subscribeSafe

class LoginPresenter : BasePresenter<LoginActivity, Any, LoginPresenter.ViewModel>() {

    inner class ViewModel : LoadingViewModel() {

        /**
         * Starts as true so the screen reads as online until the connectivity stream emits its
         * first value.
         */
        val isInternetConnected = ObservableBoolean(true)
        val userName = ObservableField<String>()
        val password = ObservableField<String>()
    }

    @Inject
    lateinit var config: Config
    @Inject
    lateinit var settingsRepo: SettingsRepository

    @Inject
    lateinit var syncManager: SyncManager

    override fun onCreateViewModel(): ViewModel {
        // The screen starts in the loaded state, so no progress is shown until a login is
        // subscribed.
        return ViewModel().apply { setLoaded() }
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        // Listen for internet connection state
        ReactiveNetwork.observeInternetConnectivity()
            .applySchedulers()
            .subscribeSafe { viewModel.isInternetConnected.set(it) }
            .also { it.attach() }

        // Listen to sync completion
        rxBus.register(SyncDayFinishedEvent::class)
            .filter { it.isToday() }
            .subscribe({ finishSync() }, { it.printStackTrace(); viewModel.setLoadingFailed() })
            .also { it.attach() }

        // Each field hides the keyboard only when it loses focus and the other field does not
        // report focus. Each field also clears its own error once it holds non-blank text.
        withView {
            findViewById<TextInputEditText>(R.id.login_password_field).setOnFocusChangeListener { v: View, hasFocus: Boolean ->
                if (!hasFocus && !findViewById<TextInputEditText>(R.id.login_username_field).hasFocus()) {
                    hideKeyboard(v)
                }
                // Clear the password error once the password field is not blank
                viewModel.password.get()?.let {
                    if (!it.isNullOrBlank()) {
                        binding.loginPasswordLayout.error = null
                        binding.loginPasswordLayout.isErrorEnabled = false
                    }
                }
            }
            findViewById<TextInputEditText>(R.id.login_username_field).setOnFocusChangeListener { v: View, hasFocus: Boolean ->
                if (!hasFocus && !findViewById<TextInputEditText>(R.id.login_password_field).hasFocus()) {
                    hideKeyboard(v)
                }
                // Clear the username error once the username field is not blank
                viewModel.userName.get()?.let {
                    if (!it.isNullOrBlank()) {
                        binding.loginUsernameLayout.error = null
                        binding.loginUsernameLayout.isErrorEnabled = false
                    }
                }
            }
            fixEditTextPadding()
        }
    }

    fun onLoginClick() {
        evaluateFields()?.let { (brandId, userName, password) ->
            val request = if (context.resources.getBoolean(R.bool.pairingWithCode)) {
                settingsRepo.login(password)
            } else {
                settingsRepo.login(userName, password, brandId)
            }
            // doOnSuccess and doOnError run before the subscriber callbacks, so the loading state
            // is already reset when navigation or the snackbar happens.
            request
                .applySchedulers()
                .doOnSuccess { viewModel.setLoaded() }
                .doOnError { viewModel.setLoaded() }
                .doOnSubscribe { viewModel.setLoading() }
                .subscribe({ response ->
                    Timber.d(response.toString())

                    withView {
                        SplashActivity.start(this)
                        finish()
                    }
                }
                ) { error ->
                    var message = ""
                    // Only HTTP errors carry a body that can be parsed; any other failure, such as
                    // a network error, uses the unreachable message.
                    if (error is HttpException) {
                        message = getErrorMessage(error.response().errorBody())
                    } else {
                        withView { message = getString(R.string.dialog_server_unreachable_message) }
                    }
                    withView { snackbar(message) }
                    Timber.e(error)
                }
                .also { it.attach() }
        }
    }

    /**
     * The result defaults to the unreachable string and is replaced by the server's text when the
     * body parses. For example, {"message":{"validation_errors":["Wrong code"]}} yields "Wrong
     * code", and {"message":"Expired"} yields "Expired". If "message" is an object without
     * validation_errors, getJSONArray throws, and the default is kept.
     */
    private fun getErrorMessage(responseBody: ResponseBody?): String {
        var message = ""
        withView {
            message = getString(R.string.dialog_server_unreachable_message)
        }
        if (responseBody != null) {
            try {
                val jsonObject = JSONObject(responseBody.string())
                message =
                    jsonObject.optJSONObject("message")?.getJSONArray("validation_errors")?.get(0)
                        ?.toString()
                        ?: jsonObject.optString("message")
            } catch (e: Exception) {
            }
        }

        return message
    }

    /**
     * Errors are reset first and both fields are checked, so both errors can show at once. It
     * returns null if either field is blank. The result is destructured in onLoginClick as brand
     * id, user name and password.
     */
    private fun evaluateFields(): ApiPairingLogin? {
        val userName = viewModel.userName.get().orEmpty()
        val password = viewModel.password.get().orEmpty()
        var isInvalid = false

        withView { resetErrors() }
        if (userName.isBlank()) {
            withView { setUserNameError() }
            isInvalid = true
        }
        if (password.isBlank()) {
            withView { setPasswordError() }
            isInvalid = true
        }

        // toInt throws NumberFormatException if the configured brand id is not numeric.
        return if (isInvalid) null else ApiPairingLogin(config.brandId.toInt(), userName, password)
    }

    /**
     * Sets the loading stage before starting the sync. Completion is handled when
     * SyncDayFinishedEvent leads to finishSync.
     */
    private fun startSync() {
        viewModel.setLoadingStage()
        syncManager.startSyncImmediately()
    }

    /**
     * Opens the home screen and closes the login screen.
     */
    private fun finishSync() {
        withView {
            HomeActivity.start(this)
            finish()
        }
    }

    override fun loadTitle() {
    }
}
