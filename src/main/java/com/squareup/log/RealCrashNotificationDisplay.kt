/*
 * Posts system notifications for two storage failures: running out of disk space and read-only
 * storage. Both methods build a max-priority notification on the app storage errors channel
 * through NotificationWrapper. Each uses one string as both title and ticker and another as the
 * body text, then posts the notification with NotificationManager. Each kind has its own
 * notification id. Calling the same method again replaces the earlier notification of that kind,
 * while the two kinds can be shown together.
 */
package com.squareup.log

import android.app.Application
import android.app.NotificationManager
import android.content.res.Resources
import androidx.core.app.NotificationCompat
import com.squareup.notification.Channels
import com.squareup.notification.NotificationWrapper
import com.squareup.sdk.reader.api.R
import javax.inject.Inject

class RealCrashNotificationDisplay
@Inject
constructor(
  private val notificationWrapper: NotificationWrapper,
  private val notificationManager: NotificationManager,
  private val application: Application,
  private val resources: Resources
) : CrashNotificationDisplay {

  override fun showOutOfDiskSpaceNotification() {
    // The message is read once because it fills both the collapsed content text and the expanded
    // BigTextStyle body.
    val outOfDiskSpaceMessage = resources.getString(R.string.out_of_disk_space_content)
    val outOfDiskSpace =
      notificationWrapper.getNotificationBuilder(application, Channels.APP_STORAGE_ERRORS)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setSmallIcon(R.drawable.notification_square)
        .setContentTitle(resources.getString(R.string.out_of_disk_space_title))
        .setTicker(resources.getString(R.string.out_of_disk_space_title))
        .setContentText(outOfDiskSpaceMessage)
        .setStyle(NotificationCompat.BigTextStyle().bigText(outOfDiskSpaceMessage))
        .build()
    // Posting with this fixed id updates any out-of-disk-space notification already shown.
    notificationManager.notify(R.id.notification_out_of_disk_space, outOfDiskSpace)
  }

  override fun showReadOnlyStorageNotification() {
    val readOnlyStorageMessage = resources.getString(R.string.read_only_storage_content)
    val readOnlyStorage =
      notificationWrapper.getNotificationBuilder(application, Channels.APP_STORAGE_ERRORS)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setSmallIcon(R.drawable.notification_square)
        .setContentTitle(resources.getString(R.string.read_only_storage_title))
        .setTicker(resources.getString(R.string.read_only_storage_title))
        .setContentText(readOnlyStorageMessage)
        .setStyle(NotificationCompat.BigTextStyle().bigText(readOnlyStorageMessage))
        .build()
    notificationManager.notify(R.id.notification_read_only_storage, readOnlyStorage)
  }
}
