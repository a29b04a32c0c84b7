package com.squareup.storeandforward

import com.squareup.cdx.analytics.CardreaderAnalytics
import org.threeten.bp.Instant

/**
 * Orchestrates scheduling and canceling push notifications that remind the user
 * to reconnect the card reader.
 */
interface OfflineModePushNotification {

  /**
   * Schedules push notifications reminding the user to reconnect the card reader by [reconnectBy].
   */
  fun scheduleOfflineModePushNotifications(reconnectBy: Instant, analyticsData: CardreaderAnalytics.OfflineModeNotificationAnalytics)

  /**
   * Cancel any offline mode notification.
   */
  fun cancelOfflineModePushNotifications(reconnectedBy: Instant = Instant.now())
}
