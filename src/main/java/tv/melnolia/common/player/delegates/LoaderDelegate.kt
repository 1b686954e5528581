/*
 * Loads a Stream and reports it to a listener set through the DSL. The DSL block is applied once
 * at construction into values, which holds the channel, offset, listener and streamUrl function;
 * update replaces channel or recorded later. requestPlayback and restart cancel any pending load,
 * call the subclass fetchStream, optionally delay by 500 ms, and pass the result with the offset
 * in milliseconds to streamListener. disassemble also disposes the refresh timer.
 */
package tv.melnolia.common.player.delegates

import android.util.Log
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.entity.Stream
import tv.melnolia.common.util.now
import tv.melnolia.common.util.subscribeSafe

abstract class LoaderDelegate(private val shouldDelay: Boolean, init: LoaderDelegate.DSL.() -> Unit) {
    var isPlayerVisible: Boolean = false

    private var refreshTimer: Disposable? = null

    private var streamDisposable: Disposable? = null

    /**
     * Built during superclass construction, so subclass init blocks can already read channel and
     * streamUrl.
     */
    val values: DSL = DSL().apply(init)

    val channel: Channel
        get() = values.channel

    abstract fun fetchStream(): Single<Stream>

    abstract fun notifyStreamError()

    private var timeTracker: Long = 0

    val epg: Epg?
        get() = channel.currentEpg

    val playingType: LoaderType
        get() = values.loaderType

    protected fun requestPlayback() {
        echoStream()
    }

    fun update(value: Channel) {
        values.channel = value
    }

    fun update(value: Recorded) {
        values.recorded = value
    }

    fun disassemble() {
        refreshTimer?.dispose()
        disassembleLoading()
    }

    fun disassembleLoading() {
        streamDisposable?.dispose()
    }

    fun restart() = requestPlayback()

    private fun echoStream() {
        // An earlier load still in flight is cancelled, so only the latest stream is reported.
        disassembleLoading()
        // Start time for the elapsed milliseconds logged on either outcome.
        timeTracker = now
        val single = fetchStream()
            .map { it.copy(streamUri = it.streamUri) }
            .delay(if (shouldDelay) 500 else 0, TimeUnit.MILLISECONDS)

        streamDisposable = subscribeSafe(
            single,
            {
                log("Took ${now - timeTracker} ms. Error.")
                // Failure is reported as a null stream with offset -1.
                values.streamListener(null, -1)
            },
            {
                Log.wtf("Player", "Playing $it")
                log("Took ${now - timeTracker} ms. Success.")
                // Offset is converted to milliseconds: offset 30 with offsetUnit SECONDS passes
                // 30000.
                values.streamListener(it, values.offsetUnit.toMillis(values.offset))
            }
        )
    }

    private fun log(log: String) {
        Log.wtf("Video Loader", log)
    }

    class DSL {
        var isPlayerVisible: Boolean = false
        var offset: Long = 0
        var channel: Channel = Channel()
        var recorded: Recorded = Recorded()
        var offsetUnit: TimeUnit = TimeUnit.MILLISECONDS

        var loaderType: LoaderType = LoaderType.NONE

        /**
         * Defaults to a no-op, so loads finish silently until streamListener(listener) is called
         * in the DSL block.
         */
        internal var streamListener: (Stream?, Long) -> Unit = { _, _ -> }

        /**
         * The default Maybe never emits, so an Archive loader without its own streamUrl never
         * reports a result.
         */
        var streamUrl: (channelId: Long, start: Long, end: Long) -> Maybe<Stream> =
            { _, _, _ -> Maybe.never() }

        fun streamListener(listener: (Stream?, Long) -> Unit) {
            streamListener = listener
        }
    }

    enum class LoaderType {
        LIVE,
        TIMESHIFT,
        ARCHIVE,
        NONE
    }
}
