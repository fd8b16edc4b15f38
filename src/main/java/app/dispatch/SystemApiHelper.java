/*
 * Static one-call wrappers around Android framework APIs: bitmap options, WebView settings, text
 * auto-sizing, notification channels and builders, audio focus request builders and vibration
 * effects.
 */
package app.dispatch;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.media.AudioFocusRequest;
import android.os.VibrationEffect;
import android.webkit.WebSettings;
import android.widget.TextView;

public final class SystemApiHelper {
    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void disableSafeBrowsing(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(false);
    }

    public static void enableAutoSizeText(TextView textView) {
        // Type 1 is TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM, using the platform's default sizing
        // limits.
        textView.setAutoSizeTextTypeWithDefaults(1);
    }

    public static NotificationChannel getNotificationChannelCompat(NotificationManager notificationManager) {
        // Returns null when no channel with that fixed id exists.
        return notificationManager.getNotificationChannel("yandex_metrica_push_v2");
    }

    public static NotificationChannel createFallbackChannel(String name) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(AudioFocusRequest audioFocusRequest) {
        // The builder starts from the settings of the given request.
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static VibrationEffect createOneShotVibration(long durationMs) {
        // Amplitude -1 is VibrationEffect.DEFAULT_AMPLITUDE.
        return VibrationEffect.createOneShot(durationMs, -1);
    }

    public static void setColorized(Notification.Builder builder, boolean colorized) {
        builder.setColorized(colorized);
    }

    public static void hideBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
