package com.squareup.log

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import androidx.core.app.NotificationCompat
import com.squareup.notification.Channels
import com.squareup.notification.NotificationWrapper
import com.squareup.sdk.mobilepayments.builder.R

class CrashNotificationDisplay(
  private val notificationWrapper: NotificationWrapper,
  private val notificationManager: NotificationManager,
  private val application: Application,
  private val resources: Resources
) {
  /**
   * Takes every dependency from the application, including its notification system service.
   */
  constructor(application: Application) : this(
      NotificationWrapper(application.resources),
      application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
      application,
      application.resources
  )

  /**
   * Shows a notification telling the user that the disk is full.
   */
  fun showOutOfDiskSpaceNotification() {
    val body = resources.getString(R.string.out_of_disk_space_content)
    val notification = notificationWrapper.getNotificationBuilder(
        application, Channels.APP_STORAGE_ERRORS
    )
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setSmallIcon(R.drawable.notification_square)
        .setContentTitle(resources.getString(R.string.out_of_disk_space_title))
        .setTicker(resources.getString(R.string.out_of_disk_space_title))
        .setContentText(body)
        .setStyle(NotificationCompat.BigTextStyle().bigText(body))
        .build()
    // A fixed id means showing this again replaces the earlier notification instead of stacking.
    // The read-only notice uses its own id, so both can be shown at once.
    notificationManager.notify(
        R.id.notification_out_of_disk_space, notification
    )
  }

  /**
   * Shows a notification telling the user that the storage is read-only.
   */
  fun showReadOnlyStorageNotification() {
    val body = resources.getString(R.string.read_only_storage_content)
    val notification = notificationWrapper.getNotificationBuilder(
        application, Channels.APP_STORAGE_ERRORS
    )
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setSmallIcon(R.drawable.notification_square)
        .setContentTitle(resources.getString(R.string.read_only_storage_title))
        .setTicker(resources.getString(R.string.read_only_storage_title))
        .setContentText(body)
        .setStyle(NotificationCompat.BigTextStyle().bigText(body))
        .build()
    notificationManager.notify(
        R.id.notification_read_only_storage, notification
    )
  }
}
