// Bridge: o_2 is media3's Player under its shrunk name. c_2 is its Listener, whose shrunk method names
// hand on to the real ones; d_2 carries a Player.PositionInfo.
package androidx.media3.common;

import androidx.media3.common.text.CueGroup;

public interface o_2 extends Player {
    interface c_2 extends Player.Listener {
        default void E(Tracks tracks) {
            onTracksChanged(tracks);
        }

        default void L(boolean isPlaying) {
            onIsPlayingChanged(isPlaying);
        }

        default void T(PlaybackException error) {
            onPlayerError(error);
        }

        default void R(j_2 mediaItem, int reason) {
            onMediaItemTransition(mediaItem == null ? null : mediaItem.a, reason);
        }

        default void x(int reason, d_2 oldPosition, d_2 newPosition) {
            onPositionDiscontinuity(oldPosition.a, newPosition.a, reason);
        }

        /** The form without the reason: there is nothing to hand on. */
        default void onPositionDiscontinuity() {
        }

        default void o(CueGroup cueGroup) {
            onCues(cueGroup);
        }
    }

    final class d_2 {
        public final Player.PositionInfo a;

        public d_2(Player.PositionInfo a) {
            this.a = a;
        }
    }
}
