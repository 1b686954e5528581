package tv.melnolia.android.ui.base

import androidx.databinding.Bindable
import tv.melnolia.android.BR

/**
 * A view model in one of four states: loading, loaded, loading failed or a staged loading
 * (a second step after the first one finished). Each setter switches the state and notifies the
 * bindings of every state property.
 */
abstract class LoadingViewModel : BaseViewModel() {

    private var state = State.LOADING

    @get:Bindable
    val loading: Boolean get() = state == State.LOADING

    @get:Bindable
    val loaded: Boolean get() = state == State.LOADED

    @get:Bindable
    val loadingFailed: Boolean get() = state == State.FAILED

    @get:Bindable
    val loadingStage: Boolean get() = state == State.STAGE

    fun setLoading() = set(State.LOADING)

    fun setLoaded() = set(State.LOADED)

    fun setLoadingFailed() = set(State.FAILED)

    fun setLoadingStage() = set(State.STAGE)

    private fun set(newState: State) {
        state = newState
        notifyPropertyChanged(BR.loading)
        notifyPropertyChanged(BR.loaded)
        notifyPropertyChanged(BR.loadingFailed)
        notifyPropertyChanged(BR.loadingStage)
    }

    private enum class State { LOADING, LOADED, FAILED, STAGE }
}
