/*
 * Declares the list view of the similar-programmes layout, its presenter and view-model variables,
 * and the static inflate and bind entry points. The inflate overloads without a component use
 * DataBindingUtil's default one, and all of them end in inflateInternal with
 * R.layout.fragment_similar; bind goes through the same layout id. Both setters are abstract, so
 * the subclass decides how each variable affects a rebind.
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
import androidx.recyclerview.widget.RecyclerView;
import tv.melnolia.android.R;
import tv.melnolia.android.ui.detail.SimilarPresenter;

/**
 * Binding for R.layout.fragment_similar: the list of similar programmes.
 */
public abstract class FragmentSimilarBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView similarList;

  /**
   * Last presenter set; null until setPresenter runs.
   */
  @Bindable
  protected SimilarPresenter mPresenter;

  /**
   * Last view model set; the subclass reads the list's items and item binding from it.
   */
  @Bindable
  protected SimilarPresenter.ViewModel mViewModel;

  protected FragmentSimilarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView similarList) {
    // _localFieldCount tells the base class how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.similarList = similarList;
  }

  public abstract void setPresenter(@Nullable SimilarPresenter presenter);

  @Nullable
  public SimilarPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable SimilarPresenter.ViewModel viewModel);

  @Nullable
  public SimilarPresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimilarBinding>inflateInternal(inflater, R.layout.fragment_similar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSimilarBinding>inflateInternal(inflater, R.layout.fragment_similar, null, false, component);
  }

  /**
   * Uses the default component; the view has to be the root of an inflated fragment_similar
   * layout.
   */
  public static FragmentSimilarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimilarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSimilarBinding)bind(component, view, R.layout.fragment_similar);
  }
}
