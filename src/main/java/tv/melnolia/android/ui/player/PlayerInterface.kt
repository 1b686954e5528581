/*
 * Calls the player UI makes on its presenter: view state (expand, fullscreen, minimise, close),
 * playback (seek, timeshift, neighbouring archive items, bottom panel clicks), stats and track
 * selection.
 */
package tv.melnolia.android.ui.player

import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.model.entity.Epg

/**
 * What the player's UI (ExoMobileDelegate) asks of its presenter.
 */
interface PlayerInterface : PlayerBus {
    fun isExpanded(): Boolean
    fun setExpanded(value: Boolean)
    fun setFullscreen(value: Boolean)
    fun isAppUnlocked(): Boolean
    fun setCasting(value: Boolean)
    fun closePlayer()
    fun onDetailClick()
    fun onRecordedClick()
    fun seekTo(ms: Long)
    fun setAdapter(adapter: BottomPlayerPanelAdapter)
    fun onMinimizeMaximizeClick()
    /**
     * atMillis is wall-clock time; a null channel keeps the playing one.
     */
    fun playTimeShiftAt(atMillis: Long, channel: Channel?)
    /**
     * Seconds count from the programme's start, leading overlap included.
     */
    fun getUrlForPosition(seconds: Int): String
    fun onBottomItemClicked(epg: Epg)
    fun playPrevArchive(epg: Epg)
    fun playNextArchive(epg: Epg)
    fun sendPlayingStats(offset: Long)
    fun onTracksChanged()
    fun setDefaultVideoFormat()
    fun setVideoFormatIndex(index: Int)
    fun setAudioFormatIndex(index: Int)
}
