/*
 * An event with action name API_BUYER_STARTED, passing clock, client id and amount to
 * RegisterApiEvent.
 */
package com.squareup.api;

import com.squareup.analytics.RegisterActionName;
import com.squareup.util.Clock;

public class BuyerFlowStartedEvent extends RegisterApiEvent {
  public BuyerFlowStartedEvent(Clock clock, String clientId, long amount) {
    super(clock, RegisterActionName.API_BUYER_STARTED, clientId, amount);
  }
}
