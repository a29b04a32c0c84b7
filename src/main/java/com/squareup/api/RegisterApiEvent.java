/*
 * Base API analytics event holding the client ID and the time elapsed since the request started.
 */
package com.squareup.api;

import com.squareup.analytics.RegisterActionName;
import com.squareup.analytics.event.v1.ActionEvent;
import com.squareup.util.Clock;

public class RegisterApiEvent extends ActionEvent {
  public static final String LOG_SEQUENCE_KEY = "api_sequence_uuid";

  public final String client_id;
  public final long millis_since_request_start;

  public RegisterApiEvent(Clock clock, RegisterActionName api_action, String clientId,
      long requestStart) {
    super(api_action);
    this.client_id = clientId;
    // Uptime minus requestStart, e.g. 5000 - 3200 gives 1800 ms, so requestStart must be an uptime
    // reading for the difference to mean anything.
    this.millis_since_request_start = clock.getUptimeMillis() - requestStart;
  }
}
