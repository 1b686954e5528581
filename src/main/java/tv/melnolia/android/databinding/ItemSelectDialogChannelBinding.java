/*
 * Declares the variables for a channel row in the select-channel dialog, and the static inflate
 * and bind entry points for R.layout.item_select_dialog_channel. No view fields are exposed, so
 * the subclass keeps its own references to the row's views. The abstract setters leave dirty
 * tracking to the subclass, and each overload without a component forwards
 * DataBindingUtil.getDefaultComponent().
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
import tv.melnolia.android.util.SelectChannelRVItem;
import tv.melnolia.android.view.detail.dialog.DialogSelectChannelPresenterInterface;
import tv.melnolia.common.model.entity.Channel;

/**
 * Binding for R.layout.item_select_dialog_channel: one channel offered in the select-channel dialog.
 */
public abstract class ItemSelectDialogChannelBinding extends ViewDataBinding {
  @Bindable
  protected SelectChannelRVItem mItem;

  @Bindable
  protected Channel mInner;

  @Bindable
  protected DialogSelectChannelPresenterInterface mPresenter;

  /**
   * Only the local field count is passed on. No view references are handed to this class.
   */
  protected ItemSelectDialogChannelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SelectChannelRVItem item);

  @Nullable
  public SelectChannelRVItem getItem() {
    return mItem;
  }

  public abstract void setInner(@Nullable Channel inner);

  @Nullable
  public Channel getInner() {
    return mInner;
  }

  public abstract void setPresenter(@Nullable DialogSelectChannelPresenterInterface presenter);

  @Nullable
  public DialogSelectChannelPresenterInterface getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemSelectDialogChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDialogChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDialogChannelBinding>inflateInternal(inflater, R.layout.item_select_dialog_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectDialogChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectDialogChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemSelectDialogChannelBinding>inflateInternal(inflater, R.layout.item_select_dialog_channel, null, false, component);
  }

  public static ItemSelectDialogChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectDialogChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for this layout being an
    // ItemSelectDialogChannelBinding.
    return (ItemSelectDialogChannelBinding)bind(component, view, R.layout.item_select_dialog_channel);
  }
}
