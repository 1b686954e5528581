/*
 * Binds one channel row from the Channel held in inner. setInner raises 0x4 and requests a rebind,
 * and invalidateAll sets 0x8. executeBindings copies and clears the flags, fills the name and the
 * HD mark when either bit is set, and attaches the root listener only on 0x8. item is stored
 * without a rebind.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;

/**
 * The root click, created with source id 1, ends up in _internalCallbackOnClick and hands the
 * channel to the presenter.
 */
public class ItemSelectDialogChannelBindingImpl extends ItemSelectDialogChannelBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no views found by id, so all three views are located
        // by their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The listener is created once in the constructor and attached to the root on the initial
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSelectDialogChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: 0 is the root, 1 the channel name and 2 the HD mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectDialogChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The LinearLayout at index 0 is the root, and it carries the click listener.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // This sets 0x8, which lies inside the 0xc mask, so the first pass also fills both texts.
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
        // Each known BR id is routed to its setter, and an unknown id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((tv.melnolia.android.util.SelectChannelRVItem) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.view.detail.dialog.DialogSelectChannelPresenterInterface) variable);
        }
        else if (BR.inner == variableId) {
            setInner((tv.melnolia.common.model.entity.Channel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tv.melnolia.android.util.SelectChannelRVItem Item) {
        // Only stored. Neither executeBindings nor the click handler reads mItem.
        this.mItem = Item;
    }
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.view.detail.dialog.DialogSelectChannelPresenterInterface Presenter) {
        // Only read at click time, so no rebind is needed.
        this.mPresenter = Presenter;
    }
    @Override
    public void setInner(@Nullable tv.melnolia.common.model.entity.Channel Inner) {
        this.mInner = Inner;
        synchronized(this) {
            // Bit 0x4 marks inner, which is the only variable the views show.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so a setInner during this pass raises 0x4
            // again for the next one.
            mDirtyFlags = 0;
        }
        tv.melnolia.common.model.entity.Channel inner = mInner;
        java.lang.String innerName = null;
        boolean innerHdBooleanInverse = false;

        // 0xc combines inner (0x4) with the initial bit (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // For example, hd true gives innerHdBooleanInverse false and the HD mark is shown,
                // while hd false hides it.
                if (inner != null) {
                    // read inner.name
                    innerName = inner.getName();
                    // read inner.hd
                    innerHdBooleanInverse = !inner.getHd();
                }
                else {
                    // With no channel, the name is cleared and the HD mark is hidden.
                    innerHdBooleanInverse = true;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on the initial pass, so changing inner does not reattach
            // it.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, innerName);
            // setGone receives the inverted hd flag, so true hides the HD mark.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView2, innerHdBooleanInverse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are copied into locals so that the null check and the call use the same
        // references.
        tv.melnolia.common.model.entity.Channel inner = mInner;
        tv.melnolia.android.view.detail.dialog.DialogSelectChannelPresenterInterface presenter = mPresenter;
        // A click with no presenter or no channel is dropped.
        if (presenter != null && inner != null) {
            presenter.onChannelSelected(inner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): inner
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
