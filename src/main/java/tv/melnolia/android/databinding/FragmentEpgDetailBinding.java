/*
 * Holds typed references to four views of the fragment_epg_detail layout, plus three bindable
 * variables: an EpgDetailRVItem item, an Epg named inner, and an ObsoleteEpgPresenter. Callers
 * create it either by inflating the layout through the static inflate methods or by wrapping an
 * existing root view with bind. Either way, ViewDataBinding resolves the layout id and the default
 * binding component. A subclass implements the three abstract setters and passes the resolved
 * views to the constructor.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.epg.ObsoleteEpgPresenter;
import tv.melnolia.android.util.EpgDetailRVItem;
import tv.melnolia.common.model.entity.Epg;
import tv.melnolia.common.view.LetterCapTextView;

public abstract class FragmentEpgDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView epgDetailArrow;

  @NonNull
  public final TextView epgDetailContent;

  @NonNull
  public final LetterCapTextView epgDetailDuration;

  @NonNull
  public final LetterCapTextView epgDetailName;

  /**
   * Read back by getItem; the subclass setter decides whether storing it affects the views.
   */
  @Bindable
  protected EpgDetailRVItem mItem;

  /**
   * The Epg entry shown by this layout, kept separate from mItem so each can be set alone.
   */
  @Bindable
  protected Epg mInner;

  /**
   * Supplies click handling and resources to the subclass; null until set.
   */
  @Bindable
  protected ObsoleteEpgPresenter mPresenter;

  /**
   * The view arguments arrive already resolved and in the same order as the assignments below.
   */
  protected FragmentEpgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView epgDetailArrow, TextView epgDetailContent,
      LetterCapTextView epgDetailDuration, LetterCapTextView epgDetailName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epgDetailArrow = epgDetailArrow;
    this.epgDetailContent = epgDetailContent;
    this.epgDetailDuration = epgDetailDuration;
    this.epgDetailName = epgDetailName;
  }

  /**
   * setItem, setInner and setPresenter are abstract, and each getter only returns the field that
   * the matching setter is expected to fill.
   */
  public abstract void setItem(@Nullable EpgDetailRVItem item);

  @Nullable
  public EpgDetailRVItem getItem() {
    return mItem;
  }

  public abstract void setInner(@Nullable Epg inner);

  @Nullable
  public Epg getInner() {
    return mInner;
  }

  public abstract void setPresenter(@Nullable ObsoleteEpgPresenter presenter);

  @Nullable
  public ObsoleteEpgPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentEpgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEpgDetailBinding>inflateInternal(inflater, R.layout.fragment_epg_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEpgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller must attach it.
    return ViewDataBinding.<FragmentEpgDetailBinding>inflateInternal(inflater, R.layout.fragment_epg_detail, null, false, component);
  }

  public static FragmentEpgDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEpgDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the view is bound against this class's own layout id.
    return (FragmentEpgDetailBinding)bind(component, view, R.layout.fragment_epg_detail);
  }
}
