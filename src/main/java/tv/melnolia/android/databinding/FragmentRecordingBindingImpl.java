/*
 * Binds the recordings screen from one dirty flag. Every setter and every observed change sets
 * 0x1. Each executeBindings pass then rereads the whole view model, moves the two observation
 * slots to the current view model and list, sets the list adapter, passes the view model to the
 * included capacity bar, and decides whether the progress bar and the message are shown and what
 * text the message has. The included binding shares invalidation, pending checks, lifecycle owner
 * and execution with this one.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;

/**
 * Binds the recordings screen: the view model's recordings in the list, the included capacity bar,
 * a progress bar while loading and a message when there is nothing to show.
 */
public class FragmentRecordingBindingImpl extends FragmentRecordingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity bar is included under the root; its binding is stored in bindings[3].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include belongs to the root at index 0 and is stored at index 3 of the six-entry
        // bindings array.
        sIncludes.setIncludes(0,
            new String[] {"recoring_bottom_bar"},
            new int[] {3},
            new int[] {R.layout.recoring_bottom_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The search view is found by id and stored at index 2; the list is at index 1, and the
        // views at indices 4 and 5 are found without an id entry.
        sViewsWithIds.put(R.id.fl_live_search, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final RecoringBottomBarBinding mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 viewModel, 1 viewModel.items.
        super(bindingComponent, root, 2
            , (tv.melnolia.android.view.base.search.SearchView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordingList.setTag(null);
        this.mboundView3 = (RecoringBottomBarBinding) bindings[3];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so a full refresh also redraws the capacity bar.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own mask is
        // clear.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.recording.RecordingPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((tv.melnolia.android.ui.recording.RecordingPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.recording.RecordingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tv.melnolia.android.ui.recording.RecordingPresenter.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model shares flag 0x1 with the presenter, so either setter causes a full
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner as this binding.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model's loading states and any change of the list rebind the views.
        synchronized(this) {
                // The ids are ignored, so any change in either slot, the view model or its list,
                // marks everything dirty and returns true to request a rebind.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.android.ui.recording.RecordingPresenter presenter = mPresenter;
        tv.melnolia.android.ui.recording.RecordingPresenter.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<tv.melnolia.android.util.RecordingRVItem> items = null;
        boolean loading = false;
        boolean failed = false;

        // Only one flag exists, so any dirty state reads every source and updates every view.
        if (dirtyFlags != 0) {
            // A null view model leaves items null and both flags false, which shows the message
            // with the empty-list text.
            if (viewModel != null) {
                // read viewModel.items, viewModel.loading, viewModel.loadingFailed
                items = viewModel.getItems();
                loading = viewModel.getLoading();
                failed = viewModel.getLoadingFailed();
            }
            // Each slot is pointed at the current object, so a replaced view model or list is
            // observed in place of the previous one.
            updateRegistration(0, viewModel);
            updateRegistration(1, items);
            // If the presenter or the list is missing, the adapter is not touched and the list
            // keeps what it had.
            if (presenter != null && items != null) {
                // app:items="@{viewModel.items}" app:itemBinding="@{presenter.itemBinding}"
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recordingList,
                    presenter.getItemBinding(), items, null, null, null, null);
            }
            // The include gets the same view model, possibly null, on every dirty pass.
            mboundView3.setViewModel(viewModel);
            // The progress bar's gone argument is true exactly when loading is false.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView4, !loading);
            // For example, not loading, not failed and three items gives false || (true && true &&
            // true) = true for the message's gone argument. If loading failed with no loading in
            // progress, the argument is false.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView5, loading || (!failed && items != null && !items.isEmpty()));
            // The text is chosen from the failed flag alone, so it is set even while the message's
            // gone argument is true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5,
                getRoot().getResources().getString(failed ? R.string.recording_failed : R.string.recording_empty));
        }
        // This runs outside the dirty check, so the include's own pending changes are carried out
        // even when nothing in this binding changed.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any variable or observable
    flag mapping end*/
}
