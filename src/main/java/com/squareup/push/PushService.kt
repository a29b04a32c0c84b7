package com.squareup.push

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Service that enables/disables push notifications.
 */
interface PushService {
  /** Available push gateway. */
  val pushGateway: PushGateway

  /**
   * Enables push notifications for this user on this device. Returns an observable that emits
   * the registration result.
   */
  fun enable(): Observable<PushServiceRegistration>

  /**
   * Disables push notifications. Returns a completable that indicates either success or failure of
   * this operation.
   */
  fun disable(): Completable

  /**
   * Returns an observable of the push notifications received.
   */
  fun observeMessages(): Observable<PushServiceMessage>
}
