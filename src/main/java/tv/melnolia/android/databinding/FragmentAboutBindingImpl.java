/*
 * Binds an AboutPresenter's view model to a scroll view of five text rows and a trailer row, and
 * sends trailer clicks to the presenter. setViewModel raises a flag and asks for a rebind.
 * executeBindings then reads both observable fields of the model, registers them as local fields 0
 * and 1, and pushes every text and visibility in one pass. Later changes to those fields come back
 * through onFieldChange, which sets a flag so that the base class schedules the next pass. The
 * dirty flags can be touched from more than one thread, so each read or write of them takes the
 * object's lock.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;

/**
 * viewModel.detail and viewModel.epg are read again on every pass: they lead to the parent's
 * fields once the presenter has a parent, so the registrations follow them. The trailer row
 * (source id 1) shows only when the detail has a trailer URL.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all seven views
     * through their binding tags.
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
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * This single listener serves the trailer row and reports source id 1 to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views: 0 the root, 1 name, 2 episode title, 3 broadcasting info,
        // 4 rating, 5 description and 6 the trailer row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: viewModel.detail and viewModel.epg.
        super(bindingComponent, root, 2
            );
        // Each view's binding tag has done its job for mapBindings and is cleared here; setRootTag
        // then marks the root so the binding can be found from it again.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // Queues the first pass; its flag 0x10 is the one that makes executeBindings attach the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending flags are replaced; a full pass still
                // follows, because executeBindings only checks for zero before redoing every view.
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
        // An unknown id returns false so the caller learns that the variable is not part of this
        // layout; an object of the wrong type for a known id fails the cast.
        if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.detail.AboutPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((tv.melnolia.android.ui.detail.AboutPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.detail.AboutPresenter Presenter) {
        // Only read at click time.
        this.mPresenter = Presenter;
    }
    @Override
    public void setViewModel(@Nullable tv.melnolia.android.ui.detail.AboutPresenter.ViewModel ViewModel) {
        // Flag 0x4 marks the variable itself; the new model's fields are registered only when
        // executeBindings runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Either field changing recomputes every view.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                    mDirtyFlags |= (localFieldId == 0) ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during the
            // pass sets fresh flags and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.android.ui.detail.AboutPresenter.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<tv.melnolia.common.model.entity.Detail> viewModelDetail = null;
        androidx.databinding.ObservableField<tv.melnolia.common.model.entity.Epg> viewModelEpg = null;
        tv.melnolia.common.model.entity.Detail detail = null;
        tv.melnolia.common.model.entity.Epg epg = null;
        java.lang.String epgName = null;
        java.lang.String epgTitle = null;
        java.lang.String epgChannelTime = null;
        java.lang.String epgRating = null;
        java.lang.String epgLongDescription = null;
        boolean noRating = true;
        boolean noTrailer = true;

        if (dirtyFlags == 0) {
            return;
        }
        if (viewModel != null) {
            // read viewModel.detail, viewModel.epg
            viewModelDetail = viewModel.getDetail();
            viewModelEpg = viewModel.getEpg();
        }
        // Registration runs even when a field is null, which drops the listener on the previously
        // watched field; a new ObservableField returned by the model is picked up here.
        updateRegistration(0, viewModelDetail);
        updateRegistration(1, viewModelEpg);
        if (viewModelDetail != null) {
            detail = viewModelDetail.get();
        }
        if (viewModelEpg != null) {
            epg = viewModelEpg.get();
        }
        // With no detail, noTrailer keeps its default of true and the trailer row stays hidden.
        if (detail != null) {
            // read viewModel.detail.get().trailerUrl == null
            noTrailer = detail.getTrailerUrl() == null;
        }
        if (epg != null) {
            epgName = epg.getName();
            epgTitle = epg.getTitle();
            epgChannelTime = epg.getChannelTime();
            epgRating = epg.getRating();
            // Example: a csfd of 0 hides the rating view and a csfd of 3 shows it; with no epg,
            // noRating stays true and the view stays hidden.
            noRating = epg.getCsfd() < 1;
            epgLongDescription = epg.getLongDescription();
        }
        // The listener is set on the initial pass only; later passes leave it in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView6.setOnClickListener(mCallback1);
        }
        // With no epg every text is set to null, which empties the rows.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, epgName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, epgTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, epgChannelTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, epgRating);
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView4, noRating);
        tv.melnolia.android.util.DataBindingAdaptersKt.setText(this.mboundView5, epgLongDescription);
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView6, noTrailer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is copied to a local so that it cannot change between the null check and
        // the call; sourceId is not checked because only one listener exists.
        tv.melnolia.android.ui.detail.AboutPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.onTrailerClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detail
        flag 1 (0x2L): viewModel.epg
        flag 2 (0x4L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
