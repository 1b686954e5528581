/*
 * Declares the binding type for the activity_unlock layout. It exposes the layout's four PIN entry
 * fields and holds a presenter and view model for an implementing subclass to bind. The static
 * inflate and bind entry points pass the layout id to the data binding library, which returns the
 * concrete subclass; overloads without a component use the library's default.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.unlock.UnlockScreenPresenter;

public abstract class ActivityUnlockBinding extends ViewDataBinding {
  /**
   * The four fields are declared non-null and are fixed once the constructor stores them.
   */
  @NonNull
  public final AppCompatEditText etPin1;

  @NonNull
  public final AppCompatEditText etPin2;

  @NonNull
  public final AppCompatEditText etPin3;

  @NonNull
  public final AppCompatEditText etPin4;

  /**
   * Holds whatever the subclass setter last stored, and is null before any call.
   */
  @Bindable
  protected UnlockScreenPresenter mPresenter;

  @Bindable
  protected UnlockScreenPresenter.UnlockScreenViewModel mViewModel;

  /**
   * The subclass passes in the observable count and the views it mapped; this constructor only
   * stores them.
   */
  protected ActivityUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etPin1, AppCompatEditText etPin2, AppCompatEditText etPin3,
      AppCompatEditText etPin4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPin1 = etPin1;
    this.etPin2 = etPin2;
    this.etPin3 = etPin3;
    this.etPin4 = etPin4;
  }

  public abstract void setPresenter(@Nullable UnlockScreenPresenter presenter);

  @Nullable
  public UnlockScreenPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable UnlockScreenPresenter.UnlockScreenViewModel viewModel);

  @Nullable
  public UnlockScreenPresenter.UnlockScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnlockBinding>inflateInternal(inflater, R.layout.activity_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached view, which the caller must attach
    // itself.
    return ViewDataBinding.<ActivityUnlockBinding>inflateInternal(inflater, R.layout.activity_unlock, null, false, component);
  }

  public static ActivityUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to activity_unlock.
    return (ActivityUnlockBinding)bind(component, view, R.layout.activity_unlock);
  }
}
