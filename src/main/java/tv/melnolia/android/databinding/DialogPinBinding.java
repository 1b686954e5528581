/*
 * Declares the binding type for the dialog_pin layout, which binds a single
 * ObservableField<String> holding the PIN instead of a presenter or view model. Subclasses
 * implement setPin, and the static inflate and bind helpers route through the data binding library
 * with the dialog_pin layout id.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;

public abstract class DialogPinBinding extends ViewDataBinding {
  /**
   * This object is shared with the caller: the subclass writes typed text into it and displays its
   * value, so whoever set it can read the PIN from the same object.
   */
  @Bindable
  protected ObservableField<String> mPin;

  /**
   * Passes no view references, so the base type exposes no named views from this layout.
   */
  protected DialogPinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPin(@Nullable ObservableField<String> pin);

  @Nullable
  public ObservableField<String> getPin() {
    return mPin;
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPinBinding>inflateInternal(inflater, R.layout.dialog_pin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogPinBinding>inflateInternal(inflater, R.layout.dialog_pin, null, false, component);
  }

  public static DialogPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it came from dialog_pin.
    return (DialogPinBinding)bind(component, view, R.layout.dialog_pin);
  }
}
