// Stand-in for the nucleus5 MVP library (not served by any registry here): makes a view's presenter.
package nucleus5.factory;

import nucleus5.presenter.Presenter;

public interface PresenterFactory<P extends Presenter> {
    P createPresenter();
}
