/*
 * Declares the binding type for the head cell of the EPG view. It holds one TextView and two
 * bindable variables, a DateEPG item and an EpgPresenter, whose setters a subclass provides while
 * the getters return the stored fields. All static factories use R.layout.item_epg_head through
 * ViewDataBinding.inflateInternal or bind. The forms without a component argument pass
 * DataBindingUtil's default one.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.epg.EpgPresenter;
import tv.melnolia.common.model.entity.DateEPG;

/**
 * Binding for R.layout.item_epg_head: a now-line head of the EPG library view.
 */
public abstract class ItemEpgHeadBinding extends ViewDataBinding {
  /**
   * The head text view, set once in the constructor from the view the subclass looked up.
   */
  @NonNull
  public final TextView epgHeadText;

  /**
   * The DateEPG the head shows; the subclass reads it when binding.
   */
  @Bindable
  protected DateEPG mItem;

  @Bindable
  protected EpgPresenter mPresenter;

  /**
   * The subclass passes its local field count and the text view it found.
   */
  protected ItemEpgHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView epgHeadText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epgHeadText = epgHeadText;
  }

  public abstract void setItem(@Nullable DateEPG item);

  @Nullable
  public DateEPG getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable EpgPresenter presenter);

  @Nullable
  public EpgPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemEpgHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpgHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses it as the
    // parent.
    return ViewDataBinding.<ItemEpgHeadBinding>inflateInternal(inflater, R.layout.item_epg_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEpgHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpgHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached; the caller places the root view.
    return ViewDataBinding.<ItemEpgHeadBinding>inflateInternal(inflater, R.layout.item_epg_head, null, false, component);
  }

  @NonNull
  public static ItemEpgHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEpgHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from item_epg_head; the result is cast to this type.
    return (ItemEpgHeadBinding)bind(component, view, R.layout.item_epg_head);
  }
}
