/*
 * Builds a tap event for the other payment type. It holds the caller's event id and a string
 * naming which other tender type was picked, both stored exactly as passed, nulls included.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod.events;

import com.squareup.analytics.RegisterTapName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

public class OtherTappedEvent extends EventStreamEvent {

  private final String other_tender_type;
  private final String event_id;

  public OtherTappedEvent(String otherTenderType, String eventId) {
    super(EventStream.Name.TAP, RegisterTapName.PAYMENT_TYPE_OTHER.value);
    this.other_tender_type = otherTenderType;
    this.event_id = eventId;
  }
}
