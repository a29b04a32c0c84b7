/*
 * Builds a tap event for a quick-cash payment. It keeps the caller's event id and the tendered
 * amount as a Money value. The field holds the same Money reference the caller passed in.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod.events;

import com.squareup.analytics.RegisterTapName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.eventstream.v1.EventStreamEvent;
import com.squareup.protos.common.Money;

public class QuickCashTappedEvent extends EventStreamEvent {

  private final String event_id;
  private final Money tendered_amount;

  public QuickCashTappedEvent(String eventId, Money tenderedAmount) {
    super(EventStream.Name.TAP, RegisterTapName.PAYMENT_TYPE_QUICK_CASH.value);
    this.event_id = eventId;
    this.tendered_amount = tenderedAmount;
  }
}
