/*
 * Declares the typed binding for the recording capacity bar layout: it holds the progress bar, the
 * capacity text view and the current RecordingPresenter.ViewModel, and offers the inflate and bind
 * entry points. Each entry point ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.recoring_bottom_bar. The object returned is a concrete subclass that fills the views
 * from mViewModel each time its bindings run.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.recording.RecordingPresenter;
import tv.melnolia.common.view.LetterCapTextView;

/**
 * Binding for R.layout.recoring_bottom_bar: how much of the recording capacity is used.
 */
public abstract class RecoringBottomBarBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the views the subclass found in the layout; the subclass
   * writes the used percentage into it.
   */
  @NonNull
  public final ProgressBar recordingCapacityProgress;

  @NonNull
  public final LetterCapTextView recordingCapacityText;

  @Bindable
  protected RecordingPresenter.ViewModel mViewModel;

  protected RecoringBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar recordingCapacityProgress,
      LetterCapTextView recordingCapacityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordingCapacityProgress = recordingCapacityProgress;
    this.recordingCapacityText = recordingCapacityText;
  }

  /**
   * The subclass stores the value and marks the binding dirty, so the views are refilled on the
   * next pass.
   */
  public abstract void setViewModel(@Nullable RecordingPresenter.ViewModel viewModel);

  @Nullable
  public RecordingPresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the component set through DataBindingUtil.setDefaultComponent, which may be null; with
   * attachToRoot true the layout root is added to root.
   */
  @NonNull
  public static RecoringBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecoringBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecoringBottomBarBinding>inflateInternal(inflater, R.layout.recoring_bottom_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters from a parent are ignored and nothing
   * is attached.
   */
  @NonNull
  public static RecoringBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecoringBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecoringBottomBarBinding>inflateInternal(inflater, R.layout.recoring_bottom_bar, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  @NonNull
  public static RecoringBottomBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecoringBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecoringBottomBarBinding)bind(component, view, R.layout.recoring_bottom_bar);
  }
}
