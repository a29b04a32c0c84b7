/*
 * Reports offline-mode push notification stages to analytics. Every method builds a ReaderEs2Event
 * through createOfflineModePushNotificationEvent, passing the caller's payload unchanged with the
 * status string of one PeripheralEventValue constant, and logs it immediately. The methods differ
 * only in that constant and share no state.
 */
package com.squareup.cdx.analytics.reader

import com.squareup.analytics.Analytics
import com.squareup.cdx.analytics.CardreaderAnalytics.OfflineModeNotificationAnalytics
import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.events.ReaderEs2Event
import com.squareup.dagger.ActivityScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Anvil contributes this class as the OfflineModePushNotificationsLogger binding in ActivityScope
 * rather than AppScope.
 */
@ContributesBinding(ActivityScope::class)
class RealOfflineModePushNotificationsLogger @Inject constructor(
  private val analytics: Analytics
) : OfflineModePushNotificationsLogger {
  /**
   * Scheduling is recorded with the queued status, and cancellation below with dequeued, so the
   * analytics use queue terms rather than the method names.
   */
  override fun logNotificationScheduled(eventAnalytics: OfflineModeNotificationAnalytics) {
    analytics.logEvent(
        ReaderEs2Event.createOfflineModePushNotificationEvent(
            status = PeripheralEventValue.NOTIFICATION_QUEUED.value,
            eventAnalytics = eventAnalytics
        )
    )
  }

  override fun logNotificationCancelled(eventAnalytics: OfflineModeNotificationAnalytics) {
    analytics.logEvent(
        ReaderEs2Event.createOfflineModePushNotificationEvent(
            status = PeripheralEventValue.NOTIFICATION_DEQUEUED.value,
            eventAnalytics = eventAnalytics
        )
    )
  }

  /**
   * A scheduling failure gets its own failed-to-queue status instead of reusing the cancelled one.
   */
  override fun logNotificationFailedToSchedule(eventAnalytics: OfflineModeNotificationAnalytics) {
    analytics.logEvent(
        ReaderEs2Event.createOfflineModePushNotificationEvent(
            status = PeripheralEventValue.NOTIFICATION_FAILED_TO_QUEUE.value,
            eventAnalytics = eventAnalytics
        )
    )
  }

  override fun logNotificationSuccessfullyDelivered(eventAnalytics: OfflineModeNotificationAnalytics) {
    analytics.logEvent(
        ReaderEs2Event.createOfflineModePushNotificationEvent(
            status = PeripheralEventValue.NOTIFICATION_SUCCESSFULLY_DELIVERED.value,
            eventAnalytics = eventAnalytics
        )
    )
  }

  /**
   * Logs a status distinct from plain delivery, marking delivery followed by reconnecting to the
   * internet.
   */
  override fun logOnlineWithinMinuteOfNotification(eventAnalytics: OfflineModeNotificationAnalytics) {
    analytics.logEvent(
        ReaderEs2Event.createOfflineModePushNotificationEvent(
            status = PeripheralEventValue.NOTIFICATION_SUCCESSFULLY_DELIVERED_AND_RECONNECTED_TO_INTERNET.value,
            eventAnalytics = eventAnalytics
        )
    )
  }
}
