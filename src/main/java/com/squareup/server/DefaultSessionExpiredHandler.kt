/*
 * A single app-wide handler that broadcasts session expiry to collectors of sessionExpired;
 * collectors that subscribe later miss earlier signals.
 */
package com.squareup.server

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow

import shadow.com.squareup.anvil.annotations.ContributesBinding

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class DefaultSessionExpiredHandler @Inject constructor() : SessionExpiredHandler {

  override val sessionExpired: MutableSharedFlow<SessionExpiredHandler.SessionExpiredEvent> =
    MutableSharedFlow(extraBufferCapacity = 1)

  override fun postSessionExpired() {
    // This call never suspends: the one-slot buffer absorbs a slow collector, and when the slot is
    // full the signal is dropped, since the Boolean result is ignored.
    sessionExpired.tryEmit(SessionExpiredHandler.SessionExpiredEvent)
  }
}
