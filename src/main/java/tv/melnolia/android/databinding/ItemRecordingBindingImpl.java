/*
 * Shows one recording from the Recorded held in inner. Every setter and every observable change
 * raises the single bit 0x1 and requests a rebind. executeBindings then rewrites all the views at
 * once from mInner. The item variable is stored but not read by these bindings, and the presenter
 * is read only when itemToSwipe is clicked, through mCallback1 to _internalCallbackOnClick.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;

/**
 * Binds a recording: name, its broadcast time and when it will be deleted; a tap goes to the presenter.
 */
public class ItemRecordingBindingImpl extends ItemRecordingBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // recording_poster_constraint is found by its id rather than a tag, and it is placed at
        // index 4, which the constructor passes on as the ConstraintLayout.
        sViewsWithIds.put(R.id.recording_poster_constraint, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemRecordingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, indexes 0 to 7, and the CardView root is bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecordingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ProgressBar) bindings[6]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[2]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[0]).setTag(null);
        // This ties the root view to this binding, so DataBindingUtil.getBinding on the root
        // returns it.
        setRootTag(root);
        mCallback1 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // This sets bit 0x1, so the first executeBindings fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, so invalidating is the same as any single
                // change.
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
        boolean variableSet = true;
        // Each known BR id is routed to its setter, and any other id returns false.
        if (BR.item == variableId) {
            setItem((tv.melnolia.android.util.RecordingRVItem) variable);
        }
        else if (BR.inner == variableId) {
            setInner((tv.melnolia.common.model.entity.Recorded) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.recording.RecordingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tv.melnolia.android.util.RecordingRVItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // any variable rebinds every expression
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setInner(@Nullable tv.melnolia.common.model.entity.Recorded Inner) {
        this.mInner = Inner;
        synchronized(this) {
            // any variable rebinds every expression
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inner);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.recording.RecordingPresenter Presenter) {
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
        // Returning true tells the base class the change matters, so it schedules a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is dirty, so no view is touched.
        if (dirtyFlags == 0) {
            return;
        }
        tv.melnolia.common.model.entity.Recorded inner = mInner;
        java.lang.String time = null;
        java.lang.String expires = null;
        // With no inner, time and expires stay null, so the title and both descriptions are
        // cleared and the expiry line is hidden. For example, date_start 3600 becomes 3600000 ms
        // before formatting, which gives a date, then the start and end times joined as "date.
        // start - end".
        if (inner != null) {
            // inner.date_start / date_end / date_expired are epoch seconds
            time = tv.melnolia.common.util.ExtensionsKt.formatAsDate(inner.getDate_start() * 1000) + ". "
                + tv.melnolia.common.util.ExtensionsKt.formatAsTime(inner.getDate_start() * 1000) + " - "
                + tv.melnolia.common.util.ExtensionsKt.formatAsTime(inner.getDate_end() * 1000);
            // A date_expired of 0 or less gives null, so the expiry line is hidden. Otherwise the
            // expiry date is formatted into the recording_until_deletion string.
            expires = inner.getDate_expired() <= 0 ? null : getRoot().getResources().getString(R.string.recording_until_deletion,
                tv.melnolia.common.util.ExtensionsKt.formatAsDate(inner.getDate_expired() * 1000));
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordingTitle, inner == null ? null : inner.getName());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordingDescription, time);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordingDescription2, expires);
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.recordingDescription2, expires == null);
        // a recording not yet playable (still to come or running) shows its progress
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.progressItemRecording, inner == null || inner.getPlayable());
        // The rating view is hidden unconditionally.
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.tvRatingRecording, true);
        // The listener is reattached on each non-empty pass, because the single bit cannot tell
        // the initial pass from later ones.
        this.itemToSwipe.setOnClickListener(mCallback1);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 is created in the constructor, and any other id does nothing. The click
        // passes the Recorded in mInner, not mItem.
        switch(sourceId) {
            case 1: {
                // presenter.onRecordingClicked(inner)
                if (mPresenter != null && mInner != null) {
                    mPresenter.onRecordingClicked(mInner);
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
