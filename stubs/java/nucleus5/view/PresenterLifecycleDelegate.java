// Stand-in for the nucleus5 MVP library (not served by any registry here): runs a presenter along
// its view's lifecycle. The presenter is made by the factory on first use and created with the
// state saved last time; it takes the view on resume, drops it on pause, and is destroyed when the
// view goes away for good.
package nucleus5.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import nucleus5.factory.PresenterFactory;
import nucleus5.presenter.Presenter;

public final class PresenterLifecycleDelegate<P extends Presenter> {

    @Nullable
    private PresenterFactory<P> presenterFactory;
    @Nullable
    private P presenter;
    @Nullable
    private Bundle savedState;
    private boolean viewTaken;

    public PresenterLifecycleDelegate(@Nullable PresenterFactory<P> presenterFactory) {
        this.presenterFactory = presenterFactory;
    }

    @Nullable
    public PresenterFactory<P> getPresenterFactory() {
        return presenterFactory;
    }

    public void setPresenterFactory(@Nullable PresenterFactory<P> presenterFactory) {
        if (presenter != null) {
            throw new IllegalStateException("setPresenterFactory() must be called before the presenter is made");
        }
        this.presenterFactory = presenterFactory;
    }

    @Nullable
    public P getPresenter() {
        if (presenter == null && presenterFactory != null) {
            presenter = presenterFactory.createPresenter();
            presenter.create(savedState);
            savedState = null;
        }
        return presenter;
    }

    public void onRestoreInstanceState(@Nullable Bundle presenterState) {
        if (presenter != null) {
            throw new IllegalStateException("onRestoreInstanceState() must be called before the presenter is made");
        }
        savedState = presenterState;
    }

    public Bundle onSaveInstanceState() {
        Bundle bundle = new Bundle();
        P p = getPresenter();
        if (p != null) {
            p.save(bundle);
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    public void onResume(Object view) {
        P p = getPresenter();
        if (p != null && !viewTaken) {
            p.takeView(view);
            viewTaken = true;
        }
    }

    public void onDropView() {
        if (presenter != null && viewTaken) {
            presenter.dropView();
            viewTaken = false;
        }
    }

    public void onDestroy(boolean isFinal) {
        if (presenter != null && isFinal) {
            onDropView();
            presenter.destroy();
            presenter = null;
        }
    }
}
