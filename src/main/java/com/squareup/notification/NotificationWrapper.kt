/*
 * Builds NotificationCompat builders for a Channel and, on API 26 and later, makes sure the
 * matching system NotificationChannel exists first. It can also register every default channel in
 * bulk and re-register known channels so that their names follow the current resources. Channel
 * names are always read from the injected Resources at call time. Once a channel exists, it is
 * never reconfigured here except for its name.
 */
package com.squareup.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.O
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.getSystemService
import com.squareup.sdk.mobilepayments.builder.R
import javax.inject.Inject

class NotificationWrapper @Inject constructor(
  private val res: Resources
) {

  fun getNotificationBuilder(context: Context, channel: Channel): NotificationCompat.Builder {
    // The !! throws if the system service cannot be obtained.
    val manager = context.getSystemService<NotificationManager>()!!

    // Below API 26 the builder still receives the channel id, but no system channel is created.
    if (SDK_INT >= O) {
      maybeCreateNotificationChannel(context, channel, manager)
    }

    // Callers receive a builder with auto-cancel on tap, default priority (used before API 26) and
    // the small icon already set. They add the content themselves.
    return NotificationCompat.Builder(context, channel.channelId)
        .setAutoCancel(true)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setSmallIcon(R.drawable.notification_square)
  }

  /**
   * Creates only the entries flagged isDefaultChannel and gives them no sound. For Channels, these
   * are the four default entries, none of which has a soundId.
   */
  fun <T : Channel> createDefaultNotificationChannels(
    context: Context,
    channels: Array<T>
  ) {
    if (SDK_INT < O) return
    val manager = context.getSystemService<NotificationManager>()!!

    channels
        .filter { it.isDefaultChannel }
        .map { toNotificationChannel(it) }
        .forEach { manager.createNotificationChannel(it) }
  }

  /**
   * Only ids that Channels recognizes are kept, so channels from other Channel implementations are
   * dropped. Each kept channel is re-registered under the same id with its name resolved again,
   * for example after a locale change.
   */
  fun localizeChannelNames(context: Context) {
    if (SDK_INT < O) return
    val manager = context.getSystemService<NotificationManager>()!!

    manager.notificationChannels
        .mapNotNull { channel ->
          Channels.getChannelById(channel.id)
        }
        .map(::toNotificationChannel)
        .forEach(manager::createNotificationChannel)
  }

  @RequiresApi(O)
  private fun maybeCreateNotificationChannel(
    context: Context,
    channel: Channel,
    notificationManager: NotificationManager
  ) {
    // Lookup is by id alone, so an existing channel with the same id is left untouched.
    if (notificationManager.getNotificationChannel(channel.channelId) != null) {
      // Channel already exists. Don't do anything.
      // This also means that if any properties of your notification are changed in an update to
      // your app, you'll need to use a new channel ID to update it.
      return
    }
    val notificationChannel = toNotificationChannel(channel)

    // The notification-usage audio attributes are set only for channels that declare a soundId.
    channel.soundId?.let { soundId ->
      val audioAttributes =
        AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
      notificationChannel.setSound(getSoundUri(context, soundId), audioAttributes)
    }

    notificationManager.createNotificationChannel(notificationChannel)
  }

  private fun getSoundUri(
    context: Context,
    soundId: Int
  ) = Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/$soundId")

  /**
   * Sets only id, name and importance. Any sound has to be added by the caller.
   */
  @RequiresApi(O)
  private fun toNotificationChannel(channel: Channel) =
      NotificationChannel(
          channel.channelId,
          res.getString(channel.nameResId),
          channel.importance
      )

  /**
   * Custom intent extra that allows an app to specify the name it would like to
   * appear in the notification.
   */
  companion object {
    const val EXTRA_SUBSTITUTE_APP_NAME = "android.substName"
  }
}
