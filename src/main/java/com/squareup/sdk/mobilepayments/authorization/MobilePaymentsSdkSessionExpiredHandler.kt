/*
 * Handles server-reported session expiry by first clearing the SDK authentication holder and then
 * broadcasting one expiry event to collectors.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.server.SessionExpiredHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(
    AppScope::class,
    rank = Int.MAX_VALUE
)
internal class MobilePaymentsSdkSessionExpiredHandler @Inject constructor(
    private val authHolder: MobilePaymentsSdkAuthenticationHolder
) : SessionExpiredHandler {
  override fun postSessionExpired() {
    authHolder.clear()
    // tryEmit never suspends: with no collectors the event is dropped, and if the one-slot buffer
    // is full it returns false and drops the event.
    sessionExpired.tryEmit(SessionExpiredHandler.SessionExpiredEvent)
  }

  override val sessionExpired = MutableSharedFlow<SessionExpiredHandler.SessionExpiredEvent>(extraBufferCapacity = 1)
}
