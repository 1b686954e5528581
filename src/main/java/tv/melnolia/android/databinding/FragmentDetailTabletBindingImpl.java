/*
 * Fills the tablet detail screen's views from a presenter and its view model, and sends the
 * screen's four clicks back to the presenter. Setters and observable callbacks OR bits into
 * mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and clears
 * those bits, re-reads the view model, its epg and detail, and the two observable booleans, and
 * pushes the values through the binding adapters. The click listeners are attached only on the
 * initial pass, and the list adapters only on that pass or when the view model variable is set.
 * The listeners look up the presenter when clicked, so a click does nothing until a presenter is
 * set.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;

/**
 * Every view follows viewModel (epg, detail, loading state, orientation) and presenter.isUnlocked;
 * any change recomputes all of them. Play (source id 1), play from the beginning (2), record (3)
 * and the trailer (4) go to the presenter.
 */
public class FragmentDetailTabletBindingImpl extends FragmentDetailTabletBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 20 to 34, the views that have an id but no bound value;
     * mapBindings uses it to place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tv.melnolia.android.R.id.about_cast, 20);
        sViewsWithIds.put(tv.melnolia.android.R.id.about_cast_title, 21);
        sViewsWithIds.put(tv.melnolia.android.R.id.about_director, 22);
        sViewsWithIds.put(tv.melnolia.android.R.id.about_director_title, 23);
        sViewsWithIds.put(tv.melnolia.android.R.id.about_source_title, 24);
        sViewsWithIds.put(tv.melnolia.android.R.id.about_trailer, 25);
        sViewsWithIds.put(tv.melnolia.android.R.id.detail_genre_country_year, 26);
        sViewsWithIds.put(tv.melnolia.android.R.id.detail_more_less, 27);
        sViewsWithIds.put(tv.melnolia.android.R.id.detail_poster_large_shadow, 28);
        sViewsWithIds.put(tv.melnolia.android.R.id.detail_poster_large_shadow_main, 29);
        sViewsWithIds.put(tv.melnolia.android.R.id.detail_poster_large_shadow_portrait, 30);
        sViewsWithIds.put(tv.melnolia.android.R.id.detail_tablet_episodes_title, 31);
        sViewsWithIds.put(tv.melnolia.android.R.id.detail_tablet_similar_title, 32);
        sViewsWithIds.put(tv.melnolia.android.R.id.ll_detail_action_buttons, 33);
        sViewsWithIds.put(tv.melnolia.android.R.id.scroll_detail_tablet, 34);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The four callbacks are built in the constructor with this binding and source ids 1 to 4, the
     * ids that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * bindingComponent may be null; it is passed unchanged to mapBindings and to the private
     * constructor.
     */
    public FragmentDetailTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 35 views: 0 the root, 1-19 by binding tag, 20-34 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the mapped views to the superclass in its field order, then clears the bound views'
     * tags, stores this binding on the root, creates the click callbacks and schedules the first
     * full pass.
     */
    private FragmentDetailTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields: viewModel.epg, viewModel.detail, viewModel, viewModel.isPortrait and
        // presenter.isUnlocked.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[12]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[24]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[11]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[6]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[4]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[26]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[32]
            , (tv.melnolia.common.view.LetterCapTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ScrollView) bindings[34]
            );
        // Clears the tags that let mapBindings find the bound views, so the views no longer carry
        // them once the binding exists.
        this.aboutImage.setTag(null);
        this.aboutSource.setTag(null);
        this.aboutTrailerConstraint.setTag(null);
        this.aboutTrailerPlay.setTag(null);
        this.detailActionButtonPlay.setTag(null);
        this.detailActionButtonPlayFromBeginning.setTag(null);
        this.detailActionButtonRecord.setTag(null);
        this.detailBroadcastingInfo.setTag(null);
        this.detailContainer.setTag(null);
        this.detailDescription.setTag(null);
        this.detailEpisodeName.setTag(null);
        this.detailErrorMessage.setTag(null);
        this.detailPosterLarge.setTag(null);
        this.detailPosterLargePortrait.setTag(null);
        this.detailProgress.setTag(null);
        this.detailRating.setTag(null);
        this.detailTabletEpisodesList.setTag(null);
        this.detailTabletSimilarList.setTag(null);
        this.detailTitle.setTag(null);
        this.llDetailTabletMain.setTag(null);
        // Stores this binding on the root view, so the library's lookup helpers can find it from
        // the view.
        setRootTag(root);
        // listeners
        mCallback1 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new tv.melnolia.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new tv.melnolia.android.generated.callback.OnClickListener(this, 3);
        mCallback4 = new tv.melnolia.android.generated.callback.OnClickListener(this, 4);
        // This must come after the callbacks are created, because the pass it schedules attaches
        // them under the 0x100 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with the initial-binding bit alone, and nothing
                // is lost by that: the next pass refreshes every view anyway and attaches the
                // listeners. The constructor's call also replaces the all-ones initial value of
                // the field.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, a lone initial-binding bit included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false, so the caller can tell that no slot here took the
        // value.
        if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter Presenter) {
        // The presenter itself is not observed; only its isUnlocked boolean is, registered in slot
        // 4 during executeBindings.
        this.mPresenter = Presenter;
        synchronized(this) {
            // No test in executeBindings looks at 0x40, but any non-zero flag set causes a full
            // refresh, and that refresh picks up the new presenter's lock state.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter.ViewModel ViewModel) {
        // Slot 2 watches the view model object itself, so its loading and loadingFailed notices
        // reach onFieldChange; replacing the view model moves the listener to the new object.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 makes the next pass set both list adapters again from the new view model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable fields report 0; the view model reports BR._all, loading (12) or
        // loadingFailed (13).
        boolean relevant = (localFieldId == 2)
                ? (fieldId == BR._all || fieldId == BR.loading || fieldId == BR.loadingFailed)
                : fieldId == BR._all;
        // For example, an isPortrait change arrives on slot 3 carrying BR._all and sets 1 << 3 =
        // 0x8. A view-model notice about any other property on slot 2 is ignored, and false is
        // returned.
        if (relevant) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class that the change matters, which leads to a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits together under the lock means that a change arriving
        // during this pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two variables are read once into locals, so the whole pass works with one presenter
        // and one view model.
        tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter presenter = mPresenter;
        tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<tv.melnolia.common.model.entity.Epg> viewModelEpg = null;
        androidx.databinding.ObservableField<tv.melnolia.common.model.entity.Detail> viewModelDetail = null;
        androidx.databinding.ObservableBoolean viewModelIsPortrait = null;
        androidx.databinding.ObservableBoolean presenterIsUnlocked = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<tv.melnolia.android.util.EpisodeTabletRVItem> episodeItemBinding = null;
        java.util.List<tv.melnolia.android.util.EpisodeTabletRVItem> episodeItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<tv.melnolia.android.util.GridRVItem> similarItemBinding = null;
        java.util.List<tv.melnolia.android.util.GridRVItem> similarItems = null;
        tv.melnolia.common.model.entity.Epg epg = null;
        tv.melnolia.common.model.entity.Detail detail = null;
        boolean isPortrait = false;
        boolean locked = false;
        // With no view model or no epg these defaults hold: the progress, error, trailer, main
        // block and action buttons all end up gone, and the texts become null.
        boolean notLoading = true;
        boolean notFailed = true;
        boolean noTrailer = true;
        java.lang.String epgImage = null;
        java.lang.String epgName = null;
        java.lang.String epgTitle = null;
        java.lang.String epgRating = null;
        java.lang.String epgLongDescription = null;
        java.lang.String epgChannelName = null;
        java.lang.String epgChannelTime = null;
        boolean noRating = true;
        boolean notPlayable = true;
        boolean notLive = true;
        boolean notRecordable = true;
        boolean epgIsRecorded = false;

        // Only the all-zero case skips the pass; whichever bit is set, every view below is
        // recomputed.
        if (dirtyFlags == 0) {
            return;
        }
        if (viewModel != null) {
            viewModelEpg = viewModel.getEpg();
            viewModelDetail = viewModel.getDetail();
            viewModelIsPortrait = viewModel.isPortrait();
            notLoading = !viewModel.getLoading();
            notFailed = !viewModel.getLoadingFailed();
            episodeItemBinding = viewModel.getEpisodeItemBinding();
            episodeItems = viewModel.getEpisodeItems();
            similarItemBinding = viewModel.getSimilarItemBinding();
            similarItems = viewModel.getSimilarItems();
        }
        if (presenter != null) {
            presenterIsUnlocked = presenter.isUnlocked();
        }
        // Registering on every pass, before reading any value, keeps each slot on the observable
        // that the current view model or presenter returns now; a null value drops that slot's
        // listener.
        updateRegistration(0, viewModelEpg);
        updateRegistration(1, viewModelDetail);
        updateRegistration(3, viewModelIsPortrait);
        updateRegistration(4, presenterIsUnlocked);
        if (viewModelEpg != null) {
            epg = viewModelEpg.get();
        }
        if (viewModelDetail != null) {
            detail = viewModelDetail.get();
        }
        if (viewModelIsPortrait != null) {
            isPortrait = viewModelIsPortrait.get();
        }
        if (detail != null) {
            // A detail whose trailer URL is null keeps the trailer block gone, and so does the
            // case of no detail at all.
            noTrailer = detail.getTrailerUrl() == null;
        }
        if (epg != null) {
            epgImage = epg.getImage();
            epgName = epg.getName();
            epgTitle = epg.getTitle();
            epgRating = epg.getRating();
            // A getCsfd() value below 1, for example 0, hides the rating view even when epgRating
            // has text.
            noRating = epg.getCsfd() < 1;
            epgLongDescription = epg.getLongDescription();
            epgChannelName = epg.getChannelName();
            epgChannelTime = epg.getChannelTime();
            // A locked epg stays locked unless the presenter's isUnlocked reads true. A locked epg
            // with no presenter gives true, with isUnlocked true it gives false, and an unlocked
            // epg always gives false. The result drives all three setGlidePoster calls.
            locked = epg.isLocked() && !(presenterIsUnlocked != null && presenterIsUnlocked.get());
            notPlayable = !epg.isPlayable();
            notLive = !epg.getLive();
            notRecordable = !epg.getCanRecord();
            epgIsRecorded = epg.isRecorded();
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners are attached only on the initial pass; they read mPresenter when clicked,
            // so a later presenter needs no new listener.
            this.detailActionButtonPlay.setOnClickListener(mCallback1);
            this.detailActionButtonPlayFromBeginning.setOnClickListener(mCallback2);
            this.detailActionButtonRecord.setOnClickListener(mCallback3);
            this.aboutTrailerPlay.setOnClickListener(mCallback4);
        }
        // The adapters are set when the view model (or the first pass) changes.
        if ((dirtyFlags & 0x180L) != 0 && episodeItemBinding != null && similarItemBinding != null) {

            // Both lists are set together and only when both item bindings are non-null; the item
            // lists are passed as they are read.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.detailTabletEpisodesList, episodeItemBinding, episodeItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<tv.melnolia.android.util.EpisodeTabletRVItem>) null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.detailTabletSimilarList, similarItemBinding, similarItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<tv.melnolia.android.util.GridRVItem>) null, null, null, null);
        }
        // The same image and lock state feed three image views: the landscape and portrait posters
        // here, and aboutImage at the end.
        tv.melnolia.android.util.DataBindingAdaptersKt.setGlidePoster(this.detailPosterLarge, epgImage, locked, false);
        // Exactly one large poster is shown: the landscape one when isPortrait is false, the
        // portrait one when it is true.
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.detailPosterLarge, isPortrait);
        tv.melnolia.android.util.DataBindingAdaptersKt.setGlidePoster(this.detailPosterLargePortrait, epgImage, locked, false);
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.detailPosterLargePortrait, !isPortrait);
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.detailProgress, notLoading);
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.detailErrorMessage, notFailed);
        // The whole main block stays gone until an epg is present.
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.llDetailTabletMain, epg == null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTitle, epgName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailEpisodeName, epgTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailRating, epgRating);
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.detailRating, noRating);
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.detailActionButtonPlay, notPlayable);
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.detailActionButtonPlayFromBeginning, notLive);
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.detailActionButtonRecord, notRecordable);
        // The record button's selected state follows isRecorded, while its visibility follows
        // getCanRecord.
        tv.melnolia.android.util.DataBindingAdaptersKt.setItemSelected(this.detailActionButtonRecord, epgIsRecorded);
        tv.melnolia.android.util.DataBindingAdaptersKt.setText(this.detailDescription, epgLongDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutSource, epgChannelName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailBroadcastingInfo, epgChannelTime);
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.aboutTrailerConstraint, noTrailer);
        tv.melnolia.android.util.DataBindingAdaptersKt.setGlidePoster(this.aboutImage, epgImage, locked, false);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read at click time, so the one set most recently receives the click.
        tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter presenter = mPresenter;
        // A click with no presenter is dropped.
        if (presenter == null) {
            return;
        }
        // The source ids match the callbacks built in the constructor; any other id does nothing.
        switch(sourceId) {
            case 1: {
                presenter.onPlayClicked();
                break;
            }
            case 2: {
                presenter.onPlayFromBeginningClicked();
                break;
            }
            case 3: {
                presenter.onRecordClicked();
                break;
            }
            case 4: {
                presenter.onTrailerClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.epg
        flag 1 (0x2L): viewModel.detail
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.isPortrait
        flag 4 (0x10L): presenter.isUnlocked
        flag 6 (0x40L): presenter
        flag 7 (0x80L): viewModel variable
        flag 8 (0x100L): initial binding
    flag mapping end*/
}
