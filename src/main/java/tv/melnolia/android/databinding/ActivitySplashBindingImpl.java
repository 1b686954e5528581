/*
 * Binds the splash screen's progress bar and offline indicator to a SplashScreenViewModel. The
 * view model itself is registered as an Observable in slot 1, so its loading property reports
 * through onFieldChange, and its isInternetConnected boolean sits in slot 0. executeBindings reads
 * only the values whose bits are set and then sets the visibility of each view through setGone.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.BR;

/**
 * Dirty bits: 0x1 viewModel.isInternetConnected, 0x2 viewModel, 0x4 presenter, 0x8
 * viewModel.loading, 0x10 a full rebind.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no views with an id but no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 3 views: the root FrameLayout at 0, the progress bar at 1 and
        // the offline text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 viewModel.isInternetConnected, 1 viewModel.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root is not a field of the base class, so it is kept and its tag is cleared here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarStaged.setTag(null);
        this.splashOfflineIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies within every mask in executeBindings, so one full pass refreshes both
                // views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setPresenter((tv.melnolia.android.ui.splash.SplashScreenPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((tv.melnolia.android.ui.splash.SplashScreenPresenter.SplashScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.splash.SplashScreenPresenter Presenter) {
        // The presenter is only stored: no bit is set, nothing is notified and no rebind is asked
        // for.
        this.mPresenter = Presenter;
    }

    @Override
    public void setViewModel(@Nullable tv.melnolia.android.ui.splash.SplashScreenPresenter.SplashScreenViewModel ViewModel) {
        // The registration moves to the new view model before it is stored, so property changes of
        // the old one stop reaching onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the connectivity boolean: any change marks 0x1.
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Slot 1 is the view model: _all marks 0x2 as if it had been replaced, loading marks
            // 0x8, and any other property returns false with no rebind.
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else if (fieldId == BR.loading) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.android.ui.splash.SplashScreenPresenter.SplashScreenViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsInternetConnected = null;
        boolean viewModelIsInternetConnectedGet = false;
        boolean viewModelLoading = false;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10, which covers every bit that needs a value read.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x1a is 0x2, 0x8 and 0x10, so loading is read again only when it or the whole view
            // model may have changed.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            }
            // 0x13 is 0x1, 0x2 and 0x10. For example, a loading change sets only 0x8, so this
            // block and the boolean's registration are skipped.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isInternetConnected
                    viewModelIsInternetConnected = viewModel.isInternetConnected();
                }
                // A null view model or boolean clears slot 0, so the old boolean no longer marks
                // 0x1.
                updateRegistration(0, viewModelIsInternetConnected);
                if (viewModelIsInternetConnected != null) {
                    viewModelIsInternetConnectedGet = viewModelIsInternetConnected.get();
                }
            }
        }
        // loading true gives setGone false; with no view model, loading stays false and setGone
        // gets true.
        if ((dirtyFlags & 0x1aL) != 0) {
            // gone = !viewModel.loading
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.progressBarStaged, !viewModelLoading);
        }
        // With no view model, the value stays false and that is what setGone receives.
        if ((dirtyFlags & 0x13L) != 0) {
            // gone = viewModel.isInternetConnected
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.splashOfflineIndicator, viewModelIsInternetConnectedGet);
        }
    }
}
