/*
 * Builds a tap event for the more-payment-options control. It carries no fields beyond the tap
 * kind and name given to the base event.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod.events;

import com.squareup.analytics.RegisterTapName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;

public class MorePaymentOptionsTappedEvent extends EventStreamEvent {

  public MorePaymentOptionsTappedEvent() {
    super(EventStream.Name.TAP, RegisterTapName.PAYMENT_OPTIONS_MORE.value);
  }
}
