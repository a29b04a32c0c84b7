package com.squareup.featureflags.analytics

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow

/**
 * Once this many events are queued and not yet collected, further events are dropped rather than
 * kept.
 */
private const val CONCURRENT_ANALYTICS_BUFFER = 2048

/**
 * Lets components push app-level feature flag analytics to the containing application,
 * which logs them wherever its analytics are implemented.
 *
 * This relay sends the raw [FeatureFlagAnalyticsEvent]; converting it into an event of the
 * application's transfer model is left to code outside this library.
 *
 * Events are exposed through [eventsToSend], backed by a channel: each event is received by
 * one collector.
 */
@SingleIn(AppScope::class)
class FeatureFlagAnalyticsEventsRelay @Inject constructor() {
  /*
  Buffered channel holding up to CONCURRENT_ANALYTICS_BUFFER events, so events sent before any
  collector is running are kept. When the buffer is full, newly sent events are dropped
  (BufferOverflow.DROP_LATEST) instead of suspending the sender.
  */
  private val _eventsToSend = Channel<FeatureFlagAnalyticsEvent>(
      capacity = CONCURRENT_ANALYTICS_BUFFER,
      onBufferOverflow = BufferOverflow.DROP_LATEST
  )

  /**
   * receiveAsFlow lets several collectors share the channel, each event going to only one of them,
   * so a second collector splits the stream.
   */
  val eventsToSend: Flow<FeatureFlagAnalyticsEvent> = _eventsToSend.receiveAsFlow()

  // trySend never suspends, so sending works even when nobody is reading the flow.
  fun sendEvent(appEvent: FeatureFlagAnalyticsEvent) {
    // The result is ignored, so an event dropped by a full buffer or a closed channel is lost
    // silently.
    _eventsToSend.trySend(appEvent)
  }
}
