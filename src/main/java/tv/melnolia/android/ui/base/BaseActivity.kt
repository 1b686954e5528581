/*
 * Base activity that places each screen's data-binding layout inside a shared container and binds
 * the presenter and its view model into it. It also provides dialogs, snackbars, PIN unlock gating
 * and runtime permission requests. onCreate injects fields, sets the base layout, restores saved
 * state, inflates the subclass layout from onCreateLayout and then calls the initialize hook.
 * Unlock state lives in the injected Model: unlock either runs its callback at once or opens
 * UnlockActivity and runs the stored callback when a PIN_OK result returns. onPause and onResume
 * start and stop the application's transition timer, and onResume clears the unlocked flag after a
 * stay in the background.
 */
package tv.melnolia.android.ui.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.evernote.android.state.StateSaver
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import javax.inject.Inject

import nucleus5.view.NucleusAppCompatActivity

import tv.melnolia.android.BR
import tv.melnolia.android.MyApplication
import tv.melnolia.android.R
import tv.melnolia.android.ui.unlock.UnlockActivity
import tv.melnolia.common.data.repository.SettingsRepository
import tv.melnolia.common.model.Model
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.action

abstract class BaseActivity<P : BasePresenter<*, *, *>, Binding : ViewDataBinding>
    : NucleusAppCompatActivity<P>(), BaseViewType<Binding> {

    companion object {
        /**
         * Result code that onActivityResult treats as a successful PIN entry; the request code is
         * not checked.
         */
        val PIN_OK = 1203
    }

    private lateinit var baseContainer: ViewGroup
    @PublishedApi
    internal lateinit var binding: Binding
    @Inject
    lateinit var model: Model
    @Inject
    lateinit var settingsRepository: SettingsRepository
    /**
     * Set only by startUnlockingProcedure, so it must be assigned before a PIN_OK result reaches
     * onActivityResult.
     */
    private lateinit var unlockCallback: () -> Unit

    // Every screen shows the language the settings gave when this process started
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        Config.selectedLocale?.let { applyOverrideConfiguration(Configuration().apply { setLocale(it) }) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that model and settingsRepository are set before
        // any later lifecycle step reads them.
        MyApplication.inject(this)
        super.onCreate(savedInstanceState)
        // The shared frame comes from activity_base; the subclass layout is later inflated into
        // base_container with attachToRoot true.
        super.setContentView(R.layout.activity_base)
        baseContainer = findViewById(R.id.base_container)
        // Saved fields are restored before the binding is built, so initialize already sees
        // restored values.
        StateSaver.restoreInstanceState(this, savedInstanceState)
        val viewModel = presenter.viewModel
        binding = DataBindingUtil.inflate(layoutInflater, onCreateLayout(), baseContainer, true)
        // Generated data binding variable ids for the presenter and the view model
        binding.setVariable(BR.presenter, presenter)
        binding.setVariable(BR.viewModel, viewModel)
        // The hook runs only after both binding variables are set, so overrides can rely on them.
        binding.initialize()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        StateSaver.saveInstanceState(this, outState)
    }

    inline fun <ReturnType> withBinding(body: Binding.() -> ReturnType): ReturnType = binding.body()

    override fun dialog(): AlertDialog.Builder = AlertDialog.Builder(this)
    /**
     * Shown immediately; the OK button only dismisses the dialog.
     */
    override fun failureDialog(title: Int): AlertDialog = dialog()
            .setMessage(title)
            .setPositiveButton(android.R.string.ok) { _, _ -> }
            .show()

    override fun snackbar(message: Int, duration: Int): Snackbar = snackbar(message, duration, {})

    override fun unlock(isLocked: Boolean, callback: () -> Unit) {
        // Example: isLocked false runs callback without touching the flag; isLocked true with
        // model.isUnlocked true runs it at once; isLocked true and not unlocked starts the PIN
        // screen.
        if (!isLocked || model.isUnlocked) {
            if (isLocked) model.isUnlocked = true
            callback()
        } else {
            startUnlockingProcedure(callback)
        }
    }

    private fun startUnlockingProcedure(unlock: () -> Unit) {
        unlockCallback = unlock
        UnlockActivity.start(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The callback runs before the flag is set, and only for the PIN_OK result code.
        if (resultCode == PIN_OK) {
            unlockCallback()
            model.isUnlocked = true
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
        val homeApplication = application as MyApplication
        // Clearing the flag makes the next locked action ask for the PIN again; this check happens
        // before the timer is stopped.
        if (homeApplication.wasInBackground) {
            model.isUnlocked = false
        }
        homeApplication.stopActivityTransitionTimer()
    }

    override fun onPause() {
        super.onPause()
        (application as MyApplication).startActivityTransitionTimer()
    }

    fun snackbar(messageRes: Int, length: Int = Snackbar.LENGTH_SHORT, f: Snackbar.() -> Unit = {}): Snackbar {
        return snackbar(getString(messageRes), length, f)
    }

    fun snackbar(message: String, length: Int = Snackbar.LENGTH_SHORT, f: Snackbar.() -> Unit = {}): Snackbar {
        // Anchored on baseContainer, so it can only be called after onCreate; f configures the
        // snackbar before show.
        val snackbar = Snackbar.make(baseContainer, message, length)
        f(snackbar)
        snackbar.show()
        return snackbar
    }

    /**
     * Default does nothing; subclasses override it to set up views on the new binding.
     */
    protected open fun Binding.initialize() {
    }

    fun requestPermission(permission: String, explanation: String, onGranted: () -> Unit, onDenied: () -> Unit) {
        Dexter.withActivity(this).withPermission(permission).withListener(object : PermissionListener {
            override fun onPermissionDenied(response: PermissionDeniedResponse) {
                onDenied()
                // onDenied always runs first; the snackbar is added only when the user has blocked
                // further prompts.
                if (response.isPermanentlyDenied) {
                    // Offer a shortcut to the app's system settings page
                    snackbar(explanation, Snackbar.LENGTH_LONG) {
                        action("Settings") {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName))
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            // NEW_TASK opens the app details screen in its own task.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                }
            }

            override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                // Continuing lets the system prompt appear again without showing a custom
                // rationale.
                token.continuePermissionRequest()
            }

            override fun onPermissionGranted(response: PermissionGrantedResponse?) = onGranted()
        }).check()
    }

    fun requestPermissionSoft(permission: String, onGranted: () -> Unit, onDenied: () -> Unit) {
        Dexter.withActivity(this).withPermission(permission).withListener(object : PermissionListener {
            override fun onPermissionDenied(response: PermissionDeniedResponse) {
                onDenied()
            }

            override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest, token: PermissionToken) {
                // Unlike requestPermission, a rationale case cancels the request instead of
                // prompting again, and no settings shortcut is offered.
                token.cancelPermissionRequest()
            }

            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                onGranted()
            }
        }).check()
    }

    /**
     * Subclasses return the layout resource inflated into base_container by onCreate.
     */
    @LayoutRes
    protected abstract fun onCreateLayout(): Int
}
