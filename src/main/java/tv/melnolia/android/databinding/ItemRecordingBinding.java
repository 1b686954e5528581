/*
 * Declares the typed surface of the item_recording row binding. It holds eight views as public
 * final fields and three bindable variables, a RecordingRVItem, a Recorded called inner and a
 * RecordingPresenter. The protected constructor takes views that the subclass has already located
 * and cast, and assigns each one once, so the fields never change after construction. Setters for
 * the variables are abstract, so the implementing subclass decides how a change triggers a rebind.
 * The static inflate and bind factories resolve R.layout.item_recording through ViewDataBinding,
 * either with the default component from DataBindingUtil or with a component supplied by the
 * caller.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.recording.RecordingPresenter;
import tv.melnolia.android.util.RecordingRVItem;
import tv.melnolia.common.model.entity.Recorded;
import tv.melnolia.common.view.LetterCapTextView;

public abstract class ItemRecordingBinding extends ViewDataBinding {
  /**
   * Card that is the swipe target of the row, separate from the binding root passed as _root.
   */
  @NonNull
  public final CardView itemToSwipe;

  @NonNull
  public final ProgressBar progressItemRecording;

  @NonNull
  public final LetterCapTextView recordingDescription;

  @NonNull
  public final LetterCapTextView recordingDescription2;

  @NonNull
  public final AppCompatImageView recordingPoster;

  @NonNull
  public final ConstraintLayout recordingPosterConstraint;

  @NonNull
  public final LetterCapTextView recordingTitle;

  @NonNull
  public final AppCompatTextView tvRatingRecording;

  /**
   * Each of these three fields is written only by the abstract setters and read back by the
   * getters below.
   */
  @Bindable
  protected RecordingRVItem mItem;

  @Bindable
  protected Recorded mInner;

  @Bindable
  protected RecordingPresenter mPresenter;

  /**
   * Views arrive already looked up and cast by the subclass; this constructor only stores them.
   */
  protected ItemRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemToSwipe, ProgressBar progressItemRecording, LetterCapTextView recordingDescription,
      LetterCapTextView recordingDescription2, AppCompatImageView recordingPoster,
      ConstraintLayout recordingPosterConstraint, LetterCapTextView recordingTitle,
      AppCompatTextView tvRatingRecording) {
    // _localFieldCount sizes the observable slots available to the subclass through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemToSwipe = itemToSwipe;
    this.progressItemRecording = progressItemRecording;
    this.recordingDescription = recordingDescription;
    this.recordingDescription2 = recordingDescription2;
    this.recordingPoster = recordingPoster;
    this.recordingPosterConstraint = recordingPosterConstraint;
    this.recordingTitle = recordingTitle;
    this.tvRatingRecording = tvRatingRecording;
  }

  /**
   * Abstract, so whether a new item sets dirty bits and requests a rebind is up to the
   * implementing subclass.
   */
  public abstract void setItem(@Nullable RecordingRVItem item);

  public RecordingRVItem getItem() {
    return mItem;
  }

  public abstract void setInner(@Nullable Recorded inner);

  public Recorded getInner() {
    return mInner;
  }

  public abstract void setPresenter(@Nullable RecordingPresenter presenter);

  public RecordingPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ItemRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component taken from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recording, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_recording, null, false, component);
  }

  public static ItemRecordingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_recording layout; the cast assumes bind returns the
    // binding for that layout id.
    return (ItemRecordingBinding)bind(component, view, R.layout.item_recording);
  }
}
