/*
 * Declares the binding for the view_search layout. It exposes the search text field and its
 * surrounding frame, and holds the bindable presenter that the concrete binding reads. Every
 * static inflate and bind method routes into ViewDataBinding with R.layout.view_search. The
 * overloads without a component pass DataBindingUtil's default component. The presenter stays null
 * until setPresenter is called.
 */
package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.melnolia.android.R;
import tv.melnolia.android.view.base.search.SearchViewPresenterInterface;

public abstract class ViewSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText etSearchBar;
    @NonNull
    public final FrameLayout flSearch;

    /**
     * Bindable presenter variable; getPresenter returns it, and it is null before any presenter is
     * set.
     */
    @Bindable
    protected SearchViewPresenterInterface mPresenter;

    protected ViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText etSearchBar, FrameLayout flSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchBar = etSearchBar;
        this.flSearch = flSearch;
    }

    /**
     * The concrete binding implements this; it also marks the presenter dirty and schedules a
     * rebind.
     */
    public abstract void setPresenter(@Nullable SearchViewPresenterInterface presenter);

    @Nullable
    public SearchViewPresenterInterface getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; with a null root nothing is
     * attached.
     */
    @NonNull
    @Deprecated
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSearchBinding>inflateInternal(inflater, R.layout.view_search, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    @Deprecated
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewSearchBinding>inflateInternal(inflater, R.layout.view_search, null, false, component);
    }

    public static ViewSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view that was inflated from view_search; the cast relies on the returned
     * binding being for that layout.
     */
    @Deprecated
    public static ViewSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSearchBinding)bind(component, view, R.layout.view_search);
    }
}
