package tv.melnolia.common.util

import timber.log.Timber

/**
 * Logs the throwable with Timber and does not rethrow it.
 */
private object ExtensionsSubscribeSafe2 : (Throwable) -> Unit {
		override fun invoke(throwable: Throwable) {
			Timber.e(throwable)
		}
}
