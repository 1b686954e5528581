// Stand-in for the nucleus5 MVP library (not served by any registry here): one emission of
// RxPresenter.view(), the attached view or null while none is attached.
package nucleus5.presenter;

import androidx.annotation.Nullable;

public final class OptionalView<View> {

    @Nullable
    public final View view;

    public OptionalView(@Nullable View view) {
        this.view = view;
    }
}
