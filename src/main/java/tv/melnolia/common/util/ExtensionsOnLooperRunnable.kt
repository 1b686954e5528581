package tv.melnolia.common.util

/**
 * Adapts a Kotlin lambda to Runnable; body runs on whichever thread calls run().
 */
class ExtensionsOnLooperRunnable(private val body: () -> Unit) : Runnable {
		override fun run() {
		body.invoke()
	}
}
