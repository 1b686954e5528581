/*
 * The concrete binding class extends this abstract layout binding and implements the two setters,
 * while the fields and getters live here. The static inflate and bind methods create or find the
 * binding; the ones without a component use DataBindingUtil's default component.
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
import tv.melnolia.android.ui.detail.AboutPresenter;

/**
 * Binding for R.layout.fragment_about: the description of the programme and its trailer.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @Bindable
  protected AboutPresenter mPresenter;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected AboutPresenter.ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable AboutPresenter presenter);

  @Nullable
  public AboutPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable AboutPresenter.ViewModel viewModel);

  @Nullable
  public AboutPresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result depends on DataBindingUtil.getDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has the same meaning as in LayoutInflater.inflate, and the layout id selects
    // which binding class is created.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot apply the root element's layout parameters from the
    // XML.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.fragment_about picks this layout's binding class.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
