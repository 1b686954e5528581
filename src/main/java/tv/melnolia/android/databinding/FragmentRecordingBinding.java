/*
 * Declares the typed binding for the recordings layout. It exposes the filter SearchView and the
 * recording RecyclerView, and it stores the presenter and view model the layout reads. The setters
 * are abstract so the subclass can mark dirty state and schedule rebinds, while the getters return
 * the stored fields. Each factory without a component passes DataBindingUtil's default component
 * to the full overload, which inflates or binds R.layout.fragment_recording.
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
import tv.melnolia.android.ui.recording.RecordingPresenter;
import tv.melnolia.android.view.base.search.SearchView;

/**
 * Binding for R.layout.fragment_recording: the filter bar, the recording list and the capacity bar included below them.
 */
public abstract class FragmentRecordingBinding extends ViewDataBinding {
  /**
   * This is the filter bar; it is exposed here while the subclass binds no expression to it.
   */
  @NonNull
  public final SearchView flLiveSearch;

  /**
   * The list whose adapter the subclass sets from the presenter's item binding and the view
   * model's items.
   */
  @NonNull
  public final RecyclerView recordingList;

  @Bindable
  protected RecordingPresenter mPresenter;

  @Bindable
  protected RecordingPresenter.ViewModel mViewModel;

  protected FragmentRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchView flLiveSearch,
      RecyclerView recordingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLiveSearch = flLiveSearch;
    this.recordingList = recordingList;
  }

  public abstract void setPresenter(@Nullable RecordingPresenter presenter);

  @Nullable
  public RecordingPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable RecordingPresenter.ViewModel viewModel);

  @Nullable
  public RecordingPresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the returned root is not
   * added to it.
   */
  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordingBinding>inflateInternal(inflater, R.layout.fragment_recording, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentRecordingBinding>inflateInternal(inflater, R.layout.fragment_recording, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_recording rather than creating new views.
   */
  @NonNull
  public static FragmentRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecordingBinding)bind(component, view, R.layout.fragment_recording);
  }
}
