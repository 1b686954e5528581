/*
 * Concrete day-cell binding that shows a DateEPG's day and dayName in two text views and forwards
 * clicks on the root layout to the presenter's onDateSelected. The inner and presenter setters
 * mark dirty bits and request a rebind; executeBindings clears the bits and re-sets the texts only
 * when inner changed or on the first pass. It watches no observable fields, so the views change
 * only through the setters.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;

public class ItemObsoleteEpgCalendarBaseBindingImpl extends ItemObsoleteEpgCalendarBaseBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id table puts R.id.ll_calendar_epg in slot 3, so mapBindings finds that container by
        // its id while the other slots come from binding tags; that is why only the other three
        // views get their tags cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_calendar_epg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ItemObsoleteEpgCalendarBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the root, 1 for dayMonth, 2 for dayWeek and 3 for the
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemObsoleteEpgCalendarBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is ever registered for observation, so onFieldChange has
        // no case and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.dayMonth.setTag(null);
        this.dayWeek.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // Sets only the initial-binding bit 0x8, so the first pass sets both texts and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false; a value of the wrong type for a known id fails the cast
        // with ClassCastException.
        if (BR.item == variableId) {
            setItem((tv.melnolia.android.util.BaseCalendarRVItem) variable);
        }
        else if (BR.inner == variableId) {
            setInner((tv.melnolia.common.model.entity.DateEPG) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.epg.ObsoleteEpgPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tv.melnolia.android.util.BaseCalendarRVItem Item) {
        // Only stores the value; no bit is set and executeBindings never reads mItem.
        this.mItem = Item;
    }
    @Override
    public void setInner(@Nullable tv.melnolia.common.model.entity.DateEPG Inner) {
        this.mInner = Inner;
        synchronized(this) {
            // Bit 0x2 is inside the 0xa mask, so the next pass re-reads day and dayName.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inner);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.epg.ObsoleteEpgPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in no mask that executeBindings tests, so a new presenter changes no
            // view; the click path reads mPresenter at click time and so still reaches the newest
            // one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter called during the pass
            // marks a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.common.model.entity.DateEPG inner = mInner;
        tv.melnolia.android.ui.epg.ObsoleteEpgPresenter presenter = mPresenter;
        java.lang.String innerDay = null;
        java.lang.String innerDayName = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // A null inner leaves both strings null, and both text views are then given null.
                if (inner != null) {
                    // read inner.day
                    innerDay = inner.getDay();
                    // read inner.dayName
                    innerDayName = inner.getDayName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayMonth, innerDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayWeek, innerDayName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the first pass, because the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // inner
        tv.melnolia.common.model.entity.DateEPG inner = mInner;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        tv.melnolia.android.ui.epg.ObsoleteEpgPresenter presenter = mPresenter;



        // A null presenter drops the click; a null inner is still passed to onDateSelected.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onDateSelected(inner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): inner
        flag 2 (0x4L): presenter
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
