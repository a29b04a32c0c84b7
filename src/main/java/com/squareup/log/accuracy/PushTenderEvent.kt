/*
 * Marks a tender payment-accuracy event as a push payment. All other event data comes from
 * TenderPaymentAccuracyEvent, which gets the constructor arguments unchanged.
 */
package com.squareup.log.accuracy

import com.squareup.analytics.RegisterPaymentAccuracyName
import com.squareup.eventstream.v1.EventStream
import com.squareup.payment.BillPayment
import com.squareup.payment.tender.BaseTender

class PushTenderEvent(
  eventStreamName: EventStream.Name,
  paymentAccuracyName: RegisterPaymentAccuracyName,
  tender: BaseTender,
  billPayment: BillPayment
) : TenderPaymentAccuracyEvent(
    eventStreamName, paymentAccuracyName, tender, billPayment
) {
  /**
   * Returns a fixed string, so every instance of this class reports the same payment type.
   */
  override fun paymentType(): String {
    return "push"
  }
}
