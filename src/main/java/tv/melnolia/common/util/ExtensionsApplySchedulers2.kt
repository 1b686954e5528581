package tv.melnolia.common.util

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs the error through Timber and swallows it, so nothing is rethrown.
 */
internal object ExtensionsApplySchedulers2 : Consumer<Throwable> {
		override fun accept(t: Throwable) {
			Timber.e(t)
		}
}
