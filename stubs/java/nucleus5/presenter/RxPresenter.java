// Stand-in for the nucleus5 MVP library (not served by any registry here): a presenter with RxJava 2
// helpers. view() replays the current view (or null after it is dropped) and completes on destroy;
// add() ties a subscription to the presenter, which disposes it on destroy.
package nucleus5.presenter;

import androidx.annotation.CallSuper;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class RxPresenter<View> extends Presenter<View> {

    private final BehaviorSubject<OptionalView<View>> views = BehaviorSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public Observable<OptionalView<View>> view() {
        return views;
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    @CallSuper
    @Override
    protected void onTakeView(View view) {
        super.onTakeView(view);
        views.onNext(new OptionalView<>(view));
    }

    @CallSuper
    @Override
    protected void onDropView() {
        super.onDropView();
        views.onNext(new OptionalView<View>(null));
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();
        views.onComplete();
        disposables.dispose();
    }
}
