/*
 * Binds the episodes screen, whose only view is the RecyclerView at the layout's root. A dirty
 * bitmask guarded by the binding's own lock records what changed: setViewModel ORs in 0x2 and
 * invalidateAll sets 0x4. executeBindings takes and clears the mask in one locked step, then reads
 * the view model's item binding and items and hands both to the list's adapter. Setting the
 * presenter marks nothing dirty, so it never starts a pass on its own.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;

/**
 * The episodes list is the root; its adapter shows viewModel.items with viewModel.itemBinding.
 */
public class FragmentEpisodesBindingImpl extends FragmentEpisodesBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views that are
     * looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public FragmentEpisodesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 views: the root list
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentEpisodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
            // The tag was only needed to find the view during mapBindings, so it is cleared once
            // episodesList holds the view.
            this.episodesList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first pass counts as
        // the initial binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits collapse into the
                // initial-binding flag, and the 0x6 mask in executeBindings covers that flag.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x4 left by the constructor until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout. A wrong type for a known id fails with a ClassCastException at the cast.
        if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.detail.EpisodesPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((tv.melnolia.android.ui.detail.EpisodesPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.detail.EpisodesPresenter Presenter) {
        // Only stored: the list reads the view model alone.
        this.mPresenter = Presenter;
    }
    @Override
    public void setViewModel(@Nullable tv.melnolia.android.ui.detail.EpisodesPresenter.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x4, so an initial pass that has not run yet is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the lock before any view is touched, so a setter that runs
            // during this pass sets fresh bits and gets another pass.
            mDirtyFlags = 0;
        }
        tv.melnolia.android.ui.detail.EpisodesPresenter.ViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<tv.melnolia.android.util.EpisodeRVItem> viewModelItemBinding = null;
        java.util.List<tv.melnolia.android.util.EpisodeRVItem> viewModelItems = null;

        // 0x6 is viewModel or initial binding.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model both locals stay null, the adapter step below is skipped,
                // and the list keeps whatever adapter it had before.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
        }
        // The adapter is set only once a view model brings the item binding.
        if ((dirtyFlags & 0x6L) != 0 && viewModelItemBinding != null) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.episodesList, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<tv.melnolia.android.util.EpisodeRVItem>) null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
