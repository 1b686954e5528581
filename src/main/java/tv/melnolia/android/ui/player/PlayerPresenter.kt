package tv.melnolia.android.ui.player

import android.os.Bundle
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.TrackGroup
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.functions.BiFunction
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import tv.melnolia.android.R
import tv.melnolia.android.ui.base.BasePresenter
import tv.melnolia.android.ui.base.BaseViewModel
import tv.melnolia.android.ui.player.PlayerFragment.Companion.PlayFromType
import tv.melnolia.android.util.RecordManager
import tv.melnolia.android.util.openDetailInHost
import tv.melnolia.common.data.network.ApiServices
import tv.melnolia.common.data.repository.ChannelRepository
import tv.melnolia.common.data.repository.EpgRepository
import tv.melnolia.common.data.repository.PlaybackRepository
import tv.melnolia.common.data.repository.RecentlyWatchedRepository
import tv.melnolia.common.data.repository.RecordedRepository
import tv.melnolia.common.model.entity.ApiSendPeoplemeterBody
import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg
import tv.melnolia.common.model.entity.Recorded
import tv.melnolia.common.model.entity.Stream
import tv.melnolia.common.model.rxbus.ChannelChangedEvent
import tv.melnolia.common.model.rxbus.NewConfiguration
import tv.melnolia.common.model.rxbus.PlayerExpandedEvent
import tv.melnolia.common.model.rxbus.StreamReadyEvent
import tv.melnolia.common.model.rxbus.VideoSizeChangedEvent
import tv.melnolia.common.player.delegates.Loader
import tv.melnolia.common.player.delegates.LoaderDelegate.LoaderType
import tv.melnolia.common.player.exo.ExoManager
import tv.melnolia.common.util.Config
import tv.melnolia.common.util.dayEnd
import tv.melnolia.common.util.dayStart
import tv.melnolia.common.util.subscribeSafe

/**
 * Plays live channels, timeshift and archive programmes through [ExoManager] and answers the
 * player UI ([ExoMobileDelegate]). The host follows it through bus events: ChannelChangedEvent
 * (null when the player closes), PlayerExpandedEvent, VideoSizeChangedEvent and StreamReadyEvent.
 */
class PlayerPresenter : BasePresenter<PlayerFragment, Any, PlayerPresenter.ViewModel>(), PlayerInterface {

    class ViewModel : BaseViewModel()

    @Inject lateinit var channelRepo: ChannelRepository
    @Inject lateinit var epgRepo: EpgRepository
    @Inject lateinit var recordedRepo: RecordedRepository
    @Inject lateinit var playbackRepo: PlaybackRepository
    @Inject lateinit var recentlyWatchedRepo: RecentlyWatchedRepository
    @Inject lateinit var config: Config
    @Inject lateinit var apiServices: ApiServices

    val playerManager: ExoManager by lazy {
        ExoManager(context).apply {
            // A failing stream URL moves the live loader on to the channel's next URL.
            setOnErrorListener { loader.notifyStreamError() }
        }
    }

    override var channel: Channel = Channel()
    var playingFromType: PlayFromType = PlayFromType.NONE

    private var loader: Loader = Loader.Dummy()
    private var stream: Stream? = null
    private var expanded = false
    private var small = false
    private var bottomAdapter: BottomPlayerPanelAdapter? = null
    private var bottomDisposable: Disposable? = null

    private val recordManager by lazy {
        RecordManager(recordedRepository, model, rxBus, resources) { callback -> withView { callback(this) } }
            .updateCallback { _, epg -> epg?.let { onRecordedChanged(it) } }
    }

    private val delegate get() = playerManager.exoHandler.delegate

    override val playingType: LoaderType get() = loader.playingType

