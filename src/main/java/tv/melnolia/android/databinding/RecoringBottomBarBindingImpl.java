/*
 * Fills the capacity bar from RecordingPresenter.ViewModel. The constructor finds the three views
 * by their binding tags. A new view model from setViewModel, or a change it reports to
 * onFieldChange, sets bit 0 of mDirtyFlags and schedules a rebind. executeBindings then takes the
 * flags, reads the remaining capacity and its percentage, and writes the progress and the text.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;

/**
 * Binds the capacity bar: the used share of the recording capacity and the hours and minutes left.
 */
public class RecoringBottomBarBindingImpl extends RecoringBottomBarBinding {

    /**
     * Both are null: the layout includes no other layouts, and no view is looked up by its ID
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings returns three views: slot 0 is the root, slot 1 the progress bar and slot 2 the
     * text view, as the private constructor casts them.
     */
    public RecoringBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the single observable slot that updateRegistration(0, …) uses. Clearing
     * the tags afterwards frees the views' tags for app code.
     */
    private RecoringBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[2]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 0 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so callers can tell the variable is not
     * part of this layout. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((tv.melnolia.android.ui.recording.RecordingPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable tv.melnolia.android.ui.recording.RecordingPresenter.ViewModel ViewModel) {
        // The field is written before the flag, so the pass that sees the flag also sees the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // any variable rebinds every expression
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * object and fieldId are not read, so any change the view model reports counts, whatever
     * property changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of any registered observable rebinds every expression.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change during the pass sets them
        // again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        tv.melnolia.android.ui.recording.RecordingPresenter.ViewModel viewModel = mViewModel;
        // Moves the listener to the current view model and drops the one on any earlier model.
        updateRegistration(0, viewModel);
        // A null view model yields 0 and 0, so the bar is set to 100 and the text gets 0, 0 and 0.
        int remaining = viewModel == null ? 0 : viewModel.getRemainingCapacity();
        int remainingPerc = viewModel == null ? 0 : viewModel.getRemainingCapacityPerc();
        // android:progress="@{100 - viewModel.remainingCapacityPerc}"
        this.recordingCapacityProgress.setProgress(100 - remainingPerc);
        // For remaining 125 and percentage 30, the arguments are 2, 5 and 30 and the bar is set to
        // 70. Integer division truncates toward zero, so -125 gives -2 and -5.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordingCapacityText,
            getRoot().getResources().getString(R.string.recording_capacity_left, remaining / 60, remaining % 60, remainingPerc));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any variable or observable
    flag mapping end*/
}
