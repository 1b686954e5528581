package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.home.HomePresenter;
import tv.melnolia.android.view.base.search.SearchView;
import tv.melnolia.android.view.home.HomeContainerFrameLayout;

/**
 * Binding for R.layout.activity_home. The view fields are final, assigned once in the constructor
 * from the inflated layout, and never null. The presenter and view model can be filled in only
 * through a subclass's setters.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatImageView backToolbar;
    @NonNull
    public final SearchView flLiveSearch;
    @NonNull
    public final AppCompatImageView groupsSearch;
    @NonNull
    public final AppCompatImageView groupsToolbar;
    @NonNull
    public final BottomNavigationView homeBottomNavigation;
    @NonNull
    public final ConstraintLayout homeConstraint;
    @NonNull
    public final HomeContainerFrameLayout homeContainer;
    @NonNull
    public final AppCompatTextView homeOfflineIndicator;
    @NonNull
    public final FrameLayout homePlayer;
    @NonNull
    public final ConstraintLayout homeToolbar;
    @NonNull
    public final AppCompatImageView ivHomeLogo;
    @NonNull
    public final LinearLayout llHomeBottomNavigation;
    @NonNull
    public final RecyclerView rvGroups;
    @NonNull
    public final AppCompatTextView tvHomeToolbar;
    /**
     * Written only by a subclass. It is null until set, and getPresenter returns it as stored.
     */
    @Bindable
    protected HomePresenter mPresenter;
    /**
     * Written only by a subclass. It is null until set, and getViewModel returns it as stored.
     */
    @Bindable
    protected HomePresenter.ViewModel mViewModel;

    /**
     * Views must arrive in the same order as the field list. _localFieldCount goes to the base
     * class, and the observed-field ids a subclass registers must stay below it.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, AppCompatImageView backToolbar, SearchView flLiveSearch,
        AppCompatImageView groupsSearch, AppCompatImageView groupsToolbar,
        BottomNavigationView homeBottomNavigation, ConstraintLayout homeConstraint,
        HomeContainerFrameLayout homeContainer, AppCompatTextView homeOfflineIndicator,
        FrameLayout homePlayer, ConstraintLayout homeToolbar, AppCompatImageView ivHomeLogo,
        LinearLayout llHomeBottomNavigation, RecyclerView rvGroups,
        AppCompatTextView tvHomeToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backToolbar = backToolbar;
        this.flLiveSearch = flLiveSearch;
        this.groupsSearch = groupsSearch;
        this.groupsToolbar = groupsToolbar;
        this.homeBottomNavigation = homeBottomNavigation;
        this.homeConstraint = homeConstraint;
        this.homeContainer = homeContainer;
        this.homeOfflineIndicator = homeOfflineIndicator;
        this.homePlayer = homePlayer;
        this.homeToolbar = homeToolbar;
        this.ivHomeLogo = ivHomeLogo;
        this.llHomeBottomNavigation = llHomeBottomNavigation;
        this.rvGroups = rvGroups;
        this.tvHomeToolbar = tvHomeToolbar;
    }

    /**
     * Abstract because only the concrete binding stores the presenter. This class offers just the
     * getter.
     */
    public abstract void setPresenter(@Nullable HomePresenter presenter);

    @Nullable
    public HomePresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setViewModel(@Nullable HomePresenter.ViewModel viewModel);

    @Nullable
    public HomePresenter.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This method receives the specified {@code inflater} and {@code root}.
     * The {@code inflater} will be used instead of {@code root.getContext()} for the views inflation.
     * If {@code root} is not {@code null} and {@code attachToRoot} is {@code true}, the inflated
     * views will be attached to {@code root}.
     * </br>
     * The {@code component} is used to provide {@link DataBindingComponent} to the inflated views.
     * If {@code null} is used as the {@code component} then the views will be inflated with a
     * default {@link DataBindingComponent}.
     *
     * @param inflater inflater used to inflate the views
     * @param root root view to be the parent of the inflated views
     * @param attachToRoot whether the itemViews should be attached to the root
     * @return the {@link ActivityHomeBinding} instance from
     * classes.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The public overloads pass the default component into the deprecated Object overload. All
        // inflation therefore ends in inflateInternal with R.layout.activity_home.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified {@code inflater}.
     * The {@code inflater} will be used instead of {@code root.getContext()} for the views inflation.
     * </br>
     *
     * The {@code component} is used to provide {@link DataBindingComponent} to the inflated views.
     * If {@code null} is used as the {@code component} then the views will be inflated with a
     * default {@link DataBindingComponent}.
     *
     * @param inflater inflater used to inflate the views
     * @return the {@link ActivityHomeBinding} instance from
     * classes.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so any layout params that a parent would supply are not applied to
        // the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified {@code inflater}, {@code root}, and {@code component}.
     * The {@code inflater} will be used instead of {@code root.getContext()} for the views inflation.
     * If {@code root} is not {@code null} and {@code attachToRoot} is {@code true}, the inflated
     * views will be attached to {@code root}.
     * </br>
     * The {@code component} is used to provide {@link DataBindingComponent} to the inflated views.
     * If {@code null} is used as the {@code component} then the views will be inflated with a
     * default {@link DataBindingComponent}.
     *
     * @param inflater inflater used to inflate the views
     * @param root root view to be the parent of the inflated views
     * @param attachToRoot whether the itemViews should be attached to the root
     * @param component data binding component. if {@code component} is {@code null} the default
     * {@link DataBindingComponent} will be used instead.
     * @return the {@link ActivityHomeBinding} instance from
     * classes.
     */
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    /**
     * This method receives the specified {@code inflater} and {@code component}.
     * The {@code inflater} will be used instead of {@code root.getContext()} for the views inflation.
     * </br>
     *
     * The {@code component} is used to provide {@link DataBindingComponent} to the inflated views.
     * If {@code null} is used as the {@code component} then the views will be inflated with a
     * default {@link DataBindingComponent}.
     *
     * @param inflater inflater used to inflate the views
     * @param component data binding component. if {@code component} is {@code null} the default
     * {@link DataBindingComponent} will be used instead.
     * @return the {@link ActivityHomeBinding} instance from
     * classes.
     */
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false returns a detached root view. The caller has to add
        // it to a hierarchy.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    /**
     * This method receives the specified {@code view} and the default {@link DataBindingComponent}.
     * </br>
     * If the specified {@code view} was not bound, then the behavior of this method is undefined.
     *
     * @param view root view of the inflated item views
     * @return the {@link ActivityHomeBinding} instance from
     * classes.
     */
    @Nullable
    public static ActivityHomeBinding bind(@NonNull View view) {
        // The result is nullable, so callers should check it before reading fields.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified {@code view} and {@code component}.
     * </br>
     * The {@code component} is used to provide {@link DataBindingComponent} to the inflated views.
     * If {@code null} is used as the {@code component} then the views will be inflated with a
     * default {@link DataBindingComponent}.
     *
     * @param view root view of the inflated item views
     * @param component data binding component. if {@code component} is {@code null} the default
     * {@link DataBindingComponent} will be used instead.
     * @return the {@link ActivityHomeBinding} instance from
     * classes.
     * If the specified {@code view} was not bound, then the behavior of this method is undefined.
     */
    @Nullable
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by layout id. The cast assumes the view was inflated from
        // R.layout.activity_home.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}
