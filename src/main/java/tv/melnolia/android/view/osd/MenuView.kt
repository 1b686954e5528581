/*
 * Keeps the chosen video and audio track indices and a sleep flag in fields, and redraws its rows
 * from them. createMainMenu, the two sub-lists and every click remove all rows and inflate new
 * ones from item_osd_menu. Track groups come in through setVideoTrackGroup and setAudioTrackGroup,
 * and choices go to exoMobileDelegate when it is set. Only a click, requestSleepNow or dispose
 * changes the flag.
 */
package tv.melnolia.android.view.osd

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.exoplayer2.source.TrackGroup
import tv.melnolia.android.R
import tv.melnolia.android.ui.player.ExoMobileDelegate

/**
 * The player's settings panel: a main menu (video quality, audio, sleep after this programme) and
 * the lists of video qualities and audio tracks, built from [OsdMenuItem] rows.
 */
class MenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * While this is null, choices are still recorded and shown, but no track change or close
     * reaches the player.
     */
    var exoMobileDelegate: ExoMobileDelegate? = null

    private var videoTrackGroup: TrackGroup? = null
    private var audioTrackGroup: TrackGroup? = null
    // -1: the player picks the quality
    private var videoIndex = -1
    // -1: the player picks the audio track
    private var audioIndex = -1

    var hasPendingSleep = false
        private set

    init {
        orientation = VERTICAL
    }

    /**
     * Each summary names the chosen format, or the auto label while the index is -1. The video and
     * audio rows are enabled only when their group holds at least one track; the sleep row is
     * always clickable and is highlighted while pending.
     */
    fun createMainMenu() {
        show(listOf(
            OsdMenuItem(TYPE_VIDEO, string(R.string.player_menu_video),
                videoTrackGroup?.takeIf { videoIndex >= 0 }?.let { formatName(it, videoIndex) } ?: string(R.string.player_menu_auto),
                isSelectable = (videoTrackGroup?.length ?: 0) > 0),
            OsdMenuItem(TYPE_AUDIO, string(R.string.player_menu_audio),
                audioTrackGroup?.takeIf { audioIndex >= 0 }?.let { formatName(it, audioIndex) } ?: string(R.string.player_menu_auto),
                isSelectable = (audioTrackGroup?.length ?: 0) > 0),
            OsdMenuItem(TYPE_SLEEP, string(R.string.player_menu_sleep),
                string(if (hasPendingSleep) R.string.player_menu_on else R.string.player_menu_off), true, hasPendingSleep)
        ))
    }

    /**
     * With no video group this shows the main menu instead. Otherwise the rows are back, auto
     * (selected while the index is -1) and one row per track, each carrying its index as subtitle
     * text.
     */
    private fun createVideoMenu() {
        val group = videoTrackGroup ?: return createMainMenu()
        show(listOf(OsdMenuItem(TYPE_BACK, string(R.string.player_menu_back), isSelectable = true),
            OsdMenuItem(TYPE_VIDEO_AUTO, string(R.string.player_menu_auto), isSelectable = true, isSelected = videoIndex < 0)) +
            (0 until group.length).map { OsdMenuItem(TYPE_VIDEO_FORMAT, formatName(group, it), it.toString(), true, it == videoIndex) })
    }

    /**
     * Works like the video list but has no auto row, so after a track is picked, audio goes back
     * to -1 only when a different group is set.
     */
    private fun createAudioMenu() {
        val group = audioTrackGroup ?: return createMainMenu()
        show(listOf(OsdMenuItem(TYPE_BACK, string(R.string.player_menu_back), isSelectable = true)) +
            (0 until group.length).map { OsdMenuItem(TYPE_AUDIO_FORMAT, formatName(group, it), it.toString(), true, it == audioIndex) })
    }

    private fun onItemClicked(item: OsdMenuItem) {
        when (item.TYPE) {
            TYPE_VIDEO -> createVideoMenu()
            TYPE_AUDIO -> createAudioMenu()
            TYPE_SLEEP -> { hasPendingSleep = !hasPendingSleep; createMainMenu() }
            TYPE_BACK -> createMainMenu()
            TYPE_VIDEO_AUTO -> { videoIndex = -1; exoMobileDelegate?.setDefaultVideoTrack(); createMainMenu() }
            TYPE_VIDEO_FORMAT -> {
                // Parses back the index that the format row stored in its subtitle.
                videoIndex = item.subtitle.toInt()
                exoMobileDelegate?.setVideoFormatIndex(videoIndex)
                createMainMenu()
            }
            TYPE_AUDIO_FORMAT -> {
                audioIndex = item.subtitle.toInt()
                exoMobileDelegate?.setAudioFormatIndex(audioIndex)
                createMainMenu()
            }
        }
    }

    private fun show(items: List<OsdMenuItem>) {
        removeAllViews()
        items.forEach { item ->
            val row = LayoutInflater.from(context).inflate(R.layout.item_osd_menu, this, false) as TextView
            // Format rows hide their subtitle, which only holds an index; other rows show "title:
            // subtitle" when a subtitle is set.
            row.text = if (item.subtitle.isEmpty() || item.TYPE == TYPE_VIDEO_FORMAT || item.TYPE == TYPE_AUDIO_FORMAT) item.title else "${item.title}: ${item.subtitle}"
            row.isSelected = item.isSelected
            row.isEnabled = item.isSelectable
            // Disabled rows get no listener, so taps on them do nothing.
            if (item.isSelectable) row.setOnClickListener { onItemClicked(item) }
            addView(row)
        }
    }

    /** The programme ended with the sleep pending: playback stops and the player closes. */
    fun requestSleepNow() {
        // The flag is cleared before closing, so a later createMainMenu shows sleep as off.
        hasPendingSleep = false
        exoMobileDelegate?.closePlayer()
    }

    fun setVideoTrackGroup(group: TrackGroup) {
        // Equality decides: a different group resets the choice to -1, because an old index could
        // point past its tracks, while the same group keeps the choice.
        if (group != videoTrackGroup) videoIndex = -1
        videoTrackGroup = group
    }

    fun setAudioTrackGroup(group: TrackGroup) {
        if (group != audioTrackGroup) audioIndex = -1
        audioTrackGroup = group
    }

    /**
     * Track groups and chosen indices stay; only the sleep flag and the rows are cleared.
     */
    fun dispose() {
        hasPendingSleep = false
        removeAllViews()
    }

    private fun string(id: Int) = context.getString(id)

    /**
     * Height comes first, then bitrate, then label, language and the 1-based position: height 720
     * gives "720p", and 128000 bps with no height gives "128 kbps".
     */
    private fun formatName(group: TrackGroup, index: Int): String = group.getFormat(index).run {
        when {
            height > 0 -> "${height}p"
            bitrate > 0 -> "${bitrate / 1000} kbps"
            else -> label ?: language ?: (index + 1).toString()
        }
    }

    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_AUDIO = 2
        const val TYPE_SLEEP = 3
        const val TYPE_BACK = 4
        const val TYPE_VIDEO_AUTO = 5
        const val TYPE_VIDEO_FORMAT = 6
        const val TYPE_AUDIO_FORMAT = 7
    }
}
