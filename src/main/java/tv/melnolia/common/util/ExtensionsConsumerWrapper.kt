package tv.melnolia.common.util

import io.reactivex.functions.Consumer

/**
 * Passes each item straight to function; exceptions from it propagate to Rx.
 */
internal class ExtensionsConsumerWrapper<T>(private val function: (o: T) -> Unit) :
		Consumer<T> {
		override fun accept(t: T) {
		function(t)
	}
}
