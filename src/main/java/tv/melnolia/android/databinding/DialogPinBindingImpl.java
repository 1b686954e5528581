/*
 * Keeps the PIN text field and a caller-supplied ObservableField<String> in two-way sync. setPin
 * and the observable's change callback set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies the observable's value into the text field, while a text watcher,
 * installed once on full invalidation, writes each edit back into the observable.
 */
package tv.melnolia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.melnolia.android.BR;

public class DialogPinBindingImpl extends DialogPinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;

    /**
     * Copies the field's current text into mPin after each edit. While no pin is set it does
     * nothing, so typed text then lives only in the view.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            final ObservableField<String> pin = mPin;
            final boolean pinJavaLangObjectNull = (pin) != null;
            if (pinJavaLangObjectNull) {
                pin.set(callbackArg_0);
            }
        }
    };
    /**
     * 0x1 marks a pin change and 0x2 a full invalidation; all bits start set until invalidateAll
     * narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 is the text field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the pin.
        super(bindingComponent, root, 1
              );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass has 0x2 set, which both writes the pin text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.pin == variableId) {
            setPin((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPin(@Nullable androidx.databinding.ObservableField<String> Pin) {
        // Moves the change listener to the new observable so later set calls on it reach
        // onChangePin; passing null only removes the listener.
        updateRegistration(0, Pin);
        this.mPin = Pin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pin);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePin(androidx.databinding.ObservableField<String> Pin, int fieldId) {
        // ObservableField reports every set as BR._all, which marks 0x1.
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
        // Taking and zeroing the flags under the lock lets changes made during this pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pinGet = null;
        androidx.databinding.ObservableField<java.lang.String> pin = mPin;

        // 0x3 covers both a new or changed pin and full invalidation. With no pin, pinGet stays
        // null and the field is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (pin != null) {
                    // read pin.get()
                    pinGet = pin.get();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pinGet);
        }
        // Only full invalidation attaches the watcher, so it is added once and not on every pin
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
}
