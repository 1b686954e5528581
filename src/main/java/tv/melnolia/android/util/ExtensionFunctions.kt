/*
 * Extension helpers: Rx wrappers that move a LoadingViewModel through loading, failed and loaded
 * states as a stream runs, orientation and tablet checks, RecyclerView scroll helpers, fragment
 * retention, and YouTube id extraction, where youtubeId first strips a leading YouTube host
 * through strippedYoutubeLink and then runs its id patterns on the rest.
 */
package tv.melnolia.android.util

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import tv.melnolia.android.R
import tv.melnolia.android.ui.base.LoadingViewModel
import java.util.regex.Pattern

/**
 * Subscribing marks loading, an error marks failed and completion marks loaded; emitted items
 * leave the state alone.
 */
inline fun <T> Observable<T>.applyViewModel(viewModel: LoadingViewModel)
        = doOnSubscribe { viewModel.setLoading() }
        .doOnError { viewModel.setLoadingFailed() }
        .doOnComplete { viewModel.setLoaded() }!!

inline fun <T> Flowable<T>.applyViewModel(viewModel: LoadingViewModel)
        = doOnSubscribe { viewModel.setLoading() }
        .doOnError { viewModel.setLoadingFailed() }
        .doOnComplete { viewModel.setLoaded() }!!

/**
 * A Single ends with a value, not completion, so success marks it loaded.
 */
inline fun <T> Single<T>.applyViewModel(viewModel: LoadingViewModel)
        = doOnSubscribe { viewModel.setLoading() }
        .doOnError { viewModel.setLoadingFailed() }
        .doOnSuccess { viewModel.setLoaded() }!!

/**
 * A Maybe ends with either a value or completion, so both mark the view model loaded.
 */
inline fun <T> Maybe<T>.applyViewModel(viewModel: LoadingViewModel)
        = doOnSubscribe { viewModel.setLoading() }
        .doOnError { viewModel.setLoadingFailed() }
        .doOnSuccess { viewModel.setLoaded() }
        .doOnComplete { viewModel.setLoaded() }!!

inline fun Completable.applyViewModel(viewModel: LoadingViewModel)
        = doOnSubscribe { viewModel.setLoading() }
        .doOnError { viewModel.setLoadingFailed() }
        .doOnComplete { viewModel.setLoaded() }!!

inline fun Configuration.isPortrait() = orientation == Configuration.ORIENTATION_PORTRAIT

inline fun Activity.isPortrait() = resources.configuration.isPortrait()
inline fun Activity.isReallyPortrait() = resources.configuration.isPortrait()

inline fun Fragment.isPortrait() = activity?.isPortrait() ?: false
inline fun Fragment.isReallyPortrait() = activity?.isReallyPortrait() ?: false

/**
 * The flag comes from a boolean resource, so it follows whichever resource qualifiers match the
 * device.
 */
inline fun Resources.isTablet() = getBoolean(R.bool.isTablet)

inline fun Activity.isTablet() = resources.isTablet()

/**
 * Fragment.resources needs an attached context, so before attachment this throws instead of
 * falling back to false as isPortrait does.
 */
inline fun Fragment.isTablet() = resources.isTablet()

inline fun RecyclerView.findFirstVisibleChildPosition(): Int {

    // The cast throws unless the layout manager is a LinearLayoutManager or subclass; the result
    // is the first completely visible position, or RecyclerView.NO_POSITION if none is.
    val manager = layoutManager as LinearLayoutManager

    return manager.findFirstCompletelyVisibleItemPosition()
}

/**
 * Both lambdas are crossinline because they run inside the anonymous listener; state changes
 * default to doing nothing.
 */
inline fun RecyclerView.addOnScrollListener(crossinline onScrollStateChanged: (recycler: RecyclerView, state: Int) -> Unit = { recyclerView: RecyclerView, i: Int -> },
                                    crossinline onScrolled: (recyclerView: RecyclerView, dx: Int, dy: Int)->Unit) {

    addOnScrollListener(object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recycler: RecyclerView, state: Int) = onScrollStateChanged.invoke(recycler, state)

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = onScrolled.invoke(recyclerView, dx, dy)
    })
}

/**
 * Returns the same fragment so the call can be chained.
 */
inline fun <Frag : Fragment> Frag.retain(retain: Boolean = true): Frag {
    retainInstance = retain
    return this
}

// youtube link extensions
private val youTubeUrlRegEx = "^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/"

/**
 * In order: a v or vi query parameter, a watch query with v later, an embed, v or vi path segment,
 * and a leading run of letters, digits and hyphens.
 */
private val videoIdRegex = arrayOf("\\?vi?=([^&]*)", "watch\\?.*v=([^&]*)", "(?:embed|vi?)/([^/?]*)", "^([A-Za-z0-9\\-]*)")

val String.youtubeId: String?
    get() {
        val link = this.strippedYoutubeLink
        // A full URL of another host has no YouTube id (the bare-id pattern below matches anything)
        if (link == this && "://" in this) return null
        videoIdRegex.forEach {
            val compiledPattern = Pattern.compile(it)
            val matcher = compiledPattern.matcher(link)

            if (matcher.find()) {
                return matcher.group(1)
            }
        }

        return null
    }

private val String.strippedYoutubeLink: String
    get() {
        var linkPlaceholder: String = this

        val compiledPattern = Pattern.compile(youTubeUrlRegEx)
        val matcher = compiledPattern.matcher(linkPlaceholder)

        if (matcher.find())
        {
            linkPlaceholder = linkPlaceholder.replace(matcher.group(), "")
        }

        return linkPlaceholder
    }
