/*
 * Analytics event for a successful reader settings flow, adding a reason string to the common API
 * event fields.
 */
package com.squareup.api;

import com.squareup.analytics.RegisterActionName;
import com.squareup.util.Clock;

public class ReaderSettingsFlowSuccessEvent extends RegisterApiEvent {

  public final String reason;

  public ReaderSettingsFlowSuccessEvent(Clock clock, String clientId, long requestStart,
      boolean hasReaderPaired) {
    super(clock, RegisterActionName.API_READER_SETTINGS_SUCCESS, clientId, requestStart);
    // True gives "stale" and false gives "canceled".
    reason = hasReaderPaired ? "stale" : "canceled";
  }
}
