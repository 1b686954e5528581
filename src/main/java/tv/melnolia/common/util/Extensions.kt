package tv.melnolia.common.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import tv.melnolia.android.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import io.reactivex.Observable as RxObservable

/* time */

/** The current time in epoch milliseconds. */
val now: Long
    @JvmName("currentTimeMillis") get() = System.currentTimeMillis()

fun getNow(): Long = now

/** The length of a day in seconds. */
fun getDayLength(): Long = TimeUnit.DAYS.toSeconds(1)

/** Moves this calendar to 00:00:00.000 of its local day and returns it. */
fun Calendar.dayStart(): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** The EPG calendar's days are local days, so this is dayStart. */
fun Calendar.dayStartEpgCalendar(): Calendar = dayStart()

/** The first millisecond of the local day holding millis. */
fun dayStart(millis: Long): Long = Calendar.getInstance().apply { timeInMillis = millis }.dayStart().timeInMillis

/** The last millisecond of the local day holding millis. */
fun dayEnd(millis: Long): Long =
    Calendar.getInstance().apply { timeInMillis = millis }.dayStart().apply { add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis - 1

/** The local day holding this instant (epoch ms), both ends included. */
fun Long.getDayRange(): LongRange = dayStart(this)..dayEnd(this)

private fun Long.format(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

/** 14:07 */
fun Long.formatAsTime(): String = format("HH:mm")

/** 5.3 (DateEPG.day adds the closing dot) */
fun Long.formatAsDate(): String = format("d.M")

/** 05.03. */
fun Long.formatAsDay(): String = ExtensionsDayMonthFormatter().format(Date(this))

/**
 * Returns a new instance per call; 5 March formats as "05.03.".
 */
private object ExtensionsDayMonthFormatter : () -> SimpleDateFormat {
		override fun invoke(): SimpleDateFormat {
		return SimpleDateFormat("dd.MM.", Locale.getDefault())
	}
}

/**
 * New instance per call; day and month unpadded, e.g. "5.3. 14:07" after the weekday.
 */
private object ExtensionsPartialTimeFormatter : () -> SimpleDateFormat {
		override fun invoke(): SimpleDateFormat {
		return SimpleDateFormat("EE, d.M. HH:mm", Locale.getDefault())
	}
}

/** Mon */
fun Long.formatAsDayName(): String = format("EE")

/* values */

/** This value, or default when it is null. */
infix fun <T> T?.or(default: T): T = this ?: default

/** This value, or the block's value when it is null. */
@JvmName("orElse")
infix fun <T> T?.or(block: () -> T): T = this ?: block()

/** value, or the block's value when it is null. */
fun <T> or(value: T?, block: () -> T): T = value ?: block()

/** value kept within bounds; an empty bounds gives its first. */
fun boundTo(value: Int, bounds: IntRange): Int = max(bounds.first, min(value, bounds.last))

/** The valid indexes of this collection. */
fun Collection<*>.getBounds(): IntRange = indices

/** The text with its first character in upper case; spans are kept. */
fun CharSequence.capFirst(): CharSequence =
    if (isEmpty() || this[0].isUpperCase()) this else SpannableStringBuilder(this).replace(0, 1, this[0].uppercase())

/* rx: applySchedulers works on io and hands results to the main thread, logging errors */

fun <T> RxObservable<T>.applySchedulers(): RxObservable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(LogObservableError)

fun <T> Single<T>.applySchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(LogSingleError)

fun <T> Maybe<T>.applySchedulers(): Maybe<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(LogMaybeError)

fun <T> Flowable<T>.applySchedulers(): Flowable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(LogFlowableError)

fun Completable.applySchedulers(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(LogCompletableError)

/**
 * Logs the error through Timber and swallows it, so nothing is rethrown.
 */
internal object LogObservableError : Consumer<Throwable> {
		override fun accept(t: Throwable) {
			Timber.e(t)
		}
}

/**
 * Logs the error through Timber and swallows it, so nothing is rethrown.
 */
internal object LogSingleError : Consumer<Throwable> {
		override fun accept(t: Throwable) {
			Timber.e(t)
		}
}

/**
 * Logs the error through Timber and swallows it, so nothing is rethrown.
 */
internal object LogMaybeError : Consumer<Throwable> {
		override fun accept(t: Throwable) {
			Timber.e(t)
		}
}

/**
 * Logs the error through Timber and swallows it, so nothing is rethrown.
 */
internal object LogFlowableError : Consumer<Throwable> {
		override fun accept(t: Throwable) {
			Timber.e(t)
		}
}

/**
 * Logs the error through Timber and swallows it, so nothing is rethrown.
 */
internal object LogCompletableError : Consumer<Throwable> {
		override fun accept(t: Throwable) {
			Timber.e(t)
		}
}

/*
 * subscribeSafe: callbacks run on the main thread and errors are logged unless handled.
 * Streams (bus events, timers) are subscribed where called, so no event posted after the call is
 * missed; one-shot work (Single, Maybe, Completable: database, network) is subscribed on io.
 */

fun <T> RxObservable<T>.subscribeSafe(
    onComplete: () -> Unit = DefaultObservableOnComplete,
    onError: (Throwable) -> Unit = DefaultObservableOnError,
    onNext: (T) -> Unit
): Disposable = observeOn(AndroidSchedulers.mainThread())
    .subscribe(ExtensionsConsumerWrapper(onNext), ExtensionsConsumerWrapper(onError), ExtensionsActionWrapper(onComplete))

fun <T> Flowable<T>.subscribeSafe(
    onComplete: () -> Unit = DefaultFlowableOnComplete,
    onError: (Throwable) -> Unit = DefaultFlowableOnError,
    onNext: (T) -> Unit
): Disposable = observeOn(AndroidSchedulers.mainThread())
    .subscribe(ExtensionsConsumerWrapper(onNext), ExtensionsConsumerWrapper(onError), ExtensionsActionWrapper(onComplete))

fun <T> Maybe<T>.subscribeSafe(
    onComplete: () -> Unit = DefaultMaybeOnComplete,
    onError: (Throwable) -> Unit = DefaultMaybeOnError,
    onSuccess: (T) -> Unit
): Disposable = subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    .subscribe(ExtensionsConsumerWrapper(onSuccess), ExtensionsConsumerWrapper(onError), ExtensionsActionWrapper(onComplete))

fun <T> Single<T>.subscribeSafe(onError: (Throwable) -> Unit = DefaultSingleOnError, onSuccess: (T) -> Unit): Disposable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(ExtensionsConsumerWrapper(onSuccess), ExtensionsConsumerWrapper(onError))

@JvmName("subscribeSafeSingle")
fun <T> subscribeSafe(single: Single<T>, onError: (Throwable) -> Unit, onSuccess: (T) -> Unit): Disposable =
    single.subscribeSafe(onError, onSuccess)

fun Completable.subscribeSafe(onError: (Throwable) -> Unit = DefaultCompletableOnError, onComplete: () -> Unit): Disposable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(ExtensionsActionWrapper(onComplete), ExtensionsConsumerWrapper(onError))

/**
 * Takes no arguments and has no effect when invoked.
 */
private object DefaultObservableOnComplete : () -> Unit {
		override fun invoke() {
    }
}

/**
 * Logs the throwable with Timber and does not rethrow it.
 */
private object DefaultObservableOnError : (Throwable) -> Unit {
		override fun invoke(throwable: Throwable) {
			Timber.e(throwable)
		}
}

/**
 * Takes no arguments and has no effect when invoked.
 */
private object DefaultFlowableOnComplete : () -> Unit {
		override fun invoke() {
    }
}

/**
 * Logs the throwable with Timber and does not rethrow it.
 */
private object DefaultFlowableOnError : (Throwable) -> Unit {
		override fun invoke(throwable: Throwable) {
			Timber.e(throwable)
		}
}

/**
 * Logs the throwable with Timber and does not rethrow it.
 */
private object DefaultSingleOnError : (Throwable) -> Unit {
		override fun invoke(throwable: Throwable) {
			Timber.e(throwable)
		}
}

/**
 * Takes no arguments and has no effect when invoked.
 */
private object DefaultMaybeOnComplete : () -> Unit {
		override fun invoke() {
    }
}

/**
 * Logs the throwable with Timber and does not rethrow it.
 */
private object DefaultMaybeOnError : (Throwable) -> Unit {
		override fun invoke(throwable: Throwable) {
			Timber.e(throwable)
		}
}

/**
 * Logs the throwable with Timber and does not rethrow it.
 */
private object DefaultCompletableOnError : (Throwable) -> Unit {
		override fun invoke(throwable: Throwable) {
			Timber.e(throwable)
		}
}

/**
 * Passes each item straight to function; exceptions from it propagate to Rx.
 */
internal class ExtensionsConsumerWrapper<T>(private val function: (o: T) -> Unit) :
		Consumer<T> {
		override fun accept(t: T) {
		function(t)
	}
}

/**
 * Adapts a Kotlin lambda to an Rx Action; exceptions from function propagate.
 */
internal class ExtensionsActionWrapper(private val function: () -> Unit) : Action {
		override fun run() {
		function()
	}
}

/* android */

fun Int.toPx(resources: Resources): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), resources.displayMetrics)

@JvmName("dpToPx")
fun toPx(dp: Int, resources: Resources): Float = dp.toPx(resources)

fun Int.toPixels(resources: Resources): Float = toPx(resources)

fun Context.getCompatColor(res: Int): Int = ContextCompat.getColor(this, res)

@JvmName("compatColor")
fun getCompatColor(context: Context, res: Int): Int = context.getCompatColor(res)

/** The drawable, or null for the resource id 0 (an unset attribute) or -1 (none, as bindings pass it). */
fun Context.getCompatDrawable(res: Int): Drawable? = if (res == 0 || res == -1) null else ContextCompat.getDrawable(this, res)

@JvmName("compatDrawable")
fun getCompatDrawable(context: Context, res: Int): Drawable? = context.getCompatDrawable(res)

fun Context.getDimension(res: Int): Float = resources.getDimension(res)

@JvmName("dimension")
fun getDimension(context: Context, res: Int): Float = context.getDimension(res)

val View.inflater: LayoutInflater
    @JvmName("inflater") get() = LayoutInflater.from(context)

fun View.getInflater(): LayoutInflater = inflater

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

fun ViewGroup.getChildren(): Iterable<View> = (0 until childCount).map { getChildAt(it) }

/** Runs block on this view's animator (which starts on its own). */
fun View.animation(block: ViewPropertyAnimator.() -> Unit) {
    animate().block()
}

/** Edits this view's layout params as T and sets them back; params of another type are left alone. */
inline fun <reified T : ViewGroup.LayoutParams> View.editLayoutParams(block: T.() -> Unit) {
    (layoutParams as? T)?.let {
        it.block()
        layoutParams = it
    }
}

/** Runs block once, after the next layout pass of this view's tree. */
fun View.setOnLayoutReadyListener(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}

/** Inflates layout into a new binding, not attached to parent. */
inline fun <reified T : ViewDataBinding> Context.bind(@LayoutRes layout: Int, parent: ViewGroup?): T =
    DataBindingUtil.inflate(LayoutInflater.from(this), layout, parent, false)

fun Snackbar.action(text: String, listener: (View?) -> Unit): Snackbar = setAction(text, ExtensionsViewOnClickListener(listener))

/**
 * Forwards every click, including a null view, to the wrapped function.
 */
internal class ExtensionsViewOnClickListener(private val function: (v: View?) -> Unit) :
		View.OnClickListener {
		override fun onClick(view: View?) {
		function(view)
	}
}

/** Calls callback on each change of this field, and at once when immediate. */
fun <T> ObservableField<T>.addOnPropertyChangedCallback(
    immediate: Boolean = false,
    callback: (ObservableField<T>) -> Unit
): Observable.OnPropertyChangedCallback {
    val propertyCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = callback(this@addOnPropertyChangedCallback)
    }
    addOnPropertyChangedCallback(propertyCallback)
    if (immediate) callback(this)
    return propertyCallback
}

