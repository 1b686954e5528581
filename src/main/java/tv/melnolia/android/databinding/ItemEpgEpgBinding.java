/*
 * Declares the binding type for a programme cell of the EPG view. It holds two LetterCapTextView
 * fields, one for the name and one for the time, and bindable Epg item and EpgPresenter presenter
 * variables whose setters a subclass supplies. Every static factory lands on
 * ViewDataBinding.inflateInternal or bind with R.layout.item_epg_epg. The forms without a
 * component argument pass DataBindingUtil's default one.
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
import tv.melnolia.android.ui.epg.EpgPresenter;
import tv.melnolia.common.model.entity.Epg;
import tv.melnolia.common.view.LetterCapTextView;

/**
 * Binding for R.layout.item_epg_epg: a programme cell of the EPG library view.
 */
public abstract class ItemEpgEpgBinding extends ViewDataBinding {
  /**
   * Name text view, handed in by the subclass constructor and fixed for the life of the binding.
   */
  @NonNull
  public final LetterCapTextView epgEpgName;

  /**
   * Time text view, assigned the same way as the name view.
   */
  @NonNull
  public final LetterCapTextView epgEpgTime;

  @Bindable
  protected Epg mItem;

  @Bindable
  protected EpgPresenter mPresenter;

  /**
   * The subclass picks _localFieldCount and passes the two views it found in the inflated layout.
   */
  protected ItemEpgEpgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LetterCapTextView epgEpgName,
      LetterCapTextView epgEpgTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epgEpgName = epgEpgName;
    this.epgEpgTime = epgEpgTime;
  }

  public abstract void setItem(@Nullable Epg item);

  @Nullable
  public Epg getItem() {
    return mItem;
  }

  /**
   * The subclass stores the presenter and marks the binding dirty.
   */
  public abstract void setPresenter(@Nullable EpgPresenter presenter);

  @Nullable
  public EpgPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemEpgEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpgEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEpgEpgBinding>inflateInternal(inflater, R.layout.item_epg_epg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpgEpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpgEpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ItemEpgEpgBinding>inflateInternal(inflater, R.layout.item_epg_epg, null, false, component);
  }

  /**
   * For a view already inflated from item_epg_epg; the result is cast to this type.
   */
  @NonNull
  public static ItemEpgEpgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpgEpgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEpgEpgBinding)bind(component, view, R.layout.item_epg_epg);
  }
}
