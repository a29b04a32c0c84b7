/*
 * Collects the tender-level fields shared by payment-accuracy events: currency and total from the
 * tender, plus split-tender, delayed-capture and unit-priced-item flags from the tender and bill
 * payment. The public constructor derives these values and passes them to a private constructor
 * that stores them, and subclasses supply only the payment type label.
 */
package com.squareup.log.accuracy;

import com.squareup.analytics.RegisterPaymentAccuracyName;
import com.squareup.eventstream.v1.EventStream;
import com.squareup.payment.AcceptsTips;
import com.squareup.payment.BillPayment;
import com.squareup.payment.tender.BaseTender;
import com.squareup.protos.client.IdPair;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.protos.common.Money;

public abstract class TenderPaymentAccuracyEvent extends PaymentAccuracyEvent {
  /**
   * Set by a field initializer, so paymentType() runs before any subclass constructor body; an
   * override must not depend on subclass fields.
   */
  public final String _payment_type = paymentType();
  public final CurrencyCode _currency;
  public final Long _total_amount;
  public final boolean _is_split_tender;
  public final String _client_id;
  public final boolean _is_delayed_captured;
  public final boolean contains_unit_priced_item;

  private TenderPaymentAccuracyEvent(EventStream.Name name,
      RegisterPaymentAccuracyName paymentCaptured,
      Money total, IdPair billIdPair, boolean is_split_tender, String client_id,
      boolean is_delayed_captured, boolean contains_unit_priced_item) {
    super(name, paymentCaptured, billIdPair);
    // A null total is replaced by an empty Money, so reading currency and amount cannot throw.
    Money optionalTotal = optionalMoney(total);
    _currency = optionalTotal.currency_code;
    _total_amount = optionalTotal.amount;
    _is_split_tender = is_split_tender;
    _client_id = client_id;
    _is_delayed_captured = is_delayed_captured;
    this.contains_unit_priced_item = contains_unit_priced_item;
  }

  public TenderPaymentAccuracyEvent(EventStream.Name name,
      RegisterPaymentAccuracyName paymentCaptured,
      BaseTender tender, BillPayment payment) {
    // More than one tender on the bill marks the event as split tender.
    this(name, paymentCaptured, tender.getTotal(), payment.getBillId(), !payment.isSingleTender(),
        tender.clientId, isTenderDelayedCapture(tender),
        payment.getOrder().hasAtLeastOneUnitPricedItem());
  }

  static protected Money optionalMoney(Money moneyOrNull) {
    if (moneyOrNull == null) {
      return new Money.Builder().build();
    }
    return moneyOrNull;
  }

  /**
   * Only tip-accepting tenders that take the tip on the printed receipt count as delayed capture;
   * every other tender gives false.
   */
  private static boolean isTenderDelayedCapture(BaseTender tender) {
    if (!(tender instanceof AcceptsTips)) {
      return false;
    }
    return ((AcceptsTips) tender).tipOnPrintedReceipt();
  }

  protected abstract String paymentType();
}
