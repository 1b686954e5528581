package tv.melnolia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tv.melnolia.android.R;
import tv.melnolia.android.ui.login.LoginPresenter;

/**
 * Binding for R.layout.activity_login. The view fields are final and set once in the constructor.
 * The presenter and view model change only through a subclass's setters.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton loginButton;
    @NonNull
    public final AppCompatTextView loginOfflineIndicator;
    @NonNull
    public final TextInputEditText loginPasswordField;
    @NonNull
    public final TextInputLayout loginPasswordLayout;
    @NonNull
    public final TextView loginSubtitle;
    @NonNull
    public final View loginTopBg;
    @NonNull
    public final AppCompatImageView loginTopIv;
    @NonNull
    public final TextInputEditText loginUsernameField;
    @NonNull
    public final TextInputLayout loginUsernameLayout;
    /**
     * Null until a subclass's setPresenter runs. The getter returns it unchanged.
     */
    @Bindable
    protected LoginPresenter mPresenter;
    /**
     * Null until a subclass's setViewModel runs. The getter returns it unchanged.
     */
    @Bindable
    protected LoginPresenter.ViewModel mViewModel;

    /**
     * The view arguments follow the field order. Observed-field ids used by a subclass must stay
     * below _localFieldCount.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton loginButton, AppCompatTextView loginOfflineIndicator,
        TextInputEditText loginPasswordField, TextInputLayout loginPasswordLayout,
        TextView loginSubtitle, View loginTopBg, AppCompatImageView loginTopIv,
        TextInputEditText loginUsernameField, TextInputLayout loginUsernameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.loginOfflineIndicator = loginOfflineIndicator;
        this.loginPasswordField = loginPasswordField;
        this.loginPasswordLayout = loginPasswordLayout;
        this.loginSubtitle = loginSubtitle;
        this.loginTopBg = loginTopBg;
        this.loginTopIv = loginTopIv;
        this.loginUsernameField = loginUsernameField;
        this.loginUsernameLayout = loginUsernameLayout;
    }

    /**
     * Abstract so that storing the presenter stays in the concrete binding.
     */
    public abstract void setPresenter(@Nullable LoginPresenter presenter);

    @Nullable
    public LoginPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setViewModel(@Nullable LoginPresenter.ViewModel viewModel);

    @Nullable
    public LoginPresenter.ViewModel getViewModel() {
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
     * @return the {@link ActivityLoginBinding} instance from
     * classes.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the deprecated overload with the default component, so every path
        // inflates R.layout.activity_login through inflateInternal.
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
     * @return the {@link ActivityLoginBinding} instance from
     * classes.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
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
     * @return the {@link ActivityLoginBinding} instance from
     * classes.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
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
     * @return the {@link ActivityLoginBinding} instance from
     * classes.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null root and attachToRoot false. The root view comes back detached and
        // without layout params from a parent.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * This method receives the specified {@code view} and the default {@link DataBindingComponent}.
     * </br>
     * If the specified {@code view} was not bound, then the behavior of this method is undefined.
     *
     * @param view root view of the inflated item views
     * @return the {@link ActivityLoginBinding} instance from
     * classes.
     */
    @Nullable
    public static ActivityLoginBinding bind(@NonNull View view) {
        // The result may be null and should be checked.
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
     * @return the {@link ActivityLoginBinding} instance from
     * classes.
     * If the specified {@code view} was not bound, then the behavior of this method is undefined.
     */
    @Nullable
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.activity_login.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
