// Stand-in for the nucleus5 MVP library (not served by any registry here): a presenter that
// outlives its view. The view side (PresenterLifecycleDelegate) calls create, takeView, dropView,
// save and destroy; subclasses override the on* hooks.
package nucleus5.presenter;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class Presenter<View> {

    @Nullable
    private View view;

    public final void create(@Nullable Bundle savedState) {
        onCreate(savedState);
    }

    public final void save(Bundle state) {
        onSave(state);
    }

    public final void takeView(View view) {
        this.view = view;
        onTakeView(view);
    }

    public final void dropView() {
        onDropView();
        view = null;
    }

    public final void destroy() {
        onDestroy();
    }

    @Nullable
    public final View getView() {
        return view;
    }

    protected void onCreate(@Nullable Bundle savedState) {
    }

    protected void onSave(Bundle state) {
    }

    protected void onTakeView(View view) {
    }

    protected void onDropView() {
    }

    protected void onDestroy() {
    }
}
