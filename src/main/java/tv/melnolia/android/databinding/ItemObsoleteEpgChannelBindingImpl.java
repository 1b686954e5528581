/*
 * Loads a channel's logo into the root ImageView. setItem registers the Channel itself as
 * observable field 0 and sets flag 0, and a whole-object change from that channel sets the same
 * flag. executeBindings reads logoUrl and passes it to setGlideImage whenever flag 0 or the
 * full-invalidation flag 1 is pending.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;

public class ItemObsoleteEpgChannelBindingImpl extends ItemObsoleteEpgChannelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id lookup table, because the single bound view is
        // the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemObsoleteEpgChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, and bindings[0] is the root ImageView passed up as channelLogo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemObsoleteEpgChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[0]
            );
        this.channelLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, full invalidation. The 0x3 mask includes it, so the first pass
                // calls setGlideImage even if no channel has been set.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((tv.melnolia.common.model.entity.Channel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering before storing moves the listener from the old channel to the new one, or
     * removes it when the new one is null, so only the current channel's changes trigger a rebind.
     */
    @Override
    public void setItem(@Nullable tv.melnolia.common.model.entity.Channel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((tv.melnolia.common.model.entity.Channel) object, fieldId);
        }
        return false;
    }
    /**
     * Any whole-object change reloads the logo. A notification for a single property id returns
     * false and leaves the flags unchanged.
     */
    private boolean onChangeItem(tv.melnolia.common.model.entity.Channel Item, int fieldId) {
        if (fieldId == BR._all) {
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
        // Reading and clearing under the lock lets a change that arrives during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLogoUrl = null;
        tv.melnolia.common.model.entity.Channel item = mItem;

        // 0x3 is the channel (0x1) or full invalidation (0x2). A null channel leaves the URL null,
        // and that null is still passed to setGlideImage.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.logoUrl
                    itemLogoUrl = item.getLogoUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            tv.melnolia.android.util.DataBindingAdaptersKt.setGlideImage(this.channelLogo, itemLogoUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
