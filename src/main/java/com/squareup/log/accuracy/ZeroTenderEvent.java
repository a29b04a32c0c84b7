/*
 * Payment accuracy event for a zero tender, built as a local tender. All constructor arguments go
 * to LocalTenderEvent, and the only override is the type string.
 */
package com.squareup.log.accuracy;

import com.squareup.analytics.RegisterPaymentAccuracyName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.payment.BillPayment;
import com.squareup.payment.tender.ZeroTender;

public class ZeroTenderEvent extends LocalTenderEvent {
  public ZeroTenderEvent(EventStream.Name name, RegisterPaymentAccuracyName paymentCaptured,
      ZeroTender tender, BillPayment payment) {
    super(name, paymentCaptured, tender, payment);
  }

  @Override protected String paymentType() {
    return "zero";
  }
}
