/*
 * Binds the search layout to a SearchPresenter. It follows three things: the presenter's view
 * model, that model's item list and the query field, and from them it redraws the list adapter,
 * the message text and the progress bar. Setting the presenter, or any change reported by the
 * three registered observables, sets the single dirty bit and requests a rebind. executeBindings
 * then takes and clears the bit under the lock, re-registers the observables and recomputes every
 * view. mapBindings collects the views once in the constructor, and the closing invalidateAll
 * makes the first pass bind.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;

/**
 * Binds the search screen: the results of the presenter's view model, a message when nothing was found and a progress bar while searching.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the search bar is listed by its id, at slot 2 of the mapped array.
        sViewsWithIds.put(R.id.fl_live_search, 2);
    }

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 root, 1 result list, 2 search bar, 3 message text, 4 progress
        // bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable slots: 0 view model, 1 item list, 2 query.
        super(bindingComponent, root, 3
            , (tv.melnolia.android.view.base.search.SearchView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((View) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.search.SearchPresenter) variable);
        }
        else {
            // Any other id is not a variable of this layout, and the false return tells the caller
            // so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.search.SearchPresenter Presenter) {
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
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing was marked since the last pass, so no view is touched.
        if (dirtyFlags == 0) {
            return;
        }
        tv.melnolia.android.ui.search.SearchPresenter presenter = mPresenter;
        tv.melnolia.android.ui.search.SearchPresenter.ViewModel viewModel = presenter == null ? null : presenter.getViewModel();
        androidx.databinding.ObservableList<tv.melnolia.android.util.SearchRVItem> items = viewModel == null ? null : viewModel.getItems();
        androidx.databinding.ObservableField<java.lang.String> query = presenter == null ? null : presenter.getQuery();
        // Passing null to a slot drops the listener it held, so a replaced or cleared presenter
        // stops causing rebinds.
        updateRegistration(0, viewModel);
        updateRegistration(1, items);
        updateRegistration(2, query);
        // Without a presenter or view model, the list keeps the adapter it already has.
        if (presenter != null && viewModel != null) {
            // app:items="@{presenter.viewModel.items}" app:itemBinding="@{presenter.itemBinding}"
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.searchList,
                presenter.getItemBinding(), items, null, null, null, null);
        }
        // Example: loading false, failed false, query "news" and items empty leave the message
        // visible with search_nothing_found. With failed true it reads search_failed even if
        // earlier items remain.
        boolean loading = viewModel != null && viewModel.getLoading();
        boolean failed = viewModel != null && viewModel.getLoadingFailed();
        // The query counts as blank when the field, its value or its trimmed text is empty. A
        // query of two spaces is blank, so neither the message nor the progress bar shows.
        boolean blank = query == null || query.get() == null || query.get().trim().isEmpty();
        // the message shows when a search found nothing or failed
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView3, loading || blank || (!failed && items != null && !items.isEmpty()));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3,
            getRoot().getResources().getString(failed ? R.string.search_failed : R.string.search_nothing_found));
        // The progress bar shows only while loading with a non-blank query.
        tv.melnolia.android.util.DataBindingAdaptersKt.setGone(this.mboundView4, !loading || blank);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): any variable or observable
    flag mapping end*/
}
