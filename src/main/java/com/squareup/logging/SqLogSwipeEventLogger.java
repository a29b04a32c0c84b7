/*
 * Writes a debug log line describing a reader carrier-detect event, adding link-type details only
 * when the event reports SIGNAL_FOUND.
 */
package com.squareup.logging;

import com.squareup.protos.logging.events.swipe_experience.ReaderCarrierDetectEvent;

import javax.inject.Inject;

import logcat.LogPriority;
import logcat.LogcatKt;

public class SqLogSwipeEventLogger implements SwipeEventLogger {

  @Inject public SqLogSwipeEventLogger() {
  }

  @Override public void logReaderCarrierDetectEvent(ReaderCarrierDetectEvent event) {
    StringBuilder sb = new StringBuilder();
    // Assumes carrier_detect_info is set; a null there throws NullPointerException before anything
    // is logged.
    sb.append("event: ")
        .append(event.event)
        .append(", is_early_packet: ")
        .append(event.carrier_detect_info.is_early_packet);

    if (event.event == ReaderCarrierDetectEvent.Event.SIGNAL_FOUND) {
      sb.append("\nLink Type: ")
          .append(event.signal_found.link_type)
          .append(", classified as: ")
          .append(event.signal_found.classified_link_type)
          .append(", decision: ")
          .append(event.signal_found.decision);
    }

    // Passing sb::toString defers only the final toString to logcat; all appending has already
    // happened.
    LogcatKt.logcat(this, LogPriority.DEBUG, "SqLogSwipeEventLogger", sb::toString);
  }

}
