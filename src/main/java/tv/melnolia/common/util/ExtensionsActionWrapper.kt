package tv.melnolia.common.util

import io.reactivex.functions.Action

/**
 * Adapts a Kotlin lambda to an Rx Action; exceptions from function propagate.
 */
internal class ExtensionsActionWrapper(private val function: () -> Unit) : Action {
		override fun run() {
		function()
	}
}
