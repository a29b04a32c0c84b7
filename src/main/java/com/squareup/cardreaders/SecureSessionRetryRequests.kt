/*
 * Holds one app-scoped relay through which any caller can ask for a secure-session retry.
 * Subscribers to retryRequests receive each request pushed by retrySecureSession.
 */
package com.squareup.cardreaders

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Broadcasts requests to retry establishing the secure session, for one reader or for all.
 */
@SingleIn(AppScope::class)
class SecureSessionRetryRequests @Inject constructor() {
  /**
   * A PublishRelay does not replay, so a request sent before anyone subscribes is lost.
   */
  private val relay = PublishRelay.create<SecureSessionRetryRequest>()

  /**
   * hide() stops subscribers from casting back to the relay and pushing requests themselves.
   */
  val retryRequests: Observable<SecureSessionRetryRequest> = relay.hide()

  fun retrySecureSession(secureSessionRetryRequest: SecureSessionRetryRequest) {
    relay.accept(secureSessionRetryRequest)
  }

  sealed class SecureSessionRetryRequest {
    data class SingleReader(val cardreaderIdentifier: CardreaderIdentifier) :
      SecureSessionRetryRequest()
    object AllReaders : SecureSessionRetryRequest()
  }
}
