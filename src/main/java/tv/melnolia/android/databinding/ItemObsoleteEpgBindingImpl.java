/*
 * Keeps a programme cell's views in step with its Epg item and its presenter. Setters store a
 * variable, raise a bit in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits under the lock and pushes the values into the views. Only item and presenter
 * raise bits: iitem, line and index are stored without a rebind and are read only when the root is
 * clicked. The root listener is attached once, on the 0x20 bit that invalidateAll sets from the
 * constructor, and it routes through mCallback1 to _internalCallbackOnClick.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;

/**
 * Binds a programme cell of the EPG grid: name, time, the live mark and the playing mark. A tap
 * reports the cell's line and index to the presenter.
 */
public class ItemObsoleteEpgBindingImpl extends ItemObsoleteEpgBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id, so mapBindings locates every
        // view through its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemObsoleteEpgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views. Index 0 is the ConstraintLayout root and indexes 1 to 4 go
        // to the base class's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemObsoleteEpgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.melnolia.common.view.LetterCapTextView) bindings[2]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[3]
            );
        // mapBindings has already used the layout tags to find these views, so they are cleared
        // here.
        this.epgGridDuration.setTag(null);
        this.epgGridName.setTag(null);
        this.ivEpgIsPlaying.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLive.setTag(null);
        setRootTag(root);
        // Source id 1 is what the listener hands back to _internalCallbackOnClick when the root is
        // tapped.
        mCallback1 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // This call sets bit 0x20, so the first executeBindings both attaches the listener and
        // fills the texts and marks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than OR-ed. 0x20 lies inside both masks used in
                // executeBindings, so it forces every step.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known BR id is routed to its setter, and an unknown id returns false. The casts
        // throw ClassCastException if a value of the wrong type is passed.
        if (BR.item == variableId) {
            setItem((tv.melnolia.common.model.entity.Epg) variable);
        }
        else if (BR.iitem == variableId) {
            setIitem((tv.melnolia.common.view.epg.GridItem) variable);
        }
        else if (BR.line == variableId) {
            setLine((java.lang.Integer) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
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
    public void setItem(@Nullable tv.melnolia.common.model.entity.Epg Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks item, and it is part of the 0x31 mask that rereads item and presenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIitem(@Nullable tv.melnolia.common.view.epg.GridItem Iitem) {
        // No bit is raised and no rebind is requested, because executeBindings does not read
        // mIitem.
        this.mIitem = Iitem;
    }
    @Override
    public void setLine(@Nullable java.lang.Integer Line) {
        // line and index are read only at click time, so storing them needs no rebind.
        this.mLine = Line;
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
    }
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.epg.ObsoleteEpgPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter gets its own bit 0x10, because the playing mark depends on its
            // broadcast id.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change is acted
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass raises bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.common.model.entity.Epg item = mItem;
        tv.melnolia.android.ui.epg.ObsoleteEpgPresenter presenter = mPresenter;
        java.lang.String itemName = null;
        java.lang.String itemChannelsSubtitle = null;
        boolean itemLive = false;
        long itemId = 0;
        long presenterPlayerBroadcastId = 0;

        // 0x31 combines item (0x1), presenter (0x10) and the initial bit (0x20).
        if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.name, item.channelsSubtitle, item.live, item.id
                    itemName = item.getName();
                    itemChannelsSubtitle = item.getChannelsSubtitle();
                    itemLive = item.getLive();
                    itemId = item.getId();
                }
                // The broadcast id is read once per pass. Nothing is registered to watch it, so a
                // later change shows only after item or presenter is set again.
                if (presenter != null) {
                    // read presenter.playerBroadcastId
                    presenterPlayerBroadcastId = presenter.getPlayerBroadcastId().get();
                }
        }
        // The listener is set only on the initial pass. Later item or presenter changes leave it
        // alone.
        if ((dirtyFlags & 0x20L) != 0) {
            // listener
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epgGridName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.epgGridDuration, itemChannelsSubtitle);
            // itemLive starts as false, so the live mark is also hidden when item is null.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.tvLive, !itemLive);
            // The playing mark shows only for a non-null item whose id equals the presenter's
            // broadcast id. For example, item id 42 with broadcast id 42 is shown, and id 43 is
            // hidden.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.ivEpgIsPlaying, item == null || itemId != presenterPlayerBroadcastId);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter.onEpgItemClicked(line, index)
        tv.melnolia.android.ui.epg.ObsoleteEpgPresenter presenter = mPresenter;
        // The tap is dropped if the presenter, line or index is null. Otherwise the two Integers
        // are unboxed for the call.
        if (presenter != null && mLine != null && mIndex != null) {
            presenter.onEpgItemClicked(mLine, mIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 4 (0x10L): presenter
        flag 5 (0x20L): null
    flag mapping end*/
}
