/*
 * Holds typed references to the views of the fragment_epg_obsolete layout, plus two bindable
 * variables: an ObsoleteEpgPresenter and its ViewModel. The views cover an EpgView, a calendar
 * RecyclerView, a detail ViewPager with an overlay and a divider, loading and error views with a
 * retry button, and play and record buttons. Instances come from the static inflate methods, which
 * inflate the layout, or from bind, which wraps an existing root view. Both routes use the default
 * binding component unless one is given, and a subclass implements the setters.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.epg.ObsoleteEpgPresenter;
import tv.melnolia.common.view.LetterCapTextView;
import tv.melnolia.common.view.epg.EpgView;

/**
 * The two abstract setters leave it to a subclass to decide how presenter and view model changes
 * reach the views listed here.
 */
public abstract class FragmentEpgObsoleteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarEpg;

  @NonNull
  public final ConstraintLayout clEpg;

  @NonNull
  public final RecyclerView epgCalendarScrollview;

  @NonNull
  public final AppCompatImageView epgChannelLogo;

  @NonNull
  public final View epgDetailOverlay;

  /**
   * The ViewPager comes with no adapter set by this class, so pages appear only after the owner
   * supplies one.
   */
  @NonNull
  public final ViewPager epgDetailViewpager;

  @NonNull
  public final LetterCapTextView epgErrorTitle;

  @NonNull
  public final AppCompatButton epgErrorTryAgain;

  @NonNull
  public final ProgressBar epgLoadingProgress;

  @NonNull
  public final LetterCapTextView epgLoadingTitle;

  @NonNull
  public final AppCompatImageView epgPlayButtonArrow;

  @NonNull
  public final ConstraintLayout epgPlayButtonArrowContainer;

  @NonNull
  public final AppCompatImageView epgRecordButtonDetail;

  @NonNull
  public final EpgView epgView;

  @NonNull
  public final View epgViewpagerDivider;

  /**
   * Read back by getPresenter and written only through the subclass setter; null until then.
   */
  @Bindable
  protected ObsoleteEpgPresenter mPresenter;

  /**
   * The presenter's nested ViewModel type, kept as a separate variable so it can change without
   * replacing the presenter.
   */
  @Bindable
  protected ObsoleteEpgPresenter.ViewModel mViewModel;

  /**
   * The view arguments must keep this order, because the subclass passes them positionally and
   * each one is stored in the same order.
   */
  protected FragmentEpgObsoleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBarEpg, ConstraintLayout clEpg, RecyclerView epgCalendarScrollview,
      AppCompatImageView epgChannelLogo, View epgDetailOverlay, ViewPager epgDetailViewpager,
      LetterCapTextView epgErrorTitle, AppCompatButton epgErrorTryAgain, ProgressBar epgLoadingProgress,
      LetterCapTextView epgLoadingTitle, AppCompatImageView epgPlayButtonArrow,
      ConstraintLayout epgPlayButtonArrowContainer, AppCompatImageView epgRecordButtonDetail,
      EpgView epgView, View epgViewpagerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarEpg = appBarEpg;
    this.clEpg = clEpg;
    this.epgCalendarScrollview = epgCalendarScrollview;
    this.epgChannelLogo = epgChannelLogo;
    this.epgDetailOverlay = epgDetailOverlay;
    this.epgDetailViewpager = epgDetailViewpager;
    this.epgErrorTitle = epgErrorTitle;
    this.epgErrorTryAgain = epgErrorTryAgain;
    this.epgLoadingProgress = epgLoadingProgress;
    this.epgLoadingTitle = epgLoadingTitle;
    this.epgPlayButtonArrow = epgPlayButtonArrow;
    this.epgPlayButtonArrowContainer = epgPlayButtonArrowContainer;
    this.epgRecordButtonDetail = epgRecordButtonDetail;
    this.epgView = epgView;
    this.epgViewpagerDivider = epgViewpagerDivider;
  }

  /**
   * getPresenter and getViewModel return the protected fields, so they reflect a set only once the
   * subclass setter has written them.
   */
  public abstract void setPresenter(@Nullable ObsoleteEpgPresenter presenter);

  @Nullable
  public ObsoleteEpgPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable ObsoleteEpgPresenter.ViewModel viewModel);

  @Nullable
  public ObsoleteEpgPresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEpgObsoleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpgObsoleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: true attaches the view, and false only
    // borrows root's layout parameters.
    return ViewDataBinding.<FragmentEpgObsoleteBinding>inflateInternal(inflater, R.layout.fragment_epg_obsolete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEpgObsoleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpgObsoleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, so the caller adds binding.getRoot() to a
    // container.
    return ViewDataBinding.<FragmentEpgObsoleteBinding>inflateInternal(inflater, R.layout.fragment_epg_obsolete, null, false, component);
  }

  public static FragmentEpgObsoleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEpgObsoleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_epg_obsolete, because the binding is resolved by that
    // layout id before the cast.
    return (FragmentEpgObsoleteBinding)bind(component, view, R.layout.fragment_epg_obsolete);
  }
}
