/*
 * Abstract binding for the item_obsolete_epg_calendar layout that exposes no view references, only
 * three bindable variables: a BaseCalendarRVItem, a DateEPG and an ObsoleteEpgPresenter, the same
 * types the base calendar cell uses. Callers get an instance through the static inflate or bind
 * factories and pass values to the abstract setters, which a concrete subclass implements.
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
import tv.melnolia.android.ui.epg.ObsoleteEpgPresenter;
import tv.melnolia.android.util.BaseCalendarRVItem;
import tv.melnolia.common.model.entity.DateEPG;

public abstract class ItemObsoleteEpgCalendarBinding extends ViewDataBinding {
  /**
   * These are protected for subclass setters; each getter returns the last stored value, or null
   * before any set.
   */
  @Bindable
  protected BaseCalendarRVItem mItem;

  @Bindable
  protected DateEPG mInner;

  @Bindable
  protected ObsoleteEpgPresenter mPresenter;

  /**
   * With no views to keep, the constructor only forwards the component, root and observable-field
   * count to the base class.
   */
  protected ItemObsoleteEpgCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BaseCalendarRVItem item);

  @Nullable
  public BaseCalendarRVItem getItem() {
    return mItem;
  }

  public abstract void setInner(@Nullable DateEPG inner);

  @Nullable
  public DateEPG getInner() {
    return mInner;
  }

  public abstract void setPresenter(@Nullable ObsoleteEpgPresenter presenter);

  @Nullable
  public ObsoleteEpgPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemObsoleteEpgCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, matching the four-argument overload given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemObsoleteEpgCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_obsolete_epg_calendar; root supplies layout params, and the view is
    // added to it only when attachToRoot is true.
    return (ItemObsoleteEpgCalendarBinding)ViewDataBinding.<ItemObsoleteEpgCalendarBinding>inflateInternal(inflater, R.layout.item_obsolete_epg_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObsoleteEpgCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemObsoleteEpgCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the view detached, with no parent layout params.
    return (ItemObsoleteEpgCalendarBinding)ViewDataBinding.<ItemObsoleteEpgCalendarBinding>inflateInternal(inflater, R.layout.item_obsolete_epg_calendar, null, false, component);
  }

  @NonNull
  public static ItemObsoleteEpgCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemObsoleteEpgCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_obsolete_epg_calendar layout for the binding
    // to be found and cast.
    return (ItemObsoleteEpgCalendarBinding)bind(component, view, R.layout.item_obsolete_epg_calendar);
  }
}
