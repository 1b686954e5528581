/*
 * Declares the typed base for the item_dashboard_small layout's binding: it holds the five bound
 * views and three bindable variables, while a subclass supplies the setters and the work of
 * writing values into the views. The static inflate and bind helpers all go through
 * ViewDataBinding, either inflating the layout or wrapping a view that already shows it, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.ui.dashboard.DashboardPresenter;
import tv.melnolia.android.util.DashboardSmallRVItem;
import tv.melnolia.common.model.entity.Channel;

public abstract class ItemDashboardSmallBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardItemBottom;

  @NonNull
  public final AppCompatImageView ivItemBottom;

  @NonNull
  public final ProgressBar progressItemBottom;

  @NonNull
  public final AppCompatTextView tvRatingItemBottom;

  @NonNull
  public final TextView tvTitleItemBottom;

  /**
   * The getters below return these fields directly; they change only through the subclass's
   * setters.
   */
  @Bindable
  protected DashboardSmallRVItem mItem;

  @Bindable
  protected Channel mInner;

  @Bindable
  protected DashboardPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemDashboardSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardItemBottom, AppCompatImageView ivItemBottom, ProgressBar progressItemBottom,
      AppCompatTextView tvRatingItemBottom, TextView tvTitleItemBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItemBottom = cardItemBottom;
    this.ivItemBottom = ivItemBottom;
    this.progressItemBottom = progressItemBottom;
    this.tvRatingItemBottom = tvRatingItemBottom;
    this.tvTitleItemBottom = tvTitleItemBottom;
  }

  /**
   * Abstract so each layout variant's subclass decides what rebinding a new item triggers.
   */
  public abstract void setItem(@Nullable DashboardSmallRVItem Item);

  @Nullable
  public DashboardSmallRVItem getItem() {
    return mItem;
  }

  public abstract void setInner(@Nullable Channel Inner);

  @Nullable
  public Channel getInner() {
    return mInner;
  }

  public abstract void setPresenter(@Nullable DashboardPresenter Presenter);

  @Nullable
  public DashboardPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemDashboardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardSmallBinding>inflateInternal(inflater, tv.melnolia.android.R.layout.item_dashboard_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashboardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemDashboardSmallBinding>inflateInternal(inflater, tv.melnolia.android.R.layout.item_dashboard_small, null, false, component);
  }

  public static ItemDashboardSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_dashboard_small, cast to this
    // type.
    return (ItemDashboardSmallBinding)bind(component, view, tv.melnolia.android.R.layout.item_dashboard_small);
  }
}
