/*
 * Declares the episode card layout's three bindable variables and the static factories that
 * inflate the card or wrap a view inflated elsewhere. The protected fields hold whatever was last
 * given to the abstract setters, which the concrete subclass implements, and the getters return
 * those fields as stored. Every factory ends in ViewDataBinding's inflateInternal or bind with the
 * item_episode_tablet layout id, so the object returned is the subclass made for that layout.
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
import tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter;
import tv.melnolia.android.util.EpisodeTabletRVItem;
import tv.melnolia.common.model.entity.Epg;

/**
 * Binding for R.layout.item_episode_tablet: one broadcast as a poster card.
 */
public abstract class ItemEpisodeTabletBinding extends ViewDataBinding {
  @Bindable
  protected EpisodeTabletRVItem mItem;

  @Bindable
  protected Epg mInner;

  @Bindable
  protected DetailTabletPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the base class sizes
   * its table of listeners from it.
   */
  protected ItemEpisodeTabletBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable EpisodeTabletRVItem item);

  @Nullable
  public EpisodeTabletRVItem getItem() {
    return mItem;
  }

  public abstract void setInner(@Nullable Epg inner);

  @Nullable
  public Epg getInner() {
    return mInner;
  }

  public abstract void setPresenter(@Nullable DetailTabletPresenter presenter);

  @Nullable
  public DetailTabletPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default component; with attachToRoot false, the parent only supplies layout
   * parameters and the root is not added to it.
   */
  @NonNull
  public static ItemEpisodeTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEpisodeTabletBinding>inflateInternal(inflater, R.layout.item_episode_tablet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemEpisodeTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEpisodeTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEpisodeTabletBinding>inflateInternal(inflater, R.layout.item_episode_tablet, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_episode_tablet, such as one held by a view holder,
   * using the default component.
   */
  public static ItemEpisodeTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEpisodeTabletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEpisodeTabletBinding)bind(component, view, R.layout.item_episode_tablet);
  }
}
