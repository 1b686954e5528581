package tv.melnolia.common.player.exo

import android.os.Handler
import android.os.Looper

/**
 * A once-a-second tick on the main thread, running the subscribed block while started.
 */
class ExoLooper {

    private val handler = Handler(Looper.getMainLooper())
    private var block: () -> Unit = {}

    private val tick = object : Runnable {
        override fun run() {
            block()
            handler.postDelayed(this, INTERVAL_MS)
        }
    }

    fun subscribe(block: () -> Unit): ExoLooper {
        this.block = block
        return this
    }

    /** (Re)starts the tick. */
    fun reset() {
        disassemble()
        handler.postDelayed(tick, INTERVAL_MS)
    }

    fun disassemble() {
        handler.removeCallbacks(tick)
    }

    companion object {
        private const val INTERVAL_MS = 1000L
    }
}
