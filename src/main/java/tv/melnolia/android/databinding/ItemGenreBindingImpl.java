/*
 * Shows a genre's picture through the greyscale image adapter and its name on a card, and forwards
 * card clicks to the dashboard presenter. Only setInner marks a dirty bit and asks for a rebind;
 * setItem and setPresenter just store their field, and the presenter is needed only by the click
 * handler, which reads it when a click arrives. executeBindings redraws the picture and name when
 * the inner bit or the first-binding bit is set, and attaches the listener on the first pass
 * alone. With no observable slots, nothing but setInner or invalidateAll triggers a rebind.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.melnolia.android.BR;
import tv.melnolia.android.util.DataBindingAdaptersKt;

/**
 * A genre tile: grey picture and name; a click goes to presenter.onGenreClicked(inner).
 */
public class ItemGenreBindingImpl extends ItemGenreBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views, so the three mapped views are exactly the root card and the two tagged
     * children.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemGenreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: 0 the root card, 1 the picture, 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGenreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this layout watches no observables.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivGenre.setTag(null);
        this.tvGenreName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the first-binding bit 0x8, which lies in both 0xa and 0x8, so one pass
                // fills picture and name and attaches the click listener.
                mDirtyFlags = 0x8L;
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
            setItem((tv.melnolia.android.util.GenreRVItem) variable);
        }
        else if (BR.inner == variableId) {
            setInner((tv.melnolia.common.model.entity.Genre) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.dashboard.DashboardPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable tv.melnolia.android.util.GenreRVItem Item) {
        // Sets no dirty bit, so a new item alone redraws nothing.
        this.mItem = Item;
    }
    public void setInner(@Nullable tv.melnolia.common.model.entity.Genre Inner) {
        this.mInner = Inner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inner);
        super.requestRebind();
    }
    public void setPresenter(@Nullable tv.melnolia.android.ui.dashboard.DashboardPresenter Presenter) {
        // No dirty bit and no rebind request; the presenter affects only clicks, and the click
        // handler reads this field at that moment.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observables (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setInner that runs during this pass keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.melnolia.common.model.entity.Genre inner = mInner;
        String innerImage = null;
        String innerName = null;

        // 0xa is inner (0x2) plus first binding (0x8); after setInner the flags hold 0x2, and 0x2
        // & 0xa is non-zero, so both views are redrawn, while setting only item or presenter
        // leaves them as they are.
        if ((dirtyFlags & 0xaL) != 0) {
                // With no genre both values stay null, and the picture adapter and the name view
                // receive null.
                if (inner != null) {
                    // read inner.image and inner.name
                    innerImage = inner.getImage();
                    innerName = inner.getName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            DataBindingAdaptersKt.setGlideGrayscaleImage(this.ivGenre, innerImage);
            TextViewBindingAdapter.setText(this.tvGenreName, innerName);
        }
        // The listener is attached only on the first pass; later passes started by setInner carry
        // just 0x2.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        tv.melnolia.common.model.entity.Genre inner = mInner;
        tv.melnolia.android.ui.dashboard.DashboardPresenter presenter = mPresenter;
        // Only the presenter is checked; inner goes through as read, so a click before any
        // setInner reaches onGenreClicked with null.
        if (presenter != null) {
            presenter.onGenreClicked(inner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: inner
        0x4L: presenter
        0x8L: null
    flag mapping end*/
}
