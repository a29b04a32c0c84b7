package com.squareup.notificationcenterdata

import io.reactivex.Observable

interface NotificationStateStore {
  /**
   * Adds a notification id with a notification state.
   */
  fun addNotification(
    id: String,
    source: Notification.Source,
    state: Notification.State
  )

  /**
   * Emits null when no state is stored for this id and source.
   */
  fun getNotificationState(
    id: String,
    source: Notification.Source
  ): Observable<Notification.State?>

  /** Removes any associated state for given [id]. */
  fun removeNotificationWithId(id: String)

  /**
   * Each overload narrows the ids by nothing, by state, or by both source and state.
   */
  fun getNotificationIds(): Observable<List<String>>

  fun getNotificationIds(state: Notification.State): Observable<List<String>>

  fun getNotificationIds(
    source: Notification.Source,
    state: Notification.State
  ): Observable<List<String>>
}
