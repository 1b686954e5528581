/*
 * Base presenter that injects shared dependencies, saves and restores its own state and its view
 * model's state, and copies unlock and channel-change bus events into observable fields for data
 * binding. onCreate runs in a fixed order: restore state, inject, create the view model, then
 * subscribe to the bus. onDestroy disposes those two subscriptions. Subclasses supply the view
 * model and the title loading. They may also receive a parent presenter through setParent.
 */
package tv.melnolia.android.ui.base

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableLong
import com.evernote.android.state.StateSaver
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import nucleus5.presenter.RxPresenter
import tv.melnolia.android.MyApplication
import tv.melnolia.common.data.repository.RecordedRepository
import tv.melnolia.common.model.Model
import tv.melnolia.common.model.rxbus.ChannelChangedEvent
import tv.melnolia.common.model.rxbus.IsUnlockedEvent
import tv.melnolia.common.model.rxbus.RxBus
import tv.melnolia.common.util.subscribeSafe
import tv.melnolia.common.util.toPx

abstract class BasePresenter<ViewType : BaseViewType<*>, Parent, ViewModel : BaseViewModel> : RxPresenter<ViewType>() {

    var parent: Parent? = null
    val hasParent: Boolean get() = parent != null
    lateinit var viewModel: ViewModel
        private set
    /**
     * Seeded from model.isUnlocked in onCreate, then overwritten by each IsUnlockedEvent.
     */
    val isUnlocked = ObservableBoolean(false)
    val isRadioPlaying = ObservableBoolean(false)
    /**
     * The player fields start at 0 and false. A ChannelChangedEvent whose channel or current EPG
     * is null sets them back to these values.
     */
    val playerBroadcastId = ObservableLong(0)
    val playerChannelId = ObservableLong(0)
    @Inject lateinit var context: Context
    @Inject lateinit var resources: Resources
    @Inject lateinit var rxBus: RxBus
    @Inject lateinit var model: Model
    @Inject lateinit var recordedRepository:  RecordedRepository
    private var disposableIsUnlocked: Disposable? = null
    private var disposableChannelChanged: Disposable? = null

    @CallSuper
    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        StateSaver.restoreInstanceState(this, savedState)
        // Injection must come before the model read below, because model is lateinit and would
        // throw if it were read uninitialized.
        MyApplication.inject(this)

        // The view model is created only after injection, so onCreateViewModel implementations can
        // use the injected fields.
        viewModel = onCreateViewModel()
        viewModel.onCreate(savedState)
        isUnlocked.set(model.isUnlocked)

        disposableIsUnlocked = rxBus.register(IsUnlockedEvent::class).subscribeSafe {
            isUnlocked.set(it.isUnlocked)
        }

        disposableChannelChanged = rxBus.register(ChannelChangedEvent::class).subscribeSafe {
            playerBroadcastId.set(it.channel?.currentEpg?.id ?: 0L)
            playerChannelId.set(it.channel?.id ?: 0L)
            isRadioPlaying.set(it.channel?.isRadio ?: false)
        }
    }

    @CallSuper
    open fun onResume() {
        // Overrides must call super so that the title is reloaded on every resume.
        loadTitle()
    }

    override fun onSave(state: Bundle) {
        super.onSave(state)
        StateSaver.saveInstanceState(this, state)
        // The presenter and the view model write into the same bundle, matching the restore order
        // in onCreate.
        viewModel.onSave(state)
    }

    fun withView(onResult: ViewType.() -> Unit) {
        return withView(onResult, {})
    }

    fun withView(onResult: ViewType.() -> Unit, onError: (Throwable) -> Unit) {
        // Waits for the first emission that carries a non-null view and runs onResult on it once.
        // Any error goes to onError, which defaults to doing nothing.
        view()
                .filter { it.view != null }
                .map { it.view!! }
                .firstOrError()
                .subscribe(onResult) { onError.invoke(it) }
    }

    // utils
    fun toPx(dp: Int) = dp.toPx(resources)
    fun getColor(resId: Int) = ContextCompat.getColor(context, resId)
    fun getDimen(resId: Int) = resources.getDimension(resId)
    fun getDrawable(resId: Int): Drawable = resources.getDrawable(resId, null)
    fun getDimenInt(resId: Int) = resources.getDimension(resId).toInt()

    fun setParent(presenter: BasePresenter<*, *, *>) {
        // Parent is a type parameter, so this cast is not checked at runtime. The stored value is
        // then passed to onParentSet.
        parent = presenter as Parent
        parent?.let {
            onParentSet(it)
        }
    }

    open fun onParentSet(parent: Parent) {

    }

    protected abstract fun loadTitle()

    protected abstract fun onCreateViewModel(): ViewModel

    /**
     * Passes the disposable to RxPresenter's add so it is tracked with the presenter's other
     * subscriptions.
     */
    fun Disposable.attach() {
        add(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the two bus subscriptions that were created in onCreate.
        disposableIsUnlocked?.dispose()
        disposableChannelChanged?.dispose()
    }
}
