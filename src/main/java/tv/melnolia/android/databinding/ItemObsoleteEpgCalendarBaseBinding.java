/*
 * Abstract binding for the item_obsolete_epg_calendar_base day cell: it holds two text views,
 * dayMonth and dayWeek, the llCalendarEpg container, and three bindable variables (a
 * BaseCalendarRVItem, a DateEPG and an ObsoleteEpgPresenter). Instances come from the static
 * inflate and bind factories, and values then go through abstract setters that the concrete
 * subclass implements.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.epg.ObsoleteEpgPresenter;
import tv.melnolia.android.util.BaseCalendarRVItem;
import tv.melnolia.common.model.entity.DateEPG;

public abstract class ItemObsoleteEpgCalendarBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayMonth;

  @NonNull
  public final TextView dayWeek;

  /**
   * The container is held as a reference even though no variable is bound to it.
   */
  @NonNull
  public final LinearLayout llCalendarEpg;

  /**
   * These are protected for the subclass setters; each getter returns the last stored value, or
   * null before any set.
   */
  @Bindable
  protected BaseCalendarRVItem mItem;

  @Bindable
  protected DateEPG mInner;

  @Bindable
  protected ObsoleteEpgPresenter mPresenter;

  /**
   * The views are stored as final fields in the order given, so callers must pass dayMonth,
   * dayWeek, then the container.
   */
  protected ItemObsoleteEpgCalendarBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dayMonth, TextView dayWeek, LinearLayout llCalendarEpg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayMonth = dayMonth;
    this.dayWeek = dayWeek;
    this.llCalendarEpg = llCalendarEpg;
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
  public static ItemObsoleteEpgCalendarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, giving the same result as the four-argument overload
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemObsoleteEpgCalendarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_obsolete_epg_calendar_base; the view joins root only when
    // attachToRoot is true.
    return (ItemObsoleteEpgCalendarBaseBinding)ViewDataBinding.<ItemObsoleteEpgCalendarBaseBinding>inflateInternal(inflater, R.layout.item_obsolete_epg_calendar_base, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObsoleteEpgCalendarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemObsoleteEpgCalendarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the cell detached, without parent layout params.
    return (ItemObsoleteEpgCalendarBaseBinding)ViewDataBinding.<ItemObsoleteEpgCalendarBaseBinding>inflateInternal(inflater, R.layout.item_obsolete_epg_calendar_base, null, false, component);
  }

  @NonNull
  public static ItemObsoleteEpgCalendarBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemObsoleteEpgCalendarBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_obsolete_epg_calendar_base layout.
    return (ItemObsoleteEpgCalendarBaseBinding)bind(component, view, R.layout.item_obsolete_epg_calendar_base);
  }
}
