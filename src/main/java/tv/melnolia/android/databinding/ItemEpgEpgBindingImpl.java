/*
 * Implements the programme cell binding with one dirty bit, 0x1, for both variables. After taking
 * and clearing the flags under the lock, executeBindings writes the programme name and subtitle
 * into the two text views and installs a click listener on the root. The listener is a single
 * object built in the constructor. On a click it calls back into _internalCallbackOnClick, which
 * reads the presenter and item as they are at that moment, so replacing either needs no new
 * listener.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;

/**
 * Binds a programme cell of the EPG library view: name and time; a tap goes to the presenter.
 */
public class ItemEpgEpgBindingImpl extends ItemEpgEpgBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemEpgEpgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the bindings array: 0 is the root, 1 the name view and 2 the time view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemEpgEpgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing observable is tracked here.
        super(bindingComponent, root, 0
            , (tv.melnolia.common.view.LetterCapTextView) bindings[1]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[2]
            );
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Created once with source id 1, the only case _internalCallbackOnClick handles.
        mCallback1 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns false for any id other than item or presenter.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((tv.melnolia.common.model.entity.Epg) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.epg.EpgPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tv.melnolia.common.model.entity.Epg Item) {
        this.mItem = Item;
        synchronized(this) {
            // any variable rebinds every expression
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The rebind is only scheduled, so several setter calls in a row are covered by one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.epg.EpgPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // any variable rebinds every expression
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no dirty bit set, the pass returns before touching any view.
        if (dirtyFlags == 0) {
            return;
        }
        tv.melnolia.common.model.entity.Epg item = mItem;
        // android:text="@{item.name}", android:text="@{item.channelsSubtitle}"
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epgEpgName, item == null ? null : item.getName());
        // With no item, both text views are given null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epgEpgTime, item == null ? null : item.getChannelsSubtitle());
        // Set again on every pass, but it is the same listener object each time.
        this.getRoot().setOnClickListener(mCallback1);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 exists; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // presenter.onProgramClicked(item)
                if (mPresenter != null && mItem != null) {
                    // Reached only when both presenter and item are set; a click before either is
                    // bound is dropped.
                    mPresenter.onProgramClicked(mItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any variable or observable
    flag mapping end*/
}
