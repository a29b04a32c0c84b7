package com.squareup.notificationcenterdata

import io.reactivex.Observable

/**
 * Counts and lists are filtered by priority except in allNotifications.
 */
interface NotificationsRepository {
  fun allNotifications(): Observable<Result>
  fun notifications(priority: Notification.Priority): Observable<Result>
  fun unreadNotificationCount(priority: Notification.Priority): Observable<Int>

  /**
   * @param hasError is true when there was an error fetching notifications from some source.
   */
  data class Result(
    val notifications: List<Notification>,
    val hasError: Boolean,
  )
}
