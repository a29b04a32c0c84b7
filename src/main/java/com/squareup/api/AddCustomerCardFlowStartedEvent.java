/*
 * Analytics event marking the start of the API store-card flow, tied to a sequence id and the
 * previous event's timestamp.
 */
package com.squareup.api;

import com.squareup.analytics.RegisterActionName;
import com.squareup.util.Clock;

public class AddCustomerCardFlowStartedEvent extends RegisterApiEvent {
  public AddCustomerCardFlowStartedEvent(Clock clock, String sequenceUuid, long previousTimestamp) {
    super(clock, RegisterActionName.API_STORE_CARD_STARTED, sequenceUuid, previousTimestamp);
  }
}
