package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The sw700dp capacity bar layout holds the same views under the same tags, so it binds like the
 * default one.
 */
public class RecoringBottomBarBindingSw700dpImpl extends RecoringBottomBarBindingImpl {

    public RecoringBottomBarBindingSw700dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
