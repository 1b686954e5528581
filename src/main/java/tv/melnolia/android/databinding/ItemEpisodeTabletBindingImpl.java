/*
 * Fills the episode card from a broadcast and a presenter (the poster with its locked state, the
 * title and the subtitle) and sends card clicks back to the presenter. The presenter and broadcast
 * setters store the value, set a dirty bit and ask for a rebind; executeBindings later takes and
 * clears the bits under the lock and redraws the three views when the unlock flag, presenter,
 * broadcast or first-binding bit is set. The presenter's unlock flag is watched through local slot
 * 0, so flipping it re-runs the same pass without any setter call.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;

/**
 * A click on the card (source id 1) opens the broadcast in the detail. Locked broadcasts show the
 * placeholder poster until unlocked.
 */
public class ItemEpisodeTabletBindingImpl extends ItemEpisodeTabletBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the layout has no id-only views; every view mapBindings returns is one of
        // the four tagged ones.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * One listener for the root card; it forwards each click with source id 1 to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemEpisodeTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: 0 the root, 1 the poster, 2 the title and 3 the time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEpisodeTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: presenter.isUnlocked.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag mapBindings used to find each view leaves no binding tag behind on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so a later bind of the same view returns this object.
        setRootTag(root);
        // listeners
        mCallback1 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass; the click listener is attached only in that pass, because only
        // the 0x10 bit guards it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: only the initial-binding bit is set, and since 0x1d
                // contains 0x10, that one pass redraws all three views and attaches the listener.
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
        // Returns false for an id this layout has no variable for, so a generic caller such as an
        // adapter can tell the value was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((tv.melnolia.android.util.EpisodeTabletRVItem) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter) variable);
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
    public void setItem(@Nullable tv.melnolia.android.util.EpisodeTabletRVItem Item) {
        // Only stored.
        this.mItem = Item;
    }
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter Presenter) {
        // The field is written before the dirty bit and the rebind request, so the pass that
        // follows reads the new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Lets outside observers of this binding learn that the presenter variable changed.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setInner(@Nullable tv.melnolia.common.model.entity.Epg Inner) {
        this.mInner = Inner;
        // Same lock as in executeBindings, so this bit is either in the snapshot taken there or
        // kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the unlock flag, is ever registered; an ObservableBoolean reports its
        // change as BR._all, which sets bit 0x1 inside the 0x1d mask, and returning true tells the
        // base class a rebind is due.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit a setter sets during this pass for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter presenter = mPresenter;
        tv.melnolia.common.model.entity.Epg inner = mInner;
        androidx.databinding.ObservableBoolean presenterIsUnlocked = null;
        java.lang.String innerImage = null;
        java.lang.String innerTitle = null;
        java.lang.String innerEpisodesSubtitle = null;
        boolean locked = false;

        // 0x1d is presenter.isUnlocked, presenter, inner or initial binding.
        if ((dirtyFlags & 0x1dL) != 0) {

                // Example: a locked broadcast with a presenter whose flag reads false gives locked
                // true; once the flag turns true, slot 0 fires and the next pass gives false.
                if (presenter != null) {
                    // read presenter.isUnlocked
                    presenterIsUnlocked = presenter.isUnlocked();
                }
                // Runs on every pass so slot 0 follows the current presenter's flag; with no
                // presenter it passes null and drops any earlier registration.
                updateRegistration(0, presenterIsUnlocked);

                // With no broadcast, image, title and subtitle stay null and locked stays false,
                // and those values are still pushed to the views below.
                if (inner != null) {
                    innerImage = inner.getImage();
                    innerTitle = inner.getTitle();
                    innerEpisodesSubtitle = inner.getEpisodesSubtitle();
                    // inner.locked && !presenter.isUnlocked
                    locked = inner.isLocked() && !(presenterIsUnlocked != null && presenterIsUnlocked.get());
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The fourth argument is fixed at false here, where the grid item passes its channel's
            // isRadio value in the same position.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGlidePoster(this.mboundView1, innerImage, locked, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, innerTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, innerEpisodesSubtitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read when the click arrives, so it acts on the last broadcast and
        // presenter set, even if no rebind has run since.
        tv.melnolia.common.model.entity.Epg inner = mInner;
        tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter presenter = mPresenter;
        // A click with no presenter or no broadcast is dropped.
        if (presenter != null && inner != null) {
            presenter.onEpisodeClicked(inner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.isUnlocked
        flag 2 (0x4L): presenter
        flag 3 (0x8L): inner
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
