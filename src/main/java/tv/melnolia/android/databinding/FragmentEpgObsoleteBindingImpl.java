/*
 * Keeps the EPG screen's views in step with an ObsoleteEpgPresenter and its view model, and sends
 * the screen's four clicks to that presenter. Each watched observable has its own dirty bit.
 * executeBindings recomputes only the view groups whose own bit is set, or whose view-model
 * variable bit 0x20 or initial bit 0x40 is set, so a single change touches only its own views. The
 * adapters need both the presenter and the view model. The click listeners are attached once, on
 * the first pass, and look up the presenter when clicked.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;

/**
 * Binds the EPG screen: the grid's adapter, the day strip, the detail pager with its play and
 * record buttons, and the loading and error views that follow the view model's state.
 */
public class FragmentEpgObsoleteBindingImpl extends FragmentEpgObsoleteBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // app_bar_epg takes slot 14 as a view with an id but no bound value.
        sViewsWithIds.put(R.id.app_bar_epg, 14);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * 15 is the number of mapped views, slots 0 to 14.
     */
    public FragmentEpgObsoleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views to the superclass, clears their tags, stores this binding on the root,
     * builds the callbacks and schedules the first full pass.
     */
    private FragmentEpgObsoleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 viewModel, 1 viewModel.isDetailVisible, 2 viewModel.selectedEpg,
        // 3 viewModel.selectedDetail.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.ProgressBar) bindings[9]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (tv.melnolia.common.view.epg.EpgView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that let mapBindings find these views.
        this.clEpg.setTag(null);
        this.epgCalendarScrollview.setTag(null);
        this.epgChannelLogo.setTag(null);
        this.epgDetailOverlay.setTag(null);
        this.epgDetailViewpager.setTag(null);
        this.epgErrorTitle.setTag(null);
        this.epgErrorTryAgain.setTag(null);
        this.epgLoadingProgress.setTag(null);
        this.epgLoadingTitle.setTag(null);
        this.epgPlayButtonArrow.setTag(null);
        this.epgPlayButtonArrowContainer.setTag(null);
        this.epgRecordButtonDetail.setTag(null);
        this.epgView.setTag(null);
        this.epgViewpagerDivider.setTag(null);
        setRootTag(root);
        // Source ids 1 to 4 match the cases in _internalCallbackOnClick: close detail, play,
        // record and try again.
        mCallback1 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new tv.melnolia.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new tv.melnolia.android.generated.callback.OnClickListener(this, 3);
        mCallback4 = new tv.melnolia.android.generated.callback.OnClickListener(this, 4);
        // Runs after the callbacks exist, because the pass it schedules attaches them under the
        // 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so the next pass refreshes every
                // group and attaches the listeners.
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
        if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.epg.ObsoleteEpgPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((tv.melnolia.android.ui.epg.ObsoleteEpgPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.epg.ObsoleteEpgPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x10 appears only in mask 0x70, so a new presenter resets just the three adapters.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tv.melnolia.android.ui.epg.ObsoleteEpgPresenter.ViewModel ViewModel) {
        // Slot 0 observes the view model itself; its loading notices come back through
        // onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every group mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view model
            // makes the next pass re-read and re-register all of its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 (all), 12 loading and 13 loadingFailed mark the state views; any change of the three
        // observable fields marks their own flag.
        if (localFieldId == 0 && fieldId != BR._all && fieldId != BR.loading && fieldId != BR.loadingFailed) {
            // For example, a selectedEpg change arrives on slot 2 and sets 1 << 2 = 0x4, which
            // only mask 0x64 picks up.
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= (1L << localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive during the pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.android.ui.epg.ObsoleteEpgPresenter presenter = mPresenter;
        tv.melnolia.android.ui.epg.ObsoleteEpgPresenter.ViewModel viewModel = mViewModel;
        boolean viewModelLoading = false;
        boolean viewModelLoadingFailed = false;
        androidx.databinding.ObservableBoolean viewModelIsDetailVisible = null;
        // detailHidden starts as true, so with no view model or no isDetailVisible the detail
        // views are gone.
        boolean detailHidden = true;
        androidx.databinding.ObservableField<tv.melnolia.common.model.entity.Epg> viewModelSelectedEpg = null;
        tv.melnolia.common.model.entity.Epg selectedEpg = null;
        androidx.databinding.ObservableInt viewModelSelectedDetail = null;

        // 0x61 is the view model's own bit plus the variable and initial bits, so a loading notice
        // re-reads only these two booleans.
        if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading, viewModel.loadingFailed
                    viewModelLoading = viewModel.getLoading();
                    viewModelLoadingFailed = viewModel.getLoadingFailed();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelIsDetailVisible = viewModel.isDetailVisible();
                }
                // Registration happens inside the mask, so slot 1 moves only when this group is
                // recomputed; a null value drops its listener.
                updateRegistration(1, viewModelIsDetailVisible);
                if (viewModelIsDetailVisible != null) {
                    // read viewModel.isDetailVisible.get()
                    detailHidden = !viewModelIsDetailVisible.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelSelectedEpg = viewModel.getSelectedEpg();
                }
                updateRegistration(2, viewModelSelectedEpg);
                if (viewModelSelectedEpg != null) {
                    // read viewModel.selectedEpg.get()
                    selectedEpg = viewModelSelectedEpg.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelSelectedDetail = viewModel.getSelectedDetail();
                }
                // selectedDetail is only registered here; its value is read later, when the pager
                // is updated.
                updateRegistration(3, viewModelSelectedDetail);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // listeners
            this.epgDetailOverlay.setOnClickListener(mCallback1);
            this.epgPlayButtonArrow.setOnClickListener(mCallback2);
            this.epgRecordButtonDetail.setOnClickListener(mCallback3);
            this.epgErrorTryAgain.setOnClickListener(mCallback4);
        }
        // The adapters are set only when both the presenter and the view model are non-null; if
        // either is missing, no adapter is set or replaced.
        if ((dirtyFlags & 0x70L) != 0 && presenter != null && viewModel != null) {
            // app:adapter, app:items and app:itemBinding
            tv.melnolia.common.util.DataBindingAdapterKt.setAdapter(this.epgView, presenter.getAdapter());
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.epgCalendarScrollview,
                presenter.getCalendarBinding(), viewModel.getDays(), null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.epgDetailViewpager,
                presenter.getDetailBinding(), viewModel.getDetails(), null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.epgLoadingProgress, !viewModelLoading);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.epgLoadingTitle, !viewModelLoading);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.epgErrorTitle, !viewModelLoadingFailed);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.epgErrorTryAgain, !viewModelLoadingFailed);
            // The grid goes through setInvisible, not setGone, and is hidden while loading or
            // loadingFailed is true; it shows only when both are false.
            tv.melnolia.android.util.DataBindingAdaptersKt.setInvisible(this.epgView, viewModelLoading || viewModelLoadingFailed);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.epgDetailOverlay, detailHidden);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.epgDetailViewpager, detailHidden);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.epgViewpagerDivider, detailHidden);
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.epgPlayButtonArrowContainer, detailHidden);
            // This group sets the channel logo's visibility; its image is set by the selectedEpg
            // group below.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.epgChannelLogo, detailHidden);
        }
        // A null selection, or a selection with no channel, passes a null logo URL.
        if ((dirtyFlags & 0x64L) != 0) {
            // the open programme's channel logo; record or delete by its recorded flag
            tv.melnolia.android.util.DataBindingAdaptersKt.setGlideImageLogo(this.epgChannelLogo,
                selectedEpg == null || selectedEpg.getChannel() == null ? null : selectedEpg.getChannel().getLogoUrl());
            tv.melnolia.android.util.DataBindingAdaptersKt.setResource(this.epgRecordButtonDetail,
                selectedEpg != null && selectedEpg.isRecorded() ? R.drawable.ic_delete_icon : R.drawable.ic_record);
            // The button shows when the programme can be recorded or is already recorded. It still
            // shows when getCanRecord is false but the programme is recorded; both false hide it,
            // and so does having no selection.
            tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.epgRecordButtonDetail,
                selectedEpg == null || !(selectedEpg.getCanRecord() || selectedEpg.isRecorded()));
        }
        // The pager is left untouched when the view model gives no selectedDetail.
        if ((dirtyFlags & 0x68L) != 0 && viewModelSelectedDetail != null) {
            // android:currentItem
            if (this.epgDetailViewpager.getCurrentItem() != viewModelSelectedDetail.get()) {
                // Setting the page only when it differs avoids repeating a page change that has
                // already happened; false turns off the smooth scroll.
                this.epgDetailViewpager.setCurrentItem(viewModelSelectedDetail.get(), false);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        tv.melnolia.android.ui.epg.ObsoleteEpgPresenter presenter = mPresenter;
        // A click that arrives with no presenter set is dropped.
        if (presenter == null) {
            return;
        }
        // Any id other than 1 to 4 does nothing.
        switch(sourceId) {
            case 1: {
                // presenter.onCloseDetail()
                presenter.onCloseDetail();
                break;
            }
            case 2: {
                // presenter.onPlayClick()
                presenter.onPlayClick();
                break;
            }
            case 3: {
                // presenter.onRecordClick()
                presenter.onRecordClick();
                break;
            }
            case 4: {
                // presenter.onTryAgainClick()
                presenter.onTryAgainClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isDetailVisible
        flag 2 (0x4L): viewModel.selectedEpg
        flag 3 (0x8L): viewModel.selectedDetail
        flag 4 (0x10L): presenter
        flag 5 (0x20L): viewModel variable
        flag 6 (0x40L): null
    flag mapping end*/
}
