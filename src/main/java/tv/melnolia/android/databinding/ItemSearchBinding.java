/*
 * Declares the views and variables for one search-hit layout: three view references fixed at
 * construction, three bindable variables whose setters are left to the subclass, and static
 * inflate and bind entry points. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent(). The calls end in inflateInternal or bind with
 * R.layout.item_search, so the object returned is the binding registered for that layout.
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
import tv.melnolia.android.ui.search.SearchPresenter;
import tv.melnolia.android.util.SearchRVItem;
import tv.melnolia.common.model.entity.Epg;
import tv.melnolia.common.view.LetterCapTextView;

/**
 * Binding for R.layout.item_search: one search hit.
 */
public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView searchPoster;

  @NonNull
  public final LetterCapTextView searchSubtitle;

  @NonNull
  public final LetterCapTextView searchTitle;

  @Bindable
  protected SearchRVItem mItem;

  @Bindable
  protected Epg mInner;

  @Bindable
  protected SearchPresenter mPresenter;

  /**
   * _localFieldCount is the number of observables the subclass may register, and the view
   * arguments arrive in the order the subclass casts them from its bindings array.
   */
  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView searchPoster,
      LetterCapTextView searchSubtitle,
      LetterCapTextView searchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchPoster = searchPoster;
    this.searchSubtitle = searchSubtitle;
    this.searchTitle = searchTitle;
  }

  /**
   * The setter is abstract, so the subclass decides which dirty bits it raises and whether it
   * rebinds.
   */
  public abstract void setItem(@Nullable SearchRVItem item);

  @Nullable
  public SearchRVItem getItem() {
    return mItem;
  }

  public abstract void setInner(@Nullable Epg inner);

  @Nullable
  public Epg getInner() {
    return mInner;
  }

  public abstract void setPresenter(@Nullable SearchPresenter presenter);

  @Nullable
  public SearchPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout params from a parent.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for R.layout.item_search being an
    // ItemSearchBinding.
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }
}
