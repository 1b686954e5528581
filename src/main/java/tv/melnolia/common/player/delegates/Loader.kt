/*
 * Concrete loaders for LoaderDelegate, each fixing its loader type before the caller's DSL block
 * runs. Live and Archive start playback from their init blocks, so fetchStream runs during
 * construction with the DSL values already applied. Live builds its Stream directly from the
 * channel, Archive asks the DSL's streamUrl function for the current EPG window, and Dummy only
 * fails.
 */
package tv.melnolia.common.player.delegates

import io.reactivex.Single
import timber.log.Timber
import tv.melnolia.common.model.entity.Stream

/**
 * loaderType is set before init runs, so a DSL block that assigns loaderType itself overrides the
 * type passed here.
 */
sealed class Loader(
    type: LoaderDelegate.LoaderType,
    shouldDelay: Boolean,
    init: LoaderDelegate.DSL.() -> Unit
) : LoaderDelegate(shouldDelay, { loaderType = type; init() }) {

    class Dummy : Loader(LoaderDelegate.LoaderType.NONE, false, {}) {
        override fun fetchStream() = Single.error<Stream>(NotImplementedError("This function is not implemented"))
        override fun notifyStreamError() = Unit
    }

    class Live(shouldDelay: Boolean, init: LoaderDelegate.DSL.() -> Unit) :
        Loader(LoaderDelegate.LoaderType.LIVE, shouldDelay, init) {

        init {
            requestPlayback()
        }

        override fun fetchStream() =
            Single.just(
                Stream(
                    channel.streamUrl,
                    "",
                    0L,
                    0L,
                    0L,
                    true
                )
            )

        override fun notifyStreamError() {
            // Moves the channel on with nextStreamUrl, then restart cancels any pending load and
            // fetches again.
            channel.nextStreamUrl()
            restart()
        }
    }

    class Archive(shouldDelay: Boolean, init: LoaderDelegate.DSL.() -> Unit) :
        Loader(LoaderDelegate.LoaderType.TIMESHIFT, shouldDelay, init) {

        init {
            requestPlayback()
        }

        override fun fetchStream(): Single<Stream> {
            val epg = channel.currentEpg
            if (epg != null) {
                Timber.i("Fetching stream ${epg.channelId} ${epg.startTimestamp} ${epg.endTimestamp}")
                return values.streamUrl(epg.channelId, epg.startTimestamp, epg.endTimestamp).toSingle()
            }
            // Without a current EPG entry the Single fails, and the delegate reports a null stream
            // with -1.
            return Single.error(RuntimeException())
        }

        override fun notifyStreamError() = Unit
    }
}
