/*
 * Declares the typed surface of the item_radio row binding: three bindable variables (a
 * RadioRVItem, a Channel called inner, and a LivePresenter) with getters here and setters left to
 * the implementing subclass. Static inflate and bind factories resolve R.layout.item_radio through
 * ViewDataBinding, either with the default component from DataBindingUtil or with one supplied by
 * the caller.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.live.LivePresenter;
import tv.melnolia.android.util.RadioRVItem;
import tv.melnolia.common.model.entity.Channel;

public abstract class ItemRadioBinding extends ViewDataBinding {
  @Bindable
  protected RadioRVItem mItem;

  /**
   * Channel shown by this row; the subclass reads it for the logo, the selection check and the
   * click callback.
   */
  @Bindable
  protected Channel mInner;

  @Bindable
  protected LivePresenter mPresenter;

  /**
   * _localFieldCount is how many observable slots the subclass can register with
   * updateRegistration.
   */
  protected ItemRadioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable RadioRVItem item);

  public RadioRVItem getItem() {
    return mItem;
  }

  public abstract void setInner(@Nullable Channel inner);

  public Channel getInner() {
    return mInner;
  }

  public abstract void setPresenter(@Nullable LivePresenter presenter);

  public LivePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_radio, null, false, component);
  }

  public static ItemRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_radio layout; the cast assumes bind returns the binding
    // for that layout id.
    return (ItemRadioBinding)bind(component, view, R.layout.item_radio);
  }
}
