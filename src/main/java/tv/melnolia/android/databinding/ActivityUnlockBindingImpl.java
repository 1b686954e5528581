/*
 * Keeps the four PIN text fields and the view model's fields p1 to p4 in step in both directions.
 * From the model to the views, executeBindings registers field i in slot i and sets the text of
 * view i whenever bit 1<<i or a view-model or full-rebind bit is set. From the views to the model,
 * PinListener i is attached as a text watcher on a full rebind and writes the typed text into
 * field i. Index i links the slot, the bit, the listener, the getter and the view.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.melnolia.android.BR;

/**
 * Binds the four PIN fields two-way to viewModel.p1 .. p4. Dirty bits: 0x1..0x8 for p1..p4,
 * 0x10 presenter, 0x20 viewModel, 0x40 a full rebind.
 */
public class ActivityUnlockBindingImpl extends ActivityUnlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Each listener holds its own index: 0 goes with etPin1 and p1, up to 3 with etPin4 and p4.
     */
    private InverseBindingListener etPin1androidTextAttrChanged = new PinListener(0);
    private InverseBindingListener etPin2androidTextAttrChanged = new PinListener(1);
    private InverseBindingListener etPin3androidTextAttrChanged = new PinListener(2);
    private InverseBindingListener etPin4androidTextAttrChanged = new PinListener(3);

    /**
     * Writes the typed digit of field index into viewModel.p1 .. p4; without a view model the
     * input stays in the view only.
     */
    private class PinListener implements InverseBindingListener {
        /**
         * The index is expected to be 0 to 3; any other value falls through to etPin4 and p4.
         */
        private final int index;

        PinListener(int index) {
            this.index = index;
        }

        @Override
        public void onChange() {
            // Index 3, or any value above 2, picks etPin4.
            final androidx.appcompat.widget.AppCompatEditText view = index == 0 ? etPin1 : index == 1 ? etPin2 : index == 2 ? etPin3 : etPin4;
            // Reads the text now in the view, as a String.
            final String callbackArg_0 = TextViewBindingAdapter.getTextString(view);
            // mViewModel is read when the text changes, so the listener always writes into the
            // current view model.
            final ObservableField<String> field = pinField(mViewModel, index);
            if (field != null) {
                // Setting the field notifies its slot, which marks bit 1<<index and sets the same
                // text back; the text is not rewritten because TextViewBindingAdapter.setText
                // skips text that has not changed.
                field.set(callbackArg_0);
            }
        }
    }

    private long mDirtyFlags = -1L;

    public ActivityUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 5 views: the root LinearLayout at 0 and the four PIN fields at
        // 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3, used for viewModel.p1 .. p4.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            );
        this.etPin1.setTag(null);
        this.etPin2.setTag(null);
        this.etPin3.setTag(null);
        this.etPin4.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Nullable
    private static ObservableField<String> pinField(@Nullable tv.melnolia.android.ui.unlock.UnlockScreenPresenter.UnlockScreenViewModel viewModel, int index) {
        // With no view model, every index gives null, so the loop unregisters each slot and passes
        // null text.
        if (viewModel == null) {
            return null;
        }
        switch (index) {
            case 0: return viewModel.getP1();
            case 1: return viewModel.getP2();
            case 2: return viewModel.getP3();
            // The default branch covers index 3 and any index outside 0 to 2.
            default: return viewModel.getP4();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies within every loop mask and also attaches the text watchers.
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
            setPresenter((tv.melnolia.android.ui.unlock.UnlockScreenPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((tv.melnolia.android.ui.unlock.UnlockScreenPresenter.UnlockScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable tv.melnolia.android.ui.unlock.UnlockScreenPresenter Presenter) {
        // The presenter is only stored: bit 0x10 is not set and no rebind is asked for.
        this.mPresenter = Presenter;
    }

    @Override
    public void setViewModel(@Nullable tv.melnolia.android.ui.unlock.UnlockScreenPresenter.UnlockScreenViewModel ViewModel) {
        // The view model itself is not registered; only the four fields it returns are, in
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 map to bits by shift; for example, slot 2 gives 1L << 2 = 0x4, which is p3.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        tv.melnolia.android.ui.unlock.UnlockScreenPresenter.UnlockScreenViewModel viewModel = mViewModel;
        androidx.appcompat.widget.AppCompatEditText[] views = {etPin1, etPin2, etPin3, etPin4};

        for (int i = 0; i < 4; i++) {
            // The mask is the field's own bit or 0x60 (view model or full rebind). For example,
            // dirty bits 0x4 refresh only etPin3, and 0x10 alone refreshes none.
            if ((dirtyFlags & ((1L << i) | 0x60L)) != 0) {
                // read viewModel.pN, then viewModel.pN.get()
                ObservableField<String> field = pinField(viewModel, i);
                // Registering in slot i replaces whatever that slot watched before, and null
                // leaves it empty.
                updateRegistration(i, field);
                TextViewBindingAdapter.setText(views[i], field != null ? field.get() : null);
            }
        }
        // Watchers are attached only on a full rebind. On the first pass the texts have already
        // been set above, so that initial setText does not write back into the view model.
        if ((dirtyFlags & 0x40L) != 0) {
            // TextViewBindingAdapter removes the watcher it attached before, so a second full
            // rebind does not add duplicates.
            TextViewBindingAdapter.setTextWatcher(this.etPin1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPin1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPin2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPin2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPin3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPin3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPin4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPin4androidTextAttrChanged);
        }
    }
}
