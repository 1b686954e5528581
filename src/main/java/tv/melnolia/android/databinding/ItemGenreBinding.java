/*
 * Declares the genre tile layout's public view references, its three bindable variables and the
 * static factories that inflate the tile or wrap an existing view. The picture and name views are
 * final and handed in by the concrete subclass's constructor, so callers reach them directly on
 * the binding. The variable fields are filled by the abstract setters the subclass supplies, and
 * the getters return them as stored. Each factory resolves to ViewDataBinding's inflateInternal or
 * bind with the item_genre layout id.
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
import tv.melnolia.android.ui.dashboard.DashboardPresenter;
import tv.melnolia.android.util.GenreRVItem;
import tv.melnolia.common.model.entity.Genre;

/**
 * Binding for R.layout.item_genre: a genre's picture and name.
 */
public abstract class ItemGenreBinding extends ViewDataBinding {
  /**
   * Public and final so an adapter can reach the picture and name without a view lookup; each is
   * assigned once in the constructor.
   */
  @NonNull
  public final AppCompatImageView ivGenre;

  @NonNull
  public final TextView tvGenreName;

  @Bindable
  protected GenreRVItem mItem;

  @Bindable
  protected Genre mInner;

  @Bindable
  protected DashboardPresenter mPresenter;

  /**
   * Takes the two views the subclass has already cast from its mapped view array: the picture
   * first, then the name.
   */
  protected ItemGenreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGenre, TextView tvGenreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGenre = ivGenre;
    this.tvGenreName = tvGenreName;
  }

  public abstract void setItem(@Nullable GenreRVItem item);

  @Nullable
  public GenreRVItem getItem() {
    return mItem;
  }

  public abstract void setInner(@Nullable Genre inner);

  @Nullable
  public Genre getInner() {
    return mInner;
  }

  public abstract void setPresenter(@Nullable DashboardPresenter presenter);

  @Nullable
  public DashboardPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot false, the parent is used only for layout parameters and the tile is not
   * added to it.
   */
  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenreBinding>inflateInternal(inflater, R.layout.item_genre, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, for callers that add the root themselves.
   */
  @NonNull
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGenreBinding>inflateInternal(inflater, R.layout.item_genre, null, false, component);
  }

  /**
   * Wraps a view inflated from item_genre elsewhere, using the default component.
   */
  public static ItemGenreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument lets a caller supply its own binding adapters in place of the default
   * one.
   */
  @Deprecated
  public static ItemGenreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGenreBinding)bind(component, view, R.layout.item_genre);
  }
}
