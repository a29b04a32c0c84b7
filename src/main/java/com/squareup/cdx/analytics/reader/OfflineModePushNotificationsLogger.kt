/*
 * Declares one logging hook for each offline-mode push notification stage: scheduled, cancelled,
 * failed to schedule, delivered, and back online within a minute. All of them take the same
 * payload type.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.cdx.analytics.CardreaderAnalytics.OfflineModeNotificationAnalytics

interface OfflineModePushNotificationsLogger {
  fun logNotificationScheduled(eventAnalytics: OfflineModeNotificationAnalytics)
  fun logNotificationCancelled(eventAnalytics: OfflineModeNotificationAnalytics)
  fun logNotificationFailedToSchedule(eventAnalytics: OfflineModeNotificationAnalytics)
  fun logNotificationSuccessfullyDelivered(eventAnalytics: OfflineModeNotificationAnalytics)
  fun logOnlineWithinMinuteOfNotification(eventAnalytics: OfflineModeNotificationAnalytics)
}
