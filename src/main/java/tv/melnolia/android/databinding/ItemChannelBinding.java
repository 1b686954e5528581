/*
 * Declares the typed views of the channel row layout, three bound variables (the row item, its
 * channel and the live presenter) and the static inflate and bind entry points. Views marked
 * @Nullable have to be null-checked before use, while the @NonNull ones exist in every variant.
 * The layout-specific subclass supplies all views through the constructor and implements the three
 * setters. The getters here only return the stored values. Every inflate overload resolves to
 * inflateInternal with R.layout.item_channel, using DataBindingUtil's default component unless one
 * is passed.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.live.LivePresenter;
import tv.melnolia.android.util.ChannelRVItem;
import tv.melnolia.common.model.entity.Channel;
import tv.melnolia.common.view.LetterCapTextView;

/**
 * Binding for R.layout.item_channel (phone and sw700dp). Views only one of the two layouts has
 * are null in the other.
 */
public abstract class ItemChannelBinding extends ViewDataBinding {
  @NonNull
  public final LetterCapTextView channelDescription;

  @NonNull
  public final AppCompatImageView channelIcon;

  @NonNull
  public final LetterCapTextView channelLive;

  @Nullable
  public final LetterCapTextView channelNumber;

  @NonNull
  public final ProgressBar channelProgress;

  @Nullable
  public final LinearLayout channelSubtitleWrapper;

  @Nullable
  public final AppCompatImageView channelThumbnail;

  @Nullable
  public final AppCompatImageView channelThumbnailLockedIcon;

  @Nullable
  public final LetterCapTextView channelTime;

  @NonNull
  public final LetterCapTextView channelTitle;

  @Nullable
  public final LetterCapTextView channelTitleRadio;

  @Nullable
  public final Group group;

  @NonNull
  public final ConstraintLayout itemToSwipe;

  @Nullable
  public final LetterCapTextView radioTitle;

  @Nullable
  public final AppCompatTextView tvRatingItemLive;

  @Nullable
  public final View viewRatingItemLive;

  /**
   * Row item as last set; null until setItem runs.
   */
  @Bindable
  protected ChannelRVItem mItem;

  /**
   * The channel the row shows, set apart from the row item through setInner.
   */
  @Bindable
  protected Channel mInner;

  /**
   * Live presenter given to the row; getPresenter returns it as stored.
   */
  @Bindable
  protected LivePresenter mPresenter;

  /**
   * Stores each view exactly as the subclass passes it, including nulls for views its layout
   * variant lacks. _localFieldCount sizes the base class's table of observable registrations.
   */
  protected ItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LetterCapTextView channelDescription, AppCompatImageView channelIcon,
      LetterCapTextView channelLive, LetterCapTextView channelNumber, ProgressBar channelProgress,
      LinearLayout channelSubtitleWrapper, AppCompatImageView channelThumbnail,
      AppCompatImageView channelThumbnailLockedIcon, LetterCapTextView channelTime,
      LetterCapTextView channelTitle, LetterCapTextView channelTitleRadio, Group group,
      ConstraintLayout itemToSwipe, LetterCapTextView radioTitle,
      AppCompatTextView tvRatingItemLive, View viewRatingItemLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelDescription = channelDescription;
    this.channelIcon = channelIcon;
    this.channelLive = channelLive;
    this.channelNumber = channelNumber;
    this.channelProgress = channelProgress;
    this.channelSubtitleWrapper = channelSubtitleWrapper;
    this.channelThumbnail = channelThumbnail;
    this.channelThumbnailLockedIcon = channelThumbnailLockedIcon;
    this.channelTime = channelTime;
    this.channelTitle = channelTitle;
    this.channelTitleRadio = channelTitleRadio;
    this.group = group;
    this.itemToSwipe = itemToSwipe;
    this.radioTitle = radioTitle;
    this.tvRatingItemLive = tvRatingItemLive;
    this.viewRatingItemLive = viewRatingItemLive;
  }

  public abstract void setItem(@Nullable ChannelRVItem item);

  @Nullable
  public ChannelRVItem getItem() {
    return mItem;
  }

  public abstract void setInner(@Nullable Channel inner);

  @Nullable
  public Channel getInner() {
    return mInner;
  }

  public abstract void setPresenter(@Nullable LivePresenter presenter);

  @Nullable
  public LivePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row takes the parent's layout params without being
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the layout params on the row's root in XML are dropped.
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, null, false, component);
  }

  public static ItemChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from item_channel; the cast assumes the
    // view came from one of that layout's variants.
    return (ItemChannelBinding)bind(component, view, R.layout.item_channel);
  }
}
