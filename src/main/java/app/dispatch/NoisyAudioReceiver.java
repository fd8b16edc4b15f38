/*
 * Turns the system audio-becoming-noisy broadcast into a player call. The receiver posts itself to
 * the given handler, and when it runs while still registered it calls updatePlayWhenReady(false,
 * -1, 3) on the player that owns the listener.
 */
package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class NoisyAudioReceiver {
    /**
     * Checked on the handler thread in run; unregister clears it, so a run that is already posted
     * does nothing.
     */
    public boolean isRegistered;
    public final Context appContext;
    public final NoisyReceiver noisyReceiver;

    public NoisyAudioReceiver(Context context, Handler handler, PlayerImpl.ComponentListener listener) {
        // Unregistering uses this same application context.
        this.appContext = context.getApplicationContext();
        this.noisyReceiver = new NoisyReceiver(handler, listener);
    }

    public final void unregister() {
        if (this.isRegistered) {
            this.appContext.unregisterReceiver(this.noisyReceiver);
            this.isRegistered = false;
        }
    }

    public final class NoisyReceiver extends BroadcastReceiver implements Runnable {
        public final Handler handler;
        public final Listener listener;

        public NoisyReceiver(Handler handler, PlayerImpl.ComponentListener listener) {
            this.handler = handler;
            this.listener = listener;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // Other actions are ignored. The work is posted rather than done in onReceive, so the
            // player is touched on the handler's thread.
            if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                this.handler.post(this);
            }
        }

        @Override
        public final void run() {
            if (NoisyAudioReceiver.this.isRegistered) {
                ((PlayerImpl.ComponentListener) this.listener).outer.updatePlayWhenReady(false, -1, 3);
            }
        }
    }

    public interface Listener {
    }
}
