/*
 * Declares the binding type for the dialog_select_channel layout: one RecyclerView reference plus
 * a presenter and view model typed by interfaces, so any implementation of those interfaces can be
 * bound. An implementing subclass provides the setters. The static inflate and bind methods pass
 * R.layout.dialog_select_channel to the data binding library and use the default component when
 * none is given.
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
import tv.melnolia.android.view.detail.dialog.DialogSelectChannelPresenterInterface;
import tv.melnolia.android.view.detail.dialog.DialogSelectChannelViewModelInterface;

public abstract class DialogSelectChannelBinding extends ViewDataBinding {
  /**
   * The dialog's list view, set once in the constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView rvDialogSelectChannel;

  /**
   * Null until the subclass's setPresenter or setViewModel runs; the getters below return these
   * fields directly.
   */
  @Bindable
  protected DialogSelectChannelPresenterInterface mPresenter;

  @Bindable
  protected DialogSelectChannelViewModelInterface mViewModel;

  /**
   * Called by the implementing subclass with the RecyclerView it found in the inflated layout.
   */
  protected DialogSelectChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDialogSelectChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDialogSelectChannel = rvDialogSelectChannel;
  }

  public abstract void setPresenter(@Nullable DialogSelectChannelPresenterInterface presenter);

  @Nullable
  public DialogSelectChannelPresenterInterface getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable DialogSelectChannelViewModelInterface viewModel);

  @Nullable
  public DialogSelectChannelViewModelInterface getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSelectChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogSelectChannelBinding>inflateInternal(inflater, R.layout.dialog_select_channel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<DialogSelectChannelBinding>inflateInternal(inflater, R.layout.dialog_select_channel, null, false, component);
  }

  public static DialogSelectChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_select_channel, and the cast returns this abstract
    // type.
    return (DialogSelectChannelBinding)bind(component, view, R.layout.dialog_select_channel);
  }
}
