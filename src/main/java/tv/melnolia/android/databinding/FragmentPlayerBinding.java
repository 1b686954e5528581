/*
 * Declares the typed binding for the player layout. It exposes the PlayerView and stores the
 * presenter and view model the layout can bind. The setters are abstract and the getters return
 * the stored fields. The static factories either inflate R.layout.fragment_player or wrap an
 * already inflated view, and each overload without a component delegates with DataBindingUtil's
 * default component.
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

import com.google.android.exoplayer2.ui.PlayerView;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.player.PlayerPresenter;

/**
 * Base binding for R.layout.fragment_player. It exposes the player view and holds the presenter
 * and view model the layout binds to.
 */
public abstract class FragmentPlayerBinding extends ViewDataBinding {
  /**
   * This is the player view found in the layout; callers reach it directly through this field.
   */
  @NonNull
  public final PlayerView player;

  @Bindable
  protected PlayerPresenter mPresenter;

  @Bindable
  protected PlayerPresenter.ViewModel mViewModel;

  protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }

  public abstract void setPresenter(@Nullable PlayerPresenter presenter);

  @Nullable
  public PlayerPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable PlayerPresenter.ViewModel viewModel);

  @Nullable
  public PlayerPresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view stays
   * detached.
   */
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters are applied to the inflated root.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
  }

  /**
   * Wraps a view that already comes from R.layout.fragment_player instead of inflating a new one.
   */
  public static FragmentPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
  }
}
