/*
 * Declares the controls a player screen exposes: the current channel and loader type, switching
 * between live, archive and timeshift playback, restarting, and loading the bottom panel.
 */
package tv.melnolia.android.ui.player

import tv.melnolia.common.model.entity.Channel
import tv.melnolia.common.player.delegates.LoaderDelegate

interface PlayerBus {
    val playingType: LoaderDelegate.LoaderType
    var channel: Channel
    fun playArchive()
    fun playLive()
    fun isArchive(): Boolean
    fun isLive(): Boolean
    fun restart()
    fun isTimeshift(): Boolean
    fun playTimeShift(start: Long, withOverlap: Boolean = true)
    fun loadBottomPanelItems()
}