    override fun onCreateViewModel() = ViewModel()

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)
        rxBus.register(NewConfiguration::class)
            .subscribeSafe { withView { newConfiguration(it.newConfiguration) } }
            .attach()
    }

    override fun loadTitle() {}

    /* playing */

    override fun playLive() {
        val channel = channel
        play(Loader.Live(false) {
            this.channel = channel
            streamListener(::onStream)
        })
        config.lastChannelId = channel.id
    }

    override fun playArchive() {
        val channel = channel
        play(Loader.Archive(false) {
            this.channel = channel
            loaderType = LoaderType.ARCHIVE
            streamUrl = playbackRepo::streamUrl
            streamListener(::onStream)
        })
    }

    /**
     * Plays the current programme of the channel from [start] ms into its stream. Without the
     * overlap, the start counts from the programme's own start (after the leading overlap).
     */
    override fun playTimeShift(start: Long, withOverlap: Boolean) {
        val channel = channel
        val offset = if (withOverlap) start else start + TimeUnit.SECONDS.toMillis(delegate.overlaps.first)
        play(Loader.Archive(false) {
            this.channel = channel
            this.offset = Math.max(0, offset)
            streamUrl = playbackRepo::streamUrl
            streamListener(::onStream)
        })
    }

    /** Resumes a live pause: the stream goes on from the wall-clock time it was paused at. */
    override fun playTimeShiftAt(atMillis: Long, channel: Channel?) {
        channel?.let { this.channel = it }
        delegate.pausedAt = -1
        delegate.pausedEpg = Epg.empty()
        val epg = this.channel.currentEpg ?: return playLive()
        playTimeShift(atMillis - epg.startMillis + TimeUnit.SECONDS.toMillis(delegate.overlaps.first))
    }

    private fun play(newLoader: Loader) {
        loader.disassemble()
        loader = newLoader
        delegate.epg = channel.currentEpg ?: Epg.empty()
        rxBus.post(ChannelChangedEvent(channel))
        if (!delegate.isPortrait) setExpanded(true)
    }

    private fun onStream(stream: Stream?, offset: Long) {
        if (stream == null || stream.streamUri.isBlank()) {
            // The loader could not give a stream: a live channel tries its next URL.
            if (isLive() && channel.streamUrl.isNotBlank()) loader.notifyStreamError()
            return
        }
        this.stream = stream
        delegate.overlaps = Pair(stream.overlapBefore, stream.overlapAfter)
        delegate.epg = channel.currentEpg ?: Epg.empty()
        playerManager.play(stream.streamUri, if (isLive()) -1 else offset)
        delegate.reloadUI()
        rxBus.post(StreamReadyEvent(stream))
    }

    override fun isLive() = playingType == LoaderType.LIVE
    override fun isTimeshift() = playingType == LoaderType.TIMESHIFT
    override fun isArchive() = playingType == LoaderType.ARCHIVE

    override fun seekTo(ms: Long) = playerManager.seekTo(ms)

    /** Plays again what was played, e.g. after the app comes back to the foreground. */
    override fun restart() {
        if (playingType != LoaderType.NONE) loader.restart()
    }

    fun onPause() {
        loader.disassembleLoading()
    }

    fun stop() {
        loader.disassemble()
        playerManager.stop()
    }

    fun disassemble() {
        loader.disassemble()
        bottomDisposable?.dispose()
        playerManager.release()
    }

    /** Forgets what is playing, so a later restart plays nothing. */
    fun dropContent() {
        stop()
        loader = Loader.Dummy()
        channel = Channel()
        playingFromType = PlayFromType.NONE
    }

    override fun playPrevArchive(epg: Epg) = playNeighbour(epg, -1)

    override fun playNextArchive(epg: Epg) = playNeighbour(epg, 1)

    /**
     * Items opened from a list (series, recordings, recently watched) go on in the bottom panel;
     * otherwise the channel's programme before or after this one plays, live when it is on air.
     */
    private fun playNeighbour(epg: Epg, step: Int) {
        val adapter = bottomAdapter
        if (adapter != null && epg.cameFromType in listOf(2, 3, 4)) {
            adapter.getChannelDataset().getOrNull(adapter.selectedIndex + step)?.currentEpg?.let { onBottomItemClicked(it) }
            return
        }
        val channel = epg.channel ?: channel
        val range = if (step < 0) epg.startTimestamp - DAY..epg.startTimestamp else epg.endTimestamp..epg.endTimestamp + DAY
        epgRepo.getEpgsByChannelInRange(epg.channelId, range.first, range.last)
            .map { list -> list.filter { if (step < 0) it.endTimestamp <= epg.startTimestamp else it.startTimestamp >= epg.endTimestamp } }
            .filter { it.isNotEmpty() }
            .map { if (step < 0) it.last() else it.first() }
            .subscribeSafe { next ->
                next.cameFromType = epg.cameFromType
                onBottomItemClicked(next.also { it.channel = channel })
            }.attach()
    }

    override fun onBottomItemClicked(epg: Epg) {
        val channel = paired(epg.channel ?: return, epg)
        this.channel = channel
        if (epg.live) {
            playingFromType = PlayFromType.LIVE
            playLive()
        } else {
            playingFromType = PlayFromType.ARCHIVE
            playArchive()
        }
    }

    /** The channel with [epg] as its current programme; a copy when it shows another one. */
    fun paired(channel: Channel, epg: Epg): Channel {
        if (channel.currentEpg === epg) return channel
        return channel.copy().also {
            it.currentEpg = epg
            it.logoUrl = channel.logoUrl
            epg.channel = it
        }
    }

    /* bottom panel */

    override fun setAdapter(adapter: BottomPlayerPanelAdapter) {
        bottomAdapter = adapter
    }

    /**
     * Live: every channel with its programme on air. Recently watched: that list. Otherwise the
     * played programmes of the channel's day.
     */
    override fun loadBottomPanelItems() {
        val live = isLive() || isTimeshift()
        val epg = channel.currentEpg
        val items: Maybe<List<Channel>> = when {
            live -> Maybe.zip(channelRepo.getAllChannels(), epgRepo.getCurrentEpgs(),
                BiFunction { channels: List<Channel>, epgs: List<Epg> ->
                    channels.map { ch -> epgs.firstOrNull { it.channelId == ch.id_epg?.toLong() }?.let { paired(ch, it.also { e -> e.channel = ch }) } ?: ch }
                })
            epg == null -> Maybe.just(emptyList())
            epg.cameFromType == 4 -> recentlyWatchedRepo.getRecentlyWatched()
                .map { list -> list.mapNotNull { e -> e.channel?.let { paired(it, e.also { it.cameFromType = 4 }) } } }
            else -> epgRepo.getEpgsByChannelInRange(epg.channelId, dayStart(epg.startMillis) / 1000, dayEnd(epg.startMillis) / 1000)
                .map { list -> list.filter { it.isPlayable }.map { e -> paired(channel, e.also { it.cameFromType = epg.cameFromType }) } }
        }
        bottomDisposable?.dispose()
        bottomDisposable = items.subscribeSafe { list ->
            bottomAdapter?.let { adapter ->
                val current = channel.currentEpg
                adapter.selectedIndex = list.indexOfFirst {
                    if (live) it.id == channel.id else it.currentEpg?.id == current?.id
                }
            }
            delegate.showBottomItems(list.toMutableList(), live, true)
        }
    }

    /* controls */

    override fun isExpanded() = expanded

    override fun setExpanded(value: Boolean) {
        expanded = value
        if (value) small = false   // an expanded player takes the full width
        rxBus.post(PlayerExpandedEvent(value))
    }

    /**
     * Told on every show and hide of the controls, which run on each resize too: the size stays
     * the minimise button's, or a small player would grow back at once.
     */
    override fun setFullscreen(value: Boolean) {}

    /**
     * Makes the video small or restores it; a player that fills the screen leaves it, made small,
     * and in landscape a restored one fills the screen again.
     */
    override fun onMinimizeMaximizeClick() {
        if (expanded) setExpanded(false)
        small = !small
        rxBus.post(VideoSizeChangedEvent(small))
        if (!small && !delegate.isPortrait) setExpanded(true)
    }

    override fun isAppUnlocked() = isUnlocked.get()

    override fun setCasting(value: Boolean) {
        if (playerManager.isCasting != value) playerManager.isCasting = value
    }

    override fun closePlayer() {
        dropContent()
        if (expanded) setExpanded(false)
        rxBus.post(ChannelChangedEvent(null))
    }

    /** Opens the playing programme's detail in the home's section, the video made small beside it. */
    override fun onDetailClick() {
        if (!small) onMinimizeMaximizeClick()
        val epg = delegate.epg
        withView { openDetailInHost(epg, R.id.home_container) }
    }

    override fun onRecordedClick() {
        val epg = delegate.epg
        recordManager.saveOrDeleteWithoutChannel(Recorded(
            id_broadcast = epg.id,
            id_channel = epg.channel?.id ?: channel.id,
            name = epg.name,
            date_start = epg.startTimestamp,
            date_end = epg.endTimestamp
        ))
    }

    private fun onRecordedChanged(epg: Epg) {
        val current = delegate.epg
        if (current.id != epg.id) return
        current.isRecorded = epg.isRecorded
        delegate.epg = current
    }

    /** The thumbnail of the stream [seconds] into the played programme (with its leading overlap). */
    override fun getUrlForPosition(seconds: Int): String {
        val epg = delegate.epg
        val timestamp = epg.startTimestamp - delegate.overlaps.first + seconds
        return (config.streamThumbnailUrl + config.streamThumbnailUrlSuffix)
            .replace("{channel_id}", (epg.channel ?: channel).id.toString())
            .replace("{timestamp}", timestamp.toString())
    }

    /**
     * Reports how far into the programme this device got: kept as recently watched and sent to the
     * peoplemeter.
     */
    override fun sendPlayingStats(offset: Long) {
        val epg = delegate.epg
        if (epg.id == -1L || offset < 0) return
        Completable.fromAction { recentlyWatchedRepo.watched(epg, offset) }.subscribeSafe {}.attach()
        apiServices.sendPeoplemeter(config.realPeoplemeterUrl, config.token, ApiSendPeoplemeterBody(
            config.token, config.subscriberId.toString(), if (isLive()) "live" else "archive",
            epg.channelId, epg.startTimestamp, epg.endTimestamp, epg.id, offset
        )).subscribeSafe(onError = {}) {}.attach()
    }

    /* tracks */

    override fun onTracksChanged() {
        delegate.showVideoMenuFormats(trackGroup(C.TRACK_TYPE_VIDEO))
        delegate.showAudioMenuFormats(trackGroup(C.TRACK_TYPE_AUDIO))
    }

    override fun setDefaultVideoFormat() {
        rendererIndex(C.TRACK_TYPE_VIDEO)?.let { playerManager.setDefaultVideoFormat(it) }
    }

    override fun setVideoFormatIndex(index: Int) {
        val renderer = rendererIndex(C.TRACK_TYPE_VIDEO) ?: return
        val groups = mappedTracks?.getTrackGroups(renderer) ?: return
        playerManager.setVideoTrack(groups, renderer, 0, index)
    }

    override fun setAudioFormatIndex(index: Int) {
        val renderer = rendererIndex(C.TRACK_TYPE_AUDIO) ?: return
        val groups = mappedTracks?.getTrackGroups(renderer) ?: return
        playerManager.setAudioTrack(groups, renderer, 0, index)
    }

    private val mappedTracks get() = playerManager.plugin.trackSelector.currentMappedTrackInfo

    /** The first renderer of this track type that has tracks. */
    private fun rendererIndex(type: Int): Int? = mappedTracks?.let { info ->
        (0 until info.rendererCount).firstOrNull { info.getRendererType(it) == type && info.getTrackGroups(it).length > 0 }
    }

    private fun trackGroup(type: Int): TrackGroup? =
        rendererIndex(type)?.let { mappedTracks?.getTrackGroups(it)?.get(0) }

    override fun onDestroy() {
        disassemble()
        super.onDestroy()
    }

    companion object {
        private val DAY = TimeUnit.DAYS.toSeconds(1)
    }
}
