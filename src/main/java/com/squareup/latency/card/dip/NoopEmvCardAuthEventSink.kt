/*
 * An app-scoped singleton sink that accepts card auth events and throws them away, so collectors
 * of its flow never receive anything.
 */
package com.squareup.latency.card.dip

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class NoopEmvCardAuthEventSink @Inject constructor() : EmvCardAuthEventSink {
  /**
   * With no replay and one extra slot that drops the oldest value, an emit into this flow would
   * never suspend; sendEvent here never emits.
   */
  override val events = MutableSharedFlow<EmvCardAuthInteraction>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  )

  override fun sendEvent(
    timestamp: Long,
    contactless: Boolean
  ) {
    // Do nothing.
  }
}
