/*
 * Holds typed references to the views of the fragment_detail_tablet layout, plus two bindable
 * variables: a DetailTabletPresenter and its ViewModel. The static inflate methods inflate that
 * layout through ViewDataBinding.inflateInternal. The bind methods wrap a view that is already
 * inflated. Both routes use the default binding component unless a caller passes one. A concrete
 * subclass resolves the views, hands them to the constructor, and implements the two abstract
 * setters, so callers reach each view through a final field instead of a lookup.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.detail.tablet.DetailTabletPresenter;
import tv.melnolia.common.view.LetterCapTextView;

/**
 * Abstract because setPresenter and setViewModel have no body here, so a subclass decides how a
 * new value reaches the views.
 */
public abstract class FragmentDetailTabletBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView aboutCast;

  @NonNull
  public final AppCompatTextView aboutCastTitle;

  @NonNull
  public final AppCompatTextView aboutDirector;

  @NonNull
  public final AppCompatTextView aboutDirectorTitle;

  @NonNull
  public final AppCompatImageView aboutImage;

  @NonNull
  public final LetterCapTextView aboutSource;

  @NonNull
  public final LetterCapTextView aboutSourceTitle;

  @NonNull
  public final LetterCapTextView aboutTrailer;

  @NonNull
  public final ConstraintLayout aboutTrailerConstraint;

  @NonNull
  public final AppCompatImageView aboutTrailerPlay;

  @NonNull
  public final AppCompatImageView detailActionButtonPlay;

  @NonNull
  public final AppCompatImageView detailActionButtonPlayFromBeginning;

  @NonNull
  public final AppCompatImageView detailActionButtonRecord;

  @NonNull
  public final LetterCapTextView detailBroadcastingInfo;

  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final LetterCapTextView detailDescription;

  @NonNull
  public final LetterCapTextView detailEpisodeName;

  @NonNull
  public final LetterCapTextView detailErrorMessage;

  @NonNull
  public final LetterCapTextView detailGenreCountryYear;

  @NonNull
  public final LetterCapTextView detailMoreLess;

  @NonNull
  public final AppCompatImageView detailPosterLarge;

  @NonNull
  public final AppCompatImageView detailPosterLargePortrait;

  /**
   * These three View fields are not image views but plain View instances, one beside each of the
   * poster image fields.
   */
  @NonNull
  public final View detailPosterLargeShadow;

  @NonNull
  public final View detailPosterLargeShadowMain;

  @NonNull
  public final View detailPosterLargeShadowPortrait;

  @NonNull
  public final ProgressBar detailProgress;

  @NonNull
  public final AppCompatTextView detailRating;

  /**
   * The episode and similar-content RecyclerViews arrive with no adapter set by this class, so the
   * fragment must attach adapters before anything is listed.
   */
  @NonNull
  public final RecyclerView detailTabletEpisodesList;

  @NonNull
  public final LetterCapTextView detailTabletEpisodesTitle;

  @NonNull
  public final RecyclerView detailTabletSimilarList;

  @NonNull
  public final LetterCapTextView detailTabletSimilarTitle;

  @NonNull
  public final LetterCapTextView detailTitle;

  @NonNull
  public final LinearLayout llDetailActionButtons;

  @NonNull
  public final LinearLayout llDetailTabletMain;

  @NonNull
  public final ScrollView scrollDetailTablet;

  @Bindable
  protected DetailTabletPresenter mPresenter;

  /**
   * Same contract as mPresenter: written by the subclass setter, read by getViewModel, and null
   * until set.
   */
  @Bindable
  protected DetailTabletPresenter.ViewModel mViewModel;

  /**
   * The view arguments must follow the same order as the field assignments below. _localFieldCount
   * goes to ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected FragmentDetailTabletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView aboutCast, AppCompatTextView aboutCastTitle,
      AppCompatTextView aboutDirector, AppCompatTextView aboutDirectorTitle,
      AppCompatImageView aboutImage, LetterCapTextView aboutSource,
      LetterCapTextView aboutSourceTitle, LetterCapTextView aboutTrailer,
      ConstraintLayout aboutTrailerConstraint, AppCompatImageView aboutTrailerPlay,
      AppCompatImageView detailActionButtonPlay, AppCompatImageView detailActionButtonPlayFromBeginning,
      AppCompatImageView detailActionButtonRecord, LetterCapTextView detailBroadcastingInfo,
      ConstraintLayout detailContainer, LetterCapTextView detailDescription,
      LetterCapTextView detailEpisodeName, LetterCapTextView detailErrorMessage,
      LetterCapTextView detailGenreCountryYear, LetterCapTextView detailMoreLess,
      AppCompatImageView detailPosterLarge, AppCompatImageView detailPosterLargePortrait,
      View detailPosterLargeShadow, View detailPosterLargeShadowMain,
      View detailPosterLargeShadowPortrait, ProgressBar detailProgress,
      AppCompatTextView detailRating, RecyclerView detailTabletEpisodesList,
      LetterCapTextView detailTabletEpisodesTitle, RecyclerView detailTabletSimilarList,
      LetterCapTextView detailTabletSimilarTitle, LetterCapTextView detailTitle,
      LinearLayout llDetailActionButtons, LinearLayout llDetailTabletMain,
      ScrollView scrollDetailTablet) {
    // Java requires the superclass constructor first, so ViewDataBinding is set up before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutCast = aboutCast;
    this.aboutCastTitle = aboutCastTitle;
    this.aboutDirector = aboutDirector;
    this.aboutDirectorTitle = aboutDirectorTitle;
    this.aboutImage = aboutImage;
    this.aboutSource = aboutSource;
    this.aboutSourceTitle = aboutSourceTitle;
    this.aboutTrailer = aboutTrailer;
    this.aboutTrailerConstraint = aboutTrailerConstraint;
    this.aboutTrailerPlay = aboutTrailerPlay;
    this.detailActionButtonPlay = detailActionButtonPlay;
    this.detailActionButtonPlayFromBeginning = detailActionButtonPlayFromBeginning;
    this.detailActionButtonRecord = detailActionButtonRecord;
    this.detailBroadcastingInfo = detailBroadcastingInfo;
    this.detailContainer = detailContainer;
    this.detailDescription = detailDescription;
    this.detailEpisodeName = detailEpisodeName;
    this.detailErrorMessage = detailErrorMessage;
    this.detailGenreCountryYear = detailGenreCountryYear;
    this.detailMoreLess = detailMoreLess;
    this.detailPosterLarge = detailPosterLarge;
    this.detailPosterLargePortrait = detailPosterLargePortrait;
    this.detailPosterLargeShadow = detailPosterLargeShadow;
    this.detailPosterLargeShadowMain = detailPosterLargeShadowMain;
    this.detailPosterLargeShadowPortrait = detailPosterLargeShadowPortrait;
    this.detailProgress = detailProgress;
    this.detailRating = detailRating;
    this.detailTabletEpisodesList = detailTabletEpisodesList;
    this.detailTabletEpisodesTitle = detailTabletEpisodesTitle;
    this.detailTabletSimilarList = detailTabletSimilarList;
    this.detailTabletSimilarTitle = detailTabletSimilarTitle;
    this.detailTitle = detailTitle;
    this.llDetailActionButtons = llDetailActionButtons;
    this.llDetailTabletMain = llDetailTabletMain;
    this.scrollDetailTablet = scrollDetailTablet;
  }

  /**
   * getPresenter only returns what the subclass setter stored in mPresenter, so a set value is
   * visible here only after that setter writes the field.
   */
  public abstract void setPresenter(@Nullable DetailTabletPresenter presenter);

  @Nullable
  public DetailTabletPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setViewModel(@Nullable DetailTabletPresenter.ViewModel viewModel);

  @Nullable
  public DetailTabletPresenter.ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shortcut that supplies DataBindingUtil's default component and defers to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentDetailTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. When false, root only supplies
    // layout parameters and the returned view stays detached.
    return ViewDataBinding.<FragmentDetailTabletBinding>inflateInternal(inflater, R.layout.fragment_detail_tablet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentDetailTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add binding.getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentDetailTabletBinding>inflateInternal(inflater, R.layout.fragment_detail_tablet, null, false, component);
  }

  /**
   * The view must be the root of a fragment_detail_tablet inflation, because the binding is looked
   * up by that layout id.
   */
  public static FragmentDetailTabletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailTabletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is this class's own layout.
    return (FragmentDetailTabletBinding)bind(component, view, R.layout.fragment_detail_tablet);
  }
}
