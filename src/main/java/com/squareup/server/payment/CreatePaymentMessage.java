/*
 * Payment request message that adds total and tax amounts in cents to LocalPaymentMessageBase. The
 * constructor hands the adjustments, itemizations, reference, employee, customer, note, offline
 * flag and item models to the base class and keeps the two amounts as given.
 */
package com.squareup.server.payment;

import java.util.List;

public class CreatePaymentMessage extends LocalPaymentMessageBase {
  public final long amount_cents;
  public final long tax_cents;

  public CreatePaymentMessage(long amountCents, long taxCents, List<AdjustmentMessage> adjustments,
      List<ItemizationMessage> itemizations, String referenceId, String employeeToken,
      String customerToken, String note, boolean offline, List<ItemModel> itemModels) {
    super(adjustments, itemizations, referenceId, employeeToken, customerToken, note, offline,
        itemModels);

    this.amount_cents = amountCents;
    this.tax_cents = taxCents;
  }
}
