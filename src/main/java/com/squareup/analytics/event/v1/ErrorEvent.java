package com.squareup.analytics.event.v1;

import com.squareup.analytics.RegisterErrorName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

/** A client side error, logged to the ERROR stream under its label. */
public class ErrorEvent extends EventStreamEvent {

  public ErrorEvent(RegisterErrorName name) {
    super(EventStream.Name.ERROR, name.value);
  }
}
