/*
 * Builds the media notification for RadioService and puts the service in the foreground with it.
 * updateNotification creates PendingIntents that send action strings back to RadioService for
 * previous, play/pause, stop and next, plus one that opens MainActivity. It then builds a
 * notification carrying those four actions and the service's media session token, and calls
 * startForeground under one fixed id, so each call replaces the previous notification.
 */
package app.radio

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import app.defaults.DefaultValues
import android.app.NotificationChannel
import androidx.core.app.NotificationManagerCompat
import androidx.media.app.NotificationCompat.MediaStyle
import tv.ao.vivo.R
import zalvoto.zalvoto.zalvoto.ui.MainActivity
import zalvoto.zalvoto.zalvoto.ui.radio.RadioService

class RadioNotifier(val service: RadioService) {

	/**
	 * Used here only to cancel the earlier notification before a new one is posted.
	 */
	private val notifier = NotificationManagerCompat.from(service)

	fun updateNotification(state: Int?, isPlaying: Boolean?) {
		// Holds the request-code-1 intent unless the ready-and-paused case below replaces it.
		var playPauseIntent: PendingIntent?

		val playPauseIcon: Int

		val context = service
		val intent = Intent(context, RadioService::class.java).apply {
			action = DefaultValues.decodeString(-222778892736168)
		}

		// FLAG_MUTABLE is one of the mutability flags a PendingIntent must carry when targeting
		// Android 12 or later.
		playPauseIntent = PendingIntent.getService(context, 1, intent, PendingIntent.FLAG_MUTABLE)
		// 3 is the player's ready state
		playPauseIcon = if (state == 3 && isPlaying == false) {
			// Example: state 3 with isPlaying false shows ic_play and uses request code 2; state 3
			// while playing, any other state, or a null isPlaying shows ic_pause with request code
			// 1.
			val intent = Intent(context, RadioService::class.java).apply {
				action = DefaultValues.decodeString(-222697288357544)
			}

			playPauseIntent = PendingIntent.getService(context, 2, intent, PendingIntent.FLAG_MUTABLE)
			R.drawable.ic_play
		} else {
			R.drawable.ic_pause
		}

		val prevIntent = Intent(service, RadioService::class.java).apply { action = DefaultValues.decodeString(-222886266918568)}

		val prevPendingIntent = PendingIntent.getService(service, 3, prevIntent, PendingIntent.FLAG_MUTABLE)

		val nextIntent = Intent(service, RadioService::class.java).apply { action = DefaultValues.decodeString(-222800367572648)}

		val nextPendingIntent = PendingIntent.getService(service, 4, nextIntent, PendingIntent.FLAG_MUTABLE)

		val stopIntent = Intent(service, RadioService::class.java).apply { action = DefaultValues.decodeString(-222851907180200)}

		val stopPendingIntent = PendingIntent.getService(service, 5, stopIntent, PendingIntent.FLAG_MUTABLE)

		val launchIntent = Intent(service, MainActivity::class.java).apply {
			action = DefaultValues.decodeString(-225789664810664)
			addCategory(DefaultValues.decodeString(-225905628927656))
		}

		val pendingIntent = PendingIntent.getActivity(service, 0, launchIntent, PendingIntent.FLAG_MUTABLE)
		// Removes the notification under the same id first; startForeground below posts the
		// rebuilt one.
		notifier.cancel(null, STREAM_NOTIFICATION_ID)

		// Notification channels exist only from Android O; creating a channel whose id already
		// exists does not throw, so this runs on every update.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val manager = service.getSystemService(DefaultValues.decodeString(-225497607034536)) as NotificationManager

			val mChannelId = DefaultValues.decodeString(-226262111213224)

			val channel = NotificationChannel(
				mChannelId,
				DefaultValues.decodeString(
					-226481154545320
				),
				NotificationManager.IMPORTANCE_LOW
			)

			channel.lockscreenVisibility = 0

			manager.createNotificationChannel(channel)
		}
		val channelId = DefaultValues.decodeString(-226378075330216)

		// Auto-cancel is off, so tapping the notification opens MainActivity without dismissing
		// it.
		val builder = NotificationCompat.Builder(service, channelId)
			.setAutoCancel(false)
			.setContentTitle(service.resources.getString(R.string.app_name))
			.setLargeIcon(BitmapFactory.decodeResource(service.resources, R.drawable.ic_svg_launcher))
			.setContentIntent(pendingIntent)
			.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

		builder.setSmallIcon(R.drawable.ic_svg_launcher)

		// Actions are added in the order previous, play/pause, stop, next, which fixes their
		// indices for the compact view.
		builder.addAction(R.drawable.ic_prev, DefaultValues.decodeString(-226047362848424), prevPendingIntent)

		builder.addAction(playPauseIcon, DefaultValues.decodeString(-225961463502504), playPauseIntent)

		builder.addAction(R.drawable.ic_stop, DefaultValues.decodeString(-226017298077352), stopPendingIntent)

		builder.addAction(R.drawable.ic_next, DefaultValues.decodeString(-226206276638376), nextPendingIntent)
		builder.setPriority(NotificationCompat.PRIORITY_HIGH)
		builder.setWhen(System.currentTimeMillis())

		val mediaStyle = MediaStyle()
		// A null mediaSession leaves the style without a session token.
		mediaStyle.setMediaSession(service.mediaSession?.sessionToken)
		mediaStyle.setShowActionsInCompactView(0, 1, 2, 3, 4, 5)

		builder.setStyle(mediaStyle)

		// From Android 13 the foreground service type is passed explicitly as media playback;
		// earlier versions use the two-argument form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			service.startForeground(
				STREAM_NOTIFICATION_ID,
				builder.build(),
				ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
			)
		}
		else{
			service.startForeground(
				STREAM_NOTIFICATION_ID,
				builder.build()
			)
		}
	}

	companion object {
		private const val STREAM_NOTIFICATION_ID = 299792458
	}
}
