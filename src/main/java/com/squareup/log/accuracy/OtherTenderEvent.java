/*
 * Builds the payment-accuracy event for an "other" tender. It adds a non-localized label for the
 * tender kind on top of the fields the parent event reads from the tender and the bill payment.
 */
package com.squareup.log.accuracy;

import com.squareup.analytics.RegisterPaymentAccuracyName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.payment.BillPayment;
import com.squareup.payment.tender.OtherTender;
import com.squareup.server.account.status.OtherTenderType;

public class OtherTenderEvent extends LocalTenderEvent {

  public final String _tender_name;
  public OtherTenderEvent(EventStream.Name name, RegisterPaymentAccuracyName paymentCaptured,
      OtherTender tender, BillPayment payment) {
    super(name, paymentCaptured, tender, payment);
    _tender_name = nonLocalizedOtherTenderType(tender.getOtherTenderType());
  }

  @Override protected String paymentType() {
    return "other";
  }

  /**
   * Maps the numeric tender_type to the name of its proto enum constant. A value with no matching
   * constant, say 999, falls back to its decimal text "999".
   */
  private String nonLocalizedOtherTenderType(OtherTenderType type) {
    com.squareup.protos.client.bills.OtherTender.OtherTenderType protoType =
        com.squareup.protos.client.bills.OtherTender.OtherTenderType.fromValue(type.tender_type);
    return protoType != null ? protoType.name() : String.valueOf(type.tender_type);
  }
}
