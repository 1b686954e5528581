/*
 * Binds one channel row's views to a Channel (inner) and a LivePresenter, recomputing only the
 * parts whose inputs changed. Setters and observable callbacks OR bits into mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits, walks the
 * presenter's opened channel and the channel's current Epg, derives texts and visibilities, and
 * pushes them through the binding adapters. Six observable slots (0 to 5) are re-registered during
 * each pass, so changes to the view model, opened channel, unlock flag, channel or its runtime
 * progress come back through onFieldChange. Clicks on itemToSwipe reach the presenter through a
 * single callback.
 */
package tv.melnolia.android.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;
import tv.melnolia.android.ui.live.LivePresenter;
import tv.melnolia.android.util.DataBindingAdaptersKt;
import tv.melnolia.common.model.entity.Channel;
import tv.melnolia.common.model.entity.Epg;

/**
 * Implements the click Listener so the callback created in the constructor can hand clicks back to
 * _internalCallbackOnClick.
 */
public class ItemChannelBindingSw700dpImpl extends ItemChannelBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings collects only tagged views, with no included layouts and
        // no views mapped by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback48;
    // dirty flag bits
    private long mDirtyFlags = -1L;

    public ItemChannelBindingSw700dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots are needed because the cast list below reads indices 0 through 14 from the
        // bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemChannelBindingSw700dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching registration ids 0 to 5 used below;
        // the two null view arguments leave those base fields null here, and this class never
        // touches them.
        super(bindingComponent, root, 6
            , (tv.melnolia.common.view.LetterCapTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[11]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[12]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[9]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clearing each view's tag removes the layout's binding markers once the views have been
        // captured into fields.
        this.channelDescription.setTag(null);
        this.channelIcon.setTag(null);
        this.channelLive.setTag(null);
        this.channelNumber.setTag(null);
        this.channelProgress.setTag(null);
        this.channelThumbnail.setTag(null);
        this.channelThumbnailLockedIcon.setTag(null);
        this.channelTime.setTag(null);
        this.channelTitle.setTag(null);
        this.channelTitleRadio.setTag(null);
        this.group.setTag(null);
        this.itemToSwipe.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRatingItemLive.setTag(null);
        this.viewRatingItemLive.setTag(null);
        // Tags the root with this binding so later lookups from the root view find it.
        setRootTag(root);
        // listeners
        mCallback48 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass writes every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is contained in every mask that reads a variable (0x19b, 0x1bf, 0x102,
                // 0x186, 0x122), and the click listener is only attached under it, so this forces
                // a complete pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some change has not yet been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell this layout has no such variable.
        if (BR.item == variableId) {
            setItem((tv.melnolia.android.util.ChannelRVItem) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.live.LivePresenter) variable);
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
    public void setItem(@Nullable tv.melnolia.android.util.ChannelRVItem Item) {
        // Only stores the item; no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mItem.
        this.mItem = Item;
    }
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.live.LivePresenter Presenter) {
        // The presenter itself is not observed; bit 0x80 makes the next pass re-read its view
        // model, opened channel, unlock flag and resources.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setInner(@Nullable tv.melnolia.common.model.entity.Channel Inner) {
        // Slot 1 observes the Channel itself, so its own change notifications reach onChangeInner
        // and set bit 0x2 again.
        updateRegistration(1, Inner);
        this.mInner = Inner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are the ones given to updateRegistration in executeBindings; returning true
        // tells the base class the binding is dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterViewModel((tv.melnolia.android.ui.live.LivePresenter.ViewModel) object, fieldId);
            case 1 :
                return onChangeInner((tv.melnolia.common.model.entity.Channel) object, fieldId);
            case 2 :
                return onChangePresenterIsUnlocked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterViewModelOpenedChannelGet((tv.melnolia.common.model.entity.Channel) object, fieldId);
            case 4 :
                return onChangePresenterViewModelOpenedChannel((androidx.databinding.ObservableField<tv.melnolia.common.model.entity.Channel>) object, fieldId);
            case 5 :
                return onChangeInnerObservableRuntimeProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterViewModel(tv.melnolia.android.ui.live.LivePresenter.ViewModel PresenterViewModel, int fieldId) {
        // Only BR._all notifications set a bit; property-specific notifications return false and
        // cause no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInner(tv.melnolia.common.model.entity.Channel Inner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsUnlocked(androidx.databinding.ObservableBoolean PresenterIsUnlocked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterViewModelOpenedChannelGet(tv.melnolia.common.model.entity.Channel PresenterViewModelOpenedChannelGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterViewModelOpenedChannel(androidx.databinding.ObservableField<tv.melnolia.common.model.entity.Channel> PresenterViewModelOpenedChannel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInnerObservableRuntimeProgress(androidx.databinding.ObservableInt InnerObservableRuntimeProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LivePresenter presenter = mPresenter;
        Channel inner = mInner;
        long presenterViewModelOpenedChannelGetId = 0;
        String innerLogoUrl = null;
        String innerName = null;
        String innerPositionString = null;
        boolean innerRadio = false;
        boolean innerIsOpened = false;
        boolean innerRadioForEpg = false;
        Epg innerCurrentEpg = null;
        String innerCurrentEpgRating = null;
        int innerCurrentEpgCsfd = 0;
        boolean innerCurrentEpgLive = false;
        String innerCurrentEpgChannelsSubtitleTablet2 = null;
        boolean innerCurrentEpgCsfdLessThan1 = false;
        boolean innerCurrentEpgLiveNot = false;
        boolean innerCurrentEpgLocked = false;
        String innerCurrentEpgCurrentThumbnail = null;
        int innerObservableRuntimeProgressGet = 0;
        // first !presenter.isUnlocked, then narrowed to locked epg && !presenter.isUnlocked
        boolean showLocked = false;
        boolean innerRadioWithoutEpg = false;
        boolean innerRadioWithEpg = false;
        boolean channelTitleRadioGone = false;
        boolean channelThumbnailLockedIconGone = false;
        String innerCurrentEpgChannelsSubtitleTablet = null;
        String innerCurrentEpgName = null;
        String channelDescriptionText = null;
        String channelTitleText = null;

        // Mask 0x19b covers full rebind, presenter, view model, opened channel field and value,
        // and inner; each level of presenter.viewModel.openedChannel.get() is registered so a
        // change at any level re-enters this block.
        if ((dirtyFlags & 0x19bL) != 0) {
            LivePresenter.ViewModel presenterViewModel = null;
            if (presenter != null) {
                // read presenter.viewModel
                presenterViewModel = presenter.getViewModel();
            }
            // Re-registering slot 0 each pass follows the current view model if the presenter now
            // returns a different one.
            updateRegistration(0, presenterViewModel);

            ObservableField<Channel> presenterViewModelOpenedChannel = null;
            if (presenterViewModel != null) {
                // read presenter.viewModel.openedChannel
                presenterViewModelOpenedChannel = presenterViewModel.getOpenedChannel();
            }
            updateRegistration(4, presenterViewModelOpenedChannel);

            Channel presenterViewModelOpenedChannelGet = null;
            if (presenterViewModelOpenedChannel != null) {
                // read presenter.viewModel.openedChannel.get()
                presenterViewModelOpenedChannelGet = presenterViewModelOpenedChannel.get();
            }
            updateRegistration(3, presenterViewModelOpenedChannelGet);

            if (presenterViewModelOpenedChannelGet != null) {
                // read presenter.viewModel.openedChannel.get().id
                presenterViewModelOpenedChannelGetId = presenterViewModelOpenedChannelGet.getId();
            }
        }
        if ((dirtyFlags & 0x1bfL) != 0) {
            // Logo, name, number and radio flag are read only on an inner change or full rebind; a
            // null inner leaves them null and false.
            if ((dirtyFlags & 0x102L) != 0 && inner != null) {
                innerLogoUrl = inner.getLogoUrl();
                innerName = inner.getName();
                innerPositionString = inner.getPositionString();
                innerRadio = inner.isRadio();
            }

            // Example: opened channel id 42 and inner id 42 give true, which marks itemToSwipe
            // selected at the end; a null inner is compared as id 0.
            if ((dirtyFlags & 0x19bL) != 0) {
                // read presenter.viewModel.openedChannel.get().id == inner.id
                innerIsOpened = presenterViewModelOpenedChannelGetId == (inner != null ? inner.getId() : 0L);
            }

            // Mask 0x186 is full rebind, presenter, unlock flag or inner, which are the inputs for
            // the locked state, thumbnail and Epg texts.
            if ((dirtyFlags & 0x186L) != 0) {
                if (inner != null) {
                    innerRadioForEpg = inner.isRadio();
                    // read inner.currentEpg
                    innerCurrentEpg = inner.getCurrentEpg();
                }
                // Picks derived bits for later blocks: a radio channel adds 0x1000 and 0x10000, so
                // only radio channels enter the Epg-id check further down; other channels add
                // 0x800 and 0x8000.
                if ((dirtyFlags & 0x102L) != 0) {
                    if (innerRadioForEpg) {
                        dirtyFlags |= 0x1000L | 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x800L | 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x102L) != 0) {
                    if (innerCurrentEpg != null) {
                        innerCurrentEpgRating = innerCurrentEpg.getRating();
                        innerCurrentEpgCsfd = innerCurrentEpg.getCsfd();
                        innerCurrentEpgLive = innerCurrentEpg.getLive();
                        innerCurrentEpgChannelsSubtitleTablet2 = innerCurrentEpg.getChannelsSubtitleTablet2();
                    }
                    // With a null Epg, csfd stays 0 and live stays false, so both flags are true
                    // and the rating view and live marker are hidden.
                    innerCurrentEpgCsfdLessThan1 = innerCurrentEpgCsfd < 1;
                    innerCurrentEpgLiveNot = !innerCurrentEpgLive;
                }
                if (innerCurrentEpg != null) {
                    // read inner.currentEpg.locked
                    innerCurrentEpgLocked = innerCurrentEpg.isLocked();
                    // read inner.currentEpg.currentThumbnail
                    innerCurrentEpgCurrentThumbnail = innerCurrentEpg.getCurrentThumbnail();
                }
                // A locked Epg adds 0x4000 so the unlock flag is read next; an unlocked one adds
                // 0x2000 and showLocked stays false.
                if (innerCurrentEpgLocked) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // Mask 0x122 is full rebind, progress change or inner; a progress tick sets only 0x20,
            // so it re-runs just this read and setProgress, not the Epg or text work.
            if ((dirtyFlags & 0x122L) != 0) {
                ObservableInt innerObservableRuntimeProgress = null;
                if (inner != null) {
                    // read inner.observableRuntimeProgress
                    innerObservableRuntimeProgress = inner.getObservableRuntimeProgress();
                }
                updateRegistration(5, innerObservableRuntimeProgress);

                if (innerObservableRuntimeProgress != null) {
                    // read inner.observableRuntimeProgress.get()
                    innerObservableRuntimeProgressGet = innerObservableRuntimeProgress.get();
                }
            }
        }
        // Runs only for a locked Epg; a null presenter or null flag counts as not unlocked, giving
        // showLocked true.
        if ((dirtyFlags & 0x4000L) != 0) {
            ObservableBoolean presenterIsUnlocked = null;
            if (presenter != null) {
                // read presenter.isUnlocked
                presenterIsUnlocked = presenter.isUnlocked();
            }
            // Slot 2 observes the unlock flag so unlocking sets bit 0x4, which re-enters the 0x186
            // path and clears the locked display.
            updateRegistration(2, presenterIsUnlocked);

            // read !presenter.isUnlocked.get()
            showLocked = !(presenterIsUnlocked != null ? presenterIsUnlocked.get() : false);
        }
        // Example: a radio channel whose current Epg id is -1 gets innerRadioWithoutEpg true, so
        // the group is hidden; any other id sets innerRadioWithEpg, keeping the radio title
        // visible.
        if ((dirtyFlags & 0x11000L) != 0) {
            long innerCurrentEpgId = 0;
            if (innerCurrentEpg != null) {
                // read inner.currentEpg.id
                innerCurrentEpgId = innerCurrentEpg.getId();
            }
            innerRadioWithoutEpg = (dirtyFlags & 0x10000L) != 0 && innerCurrentEpgId == -1L;
            innerRadioWithEpg = (dirtyFlags & 0x1000L) != 0 && innerCurrentEpgId != -1L;
        }
        // Non-radio channels force both flags false, so channelTitleRadioGone is true unless the
        // channel is radio with an Epg.
        if ((dirtyFlags & 0x102L) != 0) {
            if (!innerRadioForEpg) {
                innerRadioWithEpg = false;
            }
            if (!innerRadioForEpg) {
                innerRadioWithoutEpg = false;
            }
            channelTitleRadioGone = !innerRadioWithEpg;
        }
        // Narrows showLocked to locked Epg and not unlocked; true adds 0x400 and 0x40000, false
        // adds 0x200 and 0x20000, which gate the subtitle and name reads below.
        if ((dirtyFlags & 0x186L) != 0) {
            if (!innerCurrentEpgLocked) {
                showLocked = false;
            }
            if (showLocked) {
                dirtyFlags |= 0x400L | 0x40000L;
            }
            else {
                dirtyFlags |= 0x200L | 0x20000L;
            }
            channelThumbnailLockedIconGone = !showLocked;
        }
        // Only when not showing the locked state; the subtitle is built from the presenter's
        // Resources, passed as null when there is no presenter.
        if ((dirtyFlags & 0x200L) != 0) {
            // read presenter.getResources()
            Resources presenterResources = presenter != null ? presenter.getResources() : null;
            if (innerCurrentEpg != null) {
                // read inner.currentEpg.getChannelsSubtitleTablet(presenter.getResources())
                innerCurrentEpgChannelsSubtitleTablet = innerCurrentEpg.getChannelsSubtitleTablet(presenterResources);
            }
        }
        // The Epg name is needed only when it will be shown as the title, which is the not-locked
        // case.
        if ((dirtyFlags & 0x20000L) != 0 && innerCurrentEpg != null) {
            // read inner.currentEpg.name
            innerCurrentEpgName = innerCurrentEpg.getName();
        }
        if ((dirtyFlags & 0x186L) != 0) {
            // Example: a locked Epg with the presenter not unlocked shows the channel_epg_locked
            // string in both description and title; otherwise the Epg subtitle and name are used,
            // either of which may be null.
            channelDescriptionText = showLocked ? channelDescription.getResources().getString(R.string.channel_epg_locked) : innerCurrentEpgChannelsSubtitleTablet;
            channelTitleText = showLocked ? channelTitle.getResources().getString(R.string.channel_epg_locked) : innerCurrentEpgName;
        }
        // batch finished
        if ((dirtyFlags & 0x186L) != 0) {
            // These four views depend on the locked state and current Epg, so they are written
            // together under the same 0x186 mask that computed them.
            TextViewBindingAdapter.setText(this.channelDescription, channelDescriptionText);
            // The adapter gets the thumbnail URL together with the locked and radio flags, so it
            // can choose its placeholder from them.
            DataBindingAdaptersKt.setGlideWithPlaceholderImage(this.channelThumbnail, innerCurrentEpgCurrentThumbnail, showLocked, innerRadioForEpg);
            DataBindingAdaptersKt.setGone(this.channelThumbnailLockedIcon, channelThumbnailLockedIconGone);
            TextViewBindingAdapter.setText(this.channelTitle, channelTitleText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // These views depend only on the channel and its Epg, so a presenter or unlock change
            // alone does not rewrite them.
            DataBindingAdaptersKt.setGlideImageLogo(this.channelIcon, innerLogoUrl);
            DataBindingAdaptersKt.setGone(this.channelLive, innerCurrentEpgLiveNot);
            TextViewBindingAdapter.setText(this.channelNumber, innerPositionString);
            // The progress bar is hidden for radio channels.
            DataBindingAdaptersKt.setGone(this.channelProgress, innerRadio);
            TextViewBindingAdapter.setText(this.channelTime, innerCurrentEpgChannelsSubtitleTablet2);
            TextViewBindingAdapter.setText(this.channelTitleRadio, innerName);
            DataBindingAdaptersKt.setGone(this.channelTitleRadio, channelTitleRadioGone);
            // The whole group is hidden only for a radio channel without an Epg, per the id check
            // above.
            DataBindingAdaptersKt.setGone(this.group, innerRadioWithoutEpg);
            TextViewBindingAdapter.setText(this.tvRatingItemLive, innerCurrentEpgRating);
            DataBindingAdaptersKt.setRatingBackground(this.viewRatingItemLive, innerCurrentEpgCsfd);
            DataBindingAdaptersKt.setGone(this.viewRatingItemLive, innerCurrentEpgCsfdLessThan1);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            // Receives 0 when inner or its progress observable is null.
            this.channelProgress.setProgress(innerObservableRuntimeProgressGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached once per full pass; the callback reads mPresenter and mInner at click time,
            // so later variable changes need no new listener.
            this.itemToSwipe.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x19bL) != 0) {
            // Marks the row as the opened channel using the id comparison made earlier.
            DataBindingAdaptersKt.setItemSelected(this.itemToSwipe, innerIsOpened);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // inner
        tv.melnolia.common.model.entity.Channel inner = mInner;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        tv.melnolia.android.ui.live.LivePresenter presenter = mPresenter;



        // With no presenter the click is ignored; a null inner is still passed on, and sourceId is
        // not checked because this binding creates only one callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onChannelClicked(inner);
        }
    }
}
