/*
 * Builds a tap event for the gift-card payment type. It keeps the caller's event id next to the
 * tap kind and name handed to the base event.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod.events;

import com.squareup.analytics.RegisterTapName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

public class GiftCardTappedEvent extends EventStreamEvent {

  private final String event_id;

  public GiftCardTappedEvent(String eventId) {
    super(EventStream.Name.TAP, RegisterTapName.PAYMENT_TYPE_GIFT_CARD.value);
    this.event_id = eventId;
  }
}
