/*
 * Declares the typed binding for the live channel layout. It holds liveList, the presenter and
 * view model the layout reads, and static factories. The setters are left abstract for the
 * subclass, which marks what changed and schedules a rebind. The getters only return the stored
 * fields, and each factory without a component passes DataBindingUtil's default component to its
 * full overload.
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
import tv.melnolia.android.ui.live.LivePresenter;

/**
 * Binding for R.layout.fragment_live: the channel list of the selected group.
 */
public abstract class FragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView liveList;

  @Bindable
  protected LivePresenter mPresenter;

  @Bindable
  protected LivePresenter.ViewModel mViewModel;

  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView liveList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveList = liveList;
  }

  public abstract void setPresenter(@Nullable LivePresenter presenter);

  @Nullable
  public LivePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable LivePresenter.ViewModel viewModel);

  @Nullable
  public LivePresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only lends layout parameters, and the caller must add the
   * returned root itself.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root is inflated without layout parameters from a container.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from R.layout.fragment_live rather than creating
   * new views.
   */
  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}
