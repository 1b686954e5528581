/*
 * Connects the home screen views to a HomePresenter and its ViewModel. The setters and
 * onFieldChange only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits, runs only the blocks whose masks they hit, and registers the view model's
 * ObservableBoolean in slot 0 so that a change to it comes back through onFieldChange.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;

/**
 * Puts the channel groups on rvGroups (app:itemBinding="@{presenter.itemBinding}",
 * app:items="@{viewModel.groups}") and hides homeOfflineIndicator while connected. Dirty bits: 0x1
 * viewModel.isInternetConnected, 0x2 presenter, 0x4 viewModel, 0x8 a full rebind.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to their index in the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index here must match the index the constructor casts; for example, back_toolbar
        // goes to 5, which becomes the second view passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.home_toolbar, 4);
        sViewsWithIds.put(R.id.back_toolbar, 5);
        sViewsWithIds.put(R.id.iv_home_logo, 6);
        sViewsWithIds.put(R.id.tv_home_toolbar, 7);
        sViewsWithIds.put(R.id.groups_toolbar, 8);
        sViewsWithIds.put(R.id.groups_search, 9);
        sViewsWithIds.put(R.id.fl_live_search, 10);
        sViewsWithIds.put(R.id.home_player, 11);
        sViewsWithIds.put(R.id.home_container, 12);
        sViewsWithIds.put(R.id.ll_home_bottom_navigation, 13);
        sViewsWithIds.put(R.id.home_bottom_navigation, 14);
    }

    /**
     * All bits start set, and invalidateAll in the constructor narrows them to the full-rebind
     * bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 15 views: 0 is the root, 1 and 2 are the views with
        // expressions, and 3 to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, used for viewModel.isInternetConnected.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (tv.melnolia.android.view.base.search.SearchView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tv.melnolia.android.view.home.HomeContainerFrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The binding-lookup tags are cleared from the bound views once mapBindings has read them,
        // and setRootTag then records this binding on the root.
        this.homeConstraint.setTag(null);
        this.homeOfflineIndicator.setTag(null);
        this.rvGroups.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views get their values even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is assigned rather than ORed, because both masks in executeBindings (0xd and
                // 0xe) contain 0x8, so every block runs anyway.
                mDirtyFlags = 0x8L;
        }
        // The binding is only scheduled here, so several setter calls in a row lead to one
        // executeBindings pass.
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
        // Returns false for ids this layout does not declare, such as BR.item; a value of the
        // wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.home.HomePresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((tv.melnolia.android.ui.home.HomePresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.home.HomePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 falls only within the list mask 0xe, so changing the presenter leaves the
            // offline indicator alone.
            mDirtyFlags |= 0x2L;
        }
        // Lets listeners on this binding know that the presenter changed, separately from the
        // rebind below.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable tv.melnolia.android.ui.home.HomePresenter.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls within both 0xd and 0xe, so a new view model refreshes the indicator and
            // the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the ObservableBoolean registered in executeBindings; returning true makes
        // the base class request a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.android.ui.home.HomePresenter presenter = mPresenter;
        tv.melnolia.android.ui.home.HomePresenter.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsInternetConnected = null;
        boolean viewModelIsInternetConnectedGet = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding<tv.melnolia.android.util.GroupRVItem> presenterItemBinding = null;
        java.util.List<tv.melnolia.android.util.GroupRVItem> viewModelGroups = null;

        // 0xd is 0x1, 0x4 and 0x8: the boolean changed, the view model was replaced, or a full
        // rebind is due.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.isInternetConnected
                viewModelIsInternetConnected = viewModel.isInternetConnected();
            }
            // Registration also runs with null, which drops the listener on the old view model's
            // boolean.
            updateRegistration(0, viewModelIsInternetConnected);
            if (viewModelIsInternetConnected != null) {
                // With no view model or no boolean, the value stays false and that is what setGone
                // receives.
                viewModelIsInternetConnectedGet = viewModelIsInternetConnected.get();
            }
            // gone = viewModel.isInternetConnected
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.homeOfflineIndicator, viewModelIsInternetConnectedGet);
        }
        // 0xe is 0x2, 0x4 and 0x8, so a connectivity change (0x1) alone does not touch the list.
        if ((dirtyFlags & 0xeL) != 0) {
            if (presenter != null) {
                // read presenter.itemBinding
                presenterItemBinding = presenter.getItemBinding();
            }
            // The groups list is read here but never registered, so replacing it on the same view
            // model sets no bit in this binding.
            if (viewModel != null) {
                // read viewModel.groups
                viewModelGroups = viewModel.getGroups();
            }
            // Without the presenter's item binding no adapter is set; a null groups list is still
            // passed through.
            if (presenterItemBinding != null) {
                // The four nulls mean no adapter of its own and the adapter's default options.
                BindingRecyclerViewAdapters.setAdapter(this.rvGroups, presenterItemBinding, viewModelGroups, null, null, null, null);
            }
        }
    }
}
