// Stand-in for the audio swipe decoding core (a reader device's signal decoding, not rebuilt here):
// forwards the audio backend's carrier detect events to the decoder. It finds no carrier.
package com.squareup.squarewave;

import com.squareup.logging.SwipeEventLogger;
import com.squareup.squarewave.gum.EventData;

public class EventDataForwarder implements EventDataListener {
  public EventDataForwarder(SwipeEventLogger swipeEventLogger) {
  }

  /** Nothing decodes the event's data, so no carrier is reported. */
  @Override public void onReceiveEventData(EventData eventData) {
  }

  /** Hears that a carrier (a swipe's signal) was detected. */
  public interface OnCarrierDetectedListener {
  }
}
