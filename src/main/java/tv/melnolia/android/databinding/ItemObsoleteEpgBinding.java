/*
 * Abstract binding for the item_obsolete_epg grid cell: it holds four cell views (duration, name,
 * playing indicator and live label) and five bindable variables, namely an Epg, a GridItem, line
 * and index as nullable Integers, and an ObsoleteEpgPresenter. Instances come from the static
 * inflate and bind factories, and callers then supply values through abstract setters that a
 * concrete subclass implements.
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
import tv.melnolia.android.ui.epg.ObsoleteEpgPresenter;
import tv.melnolia.common.model.entity.Epg;
import tv.melnolia.common.view.LetterCapTextView;
import tv.melnolia.common.view.epg.GridItem;

public abstract class ItemObsoleteEpgBinding extends ViewDataBinding {
  /**
   * Three of the four views are LetterCapTextView, so whatever builds this binding must supply
   * views of that type in those positions.
   */
  @NonNull
  public final LetterCapTextView epgGridDuration;

  @NonNull
  public final LetterCapTextView epgGridName;

  @NonNull
  public final AppCompatImageView ivEpgIsPlaying;

  @NonNull
  public final LetterCapTextView tvLive;

  @Bindable
  protected Epg mItem;

  @Bindable
  protected GridItem mIitem;

  /**
   * mLine and mIndex are boxed Integers, so an unset value is null rather than 0 and any reader
   * must allow for that.
   */
  @Bindable
  protected Integer mLine;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected ObsoleteEpgPresenter mPresenter;

  /**
   * Each view argument is stored as a final field; callers must pass them in this order: duration,
   * name, playing icon, live label.
   */
  protected ItemObsoleteEpgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LetterCapTextView epgGridDuration, LetterCapTextView epgGridName,
      AppCompatImageView ivEpgIsPlaying, LetterCapTextView tvLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epgGridDuration = epgGridDuration;
    this.epgGridName = epgGridName;
    this.ivEpgIsPlaying = ivEpgIsPlaying;
    this.tvLive = tvLive;
  }

  /**
   * Each setter is abstract; the getters below only return what the subclass stored, or null
   * before any set.
   */
  public abstract void setItem(@Nullable Epg item);

  @Nullable
  public Epg getItem() {
    return mItem;
  }

  public abstract void setIitem(@Nullable GridItem iitem);

  @Nullable
  public GridItem getIitem() {
    return mIitem;
  }

  public abstract void setLine(@Nullable Integer line);

  @Nullable
  public Integer getLine() {
    return mLine;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setPresenter(@Nullable ObsoleteEpgPresenter presenter);

  @Nullable
  public ObsoleteEpgPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemObsoleteEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which matches the four-argument overload given that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemObsoleteEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_obsolete_epg; root supplies layout params, and the view is added to
    // it only when attachToRoot is true.
    return (ItemObsoleteEpgBinding)ViewDataBinding.<ItemObsoleteEpgBinding>inflateInternal(inflater, R.layout.item_obsolete_epg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObsoleteEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemObsoleteEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the cell detached, with no layout params from a parent.
    return (ItemObsoleteEpgBinding)ViewDataBinding.<ItemObsoleteEpgBinding>inflateInternal(inflater, R.layout.item_obsolete_epg, null, false, component);
  }

  @NonNull
  public static ItemObsoleteEpgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemObsoleteEpgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_obsolete_epg layout for the binding to be
    // found and cast.
    return (ItemObsoleteEpgBinding)bind(component, view, R.layout.item_obsolete_epg);
  }
}
