/*
 * Binds one nullable String to the hour TextView of a timeline row whose root FrameLayout, hour
 * text and divider sit at indexes 0, 1 and 2 of the bindings array. A dirty-flag bitmask records
 * pending work: setItem sets 0x1, invalidateAll sets 0x4, and executeBindings takes and clears the
 * mask under the object lock, then writes the text when either bit is present.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;

public class ItemObsoleteEpgTimelineBindingImpl extends ItemObsoleteEpgTimelineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The divider has no binding expression, so it is found by its view id and stored at index
        // 2; the other two views are found by their tags.
        sViewsWithIds.put(R.id.divider, 2);
    }

    public ItemObsoleteEpgTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a three-slot array that the private constructor
        // unpacks and casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemObsoleteEpgTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags mapBindings used to locate these two views are reset to null once the views are
        // held.
        this.container.setTag(null);
        this.hour.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes the hour text even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings tests 0x5, so it forces the text
                // update even with mItem still null.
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
        // Unknown ids fall through to false, telling the caller the variable does not belong to
        // this layout.
        if (BR.item == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (BR.isHalfHour == variableId) {
            setIsHalfHour((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and zero the mask, so a change
            // is never lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIsHalfHour(@Nullable java.lang.Boolean IsHalfHour) {
        this.mIsHalfHour = IsHalfHour;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable slots were passed to the superclass, so no field notifications can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;

        // Example: after only setItem the mask is 0x1 and 0x1 & 0x5 is nonzero, so the text is
        // written; after invalidateAll, 0x4 & 0x5 also passes.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hour, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): isHalfHour
        flag 2 (0x4L): null
    flag mapping end*/
}
