/*
 * An abstract binding for the episodes layout. It holds the layout's one RecyclerView, along with
 * the presenter and view model variables that subclasses store through their setters. Its static
 * inflate and bind helpers create the concrete binding for R.layout.fragment_episodes, or attach
 * it to an existing view.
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
import tv.melnolia.android.ui.detail.EpisodesPresenter;

/**
 * Binding for R.layout.fragment_episodes: the list of the other broadcasts.
 */
public abstract class FragmentEpisodesBinding extends ViewDataBinding {
  /**
   * The layout's only RecyclerView, passed in by the subclass constructor.
   */
  @NonNull
  public final RecyclerView episodesList;

  /**
   * Set only through the subclass's setPresenter; getPresenter just returns it.
   */
  @Bindable
  protected EpisodesPresenter mPresenter;

  @Bindable
  protected EpisodesPresenter.ViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected FragmentEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView episodesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodesList = episodesList;
  }

  public abstract void setPresenter(@Nullable EpisodesPresenter presenter);

  @Nullable
  public EpisodesPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable EpisodesPresenter.ViewModel viewModel);

  @Nullable
  public EpisodesPresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<FragmentEpisodesBinding>inflateInternal(inflater, R.layout.fragment_episodes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEpisodesBinding>inflateInternal(inflater, R.layout.fragment_episodes, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static FragmentEpisodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEpisodesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEpisodesBinding)bind(component, view, R.layout.fragment_episodes);
  }
}
