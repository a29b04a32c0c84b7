/*
 * Builds a tap event for the card-on-file payment type. It keeps the caller's event id next to the
 * tap kind and name given to the base event.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod.events;

import com.squareup.analytics.RegisterTapName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

public class CardOnFileTapped extends EventStreamEvent {
  private final String event_id;

  public CardOnFileTapped(String eventId) {
    super(EventStream.Name.TAP, RegisterTapName.PAYMENT_TYPE_CARD_ON_FILE.value);
    this.event_id = eventId;
  }
}
