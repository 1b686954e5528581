package tv.melnolia.common.util

/**
 * Takes no arguments and has no effect when invoked.
 */
private object ExtensionsSubscribeSafe3 : () -> Unit {
		override fun invoke() {
    }
}
