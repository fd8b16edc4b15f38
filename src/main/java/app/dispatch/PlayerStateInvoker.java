/*
 * Listener event whose values are read from the PlaybackInfo at invoke time, not when the event is
 * built.
 */
package app.dispatch;

import androidx.media3.common.o_2;

import mediautil.ListenerSet;

public final class PlayerStateInvoker implements ListenerSet.Event {
    public final int kind;
    public final PlaybackInfo owner;

    public PlayerStateInvoker(PlaybackInfo playbackInfo, int kind) {
        this.kind = kind;
        this.owner = playbackInfo;
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        PlaybackInfo playbackInfo = this.owner;
        // Kind 0 sends isPlaying to L, kind 1 sends playbackError to T, and every other kind sends
        // playWhenReady together with playbackState.
        switch (kind) {
            case 0:
                ((o_2.c_2) obj).L(playbackInfo.isPlaying);
                break;
            case 1:
                ((o_2.c_2) obj).T(playbackInfo.playbackError);
                break;
            default:
                ((o_2.c_2) obj).onPlayerStateChanged(playbackInfo.playWhenReady, playbackInfo.playbackState);
                break;
        }
    }
}
