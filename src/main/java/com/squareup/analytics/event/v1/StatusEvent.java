/*
 * Builds a STATUS stream event holding a new status and the prior one, where a null prior status
 * is stored as "UNKNOWN".
 */
package com.squareup.analytics.event.v1;

import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

public class StatusEvent extends EventStreamEvent {

  public final String status;
  public final String previousStatus;

  public StatusEvent(String name, String status, String previousStatus) {
    super(EventStream.Name.STATUS, name);
    this.status = status;
    this.previousStatus = previousStatus != null ? previousStatus : "UNKNOWN";
  }
}
