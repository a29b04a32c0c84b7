package com.squareup.log.accuracy;

import com.squareup.analytics.RegisterPaymentAccuracyName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.payment.BillPayment;
import com.squareup.payment.tender.BaseCardTender;

/**
 * A card tender whose card may be a gift card: the card fields, logged under its own type.
 */
public class GiftCardTenderEvent extends CardTenderEvent {
  public GiftCardTenderEvent(EventStream.Name name, RegisterPaymentAccuracyName paymentCaptured,
      BaseCardTender cardTender, BillPayment payment) {
    super(name, paymentCaptured, cardTender, payment);
  }

  @Override protected String paymentType() {
    return "gift_card";
  }
}
