package com.squareup.analytics.event.v1;

import com.squareup.analytics.RegisterTimingName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

/**
 * Logs to the TIMING stream under the timing's name; subclasses add the measured durations.
 */
public abstract class TimingEvent extends EventStreamEvent {
  public TimingEvent(RegisterTimingName timing) {
    super(EventStream.Name.TIMING, timing.value);
  }
}
