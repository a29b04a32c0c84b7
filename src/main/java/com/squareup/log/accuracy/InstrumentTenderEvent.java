/*
 * Payment accuracy event for a tender paid with a stored instrument. It takes any BaseTender, not
 * only a local one, and differs from its parent only by its type string.
 */
package com.squareup.log.accuracy;

import com.squareup.analytics.RegisterPaymentAccuracyName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.payment.BillPayment;
import com.squareup.payment.tender.BaseTender;

/**
 * A tender paid with a stored instrument (a card on file).
 */
public class InstrumentTenderEvent extends TenderPaymentAccuracyEvent {
  public InstrumentTenderEvent(EventStream.Name name, RegisterPaymentAccuracyName paymentCaptured,
      BaseTender tender, BillPayment payment) {
    super(name, paymentCaptured, tender, payment);
  }

  @Override protected String paymentType() {
    return "instrument";
  }
}
