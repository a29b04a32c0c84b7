/*
 * Action event that carries only a caller-supplied message about the login response cache.
 */
package com.squareup.analytics.event.v1;

import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

public class LoginResponseCacheEvent extends EventStreamEvent {
  public LoginResponseCacheEvent(String eventMessage) {
    super(EventStream.Name.ACTION, eventMessage);
  }
}
