/*
 * Gives data-binding view models state persistence through StateSaver, driven by the owning
 * presenter's onCreate and onSave calls.
 */
package tv.melnolia.android.ui.base

import android.os.Bundle
import androidx.databinding.BaseObservable
import com.evernote.android.state.StateSaver

abstract class BaseViewModel: BaseObservable() {

    fun onCreate(savedState: Bundle?) {
        StateSaver.restoreInstanceState(this, savedState)
    }

    fun onSave(state: Bundle) {
        StateSaver.saveInstanceState(this, state)
    }

}
