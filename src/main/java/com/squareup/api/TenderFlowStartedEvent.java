/*
 * Analytics event logged under API_TENDER_STARTED when the tender flow begins, carrying only the
 * client ID and call timing.
 */
package com.squareup.api;

import com.squareup.analytics.RegisterActionName;
import com.squareup.util.Clock;

public class TenderFlowStartedEvent extends RegisterApiEvent {
  public TenderFlowStartedEvent(Clock clock, String clientId, long timeToCallMs) {
    super(clock, RegisterActionName.API_TENDER_STARTED, clientId, timeToCallMs);
  }
}
