/*
 * Keeps a search bar in two-way sync with the presenter's observable query and swaps the trailing
 * icon depending on whether the query is empty. Three events each OR a bit into mDirtyFlags and
 * ask for a rebind: setting the presenter, a change to presenter.query, and a full invalidation.
 * executeBindings then takes and clears those bits under the lock and pushes the query text and
 * icon into the views. Typing flows back through the inverse text listener into presenter.query.
 * Tapping the icon reaches presenter.onClearClick through the numbered click callback.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;
import tv.melnolia.android.generated.callback.OnClickListener;
import tv.melnolia.android.view.base.search.SearchViewPresenterInterface;

public class ViewSearchBindingImpl extends ViewSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The icon image at bindings index 2; it shows the search or delete drawable and receives the
     * clear click.
     */
    @NonNull
    private final AppCompatImageView mboundView2;
    /**
     * Click callback with source id 1 that forwards to _internalCallbackOnClick; it is attached to
     * the icon only on a full rebind.
     */
    private final View.OnClickListener mCallback19;
    /**
     * Reverse half of the two-way text binding: on each edit it reads the current text and stores
     * it into presenter.query, and it does nothing when the presenter or its query is null.
     * Setting the field fires its change callback, so onChangePresenterQuery marks bit 0x1 and a
     * rebind follows.
     */
    private InverseBindingListener etSearchBarandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.query.get()
            //         is presenter.query.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearchBar);
            // localize variables for thread safety
            // presenter
            SearchViewPresenterInterface presenter = mPresenter;
            // presenter.query
            ObservableField<String> presenterQuery = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.query != null
            boolean presenterQueryJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterQuery = presenter.getQuery();

                presenterQueryJavaLangObjectNull = (presenterQuery) != (null);
                if (presenterQueryJavaLangObjectNull) {




                    presenterQuery.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending work bits: 0x1 means the query content changed, 0x2 the presenter was replaced, 0x4
     * a full rebind is needed. The field starts at -1 so every bit reads as pending until the
     * constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public ViewSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three views into an array, in the index order the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, which executeBindings fills with presenter.query.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the binding tags on the mapped views now that fields hold them.
        this.etSearchBar.setTag(null);
        this.flSearch.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback19 = new OnClickListener(this, 1);
        // Queues the first full bind, which is also when the listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits collapse into the single full-rebind
                // bit 0x4, which already covers what 0x1 and 0x2 would do.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the presenter id; every other variable id is reported as not set.
        boolean variableSet = true;
        // 16 is the binding id of "presenter"
        if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.view.base.search.SearchViewPresenterInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tv.melnolia.android.view.base.search.SearchViewPresenterInterface Presenter) {
        // Stores the new presenter first, then marks bit 0x2 so the next executeBindings re-reads
        // presenter.query and re-registers its observer; notifyPropertyChanged informs observers
        // of the bindable presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the query field registered in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterQuery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterQuery(androidx.databinding.ObservableField<java.lang.String> PresenterQuery, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == BR._all) {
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
        // Takes and clears the pending bits in one locked step, so a change arriving during the
        // bind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.android.view.base.search.SearchViewPresenterInterface presenter = mPresenter;
        int presenterKeyIsEmptyPresenterIcDeleteIcSearch = 0;
        androidx.databinding.ObservableField<java.lang.String> presenterQuery = null;
        java.lang.String presenterQueryGet = null;
        boolean presenterKeyIsEmpty = false;

        // Any of the three bits rebinds the text and icon. Trace: query "abc" has length 3, so it
        // is not empty and the icon is ic_search_delete; an empty query, a null query or a null
        // presenter counts as empty, giving ic_search and null text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (presenter != null) {
                    // read presenter.query
                    presenterQuery = presenter.getQuery();
                }
                // Moves the slot 0 observer onto the current query field, or drops it when the
                // query is null, so a replaced presenter stops feeding updates from its old field.
                updateRegistration(0, presenterQuery);


                if (presenterQuery != null) {
                    // read presenter.query.get()
                    presenterQueryGet = presenterQuery.get();
                }


                // read presenter.query.get().isEmpty()
                presenterKeyIsEmpty = ((presenterQueryGet != null) ? presenterQueryGet.length() : 0) == 0;
            // Records the chosen branch in the local copy: bit 0x10 for empty, 0x8 otherwise; both
            // sit above the 0x7 mask tested below.
            if((dirtyFlags & 0x7L) != 0) {
                if(presenterKeyIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read presenter.query.get().isEmpty() ? @drawable/ic_search : @drawable/ic_search_delete
                presenterKeyIsEmptyPresenterIcDeleteIcSearch = ((presenterKeyIsEmpty) ? (R.drawable.ic_search) : (R.drawable.ic_search_delete));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchBar, presenterQueryGet);
            // The chosen drawable id goes to DataBindingAdaptersKt.setResource for the icon view.
            tv.melnolia.android.util.DataBindingAdaptersKt.setResource(this.mboundView2, presenterKeyIsEmptyPresenterIcDeleteIcSearch);
        }
        // Only invalidateAll sets bit 0x4, so the text watcher and click listener are attached
        // once per full rebind rather than on every query change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchBar, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchBarandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback19);
        }
    }
    /**
     * Handles the icon click; with only callback 1 registered, every call here comes from the
     * icon, and it does nothing while no presenter is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        tv.melnolia.android.view.base.search.SearchViewPresenterInterface presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClearClick();
        }
    }
}
