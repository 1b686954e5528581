/*
 * Binds one grid poster to a GridItemChannel and a grid presenter: thumbnail, channel logo, title,
 * subtitle, rating, live badge, progress bar and a now-playing mark, with clicks on the card sent
 * back to the presenter. Three observables are watched through local slots (the presenter's unlock
 * flag, the presenter's playing-broadcast id and the inner item itself), so a change in any of
 * them re-runs the pass without a setter call. The programme shown is the current epg of inner's
 * channel, and the locked and playing states are worked out in executeBindings from that epg and
 * the two presenter observables.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;
import tv.melnolia.android.ui.base.GridItemChannel;
import tv.melnolia.android.ui.base.GridPresenterInterface;
import tv.melnolia.android.util.DataBindingAdaptersKt;
import tv.melnolia.common.model.entity.Channel;
import tv.melnolia.common.model.entity.Epg;

/**
 * One poster of a grid: the programme paired as the item's channel's current epg, masked while
 * locked, with live badge, rating, subtitle, progress and a mark while the player plays it.
 */
public class ItemGridBindingImpl extends ItemGridBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions, after the ten tagged ones.
        sViewsWithIds = new SparseIntArray();
        // Indices 11 to 13 follow the ten tagged views so mapBindings places these id-only views
        // in the same array passed to the base constructor.
        sViewsWithIds.put(R.id.ll_grid_poster_bottom, 11);
        sViewsWithIds.put(R.id.view_poster_foreground_shadow_live, 12);
        sViewsWithIds.put(R.id.view_poster_foreground_shadow_recorded, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the ten tagged views 0 to 10 and the three id-only views 11 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 presenter.isUnlocked, 1 presenter.playerBroadcastId, 2 inner.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[8]
            );
        // Only views with expressions carry a binding tag to clear; the id-only views 11 to 13 are
        // left alone.
        this.cardItemBottom.setTag(null);
        this.ivGridCurrentlyPlaying.setTag(null);
        this.ivGridLogo.setTag(null);
        this.ivItemBottom.setTag(null);
        this.progressItemBottom.setTag(null);
        this.tvGridLive.setTag(null);
        this.tvRatingItem.setTag(null);
        this.tvSubtitleItemBottom.setTag(null);
        this.tvTitleItemBottom.setTag(null);
        this.viewRatingItem.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the first-binding bit, which is in both 0x67 and 0x40, so the first pass
                // fills every view and attaches the card's listener.
                mDirtyFlags = 0x40L;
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
        // Returns false for an id this layout has no variable for, so a generic caller can tell
        // the value was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((tv.melnolia.android.util.GridRVItem) variable);
        }
        else if (BR.inner == variableId) {
            setInner((tv.melnolia.android.ui.base.GridItemChannel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.base.GridPresenterInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable tv.melnolia.android.util.GridRVItem Item) {
        // No dirty bit is set, so a new item alone redraws nothing.
        this.mItem = Item;
    }
    public void setInner(@Nullable tv.melnolia.android.ui.base.GridItemChannel Inner) {
        // Registering before storing swaps the watched object: the previous inner stops reporting,
        // and the new one's property changes reach onFieldChange as slot 2.
        updateRegistration(2, Inner);
        this.mInner = Inner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inner);
        super.requestRebind();
    }
    public void setPresenter(@Nullable tv.melnolia.android.ui.base.GridPresenterInterface Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x20 is in the 0x67 mask; the two presenter observables themselves are
            // registered in executeBindings, not here.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Slot n sets dirty bit 1 << n, so slot 0 gives 0x1, slot 1 gives 0x2 and slot 2 gives 0x4,
     * all inside 0x67; on inner any other property id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // inner is marked for its own progress and subtitle too (BR.progress 17, BR.subtitle 21)
        if (fieldId == BR._all || (localFieldId == 2 && (fieldId == BR.progress || fieldId == BR.subtitle))) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set by a setter or an observable during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GridItemChannel inner = mInner;
        GridPresenterInterface presenter = mPresenter;
        ObservableBoolean presenterIsUnlocked = null;
        ObservableLong presenterPlayerBroadcastId = null;
        Channel innerChannel = null;
        Epg epg = null;
        boolean locked = false;
        boolean innerChannelIsRadio = false;
        String innerChannelLogoUrl = null;
        String epgCurrentThumbnail = null;
        String epgName = null;
        String epgRating = null;
        int epgCsfd = 0;
        boolean epgLive = false;
        boolean playing = false;
        int innerProgress = 0;
        boolean innerShouldShowProgress = false;
        String innerSubtitle = null;

        // 0x67 covers the unlock flag, the broadcast id, inner, presenter and first binding;
        // item's 0x8 is the only bit left out, and every value below is recomputed together
        // whenever any watched input changes.
        if ((dirtyFlags & 0x67L) != 0) {
                if (presenter != null) {
                    // read presenter.isUnlocked and presenter.playerBroadcastId
                    presenterIsUnlocked = presenter.isUnlocked();
                    presenterPlayerBroadcastId = presenter.getPlayerBroadcastId();
                }
            // Done on each pass, even with no presenter, so both slots follow the current
            // presenter; passing null drops the earlier registration.
            updateRegistration(0, presenterIsUnlocked);
            updateRegistration(1, presenterPlayerBroadcastId);
                // Each link from inner to channel to epg is null-checked in turn; a missing link
                // leaves the later values at null, 0 or false, which hide the live badge, rating,
                // playing mark and progress bar, and a missing channel hides the logo too.
                if (inner != null) {
                    innerChannel = inner.getChannel();
                    innerProgress = inner.getProgress();
                    innerShouldShowProgress = inner.getShouldShowProgress();
                    innerSubtitle = inner.getSubtitle();
                }
                if (innerChannel != null) {
                    epg = innerChannel.getCurrentEpg();
                    innerChannelIsRadio = innerChannel.isRadio();
                    innerChannelLogoUrl = innerChannel.getLogoUrl();
                }
                // Example: a locked epg while the presenter's flag is false or missing gives
                // locked true, so the poster gets the locked state and the title gets the
                // channel_epg_locked text; once the flag turns true, slot 0 fires and the next
                // pass clears locked.
                if (epg != null) {
                    epgCurrentThumbnail = epg.getCurrentThumbnail();
                    epgName = epg.getName();
                    epgRating = epg.getRating();
                    epgCsfd = epg.getCsfd();
                    epgLive = epg.getLive();
                    // locked epg shown masked while the presenter is still locked
                    locked = epg.isLocked() && (presenterIsUnlocked == null || !presenterIsUnlocked.get());
                    // Example: with playerBroadcastId holding 42 and an epg whose id is 42,
                    // playing is true and the mark shows; any other id, or no presenter, hides it.
                    playing = presenterPlayerBroadcastId != null && presenterPlayerBroadcastId.get() == epg.getId();
                }
        }
        if ((dirtyFlags & 0x67L) != 0) {
            DataBindingAdaptersKt.setGlidePoster(this.ivItemBottom, epgCurrentThumbnail, locked, innerChannelIsRadio);
            DataBindingAdaptersKt.setGone(this.ivGridCurrentlyPlaying, !playing);
            DataBindingAdaptersKt.setGlideImageLogo(this.ivGridLogo, innerChannelLogoUrl);
            // Hidden when the URL is null or empty, while the load adapter above is still called
            // with that value.
            DataBindingAdaptersKt.setGone(this.ivGridLogo, innerChannelLogoUrl == null || innerChannelLogoUrl.isEmpty());
            this.progressItemBottom.setProgress(innerProgress);
            // Example: shouldShowProgress true with progress 35 shows the bar at 35; progress -1
            // hides it even when shouldShowProgress is true.
            DataBindingAdaptersKt.setGone(this.progressItemBottom, !innerShouldShowProgress || innerProgress < 0);
            DataBindingAdaptersKt.setGone(this.tvGridLive, !epgLive);
            TextViewBindingAdapter.setText(this.tvRatingItem, epgRating);
            // The rating text and its background view share the rule csfd < 1: csfd 0 hides both,
            // and 1 or more shows them, with setRatingBackground given the same number.
            DataBindingAdaptersKt.setGone(this.tvRatingItem, epgCsfd < 1);
            DataBindingAdaptersKt.setRatingBackground(this.viewRatingItem, epgCsfd);
            DataBindingAdaptersKt.setGone(this.viewRatingItem, epgCsfd < 1);
            TextViewBindingAdapter.setText(this.tvSubtitleItemBottom, innerSubtitle);
            // While locked, the title comes from the view's own resources on each pass instead of
            // the epg name.
            TextViewBindingAdapter.setText(this.tvTitleItemBottom, locked ? tvTitleItemBottom.getResources().getString(R.string.channel_epg_locked) : epgName);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached on the first pass only, since only invalidateAll sets 0x40.
            this.cardItemBottom.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        GridItemChannel inner = mInner;
        GridPresenterInterface presenter = mPresenter;
        // Both fields are read when the click arrives, so the click acts on the last inner and
        // presenter set, even before a rebind has run.
        if (presenter != null && inner != null) {
            presenter.onGridItemClicked(inner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: presenter.isUnlocked
        0x2L: presenter.playerBroadcastId
        0x4L: inner
        0x8L: item
        0x20L: presenter
        0x40L: null
    flag mapping end*/
}
