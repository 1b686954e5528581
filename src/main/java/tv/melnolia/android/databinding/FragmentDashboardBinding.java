/*
 * Declares the dashboard binding type that fragments inflate or attach. The six views that have
 * ids are exposed as final fields, and the presenter and view model are kept in bindable protected
 * fields. Static factories build an instance for R.layout.fragment_dashboard. The setters are
 * abstract, so the concrete class decides how a new value marks the binding dirty and triggers a
 * rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.dashboard.DashboardPresenter;

/**
 * Binding for R.layout.fragment_dashboard: the rows of tips, recently watched, best rated and
 * genres, with the "more" links of two of them.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dashboardBestRatedList;

  @NonNull
  public final TextView dashboardBestRatedMore;

  @NonNull
  public final RecyclerView dashboardGenresList;

  @NonNull
  public final RecyclerView dashboardRecentlyWatchedList;

  @NonNull
  public final TextView dashboardRecentlyWatchedMore;

  @NonNull
  public final RecyclerView dashboardTipsList;

  @Bindable
  protected DashboardPresenter mPresenter;

  @Bindable
  protected DashboardPresenter.ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may register; the view references
   * come from the array that the subclass built with mapBindings.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dashboardBestRatedList, TextView dashboardBestRatedMore,
      RecyclerView dashboardGenresList, RecyclerView dashboardRecentlyWatchedList,
      TextView dashboardRecentlyWatchedMore, RecyclerView dashboardTipsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardBestRatedList = dashboardBestRatedList;
    this.dashboardBestRatedMore = dashboardBestRatedMore;
    this.dashboardGenresList = dashboardGenresList;
    this.dashboardRecentlyWatchedList = dashboardRecentlyWatchedList;
    this.dashboardRecentlyWatchedMore = dashboardRecentlyWatchedMore;
    this.dashboardTipsList = dashboardTipsList;
  }

  public abstract void setPresenter(@Nullable DashboardPresenter presenter);

  @Nullable
  public DashboardPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable DashboardPresenter.ViewModel viewModel);

  @Nullable
  public DashboardPresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
    // root only supplies the layout params.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_dashboard; the cast assumes the binding
    // returned for that layout is this type.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
