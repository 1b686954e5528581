/*
 * Base for data-bound fragments driven by a Nucleus presenter. onCreate injects the fragment,
 * wraps the presenter factory so each presenter is injected too, then restores saved state.
 * onCreateView inflates the layout and binds the presenter and its viewModel, and onViewCreated
 * runs the subclass binding hook. onActivityCreated links the presenter to its parent presenter.
 * Dialogs, snackbars, unlocking and permissions go to the hosting BaseActivity.
 */
package tv.melnolia.android.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evernote.android.state.StateSaver
import com.google.android.material.snackbar.Snackbar
import nucleus5.factory.PresenterFactory
import tv.melnolia.android.BR
import tv.melnolia.android.MyApplication

abstract class BaseFragment<P : BasePresenter<*,*,*>, Binding : ViewDataBinding> : WorkingNucleusFragment<P>(), BaseViewType<Binding> {
    lateinit var binding: Binding
    /**
     * Lets callers check first, because reading an unset lateinit binding throws.
     */
    val isBindingInitialized get() = ::binding.isInitialized

    /**
     * Throws if the fragment is detached or its host is not a BaseActivity.
     */
    protected val baseActivity get() = activity as BaseActivity<*,*>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Field injection runs before super.onCreate
        MyApplication.inject(this)

        // Read before presenterFactory is reassigned, so the new factory can delegate to the old
        // one.
        val inheritedFactory = super.getPresenterFactory()
        presenterFactory = PresenterFactory {
            inheritedFactory?.let {
                // Each presenter the wrapped factory builds is passed to MyApplication.inject
                // before it is returned.
                val presenter = it.createPresenter()
                MyApplication.inject(presenter)
                presenter
            } as P
        }

        super.onCreate(savedInstanceState)
        // Restores fields that StateSaver wrote in onSaveInstanceState.
        StateSaver.restoreInstanceState(this, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    abstract fun onCreateLayout(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, onCreateLayout(), container, false)
        binding.setVariable(BR.presenter, presenter)
        binding.setVariable(BR.viewModel, (presenter)?.viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Subclass setup of the binding runs before super.onViewCreated.
        binding.initialize()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        StateSaver.saveInstanceState(this, bundle)
    }

    protected open fun Binding.initialize() {
    }

    open fun onReinstated() {
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A top-level fragment links to the activity's presenter. A nested one links to its parent
        // fragment's presenter, and throws if that parent is not a BaseFragment or has no
        // presenter.
        if (this.parentFragment == null) {
            presenter?.setParent(baseActivity.presenter)
        } else {
            val parent = this.parentFragment as BaseFragment<*, *>?
            presenter?.setParent(parent!!.presenter!!)
        }
    }

    open fun onBackPressed(): Boolean = false

    /** The fragment's view (Fragment 1.0 has no requireView); throws before onCreateView or after onDestroyView. */
    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView")

    /**
     * Throws if called before onCreateView has set binding.
     */
    fun <ReturnType> withBinding(body: Binding.() -> ReturnType): ReturnType = binding.body()

    override fun dialog(): AlertDialog.Builder = baseActivity.dialog()

    override fun failureDialog(title: Int): AlertDialog = baseActivity.failureDialog(title)

    override fun snackbar(message: Int, duration: Int): Snackbar = baseActivity.snackbar(message, duration)

    override fun unlock(isLocked: Boolean, callback: () -> Unit) {
        baseActivity.unlock(isLocked, callback)
    }

    /**
     * Defaults to a short duration and a no-op customization block.
     */
    fun snackbar(messageRes: Int, length: Int = Snackbar.LENGTH_SHORT, f: Snackbar.() -> Unit = {}) { baseActivity.snackbar(messageRes, length, f) }
    fun snackbar(message: String, length: Int = Snackbar.LENGTH_SHORT, f: Snackbar.() -> Unit = {}) { baseActivity.snackbar(message, length, f) }


    fun requestPermission(permission: String, explanation: String, onGranted: () -> Unit, onDenied: () -> Unit) {
        baseActivity.requestPermission(permission, explanation, onGranted, onDenied)
    }

    fun requestPermissionSoft(permission: String, onGranted: () -> Unit, onDenied: () -> Unit) {
        baseActivity.requestPermissionSoft(permission, onGranted, onDenied)
    }

}
