/*
 * Declares the binding type for the activity_splash layout: public references to its progress bar
 * and offline indicator, plus a presenter and view model that an implementing subclass stores and
 * binds. The static inflate and bind methods hand the layout id to the data binding library, which
 * builds the concrete binding, and the overloads without a component use the library's default
 * component.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.splash.SplashScreenPresenter;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarStaged;

  @NonNull
  public final AppCompatTextView splashOfflineIndicator;

  /**
   * Set only through the subclass's setters, so getPresenter and getViewModel return null until
   * one is called.
   */
  @Bindable
  protected SplashScreenPresenter mPresenter;

  @Bindable
  protected SplashScreenPresenter.SplashScreenViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will watch, and the
   * views come from the subclass's mapped bindings.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarStaged, AppCompatTextView splashOfflineIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarStaged = progressBarStaged;
    this.splashOfflineIndicator = splashOfflineIndicator;
  }

  public abstract void setPresenter(@Nullable SplashScreenPresenter presenter);

  @Nullable
  public SplashScreenPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable SplashScreenPresenter.SplashScreenViewModel viewModel);

  @Nullable
  public SplashScreenPresenter.SplashScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_splash and returns the binding the library builds for it;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the view is inflated unattached and without layout params from any parent.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view came from activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
