/*
 * Concrete group-row binding that turns a GroupCh and a HomePresenter into the row's icon, title,
 * selection marker and click handling. Each setter records a bit in mDirtyFlags and requests a
 * rebind; executeBindings later reads and clears those bits and updates only the views whose
 * inputs changed. The presenter's selectedGroup ObservableLong is registered as local field 0, so
 * changes to it arrive through onFieldChange and mark bit 0x1. Clicks on the root layout go
 * through mCallback33 into _internalCallbackOnClick, which forwards the current inner to the
 * presenter.
 */
package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melnolia.android.BR;
import tv.melnolia.android.R;

public class ItemGroupBindingImpl extends ItemGroupBinding implements tv.melnolia.android.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ItemGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root ConstraintLayout, 1 the
        // selection marker, 2 the title and 3 the menu icon; with no id table, these views are
        // found only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding watches, matching the single
        // selectedGroup registration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed while mapping, so they are cleared once the references are
        // held.
        this.ivGroupMenuIcon.setTag(null);
        this.ivSelectedGroupMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGroupMenuTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new tv.melnolia.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with just the initial-binding bit 0x10 and
        // schedules the first pass, which sets the icon, title, marker and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x10 before the first pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type for a known id fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((tv.melnolia.android.util.GroupRVItem) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((tv.melnolia.android.ui.home.HomePresenter) variable);
        }
        else if (BR.inner == variableId) {
            setInner((tv.melnolia.common.model.entity.GroupCh) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable tv.melnolia.android.util.GroupRVItem Item) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mItem.
        this.mItem = Item;
    }
    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.home.HomePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is inside the 0x1d mask, so the next pass re-reads presenter.selectedGroup
            // and re-registers it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setInner(@Nullable tv.melnolia.common.model.entity.GroupCh Inner) {
        this.mInner = Inner;
        synchronized(this) {
            // Bit 0x8 falls in both masks, so it refreshes the icon and title (0x18) as well as
            // the selection marker (0x1d).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inner);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterSelectedGroup((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterSelectedGroup(androidx.databinding.ObservableLong PresenterSelectedGroup, int fieldId) {
        // Only a whole-object change (BR._all) is handled; ObservableLong.set notifies that way,
        // so a new selected group marks bit 0x1 and returns true to request a rebind.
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
        // The bits are copied and cleared under the lock, so a setter called during this pass
        // marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableLong presenterSelectedGroup = null;
        tv.melnolia.android.ui.home.HomePresenter presenter = mPresenter;
        tv.melnolia.common.model.entity.GroupCh inner = mInner;
        java.lang.Long innerId = null;
        long presenterSelectedGroupGet = 0L;
        long innerIdUnbox = 0L;
        boolean innerIdIsTv = false;
        boolean innerIdIsRadio = false;
        int radioIconOrTransparent = 0;
        int ivGroupMenuIconResource = 0;
        java.lang.String tvGroupMenuTitleTextInner = null;
        boolean groupItemPresenterSelectedGroupInnerIdInt11BooleanInverse = false;

        if ((dirtyFlags & 0x1dL) != 0) {

                if (presenter != null) {
                    // read presenter.selectedGroup
                    presenterSelectedGroup = presenter.getSelectedGroup();
                }
                // Registering null when there is no presenter or no selectedGroup drops any
                // earlier registration, so an old presenter's observable stops triggering this
                // row.
                updateRegistration(0, presenterSelectedGroup);

                if (inner != null) {
                    // read inner.id
                    innerId = inner.getId();
                }

                if ((presenterSelectedGroup != null)) {
                    // read presenter.selectedGroup.get()
                    presenterSelectedGroupGet = presenterSelectedGroup.get();
                }
            // read safeUnbox(inner.id)
            innerIdUnbox = androidx.databinding.ViewDataBinding.safeUnbox(innerId);

            // selection marker is hidden unless this group is the selected one
            groupItemPresenterSelectedGroupInnerIdInt11BooleanInverse = (presenterSelectedGroupGet) != (innerIdUnbox);

            // Icon and title depend only on inner, so a change to the selection alone (0x1) or to
            // the presenter alone (0x4) skips this block.
            if ((dirtyFlags & 0x18L) != 0) {
                // read safeUnbox(inner.id) == 1
                innerIdIsTv = (innerIdUnbox) == (1L);
                if(innerIdIsTv) {
                        // Bits 0x40 and 0x20 are set within this same pass to route the next
                        // block: the radio check runs only when the id is not 1.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                if (inner != null) {
                    // read inner.name
                    tvGroupMenuTitleTextInner = inner.getName();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read safeUnbox(inner.id) == 2
            innerIdIsRadio = (innerIdUnbox) == (2L);
            if(innerIdIsRadio) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            radioIconOrTransparent = ((innerIdIsRadio) ? (R.drawable.ic_group_radio) : (android.R.color.transparent));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null inner unboxes to 0, which is neither 1 nor 2, so the icon becomes transparent
            // and the title text stays null.
            ivGroupMenuIconResource = ((innerIdIsTv) ? (R.drawable.ic_group_tv) : (radioIconOrTransparent));
        }

        if ((dirtyFlags & 0x18L) != 0) {

            tv.melnolia.android.util.DataBindingAdaptersKt.setResource(this.ivGroupMenuIcon, ivGroupMenuIconResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupMenuTitle, tvGroupMenuTitleTextInner);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the first pass (0x10), because the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Passes true when the ids differ. Example: selectedGroup 7 with inner id 7 passes
            // false and id 3 passes true; with no presenter, selectedGroupGet stays 0, so only an
            // inner with id 0 or a null inner passes false.
            tv.melnolia.android.util.DataBindingAdaptersKt.setInvisible(this.ivSelectedGroupMenu, groupItemPresenterSelectedGroupInnerIdInt11BooleanInverse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // inner
        tv.melnolia.common.model.entity.GroupCh inner = mInner;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        tv.melnolia.android.ui.home.HomePresenter presenter = mPresenter;



        // The fields are read once into locals; a null presenter drops the click, while a null
        // inner is still passed to onGroupItemClicked.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onGroupItemClicked(inner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.selectedGroup
        flag 2 (0x4L): presenter
        flag 3 (0x8L): inner
        flag 4 (0x10L): initial binding
        flag 5 (0x20L): safeUnbox(inner.id) != 1
        flag 6 (0x40L): safeUnbox(inner.id) == 1
        flag 7 (0x80L): safeUnbox(inner.id) != 2
        flag 8 (0x100L): safeUnbox(inner.id) == 2
    flag mapping end*/
}
