/*
 * Holds typed references to the views of the item_grid layout and to three bindable values for one
 * grid card: the item, the inner channel and the presenter. The static inflate methods build the
 * views from that layout and bind them in one step. The bind methods attach to a view that was
 * already inflated from it. Both paths go through ViewDataBinding and use the default binding
 * component unless one is passed. The getters return the protected fields, and the abstract
 * setters are left to a subclass.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.base.GridItemChannel;
import tv.melnolia.android.ui.base.GridPresenterInterface;
import tv.melnolia.android.util.GridRVItem;

public abstract class ItemGridBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardItemBottom;

    @NonNull
    public final AppCompatImageView ivGridCurrentlyPlaying;

    @NonNull
    public final AppCompatImageView ivGridLogo;

    @NonNull
    public final AppCompatImageView ivItemBottom;

    @NonNull
    public final LinearLayout llGridPosterBottom;

    @NonNull
    public final ProgressBar progressItemBottom;

    @NonNull
    public final AppCompatTextView tvGridLive;

    @NonNull
    public final AppCompatTextView tvRatingItem;

    @NonNull
    public final TextView tvSubtitleItemBottom;

    @NonNull
    public final TextView tvTitleItemBottom;

    @NonNull
    public final View viewPosterForegroundShadowLive;

    @NonNull
    public final View viewPosterForegroundShadowRecorded;

    @NonNull
    public final View viewRatingItem;

    /**
     * Returned by getItem. The constructor never sets it, so it stays null until something assigns
     * it.
     */
    @Bindable
    protected GridRVItem mItem;

    @Bindable
    protected GridItemChannel mInner;

    /**
     * Returned by getPresenter, and null until assigned, like mItem and mInner.
     */
    @Bindable
    protected GridPresenterInterface mPresenter;

    protected ItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull CardView cardItemBottom, @NonNull AppCompatImageView ivGridCurrentlyPlaying,
        @NonNull AppCompatImageView ivGridLogo, @NonNull AppCompatImageView ivItemBottom,
        @NonNull LinearLayout llGridPosterBottom, @NonNull ProgressBar progressItemBottom,
        @NonNull AppCompatTextView tvGridLive, @NonNull AppCompatTextView tvRatingItem,
        @NonNull TextView tvSubtitleItemBottom, @NonNull TextView tvTitleItemBottom,
        @NonNull View viewPosterForegroundShadowLive,
        @NonNull View viewPosterForegroundShadowRecorded, @NonNull View viewRatingItem) {
        // The binding component, root view and local field count go to ViewDataBinding before any
        // view field is set. Each view is then kept exactly as passed, with no null check at
        // runtime despite the annotations.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardItemBottom = cardItemBottom;
        this.ivGridCurrentlyPlaying = ivGridCurrentlyPlaying;
        this.ivGridLogo = ivGridLogo;
        this.ivItemBottom = ivItemBottom;
        this.llGridPosterBottom = llGridPosterBottom;
        this.progressItemBottom = progressItemBottom;
        this.tvGridLive = tvGridLive;
        this.tvRatingItem = tvRatingItem;
        this.tvSubtitleItemBottom = tvSubtitleItemBottom;
        this.tvTitleItemBottom = tvTitleItemBottom;
        this.viewPosterForegroundShadowLive = viewPosterForegroundShadowLive;
        this.viewPosterForegroundShadowRecorded = viewPosterForegroundShadowRecorded;
        this.viewRatingItem = viewRatingItem;
    }

    /**
     * Abstract, so how the value reaches mItem and the views depends on the subclass.
     */
    public abstract void setItem(@Nullable GridRVItem item);

    @Nullable
    public GridRVItem getItem() {
        return mItem;
    }

    public abstract void setInner(@Nullable GridItemChannel inner);

    @Nullable
    public GridItemChannel getInner() {
        return mInner;
    }

    public abstract void setPresenter(@Nullable GridPresenterInterface presenter);

    @Nullable
    public GridPresenterInterface getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, so callers who set one there get it
        // without naming it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_grid under root. Under LayoutInflater's rule, when attachToRoot
        // is false, root only supplies layout parameters and the views are not added to it.
        return ViewDataBinding.<ItemGridBinding>inflateInternal(inflater, R.layout.item_grid, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and false, so the returned root has no parent and no layout
        // parameters from one, and the caller must attach it.
        return ViewDataBinding.<ItemGridBinding>inflateInternal(inflater, R.layout.item_grid, null, false, component);
    }

    public static ItemGridBinding bind(@NonNull View view) {
        // Delegates with the default component, like the one-argument inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from R.layout.item_grid for ViewDataBinding's bind to match it, and
        // the cast assumes the result is this binding type.
        return (ItemGridBinding)bind(component, view, R.layout.item_grid);
    }
}
