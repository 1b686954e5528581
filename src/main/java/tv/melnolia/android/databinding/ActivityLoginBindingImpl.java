/*
 * Binds the login layout to a LoginPresenter and its ViewModel. Setters and observable callbacks
 * record what changed as bits in mDirtyFlags, and executeBindings later reads those bits to update
 * only the affected views. Username and password are two-way: model values are written into the
 * text fields, and text watchers write edits back into the model's observable fields. The
 * ViewModel and its isInternetConnected, userName and password fields are watched through
 * registration slots 0 to 3, which route changes to onFieldChange. The login button's click reads
 * the presenter at click time, so replacing the presenter needs no view update.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;
import tv.melnolia.android.generated.callback.OnClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for this.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expressions to slots 5 to 9 of the bindings
        // array; the root at 0 and the bound views at 1 to 4 are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_top_bg, 5);
        sViewsWithIds.put(R.id.login_top_iv, 6);
        sViewsWithIds.put(tv.melnolia.android.digi2go.R.id.login_subtitle, 7);
        sViewsWithIds.put(R.id.login_username_layout, 8);
        sViewsWithIds.put(R.id.login_password_layout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single click listener, for loginButton; it forwards to _internalCallbackOnClick with
     * source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array whose layout matches the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local field slots (0 to 3) used by updateRegistration and
        // onFieldChange; slot 4 becomes loginButton, slot 2 the username field and slot 3 the
        // password field.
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
        // Clears the tags that were used to locate these views, now that references to them are
        // held.
        this.loginButton.setTag(null);
        this.loginOfflineIndicator.setTag(null);
        this.loginPasswordField.setTag(null);
        this.loginUsernameField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root view with this binding instance.
        setRootTag(root);
        // listeners
        mCallback53 = new OnClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones; this replaces it with the
        // full-rebind flag so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites rather than ORs; 0x40 alone passes every mask in
                // executeBindings (0x6f, 0x64, 0x45, 0x46, 0x4c, 0x40), so every view and listener
                // gets set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including presenter's 0x10, which no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        // 16: presenter, 27: viewModel
        if (BR.presenter == variableId) {
            // A value of the wrong type fails with ClassCastException at this cast.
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

    public void setPresenter(@Nullable tv.melnolia.android.ui.login.LoginPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only 0x10 is marked, and executeBindings never tests it, so this rebind changes no
            // view; the click handler picks up the new presenter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable tv.melnolia.android.ui.login.LoginPresenter.ViewModel ViewModel) {
        // Moves registration slot 2 to the new ViewModel, so its loading notifications reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in all four field masks, so a new ViewModel refreshes every bound view and
            // re-registers its observable fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true asks for a rebind, false
        // means the change is ignored.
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
    // field id 0 means the whole object changed
    private boolean onChangeViewModelIsInternetConnected(androidx.databinding.ObservableBoolean ViewModelIsInternetConnected, int fieldId) {
        // Observable fields notify with BR._all, so that is the only id acted on here and in the
        // two handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(tv.melnolia.android.ui.login.LoginPresenter.ViewModel ViewModel, int fieldId) {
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
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        // Fields are copied into locals once, so the whole pass uses one presenter and one
        // ViewModel.
        tv.melnolia.android.ui.login.LoginPresenter presenter = mPresenter;
        boolean viewModelIsInternetConnectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        tv.melnolia.android.ui.login.LoginPresenter.ViewModel viewModel = mViewModel;
        java.lang.String loginButtonAndroidStringLoginInProgressLoginButtonAndroidStringLoginButtonVerify = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableBoolean viewModelIsInternetConnected = null;
        boolean notViewModelLoading = false;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelLoadingViewLoginButtonAndroidStringLoginButtonVerifyViewLoginButtonAndroidStringLoginInProgress = false;

        // 0x6f is every bit except presenter's 0x10, so a change to the presenter alone skips all
        // model reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x64 covers full rebind, viewModel and loading; for example, loading becoming true
            // gives 0x20, so the button shows login_in_progress and the button and both fields are
            // disabled.
            if ((dirtyFlags & 0x64L) != 0) {

                    // With no ViewModel, loading stays false, so the button reads
                    // login_button_verify and all three controls stay enabled.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoadingViewLoginButtonAndroidStringLoginButtonVerifyViewLoginButtonAndroidStringLoginInProgress = viewModel.getLoading();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelLoadingViewLoginButtonAndroidStringLoginButtonVerifyViewLoginButtonAndroidStringLoginInProgress) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.loading ? @string/login_in_progress : @string/login_button_verify
                    loginButtonAndroidStringLoginInProgressLoginButtonAndroidStringLoginButtonVerify = ((viewModelLoadingViewLoginButtonAndroidStringLoginButtonVerifyViewLoginButtonAndroidStringLoginInProgress) ? (loginButton.getResources().getString(R.string.login_in_progress)) : (loginButton.getResources().getString(R.string.login_button_verify)));
                    notViewModelLoading = !viewModelLoadingViewLoginButtonAndroidStringLoginButtonVerifyViewLoginButtonAndroidStringLoginInProgress;
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInternetConnected
                        viewModelIsInternetConnected = viewModel.isInternetConnected();
                    }
                    // Re-registering slot 0 on each pass keeps the currently returned
                    // ObservableBoolean watched if the ViewModel hands out a different instance.
                    updateRegistration(0, viewModelIsInternetConnected);


                    // A missing ViewModel or field leaves the connected value false.
                    if (viewModelIsInternetConnected != null) {
                        // read viewModel.isInternetConnected.get()
                        viewModelIsInternetConnectedGet = viewModelIsInternetConnected.get();
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Same re-registration for userName on slot 1; a null field leaves the
                    // username text null.
                    updateRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Same re-registration for password on slot 3.
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // The label and the enabled state of the button and both fields are all driven by
            // loading, so they always change together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, loginButtonAndroidStringLoginInProgressLoginButtonAndroidStringLoginButtonVerify);
            this.loginButton.setEnabled(notViewModelLoading);
            this.loginPasswordField.setEnabled(notViewModelLoading);
            this.loginUsernameField.setEnabled(notViewModelLoading);
        }
        // Listeners depend on nothing in the model, so they are attached only on the full-rebind
        // flag 0x40, that is, on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.loginButton.setOnClickListener(mCallback53);
            // On each edit the watcher calls the inverse listener below, which writes the text
            // back into the ViewModel.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPasswordField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginUsernameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginUsernameFieldandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // setGone receives whether the device is connected; false is passed when the ViewModel
            // or its field is missing.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.loginOfflineIndicator, viewModelIsInternetConnectedGet);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // An edit makes its way back here through the inverse listener, slot 3 and flag 0x8;
            // TextViewBindingAdapter.setText leaves text that has not changed alone, which ends
            // the cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPasswordField, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginUsernameField, viewModelUserNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        tv.melnolia.android.ui.login.LoginPresenter presenter = mPresenter;


        // The presenter is read when the click happens; with none set, the click does nothing.
        // sourceId is not checked because 1 is the only callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onLoginClick();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener loginPasswordFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPasswordField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            tv.melnolia.android.ui.login.LoginPresenter.ViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The field is fetched again here so the text goes to the instance the ViewModel
                // currently returns.
                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // This set notifies slot 3, which marks 0x8 and schedules a rebind of the
                    // password field.
                    viewModelPassword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener loginUsernameFieldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginUsernameField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            tv.melnolia.android.ui.login.LoginPresenter.ViewModel viewModel = mViewModel;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isInternetConnected
        flag 1 (0x2L): viewModel.userName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): presenter
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.loading ? @string/login_in_progress : @string/login_button_verify
        flag 8 (0x100L): viewModel.loading ? @string/login_in_progress : @string/login_button_verify
    flag mapping end*/
}
