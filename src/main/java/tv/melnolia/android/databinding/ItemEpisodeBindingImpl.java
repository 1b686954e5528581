/*
 * Binds one episode row from two sources. The EpisodeRVItem supplies an observable expanded flag,
 * and the Epg supplies the title, time, description and the play and record states. Separate dirty
 * bits let executeBindings redo only the views tied to what changed. The expanded flag is watched
 * as local field 0, so flipping it alone rebinds the row. Three click listeners share one
 * dispatcher that forwards to the presenter with the current item or broadcast.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;

/**
 * A click on the row (source id 1) toggles it; the play (2) and record (3) buttons show only while
 * it is expanded.
 */
public class ItemEpisodeBindingImpl extends ItemEpisodeBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    /**
     * Both null: mapBindings gets no included layouts and no id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Holds the play and record buttons and is hidden together with the description while the row
     * is collapsed.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    /**
     * One listener per source id, 1 to 3, all routed to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views: 0 the root, 1 title, 2 time, 3 description, 4 the action
        // row, 5 play and 6 record.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: item.isExpanded.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new tv.melnolia.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new tv.melnolia.android.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass with only the initial-binding bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because the masks 0x13 and 0x18 and the listener test 0x10
                // all contain it, so the first pass runs every block.
                mDirtyFlags = 0x10L;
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
        // Three ids are accepted; any other returns false and changes nothing.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((tv.melnolia.android.util.EpisodeRVItem) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.detail.EpisodesPresenter) variable);
        }
        else if (BR.inner == variableId) {
            setInner((tv.melnolia.common.model.entity.Epg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tv.melnolia.android.util.EpisodeRVItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 matches only the 0x13 mask, so a new item re-reads its expanded flag and moves
            // the registration, leaving the texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Unlike setItem and setInner, it sets no dirty bit and sends no BR.presenter notification.
     */
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.detail.EpisodesPresenter Presenter) {
        // Only read at click time, so no rebind is needed.
        this.mPresenter = Presenter;
    }
    @Override
    public void setInner(@Nullable tv.melnolia.common.model.entity.Epg Inner) {
        this.mInner = Inner;
        synchronized(this) {
            // 0x8 matches only the 0x18 mask, so texts and button states are redone and the
            // expanded state is not.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsExpanded(androidx.databinding.ObservableBoolean ItemIsExpanded, int fieldId) {
        // ObservableBoolean changes arrive with BR._all; other field ids return false, so no
        // rebind is requested for them.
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
        // With no bits set, none of the blocks below match and nothing is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so the whole pass works with one item and one inner.
        tv.melnolia.android.util.EpisodeRVItem item = mItem;
        tv.melnolia.common.model.entity.Epg inner = mInner;
        androidx.databinding.ObservableBoolean itemIsExpanded = null;
        // Starting true means a missing item or flag leaves the description and action row hidden.
        boolean collapsed = true;
        java.lang.String innerTitle = null;
        java.lang.String innerEpisodesSubtitle = null;
        java.lang.String innerLongDescription = null;
        // Both start true, so play and record are hidden when there is no inner.
        boolean notPlayable = true;
        boolean notRecordable = true;
        boolean innerIsRecorded = false;

        // 0x13 is item.isExpanded, item or initial binding.
        if ((dirtyFlags & 0x13L) != 0) {

                if (item != null) {
                    // read item.isExpanded
                    itemIsExpanded = item.isExpanded();
                }
                // Moves slot 0's listener to the current flag, or drops it when itemIsExpanded is
                // null, so a reused row stops reacting to its previous item.
                updateRegistration(0, itemIsExpanded);

                if (itemIsExpanded != null) {
                    // read !item.isExpanded.get()
                    collapsed = !itemIsExpanded.get();
                }
        }
        // 0x18 is inner or initial binding.
        if ((dirtyFlags & 0x18L) != 0) {

                if (inner != null) {
                    innerTitle = inner.getTitle();
                    innerEpisodesSubtitle = inner.getEpisodesSubtitle();
                    innerLongDescription = inner.getLongDescription();
                    notPlayable = !inner.isPlayable();
                    notRecordable = !inner.getCanRecord();
                    innerIsRecorded = inner.isRecorded();
                }
        }
        // Listeners are set only on the first pass; they read presenter, item and inner when
        // clicked, so later variable changes need no new listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        // Example: after setInner alone the flags are 0x8. 0x8 & 0x18 = 0x8, so this block runs,
        // while 0x8 & 0x13 = 0 and 0x8 & 0x10 = 0 skip the other two blocks.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, innerTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, innerEpisodesSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, innerLongDescription);
            // Play hides when inner is not playable and record hides when it cannot record; the
            // record button shows as selected once recorded.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView5, notPlayable);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView6, notRecordable);
            tv.melnolia.android.util.DataBindingAdaptersKt.setItemSelected(this.mboundView6, innerIsRecorded);
        }
        // Example: flipping the expanded flag gives 0x1. Only this mask matches it, so the
        // description and action row toggle and no text is rewritten.
        if ((dirtyFlags & 0x13L) != 0) {

            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView3, collapsed);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView4, collapsed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied once so the null checks and calls below see the same objects.
        tv.melnolia.android.util.EpisodeRVItem item = mItem;
        tv.melnolia.common.model.entity.Epg inner = mInner;
        tv.melnolia.android.ui.detail.EpisodesPresenter presenter = mPresenter;
        // A click with no presenter is dropped.
        if (presenter == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // Source 1 passes the row item, while 2 and 3 pass the broadcast; a null target
                // drops the click.
                if (item != null) presenter.onEpisodeClicked(item);
                break;
            }
            case 2: {
                if (inner != null) presenter.onPlayClicked(inner);
                break;
            }
            case 3: {
                if (inner != null) presenter.onRecordClicked(inner);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isExpanded
        flag 1 (0x2L): item
        flag 3 (0x8L): inner
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