private fun Context.inputMethodManager() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun hideKeyboard(activity: Activity) {
    val view = activity.currentFocus ?: activity.window.decorView
    activity.inputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
}

fun hideKeyboard(fragment: Fragment) {
    fragment.activity?.let { hideKeyboard(it) }
}

fun showKeyboard(activity: Activity, view: View) {
    view.requestFocus()
    activity.inputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun showKeyboard(fragment: Fragment, view: View) {
    fragment.activity?.let { showKeyboard(it, view) }
}

/**
 * No-op listener body; a null Editable is accepted and ignored.
 */
internal object IgnoreAfterTextChanged : Function1<Editable?, Unit> {
		override fun invoke(editable: Editable?) {}
}

/**
 * All four arguments, including a null text, are ignored; this does nothing.
 */
internal object IgnoreTextChanged : Function4<CharSequence?, Int, Int, Int, Unit> {
		override fun invoke(text: CharSequence?, start: Int, before: Int, count: Int) {}
}

/**
 * Adapts a Kotlin lambda to Runnable; body runs on whichever thread calls run().
 */
class ExtensionsOnLooperRunnable(private val body: () -> Unit) : Runnable {
		override fun run() {
		body.invoke()
	}
}

/* player */

/** A media source for this stream URI, of the kind its form tells (HLS, DASH, ...). */
fun String.toMediaSource(factory: DataSource.Factory): MediaSource =
    DefaultMediaSourceFactory(factory).createMediaSource(MediaItem.fromUri(Uri.parse(this)))

/** A cast queue item for this HLS stream URI, titled with the app's name. */
fun String.toMediaQueueItem(context: Context): MediaQueueItem {
    val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
        putString(MediaMetadata.KEY_TITLE, context.getString(R.string.app_name))
    }
    val info = MediaInfo.Builder(this)
        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
        .setContentType(MimeTypes.APPLICATION_M3U8)
        .setMetadata(metadata)
        .build()
    return MediaQueueItem.Builder(info).build()
}

/** A session listener set up by blocks: onCastSessionAvailable { ... }. */
class DSLSessionAvailabilityListener : SessionAvailabilityListener {
    private var available: () -> Unit = {}
    private var unavailable: () -> Unit = {}

    fun onCastSessionAvailable(block: () -> Unit) {
        available = block
    }

    fun onCastSessionUnavailable(block: () -> Unit) {
        unavailable = block
    }

    override fun onCastSessionAvailable() = available()

    override fun onCastSessionUnavailable() = unavailable()
}
