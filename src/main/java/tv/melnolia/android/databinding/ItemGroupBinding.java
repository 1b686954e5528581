/*
 * Abstract binding for the item_group row layout: it holds typed references to the row's menu
 * icon, selection marker and title views, plus three bindable variables (a GroupRVItem, a GroupCh
 * and a HomePresenter). Callers get an instance from the static inflate or bind factories and then
 * pass values to the abstract setters, and the concrete subclass decides which setter schedules a
 * view refresh.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.home.HomePresenter;
import tv.melnolia.android.util.GroupRVItem;
import tv.melnolia.common.model.entity.GroupCh;

public abstract class ItemGroupBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor from views the subclass maps out of the
   * layout, so they stay non-null for the binding's life.
   */
  @NonNull
  public final AppCompatImageView ivGroupMenuIcon;

  @NonNull
  public final AppCompatImageView ivSelectedGroupMenu;

  @NonNull
  public final TextView tvGroupMenuTitle;

  /**
   * The variables are protected so the subclass setters can store them; each getter returns the
   * last stored value, or null before any set.
   */
  @Bindable
  protected GroupRVItem mItem;

  @Bindable
  protected GroupCh mInner;

  @Bindable
  protected HomePresenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the base class must be able to watch.
   */
  protected ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGroupMenuIcon, AppCompatImageView ivSelectedGroupMenu,
      TextView tvGroupMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGroupMenuIcon = ivGroupMenuIcon;
    this.ivSelectedGroupMenu = ivSelectedGroupMenu;
    this.tvGroupMenuTitle = tvGroupMenuTitle;
  }

  public abstract void setItem(@Nullable GroupRVItem item);

  @Nullable
  public GroupRVItem getItem() {
    return mItem;
  }

  public abstract void setInner(@Nullable GroupCh inner);

  @Nullable
  public GroupCh getInner() {
    return mInner;
  }

  public abstract void setPresenter(@Nullable HomePresenter presenter);

  @Nullable
  public HomePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so this gives the same result as the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGroupBinding)ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGroupBinding)ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, null, false, component);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_group layout for this binding to be found and
    // cast.
    return (ItemGroupBinding)bind(component, view, R.layout.item_group);
  }
}
