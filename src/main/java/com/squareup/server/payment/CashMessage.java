/*
 * Cash payment request message that adds tendered and change amounts in cents to
 * CreatePaymentMessage's fields. The constructor passes every other argument unchanged to the
 * superclass and stores the two amounts without checks.
 */
package com.squareup.server.payment;

import java.util.List;

public class CashMessage extends CreatePaymentMessage {
  public final long tendered_cents;
  public final long change_cents;

  public CashMessage(long amountCents, long tenderedCents, long changeCents, long taxCents,
                     List<AdjustmentMessage> adjustments, List<ItemizationMessage> itemizations,
                     String referenceId, String employeeToken, String customerToken,
                     String note, boolean offline, List<ItemModel> itemModels) {
    super(amountCents, taxCents, adjustments, itemizations, referenceId,
        employeeToken, customerToken, note, offline, itemModels);

    this.tendered_cents = tenderedCents;
    this.change_cents = changeCents;
  }
}
