/*
 * Binds a Channel and a LivePresenter to a radio row: it loads the channel logo into the image,
 * marks the inner layout selected when the presenter view model's opened channel has the same id
 * as this channel, and forwards clicks on that layout to presenter.onChannelClicked. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots the mask, re-registers observers along presenter.viewModel.openedChannel, and updates
 * only the views whose bits changed. Observable slots are 0 for the view model, 1 for the opened
 * Channel value, 2 for inner and 3 for the openedChannel field, matching the cases in
 * onFieldChange.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;

public class ItemRadioBindingImpl extends ItemRadioBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback24;

    public ItemRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all three views are located by tag rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one for each case handled in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // Marks the full-refresh bit so the first pass attaches the click listener and computes
        // logo and selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in all three masks executeBindings tests (0x40, 0x44 and
                // 0x6f), so a full invalidation runs every view update.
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((tv.melnolia.android.util.RadioRVItem) variable);
        }
        else if (BR.inner == variableId) {
            setInner((tv.melnolia.common.model.entity.Channel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.live.LivePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable tv.melnolia.android.util.RadioRVItem Item) {
        this.mItem = Item;
    }
    public void setInner(@Nullable tv.melnolia.common.model.entity.Channel Inner) {
        // Observes the new channel in slot 2 in place of the previous one, so a later notifyChange
        // on it reaches onChangeInner and sets 0x4.
        updateRegistration(2, Inner);
        this.mInner = Inner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inner);
        super.requestRebind();
    }
    public void setPresenter(@Nullable tv.melnolia.android.ui.live.LivePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x20 is inside 0x6f but not 0x44, so a new presenter recomputes selection
            // without reloading the logo.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the updateRegistration call that attached the observed object.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterViewModel((tv.melnolia.android.ui.live.LivePresenter.ViewModel) object, fieldId);
            case 1 :
                return onChangePresenterViewModelOpenedChannelGet((tv.melnolia.common.model.entity.Channel) object, fieldId);
            case 2 :
                return onChangeInner((tv.melnolia.common.model.entity.Channel) object, fieldId);
            case 3 :
                return onChangePresenterViewModelOpenedChannel((androidx.databinding.ObservableField<tv.melnolia.common.model.entity.Channel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterViewModel(tv.melnolia.android.ui.live.LivePresenter.ViewModel PresenterViewModel, int fieldId) {
        switch (fieldId) {
            // Only whole-object change notifications mark the row dirty; a change to any single
            // property id returns false and triggers no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterViewModelOpenedChannelGet(tv.melnolia.common.model.entity.Channel PresenterViewModelOpenedChannelGet, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInner(tv.melnolia.common.model.entity.Channel Inner, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterViewModelOpenedChannel(androidx.databinding.ObservableField<tv.melnolia.common.model.entity.Channel> PresenterViewModelOpenedChannel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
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
        tv.melnolia.common.model.entity.Channel inner = mInner;
        tv.melnolia.android.ui.live.LivePresenter presenter = mPresenter;
        boolean presenterViewModelOpenedChannelBoolean = false;
        java.lang.String innerLogoUrl = null;
        tv.melnolia.common.model.entity.Channel presenterViewModelOpenedChannelGet = null;
        androidx.databinding.ObservableField<tv.melnolia.common.model.entity.Channel> presenterViewModelOpenedChannel2 = null;
        tv.melnolia.android.ui.live.LivePresenter.ViewModel presenterViewModel = null;
        long channelId = 0L;
        long presenterViewModelOpenedChannelGetId = 0;

        // The selection chain is recomputed when any of inner, presenter, the view model, the
        // opened-channel field or its value, or the full-refresh bit is set.
        if ((dirtyFlags & 0x6fL) != 0) {

                // read inner.id
                channelId = (inner) != null ? inner.getId() : (long)0;

                // read presenter.viewModel
                presenterViewModel = (presenter) != null ? presenter.getViewModel() : null;
                // Registering on every pass moves the slot-0 observer to whatever view model the
                // presenter currently returns.
                updateRegistration(0, presenterViewModel);

                // read presenter.viewModel.openedChannel
                presenterViewModelOpenedChannel2 = (presenterViewModel) != null ? presenterViewModel.getOpenedChannel() : null;
                updateRegistration(3, presenterViewModelOpenedChannel2);

                // When the view model or its openedChannel field is missing, the opened channel
                // stays null.
                if (presenterViewModelOpenedChannel2 != null) {
                    // read presenter.viewModel.openedChannel.get()
                    presenterViewModelOpenedChannelGet = presenterViewModelOpenedChannel2.get();
                }
                // Observes the opened Channel itself so a change notification on it sets 0x2 and
                // re-runs the comparison.
                updateRegistration(1, presenterViewModelOpenedChannelGet);

                // read presenter.viewModel.openedChannel.get().id
                presenterViewModelOpenedChannelGetId = (presenterViewModelOpenedChannelGet) != null ? presenterViewModelOpenedChannelGet.getId() : (long)0;

                // read (presenter.viewModel.openedChannel.get().id) == (inner.id)
                presenterViewModelOpenedChannelBoolean = (presenterViewModelOpenedChannelGetId) == (channelId);
            // The logo URL is read only when inner changed or a full refresh is pending; otherwise
            // innerLogoUrl stays null and is not applied.
            if ((dirtyFlags & 0x44L) != 0) {

                if (inner != null) {
                    // read inner.logoUrl
                    innerLogoUrl = inner.getLogoUrl();
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The click listener is a final field that never changes, so it is attached only on a
            // full refresh.
            this.mboundView1.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x6fL) != 0) {

            tv.melnolia.android.util.DataBindingAdaptersKt.setItemSelected(this.mboundView1, presenterViewModelOpenedChannelBoolean);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Receives null when inner is null.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGlideImageLogo(this.mboundView2, innerLogoUrl);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // inner
        tv.melnolia.common.model.entity.Channel inner = mInner;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        tv.melnolia.android.ui.live.LivePresenter presenter = mPresenter;

        // presenter and inner were copied into locals, so a setter running on another thread
        // cannot swap them between the null check and the call.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            // inner is passed as read, including null when no channel is set.
            presenter.onChannelClicked(inner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.viewModel
        flag 1 (0x2L): presenter.viewModel.openedChannel.get()
        flag 2 (0x4L): inner
        flag 3 (0x8L): presenter.viewModel.openedChannel
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
    flag mapping end*/
}
