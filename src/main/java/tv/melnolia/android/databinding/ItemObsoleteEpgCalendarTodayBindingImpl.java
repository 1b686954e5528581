/*
 * Concrete ItemObsoleteEpgCalendarTodayBinding: the root FrameLayout wraps the included base
 * layout, receives inner, presenter and item, and is marked selected when the presenter's selected
 * day equals inner's time. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears the bits, forwards just the changed
 * values to the included binding, and then runs that binding's pass.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;

public class ItemObsoleteEpgCalendarTodayBindingImpl extends ItemObsoleteEpgCalendarTodayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root FrameLayout, includes item_obsolete_epg_calendar_base, and its binding
        // is placed in slot 1 of the two-slot mapBindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_obsolete_epg_calendar_base"},
            new int[] {1},
            new int[] {R.layout.item_obsolete_epg_calendar_base});
        sViewsWithIds = null;
    }
    @NonNull
    private final ItemObsoleteEpgCalendarBaseBinding mBoundId007Base;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemObsoleteEpgCalendarTodayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array holds the root FrameLayout at index 0 and the included base binding at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemObsoleteEpgCalendarTodayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observables may be registered: id 0 for selectedDay and id 1 for the view model, the
        // same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            );
        this.mBoundId007Base = (ItemObsoleteEpgCalendarBaseBinding) bindings[1];
        // Rebind requests from the included binding are handled by this binding as its container.
        setContainedBinding(this.mBoundId007Base);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first pass bind everything, including the included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 (0x20) is set, and every mask in executeBindings contains it, so the
                // next pass pushes all values and recomputes the selection.
                mDirtyFlags = 0x20L;
        }
        // Needed because executeBindingsOn only rebinds the included layout when it has pending
        // bindings.
        mBoundId007Base.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mBoundId007Base.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A known id with the wrong type fails in the cast. Unknown ids return false and leave
        // state as it was.
        boolean variableSet = true;
        if (BR.inner == variableId) {
            setInner((tv.melnolia.common.model.entity.DateEPG) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.epg.ObsoleteEpgPresenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((tv.melnolia.android.util.BaseCalendarRVItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * inner is not registered as an observable, so only a new setInner call, which sets flag 2
     * (0x4), causes a rebind for it.
     */
    @Override
    public void setInner(@Nullable tv.melnolia.common.model.entity.DateEPG Inner) {
        this.mInner = Inner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inner);
        super.requestRebind();
    }
    /**
     * Flag 3 (0x8) falls inside 0x2f, so the next pass moves the observable registrations to the
     * new presenter's view model and recomputes the selection.
     */
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.epg.ObsoleteEpgPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Flag 4 (0x10) is outside 0x2f. With dirty flags 0x10 only the 0x30 branch runs and the
     * selection stays as it was.
     */
    @Override
    public void setItem(@Nullable tv.melnolia.android.util.BaseCalendarRVItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * The included binding gets the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mBoundId007Base.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field ids match the updateRegistration calls: 0 is selectedDay and 1 is the view model.
     * Returning true makes the framework request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterViewModelSelectedDay((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangePresenterViewModel((tv.melnolia.android.ui.epg.ObsoleteEpgPresenter.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A set on the ObservableLong arrives as BR._all and marks flag 0. Other ids return false.
     */
    private boolean onChangePresenterViewModelSelectedDay(androidx.databinding.ObservableLong PresenterViewModelSelectedDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property-specific notifications from the view model return false and leave the flags
     * unchanged.
     */
    private boolean onChangePresenterViewModel(tv.melnolia.android.ui.epg.ObsoleteEpgPresenter.ViewModel PresenterViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock lets changes that arrive mid-pass set new bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.common.model.entity.DateEPG inner = mInner;
        tv.melnolia.android.ui.epg.ObsoleteEpgPresenter presenter = mPresenter;
        long InnerTime = 0;
        tv.melnolia.android.util.BaseCalendarRVItem item = mItem;
        boolean presenterViewModelSelectedDayInnerTimeLongEqualsInnerTime = false;
        androidx.databinding.ObservableLong presenterViewModelSelectedDay = null;
        tv.melnolia.android.ui.epg.ObsoleteEpgPresenter.ViewModel presenterViewModel = null;
        long presenterViewModelSelectedDayLong = 0;

        // 0x2f covers selectedDay, viewModel, inner, presenter and full invalidation (flags 0, 1,
        // 2, 3 and 5), but not item.
        if ((dirtyFlags & 0x2fL) != 0) {


                if (inner != null) {
                    // read inner.time
                    InnerTime = inner.getTime();
                }
                if (presenter != null) {
                    // read presenter.viewModel
                    presenterViewModel = presenter.getViewModel();
                }
            // Re-registering on each pass moves the listener to a replaced view model, or drops it
            // when the presenter is null.
            updateRegistration(1, presenterViewModel);


                if (presenterViewModel != null) {
                    // read presenter.viewModel.selectedDay
                    presenterViewModelSelectedDay = presenterViewModel.getSelectedDay();
                }
            // Tracks the ObservableLong held by the current view model as field 0.
            updateRegistration(0, presenterViewModelSelectedDay);


                // Missing values read as 0: with no inner and no selected day the comparison is 0
                // == 0, which gives true. A selected day of 500 against inner.time 500 gives true,
                // and against 600 false.
                if (presenterViewModelSelectedDay != null) {
                    // read presenter.viewModel.selectedDay.longValue()
                    presenterViewModelSelectedDayLong = presenterViewModelSelectedDay.get();
                }


                // read presenter.viewModel.selectedDay.longValue() == inner.time
                presenterViewModelSelectedDayInnerTimeLongEqualsInnerTime = (presenterViewModelSelectedDayLong) == (InnerTime);
        }
        // 0x24 is inner or full invalidation.
        if ((dirtyFlags & 0x24L) != 0) {

                mBoundId007Base.setInner(inner);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                mBoundId007Base.setItem(item);
        }
        // 0x28 is presenter or full invalidation, so a selectedDay change alone does not send the
        // presenter again.
        if ((dirtyFlags & 0x28L) != 0) {

                mBoundId007Base.setPresenter(presenter);
        }
        // Same mask as the computation, so the value applied here is always fresh from this pass.
        if ((dirtyFlags & 0x2fL) != 0) {

                tv.melnolia.android.util.DataBindingAdaptersKt.setItemSelected(this.mboundView0, presenterViewModelSelectedDayInnerTimeLongEqualsInnerTime);
        }
        // Runs after the base setters, so the included layout binds this pass's values.
        executeBindingsOn(mBoundId007Base);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.viewModel.selectedDay
        flag 1 (0x2L): presenter.viewModel
        flag 2 (0x4L): inner
        flag 3 (0x8L): presenter
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}
