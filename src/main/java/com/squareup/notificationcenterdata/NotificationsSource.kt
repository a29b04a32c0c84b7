/*
 * Streams notifications as Results: a Success carries a list, while the Failure singleton carries
 * no detail.
 */
package com.squareup.notificationcenterdata

import io.reactivex.Observable

interface NotificationsSource {
  fun notifications(): Observable<Result>

  sealed class Result {
    data class Success(val notifications: List<Notification>) : Result()
    object Failure : Result()
  }
}
