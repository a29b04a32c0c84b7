package com.squareup.tmn

import com.squareup.analytics.Analytics
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.util.DateTimeFactory
import javax.inject.Inject

class EmoneyAnalyticsLogger @Inject constructor(private val analytics: Analytics) {
  // Stamps queued events with the time they were added rather than the time they are sent.
  private val dateTimeFactory = DateTimeFactory()
  /**
   * Events are kept in memory until sendEvents is called; they are not sent if it never is.
   */
  private var events = mutableListOf<EventStreamEvent>()

  fun addEvent(event: EventStreamEvent) {
    event.overrideTimestamp = dateTimeFactory.forMillis(System.currentTimeMillis())
    events.add(event)
  }

  fun sendEvents() {
    // Each event goes out in the order it was added, and then the list is emptied so nothing is
    // sent twice.
    events.forEach(analytics::logEvent)
    events.clear()
  }
}
