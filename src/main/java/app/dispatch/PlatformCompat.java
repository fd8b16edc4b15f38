/*
 * Static one-call wrappers around Android framework APIs: audio focus, bitmap decode options,
 * notification channels, receiver registration and configuration color mode. Each passes its
 * arguments straight through.
 */
package app.dispatch;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class PlatformCompat {
    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    /**
     * Importance 4 is NotificationManager.IMPORTANCE_HIGH; the channel id is fixed.
     */
    public static NotificationChannel createNotificationChannel(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static void deleteChannel(NotificationManager notificationManager) {
        // Deletes the channel with that fixed id.
        notificationManager.deleteNotificationChannel("yandex_metrica_push");
    }

    /**
     * Does nothing.
     */
    public static void noOp() {
    }

    public static void registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so other apps cannot send broadcasts to this
        // receiver.
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static Intent registerReceiverCompat(Context context, IntentFilter intentFilter) {
        // With a null receiver nothing is registered; the call only returns the current sticky
        // intent matching the filter, or null.
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }
}
