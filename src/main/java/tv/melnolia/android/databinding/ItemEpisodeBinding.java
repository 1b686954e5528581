/*
 * Declares the episode row binding with no public view fields and three bindable variables: an
 * EpisodeRVItem item, an Epg inner and an EpisodesPresenter presenter. Each variable has an
 * abstract setter and a getter that returns the stored field. The static inflate and bind methods
 * resolve to ViewDataBinding.inflateInternal or bind with R.layout.item_episode. The forms without
 * a component argument take DataBindingUtil's default component.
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
import tv.melnolia.android.ui.detail.EpisodesPresenter;
import tv.melnolia.android.util.EpisodeRVItem;
import tv.melnolia.common.model.entity.Epg;

/**
 * Binding for R.layout.item_episode: one broadcast, expanded to its description and actions.
 */
public abstract class ItemEpisodeBinding extends ViewDataBinding {
  /**
   * Row state; the subclass watches its expanded flag to show or hide the row's lower part.
   */
  @Bindable
  protected EpisodeRVItem mItem;

  /**
   * The broadcast whose texts and play and record state the row shows.
   */
  @Bindable
  protected Epg mInner;

  /**
   * Read by the subclass only when a click arrives.
   */
  @Bindable
  protected EpisodesPresenter mPresenter;

  /**
   * Takes no views, because the subclass keeps them in private fields.
   */
  protected ItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable EpisodeRVItem item);

  @Nullable
  public EpisodeRVItem getItem() {
    return mItem;
  }

  public abstract void setInner(@Nullable Epg inner);

  @Nullable
  public Epg getInner() {
    return mInner;
  }

  public abstract void setPresenter(@Nullable EpisodesPresenter presenter);

  @Nullable
  public EpisodesPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; otherwise root only serves as the parent.
    return ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, R.layout.item_episode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, R.layout.item_episode, null, false, component);
  }

  /**
   * For a view already inflated from item_episode; the cast at the end relies on that.
   */
  public static ItemEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEpisodeBinding)bind(component, view, R.layout.item_episode);
  }
}
