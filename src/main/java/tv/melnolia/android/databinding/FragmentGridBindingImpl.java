/*
 * Connects the grid layout to its data: the presenter supplies the item binding, the view model
 * supplies the observable list of poster items, and both go to one adapter on genreList. Each
 * setter ORs its own bit into mDirtyFlags under the lock, notifies property listeners and requests
 * a rebind. executeBindings later snapshots and clears the mask, reads both sources, and sets the
 * adapter only when both are present. No fields are observed, so only the setters or invalidateAll
 * start a new pass.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import tv.melnolia.android.BR;

/**
 * Puts the presenter's poster items on genreList (app:itemBinding="@{presenter.itemBinding}",
 * app:items="@{viewModel.items}").
 */
public class FragmentGridBindingImpl extends FragmentGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: the FrameLayout root at index 0 and the list at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing is observed, and onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.genreList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the flag outside the 0x1 and 0x2 bits, but the 0x7 mask in
                // executeBindings still includes it, so a full invalidation rereads both sources.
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
            setPresenter((tv.melnolia.android.ui.grid.GridPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((tv.melnolia.android.ui.grid.GridPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable tv.melnolia.android.ui.grid.GridPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // For example, setPresenter followed by setViewModel before the next frame leaves 0x1
            // | 0x2 = 0x3, and one executeBindings pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable tv.melnolia.android.ui.grid.GridPresenter.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered whose change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared inside the lock, so bits a setter adds after this point survive
            // and lead to a later pass.
            mDirtyFlags = 0;
        }
        tv.melnolia.android.ui.grid.GridPresenter presenter = mPresenter;
        tv.melnolia.android.ui.grid.GridPresenter.ViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<tv.melnolia.android.util.GridRVItem> presenterItemBinding = null;
        androidx.databinding.ObservableArrayList<tv.melnolia.android.util.GridRVItem> viewModelItems = null;

        // The 0x7 mask joins presenter, view model and invalidation, so any one of them rereads
        // both sources together.
        if ((dirtyFlags & 0x7L) != 0) {

                if (presenter != null) {
                    // read presenter.itemBinding
                    presenterItemBinding = presenter.getItemBinding();
                }
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter wants both: with either missing nothing is set.
            if (presenterItemBinding != null && viewModelItems != null) {
                // Setting the same presenter and view model again still reaches this call, because
                // the pass does not compare them with earlier values.
                BindingRecyclerViewAdapters.setAdapter(this.genreList, presenterItemBinding, viewModelItems, null, null, null, null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: presenter
        0x2L: viewModel
        0x4L: null
    flag mapping end*/
}
