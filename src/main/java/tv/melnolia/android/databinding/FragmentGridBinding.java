/*
 * Declares the typed binding for the poster grid layout. It holds the grid's RecyclerView, the
 * presenter and view model the layout reads, and static factories. The setters are abstract, so
 * the subclass decides how a new value schedules a rebind, while the getters only return the
 * stored fields. Each overload without a component delegates to the one that takes
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.grid.GridPresenter;

/**
 * Binding for R.layout.fragment_grid: the posters of one kind.
 */
public abstract class FragmentGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView genreList;

  @Bindable
  protected GridPresenter mPresenter;

  @Bindable
  protected GridPresenter.ViewModel mViewModel;

  protected FragmentGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView genreList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genreList = genreList;
  }

  public abstract void setPresenter(@Nullable GridPresenter presenter);

  @Nullable
  public GridPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable GridPresenter.ViewModel viewModel);

  @Nullable
  public GridPresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGridBinding>inflateInternal(inflater, R.layout.fragment_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentGridBinding>inflateInternal(inflater, R.layout.fragment_grid, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from R.layout.fragment_grid instead of inflating a new
   * one.
   */
  public static FragmentGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGridBinding)bind(component, view, R.layout.fragment_grid);
  }
}
