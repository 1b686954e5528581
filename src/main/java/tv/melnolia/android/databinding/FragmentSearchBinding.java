/*
 * Declares the typed views and the presenter variable of the search layout, plus the static entry
 * points that inflate or bind it. Each inflate or bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_search, which picks the subclass for the matching
 * layout variant. The overloads without a component pass DataBindingUtil's default component.
 * Storing the presenter and scheduling a rebind is left to the subclass's setPresenter.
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
import tv.melnolia.android.ui.search.SearchPresenter;
import tv.melnolia.android.view.base.search.SearchView;

/**
 * Binding for R.layout.fragment_search: the search bar, the result list and the presenter variable.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final SearchView flLiveSearch;

  @NonNull
  public final RecyclerView searchList;

  /**
   * Holds the last presenter set through setPresenter; it is null until then, and getPresenter
   * returns it as stored.
   */
  @Bindable
  protected SearchPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves for
   * updateRegistration; the two views come from the subclass's mapped view array.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView flLiveSearch,
      RecyclerView searchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLiveSearch = flLiveSearch;
    this.searchList = searchList;
  }

  public abstract void setPresenter(@Nullable SearchPresenter presenter);

  @Nullable
  public SearchPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params written on the layout's root in XML are not applied, and
    // the view is not attached anywhere.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_search layout for the cast to hold.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
