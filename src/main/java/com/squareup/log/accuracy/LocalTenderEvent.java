package com.squareup.log.accuracy;

import com.squareup.analytics.RegisterPaymentAccuracyName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.payment.BillPayment;
import com.squareup.payment.tender.BaseLocalTender;

/**
 * Tenders settled on the device (cash, other, zero): they log the shared tender fields only.
 */
public abstract class LocalTenderEvent extends TenderPaymentAccuracyEvent {
  public LocalTenderEvent(EventStream.Name name, RegisterPaymentAccuracyName paymentCaptured,
      BaseLocalTender tender, BillPayment payment) {
    super(name, paymentCaptured, tender, payment);
  }
}
