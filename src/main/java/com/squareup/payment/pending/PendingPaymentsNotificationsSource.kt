/*
 * Turns the stream of pending payment ids into at most one local notification for the notification
 * center. Ids from PendingPaymentsIds are sorted and deduplicated. Each distinct non-empty list
 * builds a new notification whose id is a SHA-1 of the joined ids, logs its creation, then follows
 * that id's read state in NotificationStateStore. An empty list gives a successful result with no
 * notifications.
 */
package com.squareup.payment.pending

import com.squareup.notificationcenterdata.Notification
import com.squareup.notificationcenterdata.Notification.Destination.SupportedClientAction
import com.squareup.notificationcenterdata.Notification.DisplayType.Normal
import com.squareup.notificationcenterdata.Notification.Priority.Important
import com.squareup.notificationcenterdata.Notification.Source
import com.squareup.notificationcenterdata.Notification.State
import com.squareup.notificationcenterdata.Notification.State.UNREAD
import com.squareup.notificationcenterdata.Notification.Type.AlertToCompleteOrders
import com.squareup.notificationcenterdata.NotificationStateStore
import com.squareup.notificationcenterdata.NotificationsSource
import com.squareup.notificationcenterdata.logging.LocalNotificationAnalytics
import com.squareup.protos.client.ClientAction
import com.squareup.protos.client.ClientAction.FallbackBehavior
import com.squareup.protos.client.ClientAction.ViewTransactionsApplet
import com.squareup.sdk.reader.api.R
import com.squareup.time.CurrentTime
import com.squareup.util.Res
import com.squareup.util.Strings
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Generates a notification if there are pending payments stored in the device.
 *
 * The notification opens the transactions applet, and its content is dynamic; depending on how many
 * pending payments exist.
 */
class PendingPaymentsNotificationsSource @Inject constructor(
  private val res: Res,
  private val currentTime: CurrentTime,
  private val localNotificationAnalytics: LocalNotificationAnalytics,
  private val notificationStateStore: NotificationStateStore,
  ids: PendingPaymentsIds
) : NotificationsSource {

  /**
   * Starting with an empty list makes notifications() emit an empty success before the store
   * answers. Sorting before distinctUntilChanged means the same ids in a new order do not re-emit.
   */
  private val pendingPaymentsIds: Observable<List<String>> = ids.pendingPaymentsIds()
      .startWith(emptyList<String>())
      .map { notificationIds -> notificationIds.sorted() }
      .distinctUntilChanged()

  override fun notifications(): Observable<NotificationsSource.Result> = pendingPaymentsIds
      .switchMap { ids ->
        if (ids.isNotEmpty()) {
          val localNotification = createPendingPaymentsNotification(ids)
          // Creation is logged each time the id list changes (and once per subscriber), not on
          // state changes, because logging sits outside the inner state stream.
          localNotificationAnalytics.logLocalNotificationCreated(localNotification)

          // The stored state replaces the built-in UNREAD. switchMap drops this inner stream when
          // the ids change, so an old notification id's state is not applied to the new one.
          pendingPaymentsState(localNotification.id).map { localState ->
            NotificationsSource.Result.Success(listOf(localNotification.copy(state = localState)))
          }
        } else {
          Observable.just(NotificationsSource.Result.Success(listOf()))
        }
      }

  private fun createPendingPaymentsNotification(ids: List<String>): Notification {
    val notificationId = generateNotificationId(ids)
    return Notification(
        id = notificationId,
        requestToken = "",
        title = pendingPaymentsNotificationTitle(ids.size),
        content = pendingPaymentsNotificationContent(ids.size),
        domain = "pending-payments",
        state = UNREAD,
        priority = Important,
        displayType = Normal,
        destination = SupportedClientAction(ClientAction.Builder()
            .view_transactions_applet(ViewTransactionsApplet.Builder().build())
            .fallback_behavior(FallbackBehavior.NONE)
            .build()),
        source = Source.LOCAL,
        createdAt = currentTime.instant(),
        messageType = AlertToCompleteOrders
    )
  }

  /**
   * The same id set gives the same id in any order; for example, [b, a] and [a, b] both hash
   * "a-b". Any change to the set gives a new id, so a read state does not carry over to a new set
   * of pending payments.
   */
  private fun generateNotificationId(ids: List<String>): String {
    val sha1 = Strings.createSHA1Hash(ids.sorted().joinToString("-"))
    return "pending-payments-$sha1"
  }

  /**
   * Emits UNREAD first so the notification shows before the store answers; a null stored state
   * also maps to UNREAD.
   */
  private fun pendingPaymentsState(notificationId: String): Observable<State> {
    return notificationStateStore.getNotificationState(notificationId, Source.LOCAL)
        .map { it ?: UNREAD }
        .startWith(UNREAD)
  }

  private fun pendingPaymentsNotificationContent(pendingPaymentsCount: Int): String {
    // Only reached with the size of a non-empty list; a count of zero would throw
    // IllegalArgumentException.
    require(pendingPaymentsCount >= 1)

    // A count of 1 picks the singular string, and 2 or more pick the plural.
    return if (pendingPaymentsCount > 1) {
      res.getString(R.string.pending_payments_notification_content_plural)
    } else {
      res.getString(R.string.pending_payments_notification_content_singular)
    }
  }

  private fun pendingPaymentsNotificationTitle(pendingPaymentsCount: Int): String {
    require(pendingPaymentsCount >= 1)

    return if (pendingPaymentsCount > 1) {
      res.getString(R.string.pending_payments_notification_title_plural)
    } else {
      res.getString(R.string.pending_payments_notification_title_singular)
    }
  }
}
