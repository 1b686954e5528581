/*
 * Gives the channel list an adapter from whatever view model is set. There are no observable
 * slots, so only setViewModel (0x2) and invalidateAll (0x4) set bits, and executeBindings reads
 * the item binding and items just when one of them is set.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;

/**
 * The channel list shows viewModel.selectChannelItems with viewModel.selectChannelItemBinding.
 */
public class DialogSelectChannelBindingImpl extends DialogSelectChannelBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both views are tagged for binding, so no views are mapped by id alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSelectChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: 0 is the root, 1 the channel list
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Zero observable slots go to the base class, so nothing the view model returns is watched by
     * this binding.
     */
    private DialogSelectChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDialogSelectChannel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial or full rebind bit, and executeBindings treats it the same as
                // 0x2.
                mDirtyFlags = 0x4L;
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
            setPresenter((tv.melnolia.android.view.detail.dialog.DialogSelectChannelPresenterInterface) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((tv.melnolia.android.view.detail.dialog.DialogSelectChannelViewModelInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tv.melnolia.android.view.detail.dialog.DialogSelectChannelPresenterInterface Presenter) {
        // Only stored: the list reads the view model alone.
        this.mPresenter = Presenter;
    }
    @Override
    public void setViewModel(@Nullable tv.melnolia.android.view.detail.dialog.DialogSelectChannelViewModelInterface ViewModel) {
        // Sets bit 0x2, notifies listeners on this binding, then schedules a pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots there is nothing to report, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.android.view.detail.dialog.DialogSelectChannelViewModelInterface viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<tv.melnolia.android.util.SelectChannelRVItem> viewModelItemBinding = null;
        java.util.List<tv.melnolia.android.util.SelectChannelRVItem> viewModelItems = null;

        // 0x6 is viewModel or initial binding.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model both values stay null and the adapter step below is
                // skipped, so the list keeps any adapter it already had.
                if (viewModel != null) {
                    // read viewModel.selectChannelItemBinding
                    viewModelItemBinding = viewModel.getSelectChannelItemBinding();
                    // read viewModel.selectChannelItems
                    viewModelItems = viewModel.getSelectChannelItems();
                }
        }
        // The adapter is set only once a view model brings the item binding.
        if ((dirtyFlags & 0x6L) != 0 && viewModelItemBinding != null) {

            // The item list is passed as the view model returns it, which may be null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvDialogSelectChannel, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<tv.melnolia.android.util.SelectChannelRVItem>) null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
