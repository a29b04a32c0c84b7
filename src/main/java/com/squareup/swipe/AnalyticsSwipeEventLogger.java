package com.squareup.swipe;

import com.squareup.analytics.Analytics;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;
import com.squareup.logging.SwipeEventLogger;
import com.squareup.protos.logging.events.swipe_experience.ReaderCarrierDetectEvent;

import javax.inject.Inject;

import shadow.okio.ByteString;

/**
 * Release builds send each swipe carrier-detect event to analytics as a reader event, named by its
 * kind, with the event itself as the raw bytes.
 */
public class AnalyticsSwipeEventLogger implements SwipeEventLogger {
  private final Analytics analytics;

  @Inject public AnalyticsSwipeEventLogger(Analytics analytics) {
    this.analytics = analytics;
  }

  @Override public void logReaderCarrierDetectEvent(ReaderCarrierDetectEvent event) {
    analytics.logEvent(new EventStreamEvent(EventStream.Name.READER,
        "Carrier detect: " + event.event, ByteString.of(event.encode())));
  }
}
