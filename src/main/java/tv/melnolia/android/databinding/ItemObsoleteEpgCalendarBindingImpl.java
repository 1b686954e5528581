/*
 * Binds one EPG calendar item: the root FrameLayout wraps an included base layout. The three
 * variables (inner, presenter, item) are passed on to that included binding, and the root is
 * marked selected when the presenter's selected day equals inner's time. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, pushes only what changed, and then runs the included binding's own pass.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;

public class ItemObsoleteEpgCalendarBindingImpl extends ItemObsoleteEpgCalendarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view at binding index 0, the root FrameLayout, includes
        // item_obsolete_epg_calendar_base, whose binding is placed at index 1 of the array that
        // mapBindings returns. The size 2 matches the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_obsolete_epg_calendar_base"},
            new int[] {1},
            new int[] {R.layout.item_obsolete_epg_calendar_base});
        sViewsWithIds = null;
    }
    @NonNull
    private final ItemObsoleteEpgCalendarBaseBinding mBoundId002Base;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemObsoleteEpgCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a two-slot array laid out as sIncludes describes: slot 0 is the root
        // FrameLayout and slot 1 is the included base binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemObsoleteEpgCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding may register: id 0 for selectedDay and id 1
        // for the view model, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            );
        this.mBoundId002Base = (ItemObsoleteEpgCalendarBaseBinding) bindings[1];
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding are handled through this one.
        setContainedBinding(this.mBoundId002Base);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every value, including those of the included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 (0x20) is set. Every mask in executeBindings contains it, so the
                // next pass recomputes the selection and sends all three variables to the base
                // binding.
                mDirtyFlags = 0x20L;
        }
        // The included binding is also invalidated, because executeBindingsOn only rebinds it when
        // it has pending bindings of its own.
        mBoundId002Base.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (mBoundId002Base.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id. A known id with a wrong object type fails in the cast, and
        // an unknown id returns false without changing anything.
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
     * inner is stored but never registered as an observable, so changes inside the DateEPG do not
     * rebind. Only another setInner call sets flag 2 (0x4).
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
     * Flag 3 (0x8) is inside the 0x2f mask, so the next pass re-reads presenter.viewModel, moves
     * both registrations to it and recomputes the selection.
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
     * Flag 4 (0x10) is missing from 0x2f. With dirty flags 0x10 only the 0x30 test passes, so only
     * base.setItem runs and the selection is left alone.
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
     * Gives the included binding the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mBoundId002Base.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field ids match those given to updateRegistration: 0 is selectedDay and 1 is the
     * view model. A true result makes the framework request a rebind.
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
     * ObservableLong reports a set as a whole-object change (BR._all), which marks flag 0. Any
     * other id returns false.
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
     * Only whole-object notifications mark the view model dirty. A change reported for a single
     * property id returns false.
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
        // The flags are read and cleared under the lock, so a setter or callback arriving during
        // this pass sets fresh bits for another pass and is not lost.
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

        // 0x2f covers flags 0, 1, 2, 3 and 5 (selectedDay, viewModel, inner, presenter and full
        // invalidation), which are the inputs the selection depends on.
        if ((dirtyFlags & 0x2fL) != 0) {


                if (inner != null) {
                    // read inner.time
                    InnerTime = inner.getTime();
                }
                if (presenter != null) {
                    // read presenter.viewModel
                    presenterViewModel = presenter.getViewModel();
                }
            // Registers the current view model as field 1 and replaces any earlier one. A null
            // presenter passes null here, which drops the listener.
            updateRegistration(1, presenterViewModel);


                if (presenterViewModel != null) {
                    // read presenter.viewModel.selectedDay
                    presenterViewModelSelectedDay = presenterViewModel.getSelectedDay();
                }
            // Field 0 follows whatever ObservableLong the current view model holds, so a replaced
            // instance is observed in place of the old one.
            updateRegistration(0, presenterViewModelSelectedDay);


                // Missing values read as 0. With a null inner and no selected day, 0 == 0 gives
                // true. With a selected day of 1000 and inner.time 1000 the result is true, and
                // with 1000 and 2000 it is false.
                if (presenterViewModelSelectedDay != null) {
                    // read presenter.viewModel.selectedDay.longValue()
                    presenterViewModelSelectedDayLong = presenterViewModelSelectedDay.get();
                }


                // read presenter.viewModel.selectedDay.longValue() == inner.time
                presenterViewModelSelectedDayInnerTimeLongEqualsInnerTime = (presenterViewModelSelectedDayLong) == (InnerTime);
        }
        // 0x24 is inner (0x4) or full invalidation (0x20).
        if ((dirtyFlags & 0x24L) != 0) {

                mBoundId002Base.setInner(inner);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                mBoundId002Base.setItem(item);
        }
        // 0x28 is presenter (0x8) or full invalidation. A change to selectedDay or the view model
        // alone does not send the presenter again.
        if ((dirtyFlags & 0x28L) != 0) {

                mBoundId002Base.setPresenter(presenter);
        }
        // Uses the same mask as the computation above, so the boolean applied here was always
        // computed in this pass.
        if ((dirtyFlags & 0x2fL) != 0) {

                tv.melnolia.android.util.DataBindingAdaptersKt.setItemSelected(this.mboundView0, presenterViewModelSelectedDayInnerTimeLongEqualsInnerTime);
        }
        // Runs after the base setters above, so the included layout binds this pass's values.
        executeBindingsOn(mBoundId002Base);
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
