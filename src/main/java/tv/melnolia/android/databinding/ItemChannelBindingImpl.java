/*
 * Binds one channel row to a Channel (`inner`) and a LivePresenter, pushing logo, name, current
 * programme text, a lock icon, progress, visibility and selection state into the row's views.
 * Setters and change callbacks record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and refreshes only the views whose inputs
 * are marked. Observables reached through the presenter and channel are watched in six numbered
 * slots, and onFieldChange maps each slot back to its dirty bit. A click on the swipeable
 * container reaches the presenter's onChannelClicked through a numbered click callback.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;
import tv.melnolia.android.ui.live.LivePresenter;
import tv.melnolia.android.util.DataBindingAdaptersKt;
import tv.melnolia.common.model.entity.Channel;
import tv.melnolia.common.model.entity.Epg;

/**
 * Implements the callback listener so that mCallback39 can route clicks back into
 * _internalCallbackOnClick.
 */
public class ItemChannelBindingImpl extends ItemChannelBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings finds all nine views of this row only through their
        // tags.
        sIncludes = null;
        // No extra views are looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public ItemChannelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine-slot array from mapBindings is indexed by the positions cast in the private
        // constructor; index 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange. The
        // null positions receive no view from this layout.
        super(bindingComponent, root, 6
            , (tv.melnolia.common.view.LetterCapTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[6]
            , null
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , null
            , null
            , null
            , (tv.melnolia.common.view.LetterCapTextView) bindings[4]
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[3]
            , null
            , null
            );
        // The views were located by their tags during mapBindings, and each tag is reset to null
        // once the view is held in a field.
        this.channelDescription.setTag(null);
        this.channelIcon.setTag(null);
        this.channelLive.setTag(null);
        this.channelProgress.setTag(null);
        this.channelSubtitleWrapper.setTag(null);
        this.channelTitle.setTag(null);
        this.itemToSwipe.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioTitle.setTag(null);
        // Marks the root as owned by this binding.
        setRootTag(root);
        // listeners
        mCallback39 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // Starts from a full invalidation, so the first executeBindings sets every view, including
        // the click listener, which is attached only under 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some view may still show old values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than item, presenter and inner, which lets the
        // caller know this layout does not use it.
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

    public void setItem(@Nullable tv.melnolia.android.util.ChannelRVItem Item) {
        this.mItem = Item;
    }
    public void setPresenter(@Nullable tv.melnolia.android.ui.live.LivePresenter Presenter) {
        // The presenter itself is not registered as an observable; only its viewModel chain and
        // isUnlocked are watched, inside executeBindings.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x80 feeds the selection, lock and text masks (0x19b, 0x186, 0x1bf).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setInner(@Nullable tv.melnolia.common.model.entity.Channel Inner) {
        // Watches the Channel in slot 1 so that its whole-object change notifications reach
        // onChangeInner; passing null removes the previous watch.
        updateRegistration(1, Inner);
        this.mInner = Inner;
        synchronized(this) {
            // Bit 0x2 is part of every mask, so a new channel refreshes all bound views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateRegistration. Returning true tells
        // the base class a dirty bit was set and a rebind is needed.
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
        // Changes from any unregistered slot are ignored.
        return false;
    }
    private boolean onChangePresenterViewModel(tv.melnolia.android.ui.live.LivePresenter.ViewModel PresenterViewModel, int fieldId) {
        // Reacts only to whole-object notifications (BR._all). A change reported under one
        // specific property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInner(tv.melnolia.common.model.entity.Channel Inner, int fieldId) {
        // An ObservableInt or ObservableBoolean set() reports BR._all, so those slots always
        // react. A Channel must signal a change of the whole object for this to fire.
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
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means any change arriving during this pass
        // sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String innerLogoUrl = null;
        boolean innerIsRadio = false;
        Channel inner = mInner;
        Epg innerCurrentEpg = null;
        boolean innerCurrentEpgLive = false;
        boolean innerCurrentEpgNotLive = false;
        LivePresenter presenter = mPresenter;
        int innerObservableRuntimeProgressGet = 0;
        String innerName = null;
        boolean innerNotRadio = false;
        boolean presenterIsUnlockedGet = false;
        LivePresenter.ViewModel presenterViewModel = null;
        Channel presenterViewModelOpenedChannelGet = null;
        long presenterViewModelOpenedChannelGetId = 0;
        boolean innerCurrentEpgLocked = false;
        String innerCurrentEpgName = null;
        boolean innerCurrentEpgLockedNotUnlocked = false;
        String innerCurrentEpgChannelsSubtitle = null;
        ObservableField<Channel> presenterViewModelOpenedChannel = null;
        int innerCurrentEpgLockedDrawable = 0;
        String channelDescriptionText = null;
        String channelTitleText = null;
        boolean presenterViewModelOpenedChannelIdInnerId = false;
        ObservableInt innerObservableRuntimeProgress = null;
        ObservableBoolean presenterIsUnlocked = null;

        // 0x19b covers everything the selected state depends on: invalidation, presenter,
        // viewModel, the openedChannel field and the Channel it holds, and inner.
        if ((dirtyFlags & 0x19bL) != 0) {

                if (presenter != null) {
                    // read presenter.viewModel
                    presenterViewModel = presenter.getViewModel();
                }
            // Each level of presenter.viewModel.openedChannel.get() is re-registered in its own
            // slot, so replacing any link of the chain triggers a rebind. A null level unregisters
            // that slot, and every deeper level becomes null as well.
            updateRegistration(0, presenterViewModel);

                if (presenterViewModel != null) {
                    // read presenter.viewModel.openedChannel
                    presenterViewModelOpenedChannel = presenterViewModel.getOpenedChannel();
                }
            updateRegistration(4, presenterViewModelOpenedChannel);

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
        // 0x1bf is every bit except item, so inner-derived values are recomputed for any real
        // change.
        if ((dirtyFlags & 0x1bfL) != 0) {

            if ((dirtyFlags & 0x102L) != 0) {

                    if (inner != null) {
                        // read inner.logoUrl
                        innerLogoUrl = inner.getLogoUrl();
                        // read inner.name
                        innerName = inner.getName();
                        // read inner.isRadio
                        innerIsRadio = inner.isRadio();
                    }
                    // read !inner.isRadio
                    innerNotRadio = !innerIsRadio;
            }
                // read (presenter.viewModel.openedChannel.get()?.id) == (inner?.id)
                presenterViewModelOpenedChannelIdInnerId = ((dirtyFlags & 0x19bL) != 0) && (presenterViewModelOpenedChannelGetId == (inner != null ? inner.getId() : 0L));

            // 0x186 adds presenter.isUnlocked (0x4) to inner, presenter and invalidation, because
            // the lock text and icon depend on it.
            if ((dirtyFlags & 0x186L) != 0) {

                    if (inner != null) {
                        // read inner.currentEpg
                        innerCurrentEpg = inner.getCurrentEpg();
                    }

                    // Liveness is refreshed only when inner changes, matching the 0x102 block that
                    // applies it. A missing current epg counts as not live.
                    if ((dirtyFlags & 0x102L) != 0) {
                        if (innerCurrentEpg != null) {
                            // read inner.currentEpg.live
                            innerCurrentEpgLive = innerCurrentEpg.getLive();
                        }
                        // read !inner.currentEpg.live
                        innerCurrentEpgNotLive = !innerCurrentEpgLive;
                    }
                    if (innerCurrentEpg != null) {
                        // read inner.currentEpg.locked
                        innerCurrentEpgLocked = innerCurrentEpg.isLocked();
                    }
                    // These two bits exist only in the local copy; they decide below whether
                    // presenter.isUnlocked has to be read at all.
                    if(innerCurrentEpgLocked) {
                            dirtyFlags |= 0x400L;
                                }
                            else {
                            dirtyFlags |= 0x200L;
                                }

            }

                // 0x122 reacts to inner, invalidation and the progress observable (0x20), so a
                // progress tick updates only the progress bar.
                if ((dirtyFlags & 0x122L) != 0) {

                        if (inner != null) {
                            // read inner.observableRuntimeProgress
                            innerObservableRuntimeProgress = inner.getObservableRuntimeProgress();
                        }
                    // Watching the progress ObservableInt in slot 5 lets each set() reach
                    // onChangeInnerObservableRuntimeProgress and rebind.
                    updateRegistration(5, innerObservableRuntimeProgress);

                        if (innerObservableRuntimeProgress != null) {
                            // read inner.observableRuntimeProgress.get()
                            innerObservableRuntimeProgressGet = innerObservableRuntimeProgress.get();
                        }
                }
        }

            // Set only when the current epg is locked; an unlocked or missing epg never reads or
            // registers presenter.isUnlocked.
            if ((dirtyFlags & 0x400L) != 0) {

                    if (presenter != null) {
                        // read presenter.isUnlocked
                        presenterIsUnlocked = presenter.isUnlocked();
                    }
                // Slot 2 lets unlocking through the presenter flip the lock text and icon without
                // a new channel.
                updateRegistration(2, presenterIsUnlocked);

                    // A null isUnlocked reads as false, so a locked epg then stays shown as
                    // locked.
                    if (presenterIsUnlocked != null) {
                        // read presenter.isUnlocked.get()
                        presenterIsUnlockedGet = presenterIsUnlocked.get();
                    }
                    // read !presenter.isUnlocked.get()
                    innerCurrentEpgLockedNotUnlocked = !presenterIsUnlockedGet;
            }
        if ((dirtyFlags & 0x186L) != 0) {

                // the lock is shown only for a locked epg while the presenter is still locked
                if (!innerCurrentEpgLocked) {
                        // Forces false when the epg is not locked, because
                        // innerCurrentEpgLockedNotUnlocked may still be true by default from the
                        // negation path above only when it ran; this keeps the rule epg locked AND
                        // presenter not unlocked.
                        innerCurrentEpgLockedNotUnlocked = false;
                }
                // The 0x800 and 0x2000 bits chosen here gate the reads of subtitle and name below,
                // so the real epg text is fetched only when it will be shown.
                if (innerCurrentEpgLockedNotUnlocked) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                // Locked rows get R.drawable.ic_lock as the second drawable argument to
                // setDrawables; otherwise -1 is passed in that position.
                innerCurrentEpgLockedDrawable = innerCurrentEpgLockedNotUnlocked ? R.drawable.ic_lock : -1;
        }

            // Bit 0x2000 is set only on the unlocked branch, so a locked row never reads the
            // programme name.
            if ((dirtyFlags & 0x2000L) != 0) {

                    if (innerCurrentEpg != null) {
                        // read inner.currentEpg.name
                        innerCurrentEpgName = innerCurrentEpg.getName();
                    }
            }
            if ((dirtyFlags & 0x800L) != 0) {

                    if (innerCurrentEpg != null) {
                        // read inner.currentEpg.channelsSubtitle
                        innerCurrentEpgChannelsSubtitle = innerCurrentEpg.getChannelsSubtitle();
                    }
            }
        if ((dirtyFlags & 0x186L) != 0) {

                // Both texts use the same R.string.channel_epg_locked when locked. Otherwise they
                // show the epg subtitle and name, and a missing epg leaves both null.
                channelDescriptionText = innerCurrentEpgLockedNotUnlocked ? channelDescription.getResources().getString(R.string.channel_epg_locked) : innerCurrentEpgChannelsSubtitle;
                channelTitleText = innerCurrentEpgLockedNotUnlocked ? channelTitle.getResources().getString(R.string.channel_epg_locked) : innerCurrentEpgName;
        }
        if ((dirtyFlags & 0x186L) != 0) {

            // The mask is the same as the block above, so the texts and drawable computed there
            // are applied together.
            TextViewBindingAdapter.setText(this.channelDescription, channelDescriptionText);
            TextViewBindingAdapter.setText(this.channelTitle, channelTitleText);
            DataBindingAdaptersKt.setDrawables(this.channelTitle, 0, innerCurrentEpgLockedDrawable, 0, 0);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // A null inner leaves the logo URL and name null and isRadio false. Through setGone,
            // the radio title is then passed true and the TV views false.
            DataBindingAdaptersKt.setGlideImageLogo(this.channelIcon, innerLogoUrl);
            // A missing or non-live epg passes true to setGone for the live marker.
            DataBindingAdaptersKt.setGone(this.channelLive, innerCurrentEpgNotLive);
            // Radio channels pass true to setGone for progress, subtitle wrapper and programme
            // title, while radioTitle receives the opposite flag.
            DataBindingAdaptersKt.setGone(this.channelProgress, innerIsRadio);
            DataBindingAdaptersKt.setGone(this.channelSubtitleWrapper, innerIsRadio);
            DataBindingAdaptersKt.setGone(this.channelTitle, innerIsRadio);
            TextViewBindingAdapter.setText(this.radioTitle, innerName);
            DataBindingAdaptersKt.setGone(this.radioTitle, innerNotRadio);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Without a channel or progress observable, the bar is set to 0.
            this.channelProgress.setProgress(innerObservableRuntimeProgressGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only under 0x100, the full-invalidation bit, because the listener object
            // never changes.
            this.itemToSwipe.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x19bL) != 0) {

            // Applied only when a selection input changed, since the comparison above is false
            // whenever 0x19b was not set.
            DataBindingAdaptersKt.setItemSelected(this.itemToSwipe, presenterViewModelOpenedChannelIdInnerId);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // inner
        tv.melnolia.common.model.entity.Channel inner = mInner;
        // presenter
        tv.melnolia.android.ui.live.LivePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The fields were copied to locals first, so a concurrent setPresenter cannot clear the
        // presenter between this check and the call. sourceId is not examined, and inner is passed
        // even when null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onChannelClicked(inner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: presenter.viewModel
        0x2L: inner
        0x4L: presenter.isUnlocked
        0x8L: presenter.viewModel.openedChannel.get()
        0x10L: presenter.viewModel.openedChannel
        0x20L: inner.observableRuntimeProgress
        0x40L: item
        0x80L: presenter
        0x100L: invalidate all
        0x200L: inner.currentEpg.locked false
        0x400L: inner.currentEpg.locked true
        0x800L, 0x2000L, 0x8000L: epg shown without lock
        0x1000L, 0x4000L, 0x10000L: epg shown as locked
    flag mapping end*/
}
