/*
 * Builds a tap event for the card-not-present payment type. The constructor passes the tap kind
 * and name up and keeps the given event id.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod.events;

import com.squareup.analytics.RegisterTapName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

public class CnpTappedEvent extends EventStreamEvent {

  private final String event_id;

  public CnpTappedEvent(String eventId) {
    super(EventStream.Name.TAP, RegisterTapName.PAYMENT_TYPE_CARD_NOT_PRESENT.value);
    this.event_id = eventId;
  }
}
