/*
 * Builds a tap event for the custom-cash payment type. It keeps the caller's event id in a field
 * that, unlike its siblings, is not final.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod.events;

import com.squareup.analytics.RegisterTapName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

public class CustomCashTappedEvent extends EventStreamEvent {

  private String event_id;

  public CustomCashTappedEvent(String eventId) {
    super(EventStream.Name.TAP, RegisterTapName.PAYMENT_TYPE_CUSTOM_CASH.value);
    this.event_id = eventId;
  }
}
