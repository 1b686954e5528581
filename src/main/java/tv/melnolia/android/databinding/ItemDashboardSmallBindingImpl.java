/*
 * Binds one small dashboard poster from a Channel (inner) and a DashboardPresenter. The channel's
 * current programme supplies the poster, title, rating and progress, and the presenter's unlocked
 * flag decides whether a locked programme is masked. setInner and setPresenter each set their own
 * dirty bit and request a rebind. A change of the registered unlocked flag sets 0x1, and 0x10
 * marks the first pass, while the item variable is only stored. executeBindings takes and clears
 * the bits under the lock and recomputes all views when any bit in 0x1d is set. It attaches the
 * card's click listener only on the first pass.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;
import tv.melnolia.android.ui.dashboard.DashboardPresenter;
import tv.melnolia.android.util.DataBindingAdaptersKt;
import tv.melnolia.common.model.entity.Channel;
import tv.melnolia.common.model.entity.Epg;

/**
 * One poster of a dashboard row: the programme paired as the channel's current epg, its title
 * (masked while locked), rating and progress; a click goes to the presenter.
 */
public class ItemDashboardSmallBindingImpl extends ItemDashboardSmallBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemDashboardSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 root frame, 1 card, 2 poster image, 3 progress bar, 4 rating
        // text, 5 title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDashboardSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 presenter.isUnlocked.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cardItemBottom.setTag(null);
        this.ivItemBottom.setTag(null);
        this.progressItemBottom.setTag(null);
        this.tvRatingItemBottom.setTag(null);
        this.tvTitleItemBottom.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // Runs after the click callback exists, so the first bind, flagged 0x10, can attach it to
        // the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the first-pass bit; it falls inside 0x1d, so the first pass binds every
                // view as well as the listener.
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((tv.melnolia.android.util.DashboardSmallRVItem) variable);
        }
        else if (BR.inner == variableId) {
            setInner((tv.melnolia.common.model.entity.Channel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.dashboard.DashboardPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stored: bit 0x2 is never set here and lies outside 0x1d, so a new item changes no view.
     */
    public void setItem(@Nullable tv.melnolia.android.util.DashboardSmallRVItem Item) {
        this.mItem = Item;
    }
    public void setInner(@Nullable tv.melnolia.common.model.entity.Channel Inner) {
        this.mInner = Inner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inner);
        super.requestRebind();
    }
    public void setPresenter(@Nullable tv.melnolia.android.ui.dashboard.DashboardPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the unlocked flag, is registered; ObservableBoolean reports set() under
        // BR._all, which this check accepts.
        if (localFieldId == 0 && fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Channel inner = mInner;
        DashboardPresenter presenter = mPresenter;
        Epg innerCurrentEpg = null;
        androidx.databinding.ObservableBoolean presenterIsUnlocked = null;
        boolean locked = false;
        boolean innerIsRadio = false;
        String innerCurrentEpgCurrentThumbnail = null;
        String innerCurrentEpgName = null;
        String innerCurrentEpgRating = null;
        int innerCurrentEpgCsfd = 0;
        int progress = 0;

        if ((dirtyFlags & 0x1dL) != 0) {
                if (presenter != null) {
                    // read presenter.isUnlocked
                    presenterIsUnlocked = presenter.isUnlocked();
                }
            // Registering on each pass follows presenter changes: a new flag takes over slot 0,
            // and null, when there is no presenter, drops the old listener.
            updateRegistration(0, presenterIsUnlocked);
                if (inner != null) {
                    innerCurrentEpg = inner.getCurrentEpg();
                    innerIsRadio = inner.isRadio();
                }
                // Without a channel or current programme the defaults stay: null poster URL and
                // title, a csfd of 0 that hides the rating, and progress 0 that hides the bar.
                if (innerCurrentEpg != null) {
                    innerCurrentEpgCurrentThumbnail = innerCurrentEpg.getCurrentThumbnail();
                    innerCurrentEpgName = innerCurrentEpg.getName();
                    innerCurrentEpgRating = innerCurrentEpg.getRating();
                    innerCurrentEpgCsfd = innerCurrentEpg.getCsfd();
                    // locked epg shown masked while the presenter is still locked
                    locked = innerCurrentEpg.isLocked() && (presenterIsUnlocked == null || !presenterIsUnlocked.get());
                    // a watched programme shows how far it was watched, a running one how far it is
                    progress = innerCurrentEpg.getRecentlyWatchedId() != null ? innerCurrentEpg.getLastPositionProgress()
                            : (innerCurrentEpg.getLive() ? innerCurrentEpg.getRuntimeProgress() : 0);
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: a locked programme with no presenter, or with a flag still false, gives
            // locked true. The poster receives locked and the title reads channel_epg_locked. Once
            // the flag turns true, bit 0x1 triggers a rebind that shows the real name.
            DataBindingAdaptersKt.setGlidePoster(this.ivItemBottom, innerCurrentEpgCurrentThumbnail, locked, innerIsRadio);
            TextViewBindingAdapter.setText(this.tvTitleItemBottom, locked ? tvTitleItemBottom.getResources().getString(R.string.channel_epg_locked) : innerCurrentEpgName);
            TextViewBindingAdapter.setText(this.tvRatingItemBottom, innerCurrentEpgRating);
            DataBindingAdaptersKt.setRatingBackground(this.tvRatingItemBottom, innerCurrentEpgCsfd);
            // A csfd below 1 hides the rating view even when a rating string was set.
            DataBindingAdaptersKt.setGone(this.tvRatingItemBottom, innerCurrentEpgCsfd < 1);
            // Example: a programme with a recently-watched id shows its last position even while
            // live, an unwatched live one shows runtime progress, and anything else gets 0. A
            // result of 0 or below hides the bar.
            this.progressItemBottom.setProgress(progress);
            DataBindingAdaptersKt.setGone(this.progressItemBottom, progress <= 0);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener reads mInner and mPresenter at click time, so later setInner calls need
            // no new listener.
            this.cardItemBottom.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, since callback 1 on the card is the only one.
        Channel inner = mInner;
        DashboardPresenter presenter = mPresenter;
        // Without a presenter the click does nothing; a null inner is passed on as is.
        if (presenter != null) {
            presenter.onItemClicked(inner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: presenter.isUnlocked
        0x2L: item
        0x4L: inner
        0x8L: presenter
        0x10L: null
    flag mapping end*/
}
