// Stand-in for ExoPlayer's cast extension (com.google.android.exoplayer2:extension-cast 2.14.2),
// which no registry here serves: a Player that plays on a Cast receiver. It hands every command on
// to the served play-services-cast-framework (CastContext -> SessionManager -> the current
// CastSession's RemoteMediaClient) and reports the receiver's status back to its listeners. With
// no CastContext or no session it builds and answers as an idle player.
package com.google.android.exoplayer2.ext.cast;

import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class CastPlayer extends BasePlayer {

    private static final Commands PERMANENT_COMMANDS = new Commands.Builder()
            .addAll(COMMAND_PLAY_PAUSE, COMMAND_PREPARE_STOP, COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)
            .build();

    @Nullable
    private final SessionManager sessionManager;
    private final StatusListener statusListener = new StatusListener();
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();

    @Nullable
    private RemoteMediaClient remoteMediaClient;
    @Nullable
    private SessionAvailabilityListener sessionAvailabilityListener;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private long lastPositionMs;

    /**
     * A null CastContext is accepted here and gives a player with no session that answers as idle;
     * the library's CastPlayer takes a non-null CastContext and reads its SessionManager straight
     * away.
     */
    public CastPlayer(@Nullable CastContext castContext) {
        sessionManager = castContext == null ? null : castContext.getSessionManager();
        if (sessionManager != null) {
            sessionManager.addSessionManagerListener(statusListener, CastSession.class);
            CastSession session = sessionManager.getCurrentCastSession();
            setRemoteMediaClient(session == null ? null : session.getRemoteMediaClient());
        }
    }

    /** Whether a cast session is connected, so loadItem reaches a receiver. */
    public boolean isCastSessionAvailable() {
        return remoteMediaClient != null;
    }

    public void setSessionAvailabilityListener(@Nullable SessionAvailabilityListener listener) {
        sessionAvailabilityListener = listener;
    }

    /**
     * Loads the item on the receiver from positionMs (C.TIME_UNSET: from its default start). Null
     * when no session is connected.
     */
    @Nullable
    public PendingResult<RemoteMediaClient.MediaChannelResult> loadItem(MediaQueueItem item, long positionMs) {
        if (remoteMediaClient == null) {
            return null;
        }
        lastPositionMs = positionMs == C.TIME_UNSET ? 0 : positionMs;
        return remoteMediaClient.queueLoad(new MediaQueueItem[] {item}, 0,
                MediaStatus.REPEAT_MODE_REPEAT_OFF, lastPositionMs, null);
    }

    private void setRemoteMediaClient(@Nullable RemoteMediaClient client) {
        if (remoteMediaClient == client) {
            return;
        }
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(statusListener);
        }
        remoteMediaClient = client;
        if (client != null) {
            client.registerCallback(statusListener);
            updateFromReceiver();
            if (sessionAvailabilityListener != null) {
                sessionAvailabilityListener.onCastSessionAvailable();
            }
        } else {
            update(playWhenReady, STATE_IDLE);
            if (sessionAvailabilityListener != null) {
                sessionAvailabilityListener.onCastSessionUnavailable();
            }
        }
    }

    private void updateFromReceiver() {
        RemoteMediaClient client = remoteMediaClient;
        if (client == null) {
            return;
        }
        int state;
        switch (client.getPlayerState()) {
            case MediaStatus.PLAYER_STATE_PLAYING:
            case MediaStatus.PLAYER_STATE_PAUSED:
                state = STATE_READY;
                break;
            case MediaStatus.PLAYER_STATE_BUFFERING:
            case MediaStatus.PLAYER_STATE_LOADING:
                state = STATE_BUFFERING;
                break;
            default:
                state = client.getIdleReason() == MediaStatus.IDLE_REASON_FINISHED ? STATE_ENDED : STATE_IDLE;
        }
        boolean receiverPlayWhenReady = state == STATE_IDLE || state == STATE_ENDED
                ? playWhenReady : !client.isPaused();
        lastPositionMs = client.getApproximateStreamPosition();
        update(receiverPlayWhenReady, state);
    }

    private void update(boolean newPlayWhenReady, int newState) {
        boolean playWhenReadyChanged = newPlayWhenReady != playWhenReady;
        boolean stateChanged = newState != playbackState;
        if (!playWhenReadyChanged && !stateChanged) {
            return;
        }
        boolean wasPlaying = isPlaying();
        playWhenReady = newPlayWhenReady;
        playbackState = newState;
        boolean isPlayingChanged = wasPlaying != isPlaying();
        ExoFlags flags = new ExoFlags.Builder()
                .addIf(EVENT_PLAY_WHEN_READY_CHANGED, playWhenReadyChanged)
                .addIf(EVENT_PLAYBACK_STATE_CHANGED, stateChanged)
                .addIf(EVENT_IS_PLAYING_CHANGED, isPlayingChanged)
                .build();
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
            if (playWhenReadyChanged) {
                listener.onPlayWhenReadyChanged(playWhenReady, PLAY_WHEN_READY_CHANGE_REASON_REMOTE);
            }
            if (stateChanged) {
                listener.onPlaybackStateChanged(playbackState);
            }
            if (isPlayingChanged) {
                listener.onIsPlayingChanged(isPlaying());
            }
            listener.onEvents(this, new Events(flags));
        }
    }

    // Player state and commands.

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (remoteMediaClient != null) {
            if (playWhenReady) {
                remoteMediaClient.play();
            } else {
                remoteMediaClient.pause();
            }
        }
        update(playWhenReady, playbackState);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public int getPlaybackSuppressionReason() {
        return PLAYBACK_SUPPRESSION_REASON_NONE;
    }

    @Nullable
    @Override
    public ExoPlaybackException getPlayerError() {
        return null;
    }

    @Override
    public void prepare() {
        // Media reaches the receiver through loadItem; there is nothing to prepare locally.
    }

    /**
     * The windowIndex is ignored here, so only the position in the current item is sought; the
     * library's CastPlayer moves to another item of the receiver's queue when the index differs.
     */
    @Override
    public void seekTo(int windowIndex, long positionMs) {
        if (remoteMediaClient != null) {
            remoteMediaClient.seek(positionMs);
        }
        lastPositionMs = positionMs;
        for (EventListener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
    }

    @Override
    public void stop(boolean reset) {
        if (remoteMediaClient != null) {
            remoteMediaClient.stop();
        }
        if (reset) {
            lastPositionMs = 0;
        }
        update(playWhenReady, STATE_IDLE);
    }

    /**
     * Only the session listener, the client callback and the event listeners are dropped here; the
     * library's CastPlayer also ends the current cast session on release.
     */
    @Override
    public void release() {
        if (sessionManager != null) {
            sessionManager.removeSessionManagerListener(statusListener, CastSession.class);
        }
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(statusListener);
            remoteMediaClient = null;
        }
        listeners.clear();
    }

    @Override
    public long getCurrentPosition() {
        return remoteMediaClient != null ? remoteMediaClient.getApproximateStreamPosition() : lastPositionMs;
    }

    @Override
    public long getDuration() {
        long duration = remoteMediaClient != null ? remoteMediaClient.getStreamDuration() : 0;
        return duration > 0 ? duration : C.TIME_UNSET;
    }

    @Override
    public long getBufferedPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getTotalBufferedDuration() {
        return 0;
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    @Override
    public long getContentBufferedPosition() {
        return getBufferedPosition();
    }

    @Override
    public Commands getAvailableCommands() {
        return getAvailableCommands(PERMANENT_COMMANDS);
    }

    @Override
    public Looper getApplicationLooper() {
        return Looper.getMainLooper();
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    // The receiver plays one item at a time: no playlist, repeat, shuffle or speed of its own.

    @Override
    public Timeline getCurrentTimeline() {
        // Always empty here, even while the receiver plays; the library's CastPlayer builds its
        // timeline from the receiver's media queue.
        return Timeline.EMPTY;
    }

    @Override
    public int getCurrentPeriodIndex() {
        return 0;
    }

    @Override
    public int getCurrentWindowIndex() {
        return 0;
    }

    /**
     * Throws here; the library's CastPlayer converts the MediaItems to queue items and loads them
     * on the receiver.
     */
    @Override
    public void setMediaItems(List<MediaItem> mediaItems, boolean resetPosition) {
        throw new UnsupportedOperationException("Cast media is loaded with loadItem");
    }

    @Override
    public void setMediaItems(List<MediaItem> mediaItems, int startWindowIndex, long startPositionMs) {
        throw new UnsupportedOperationException("Cast media is loaded with loadItem");
    }

    @Override
    public void addMediaItems(int index, List<MediaItem> mediaItems) {
        throw new UnsupportedOperationException("Cast media is loaded with loadItem");
    }

    @Override
    public void moveMediaItems(int fromIndex, int toIndex, int newIndex) {
        throw new UnsupportedOperationException("Cast media is loaded with loadItem");
    }

    @Override
    public void removeMediaItems(int fromIndex, int toIndex) {
        throw new UnsupportedOperationException("Cast media is loaded with loadItem");
    }

    /**
     * The mode is ignored here and getRepeatMode stays off; the library's CastPlayer sends the
     * repeat mode to the receiver's queue.
     */
    @Override
    public void setRepeatMode(int repeatMode) {
    }

    @Override
    public int getRepeatMode() {
        return REPEAT_MODE_OFF;
    }

    @Override
    public void setShuffleModeEnabled(boolean shuffleModeEnabled) {
    }

    @Override
    public boolean getShuffleModeEnabled() {
        return false;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return PlaybackParameters.DEFAULT;
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean isPlayingAd() {
        return false;
    }

    @Override
    public int getCurrentAdGroupIndex() {
        return C.INDEX_UNSET;
    }

    @Override
    public int getCurrentAdIndexInAdGroup() {
        return C.INDEX_UNSET;
    }

    @Override
    public TrackGroupArray getCurrentTrackGroups() {
        return TrackGroupArray.EMPTY;
    }

    @Override
    public TrackSelectionArray getCurrentTrackSelections() {
        return new TrackSelectionArray();
    }

    @Override
    public List<Metadata> getCurrentStaticMetadata() {
        return Collections.emptyList();
    }

    @Override
    public MediaMetadata getMediaMetadata() {
        return MediaMetadata.EMPTY;
    }

    // Picture, sound and text are on the receiver, not on this device.

    @Override
    public AudioAttributes getAudioAttributes() {
        return AudioAttributes.DEFAULT;
    }

    @Override
    public void setVolume(float audioVolume) {
    }

    @Override
    public float getVolume() {
        return 1f;
    }

    @Override
    public void clearVideoSurface() {
    }

    @Override
    public void clearVideoSurface(@Nullable Surface surface) {
    }

    @Override
    public void setVideoSurface(@Nullable Surface surface) {
    }

    @Override
    public void setVideoSurfaceHolder(@Nullable SurfaceHolder surfaceHolder) {
    }

    @Override
    public void clearVideoSurfaceHolder(@Nullable SurfaceHolder surfaceHolder) {
    }

    @Override
    public void setVideoSurfaceView(@Nullable SurfaceView surfaceView) {
    }

    @Override
    public void clearVideoSurfaceView(@Nullable SurfaceView surfaceView) {
    }

    @Override
    public void setVideoTextureView(@Nullable TextureView textureView) {
    }

    @Override
    public void clearVideoTextureView(@Nullable TextureView textureView) {
    }

    @Override
    public VideoSize getVideoSize() {
        return VideoSize.UNKNOWN;
    }

    @Override
    public List<Cue> getCurrentCues() {
        return Collections.emptyList();
    }

    @Override
    public DeviceInfo getDeviceInfo() {
        return new DeviceInfo(DeviceInfo.PLAYBACK_TYPE_REMOTE, 0, 0);
    }

    @Override
    public int getDeviceVolume() {
        return 0;
    }

    @Override
    public boolean isDeviceMuted() {
        return false;
    }

    @Override
    public void setDeviceVolume(int volume) {
    }

    @Override
    public void increaseDeviceVolume() {
    }

    @Override
    public void decreaseDeviceVolume() {
    }

    @Override
    public void setDeviceMuted(boolean muted) {
    }

    /** Follows the cast session (its RemoteMediaClient) and the receiver's media status. */
    private final class StatusListener extends RemoteMediaClient.Callback
            implements SessionManagerListener<CastSession> {

        @Override
        public void onStatusUpdated() {
            updateFromReceiver();
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            setRemoteMediaClient(session.getRemoteMediaClient());
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            setRemoteMediaClient(session.getRemoteMediaClient());
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            setRemoteMediaClient(null);
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            setRemoteMediaClient(null);
        }

        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }
    }
}
