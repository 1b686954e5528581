/*
 * Keeps the landscape login screen's views in step with a LoginPresenter.ViewModel and sends edits
 * and clicks back. Setters and observable callbacks OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, reads only the view-model
 * parts whose bits are set, and pushes them to the views. Username and password edits flow back
 * into the view model through two inverse listeners, and a button click reaches the presenter
 * through mCallback3. The text watchers and the click listener are attached only on a full
 * invalidation, which the constructor triggers.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;
import tv.melnolia.android.generated.callback.OnClickListener;
import tv.melnolia.android.ui.login.LoginPresenter;

/**
 * Implements OnClickListener.Listener so the shared callback object can route the login button
 * click back to _internalCallbackOnClick.
 */
public class ActivityLoginBindingLandImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots 5 to 9 in the bindings
     * array; slots 0 to 4 come from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * A single click listener with source id 1, built once in the constructor and attached to the
     * button only when bit 0x40 is set.
     */
    private final View.OnClickListener mCallback3;

    /**
     * Two-way path for the password field: after each text change it copies the field's text into
     * viewModel.getPassword(). If the view model or that observable is null, the edit is dropped
     * and the view model keeps its old value.
     */
    private InverseBindingListener loginPasswordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String callbackArg_0 = TextViewBindingAdapter.getTextString(loginPasswordField);
            final LoginPresenter.ViewModel viewModel = mViewModel;
            final boolean viewModelHasEdittextViewModelJavaLangObject = (viewModel) != null;
            if (viewModelHasEdittextViewModelJavaLangObject) {
                final ObservableField<String> edittextViewModel = viewModel.getPassword();
                final boolean viewModelEdittextViewModelHasCallbackArg_0 = (edittextViewModel) != null;
                if (viewModelEdittextViewModelHasCallbackArg_0) {
                    edittextViewModel.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the password listener, but writes the username field's text into
     * viewModel.getUserName().
     */
    private InverseBindingListener loginUsernameFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String callbackArg_0 = TextViewBindingAdapter.getTextString(loginUsernameField);
            final LoginPresenter.ViewModel viewModel = mViewModel;
            final boolean viewModelHasEdittextViewModelJavaLangObject = (viewModel) != null;
            if (viewModelHasEdittextViewModelJavaLangObject) {
                final ObservableField<String> edittextViewModel = viewModel.getUserName();
                final boolean viewModelEdittextViewModelHasCallbackArg_0 = (edittextViewModel) != null;
                if (viewModelEdittextViewModelHasCallbackArg_0) {
                    edittextViewModel.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits of pending work: 0x1 connectivity, 0x2 user name, 0x4 view model, 0x8 password, 0x10
     * presenter, 0x20 loading, 0x40 full invalidation. It starts with every bit set until the
     * constructor's invalidateAll narrows it to 0x40, and every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_top_bg, 5);
        sViewsWithIds.put(R.id.login_top_iv, 6);
        sViewsWithIds.put(tv.melnolia.android.digi2go.R.id.login_subtitle, 7);
        sViewsWithIds.put(R.id.login_username_layout, 8);
        sViewsWithIds.put(R.id.login_password_layout, 9);
    }

    public ActivityLoginBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root view tree into a 10-slot array (highest index 9), using binding tags and
        // sViewsWithIds to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding can watch, matching local field ids 0 to
        // 3 in onFieldChange; the remaining arguments hand each mapped view to the base-class
        // fields by slot.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                );
        // Clears the tags that mapBindings used to locate these views.
        this.loginButton.setTag(null);
        this.loginOfflineIndicator.setTag(null);
        this.loginPasswordField.setTag(null);
        this.loginUsernameField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // listeners
        mCallback3 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with only 0x40 set. That bit passes every mask in
        // executeBindings, so all views are filled and all listeners attached in that first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 alone already selects every update and
                // other pending bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.login.LoginPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((tv.melnolia.android.ui.login.LoginPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.login.LoginPresenter Presenter) {
        // Setting the presenter marks 0x10, but no mask in executeBindings includes that bit, so
        // no view changes. The click handler reads mPresenter at click time instead.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tv.melnolia.android.ui.login.LoginPresenter.ViewModel ViewModel) {
        // Moves the property-change listener from the old view model to this one, or drops it for
        // null, so loading changes on the current view model reach onChangeViewModel as local
        // field 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of each of the four view-model masks, so a new view model causes
            // loading, connectivity, user name and password all to be reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInternetConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((tv.melnolia.android.ui.login.LoginPresenter.ViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInternetConnected(androidx.databinding.ObservableBoolean ViewModelIsInternetConnected, int fieldId) {
        // An ObservableBoolean or ObservableField holds one value, so its changes arrive as
        // BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(tv.melnolia.android.ui.login.LoginPresenter.ViewModel ViewModel, int fieldId) {
        // The view model is watched for two ids: _all means everything may have changed (0x4),
        // while loading means only the button text and enabled states need updating (0x20). Any
        // other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means changes that arrive while views
        // are being updated set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetPassword = null;
        tv.melnolia.android.ui.login.LoginPresenter presenter = mPresenter;
        java.lang.String buttonString = null;
        java.lang.String viewModelGetUserName = null;
        boolean viewModelIsInternetConnected = false;
        // Copying the fields to locals once means the whole pass works with one view model and one
        // presenter, even if a setter runs meanwhile.
        tv.melnolia.android.ui.login.LoginPresenter.ViewModel viewModel = mViewModel;
        boolean viewModelLoading = false;

        // 0x6f is every bit except the presenter's 0x10, so when only the presenter changed no
        // view-model values are read.
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x64 covers full invalidation, loading and a new view model. Example: if loading is
            // true, the button gets the login_in_progress text, and the negation below turns the
            // flag into false, which disables the button and both fields. With no view model,
            // loading stays false, so the verify text is shown and everything is enabled.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                if(viewModelLoading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read (viewModel.loading) ? (@string/login_in_progress) : (@string/login_button_verify)
                buttonString = ((viewModelLoading) ? (loginButton.getResources().getString(R.string.login_in_progress)) : (loginButton.getResources().getString(R.string.login_button_verify)));
                // read !viewModel.loading
                viewModelLoading = !viewModelLoading;
            }

            if ((dirtyFlags & 0x45L) != 0) {
                    ObservableBoolean viewModelIsInternetConnectedObservable = null;
                    if (viewModel != null) {
                        // read viewModel.isInternetConnected
                        viewModelIsInternetConnectedObservable = viewModel.isInternetConnected();
                    }
                    // Re-registers slot 0 on the current view model's connectivity observable,
                    // replacing any listener left on a previous one; with null it only
                    // unregisters.
                    updateRegistration(0, viewModelIsInternetConnectedObservable);
                    if (viewModelIsInternetConnectedObservable != null) {
                        // Stays false when there is no view model or no observable.
                        viewModelIsInternetConnected = viewModelIsInternetConnectedObservable.get();
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {
                    ObservableField<String> viewModelUserName = null;
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Does the same re-registration for slot 1, the user name observable.
                    updateRegistration(1, viewModelUserName);
                    if (viewModelUserName != null) {
                        viewModelGetUserName = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {
                    ObservableField<String> viewModelPassword = null;
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Does the same re-registration for slot 3, the password observable.
                    updateRegistration(3, viewModelPassword);
                    if (viewModelPassword != null) {
                        viewModelGetPassword = viewModelPassword.get();
                    }
            }
        }
        // Listeners and text watchers are installed only on full invalidation, because they never
        // need to change after that.
        if ((dirtyFlags & 0x40L) != 0) {
            this.loginButton.setOnClickListener(mCallback3);
            // Only the last argument is set: the inverse listener runs after each edit, so typed
            // text flows into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPasswordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginUsernameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginUsernameFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs for the same bits that computed buttonString and the enabled flag above, so
            // both values are fresh here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, buttonString);
            this.loginButton.setEnabled(viewModelLoading);
            this.loginPasswordField.setEnabled(viewModelLoading);
            this.loginUsernameField.setEnabled(viewModelLoading);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The offline indicator is driven by the connectivity flag through the project's
            // setGone adapter; false is passed when there is no view model.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.loginOfflineIndicator, viewModelIsInternetConnected);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // The library's setText skips the call when the text is unchanged, so text echoed back
            // through the inverse listener does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPasswordField, viewModelGetPassword);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginUsernameField, viewModelGetUserName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        tv.melnolia.android.ui.login.LoginPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // The presenter is copied to a local before the null check, so a concurrent
        // setPresenter(null) cannot slip in between the check and the call. With no presenter the
        // click does nothing, and sourceId goes unchecked because only one callback exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onLoginClick();
        }
    }
}
