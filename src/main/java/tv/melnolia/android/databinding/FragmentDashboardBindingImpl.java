/*
 * Setting either variable ORs in a flag and requests a rebind. executeBindings then sets an
 * adapter on each of the four lists using the presenter's item binding, and attaches the two click
 * listeners on the first pass only. No field of the model is watched, so a new list object reaches
 * the screen only when a variable is set again.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import tv.melnolia.android.BR;

/**
 * Puts each row of the view model on its list with the presenter's item binding, and sends the
 * "more" clicks to the presenter.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    /**
     * Without id-only views, all seven views are located through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots hold 0 the scroll root, 1 the tips list, 2 the recently watched link, 3
        // the recently watched list, 4 the best rated link, 5 the best rated list and 6 the genres
        // list, as the super call below maps them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.dashboardBestRatedList.setTag(null);
        this.dashboardBestRatedMore.setTag(null);
        this.dashboardGenresList.setTag(null);
        this.dashboardRecentlyWatchedList.setTag(null);
        this.dashboardRecentlyWatchedMore.setTag(null);
        this.dashboardTipsList.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new tv.melnolia.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial flag is set; it falls inside the 0x7 mask, so a full pass also
                // sets the adapters.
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
            setPresenter((tv.melnolia.android.ui.dashboard.DashboardPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((tv.melnolia.android.ui.dashboard.DashboardPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter supplies the item binding, so replacing it sets flag 0x1 and needs a rebind.
     */
    public void setPresenter(@Nullable tv.melnolia.android.ui.dashboard.DashboardPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable tv.melnolia.android.ui.dashboard.DashboardPresenter.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        tv.melnolia.android.ui.dashboard.DashboardPresenter presenter = mPresenter;
        tv.melnolia.android.ui.dashboard.DashboardPresenter.ViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<tv.melnolia.android.util.RVItem<?>> presenterItemBinding = null;

        // The 0x7 mask covers the presenter, viewModel and initial flags, so any dirty pass runs
        // this block. Example: setViewModel alone gives dirtyFlags 0x2, which passes the mask, and
        // the item binding is then read from whatever presenter is current.
        if ((dirtyFlags & 0x7L) != 0) {

                if (presenter != null) {
                    // read presenter.itemBinding
                    presenterItemBinding = presenter.getItemBinding();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapters want both the item binding and the row: with either missing nothing is set.
            if (presenterItemBinding != null && viewModel != null) {
                // The trailing null arguments take the library's defaults; each list gets its own
                // row of the view model.
                BindingRecyclerViewAdapters.setAdapter(this.dashboardTipsList, presenterItemBinding, viewModel.getTips(), null, null, null, null);
                BindingRecyclerViewAdapters.setAdapter(this.dashboardRecentlyWatchedList, presenterItemBinding, viewModel.getRecentlyWatched(), null, null, null, null);
                BindingRecyclerViewAdapters.setAdapter(this.dashboardBestRatedList, presenterItemBinding, viewModel.getBestRated(), null, null, null, null);
                BindingRecyclerViewAdapters.setAdapter(this.dashboardGenresList, presenterItemBinding, viewModel.getGenres(), null, null, null, null);
            }
        }
        // The listeners go on only during the initial pass; mCallback1 and mCallback2 carry source
        // ids 1 and 2 back to _internalCallbackOnClick.
        if ((dirtyFlags & 0x4L) != 0) {
            this.dashboardRecentlyWatchedMore.setOnClickListener(mCallback1);
            this.dashboardBestRatedMore.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        tv.melnolia.android.ui.dashboard.DashboardPresenter presenter = mPresenter;
        // Clicks are dropped while no presenter is set.
        if (presenter == null) {
            return;
        }
        // An unknown sourceId matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                presenter.onMoreRecentlyWatchedClicked();
                break;
            }
            case 2: {
                presenter.onMoreBestRatedClicked();
                break;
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
