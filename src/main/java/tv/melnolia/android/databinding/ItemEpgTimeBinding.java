/*
 * Declares the binding type for a time cell of the EPG view. It holds a single TextView and
 * bindable DateEPG item and EpgPresenter presenter variables, with abstract setters and plain
 * getters. Every static inflate and bind method ends at ViewDataBinding.inflateInternal or bind
 * for R.layout.item_epg_time. The forms without a component argument pass DataBindingUtil's
 * default component.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.epg.EpgPresenter;
import tv.melnolia.common.model.entity.DateEPG;

/**
 * Binding for R.layout.item_epg_time: a time cell of the EPG library view.
 */
public abstract class ItemEpgTimeBinding extends ViewDataBinding {
  /**
   * The time text view, taken from the subclass constructor and fixed afterwards.
   */
  @NonNull
  public final TextView epgTimeText;

  /**
   * The DateEPG the cell shows; the subclass reads it when binding.
   */
  @Bindable
  protected DateEPG mItem;

  @Bindable
  protected EpgPresenter mPresenter;

  /**
   * The subclass supplies its local field count and the text view found in the layout.
   */
  protected ItemEpgTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView epgTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epgTimeText = epgTimeText;
  }

  public abstract void setItem(@Nullable DateEPG item);

  @Nullable
  public DateEPG getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable EpgPresenter presenter);

  @Nullable
  public EpgPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemEpgTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpgTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only serves as
    // the parent.
    return ViewDataBinding.<ItemEpgTimeBinding>inflateInternal(inflater, R.layout.item_epg_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpgTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpgTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached.
    return ViewDataBinding.<ItemEpgTimeBinding>inflateInternal(inflater, R.layout.item_epg_time, null, false, component);
  }

  @NonNull
  public static ItemEpgTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpgTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_epg_time; the result is cast to this type.
    return (ItemEpgTimeBinding)bind(component, view, R.layout.item_epg_time);
  }
}
