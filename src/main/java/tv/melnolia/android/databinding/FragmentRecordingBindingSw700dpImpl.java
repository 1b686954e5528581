package tv.melnolia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The sw700dp recordings layout holds the same views under the same tags, so it binds like the
 * default one.
 */
public class FragmentRecordingBindingSw700dpImpl extends FragmentRecordingBindingImpl {

    public FragmentRecordingBindingSw700dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
