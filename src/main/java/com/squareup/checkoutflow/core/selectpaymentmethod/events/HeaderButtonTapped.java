/*
 * Builds a tap event logged under the no-sale payment-type tap name. It keeps the caller's event
 * id next to the kind and name passed to the base event.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod.events;

import com.squareup.analytics.RegisterTapName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

public class HeaderButtonTapped extends EventStreamEvent {
  private final String event_id;

  public HeaderButtonTapped(String eventId) {
    super(EventStream.Name.TAP, RegisterTapName.PAYMENT_TYPE_NO_SALE.value);
    this.event_id = eventId;
  }
}
