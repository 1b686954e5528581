/*
 * Declares the binding type for the EPG channel cell. It exposes the logo image view and two
 * bindable variables, a Channel item and an EpgPresenter, whose setters a subclass implements.
 * Every static inflate and bind factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_epg_channel. The factories without a component argument pass DataBindingUtil's
 * default component.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.epg.EpgPresenter;
import tv.melnolia.common.model.entity.Channel;

/**
 * Binding for R.layout.item_epg_channel: the channel cell of the EPG library view, its logo.
 */
public abstract class ItemEpgChannelBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass found in the inflated layout, so
   * it is set for the whole life of the binding.
   */
  @NonNull
  public final AppCompatImageView epgChannelLogo;

  @Bindable
  protected Channel mItem;

  @Bindable
  protected EpgPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks; the subclass chooses it.
   */
  protected ItemEpgChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView epgChannelLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epgChannelLogo = epgChannelLogo;
  }

  public abstract void setItem(@Nullable Channel item);

  @Nullable
  public Channel getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable EpgPresenter presenter);

  @Nullable
  public EpgPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemEpgChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpgChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEpgChannelBinding>inflateInternal(inflater, R.layout.item_epg_channel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemEpgChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpgChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEpgChannelBinding>inflateInternal(inflater, R.layout.item_epg_channel, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_epg_channel instead of inflating a new one.
   */
  @NonNull
  public static ItemEpgChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpgChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEpgChannelBinding)bind(component, view, R.layout.item_epg_channel);
  }
}
