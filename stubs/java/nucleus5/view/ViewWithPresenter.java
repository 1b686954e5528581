// Stand-in for the nucleus5 MVP library (not served by any registry here): a view (activity or
// fragment) that owns a presenter made by a replaceable factory.
package nucleus5.view;

import nucleus5.factory.PresenterFactory;
import nucleus5.presenter.Presenter;

public interface ViewWithPresenter<P extends Presenter> {

    PresenterFactory<P> getPresenterFactory();

    void setPresenterFactory(PresenterFactory<P> presenterFactory);

    P getPresenter();
}
