/*
 * Declares the detail screen binding. The tab strip and pager are exposed as final fields for the
 * fragment to set up, and the presenter and view model live in bindable fields written by the
 * subclass setters. Static factories inflate or bind R.layout.fragment_detail through the default
 * component or a given one.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import tv.melnolia.android.R;
import tv.melnolia.android.ui.detail.DetailPresenter;

/**
 * Binding for R.layout.fragment_detail: the programme header and the tabs with their pager.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager detailPager;

  @NonNull
  public final TabLayout detailTabs;

  @Bindable
  protected DetailPresenter mPresenter;

  @Bindable
  protected DetailPresenter.ViewModel mViewModel;

  /**
   * Only the pager and tabs are passed up; the layout's other views stay private to the subclass.
   */
  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager detailPager,
      TabLayout detailTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPager = detailPager;
    this.detailTabs = detailTabs;
  }

  public abstract void setPresenter(@Nullable DetailPresenter presenter);

  @Nullable
  public DetailPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable DetailPresenter.ViewModel viewModel);

  @Nullable
  public DetailPresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whose root was inflated from fragment_detail; the root is attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller is responsible for adding the root view.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_detail; the cast assumes the binding found for it is
    // this type.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
