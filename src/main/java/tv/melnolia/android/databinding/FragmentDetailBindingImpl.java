/*
 * Drives the programme header from a DetailPresenter's view model: a poster, two texts, three
 * action buttons, a progress bar and an error text. Two observables are watched. Local field 0 is
 * the epg field, registered in each pass. Local field 1 is the view model itself, registered in
 * setViewModel so that changes to loading and loadingFailed raise a pass. executeBindings reads
 * everything again and hides each view whose condition fails. The dirty flags are guarded by the
 * object's lock because notifications may arrive from other threads.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;

/**
 * The header follows viewModel.epg and the loading state of viewModel; play (source id 1), play
 * from the beginning (2) and record (3) go to the presenter.
 */
public class FragmentDetailBindingImpl extends FragmentDetailBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tabs and pager have ids but no expressions, so they are listed here by id and land
        // in slots 9 and 10 of the mapBindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tv.melnolia.android.R.id.detail_tabs, 9);
        sViewsWithIds.put(tv.melnolia.android.R.id.detail_pager, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Each callback carries its source id (1, 2 or 3) into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 11 views: 0 the root, 1 poster, 2 name, 3 broadcasting info, 4-6 the
        // buttons, 7 progress, 8 error, 9 tabs and 10 the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: viewModel.epg and viewModel.
        super(bindingComponent, root, 2
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            );
        // Each binding tag is cleared once its view has been captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new tv.melnolia.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new tv.melnolia.android.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to the initial flag is enough: any nonzero value makes executeBindings
                // redo every view, and 0x10 also attaches the button listeners.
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
            setPresenter((tv.melnolia.android.ui.detail.DetailPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((tv.melnolia.android.ui.detail.DetailPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.detail.DetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x8 forces a pass so that the poster's lock state is recomputed from the new
            // presenter's isUnlocked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tv.melnolia.android.ui.detail.DetailPresenter.ViewModel ViewModel) {
        // Registering before storing removes the listener from the old view model, so loading
        // changes on the new one arrive as local field 1; a null argument only unregisters.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // An ObservableField reports set() as BR._all, so this catches every new epg
                // value.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Other properties of the view model are ignored here, so a change to any of them does
            // not cause a rebind by itself.
            case 1 :
                // BR._all, loading (12) or loadingFailed (13)
                if (fieldId == BR._all || fieldId == BR.loading || fieldId == BR.loadingFailed) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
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
            // The flags are taken and cleared as one step, so a change made during the pass
            // schedules a new one.
            mDirtyFlags = 0;
        }
        tv.melnolia.android.ui.detail.DetailPresenter presenter = mPresenter;
        tv.melnolia.android.ui.detail.DetailPresenter.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<tv.melnolia.common.model.entity.Epg> viewModelEpg = null;
        androidx.databinding.ObservableBoolean presenterIsUnlocked = null;
        tv.melnolia.common.model.entity.Epg epg = null;
        java.lang.String epgImage = null;
        java.lang.String epgName = null;
        java.lang.String epgChannelTime = null;
        boolean locked = false;
        boolean notPlayable = true;
        boolean notLive = true;
        boolean notRecordable = true;
        boolean epgIsRecorded = false;
        boolean notLoading = true;
        boolean notFailed = true;

        if (dirtyFlags == 0) {
            return;
        }
        if (viewModel != null) {
            // read viewModel.epg
            viewModelEpg = viewModel.getEpg();
            // With no view model both values stay true, which hides the progress and error views.
            notLoading = !viewModel.getLoading();
            notFailed = !viewModel.getLoadingFailed();
        }
        // Registering on every pass follows a replaced epg field; a null value releases the
        // previous one.
        updateRegistration(0, viewModelEpg);
        if (viewModelEpg != null) {
            epg = viewModelEpg.get();
        }
        if (presenter != null) {
            // isUnlocked is read as a value here and not registered, so a later change to it
            // reaches the poster only on the next pass raised by something else.
            presenterIsUnlocked = presenter.isUnlocked();
        }
        if (epg != null) {
            epgImage = epg.getImage();
            epgName = epg.getName();
            epgChannelTime = epg.getChannelTime();
            // Example: a locked epg with no presenter gives locked true, and the same epg with
            // isUnlocked set to true gives false; an epg that is not locked always gives false.
            locked = epg.isLocked() && !(presenterIsUnlocked != null && presenterIsUnlocked.get());
            // Each of these values hides its button through setGone; with no epg, all three keep
            // their true defaults and the buttons stay hidden.
            notPlayable = !epg.isPlayable();
            notLive = !epg.getLive();
            notRecordable = !epg.getCanRecord();
            epgIsRecorded = epg.isRecorded();
        }
        // The listeners are attached on the initial pass only.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        // The poster adapter receives the computed lock state; the last argument is false on every
        // pass.
        tv.melnolia.android.util.DataBindingAdaptersKt.setGlidePoster(this.mboundView1, epgImage, locked, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, epgName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, epgChannelTime);
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView4, notPlayable);
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView5, notLive);
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView6, notRecordable);
        // epgIsRecorded is passed to setItemSelected on the same record button whose visibility
        // was just set.
        tv.melnolia.android.util.DataBindingAdaptersKt.setItemSelected(this.mboundView6, epgIsRecorded);
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView7, notLoading);
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView8, notFailed);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        tv.melnolia.android.ui.detail.DetailPresenter presenter = mPresenter;
        // A click with no presenter is dropped.
        if (presenter == null) {
            return;
        }
        // An unknown sourceId matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                presenter.onPlayClicked();
                break;
            }
            case 2: {
                presenter.onPlayFromBeginningClicked();
                break;
            }
            case 3: {
                presenter.onRecordClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.epg
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel variable
        flag 3 (0x8L): presenter
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
