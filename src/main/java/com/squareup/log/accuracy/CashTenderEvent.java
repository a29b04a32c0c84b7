/*
 * Payment accuracy event for a cash tender. The constructor passes everything to LocalTenderEvent
 * unchanged, and the only thing it adds is the payment type string.
 */
package com.squareup.log.accuracy;

import com.squareup.analytics.RegisterPaymentAccuracyName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.payment.BillPayment;
import com.squareup.payment.tender.CashTender;

public class CashTenderEvent extends LocalTenderEvent {
  public CashTenderEvent(EventStream.Name name, RegisterPaymentAccuracyName paymentCaptured,
      CashTender tender, BillPayment payment) {
    super(name, paymentCaptured, tender, payment);
  }

  @Override protected String paymentType() {
    return "cash";
  }
}
