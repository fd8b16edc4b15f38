/*
 * Listener event that reads from a PlaybackInfo when invoked and passes either its tracks or its
 * playback state to a listener.
 */
package app.dispatch;

import androidx.media3.common.o_2;

import mediautil.ListenerSet;

public final class PlaybackEventInvoker implements ListenerSet.Event {
    public final int kind;
    public final PlaybackInfo owner;

    public PlaybackEventInvoker(PlaybackInfo playbackInfo, int kind) {
        this.kind = kind;
        this.owner = playbackInfo;
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        PlaybackInfo playbackInfo = this.owner;
        // Kind 0 sends the tracks held by trackSelectorResult to E; every other kind sends
        // playbackState.
        switch (kind) {
            case 0:
                ((o_2.c_2) obj).E(playbackInfo.trackSelectorResult.tracks);
                break;
            default:
                ((o_2.c_2) obj).onPlaybackStateChanged(playbackInfo.playbackState);
                break;
        }
    }
}
