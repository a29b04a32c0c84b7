/*
 * Passes activation events from senders to subscribers of events, with one instance per activity
 * scope. As a publish relay, it delivers only events sent after subscribing and buffers nothing.
 */
package com.squareup.egiftcard.activation

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Relays [ActivateEGiftCardEventWithState] events to subscribers of [events].
 */
@SingleIn(ActivityScope::class)
internal class X2ActivateEGiftCardEventsRelay @Inject constructor() {
  private val relay = PublishRelay.create<ActivateEGiftCardEventWithState>()
  val events: Observable<ActivateEGiftCardEventWithState> = relay

  fun sendEvent(event: ActivateEGiftCardEventWithState) {
    relay.accept(event)
  }
}
