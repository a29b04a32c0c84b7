/*
 * Post-payment task holding a customer email address. taskFor copies the address into an
 * EmailReceipt for the given id, and the inherited paymentType chooses between payment id and
 * legacy bill id.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitTask;

import shadow.mortar.MortarScope;

public class EnqueueEmailReceipt extends PostPaymentTask {
  private static final long serialVersionUID = 0L;
  private final String email;

  public EnqueueEmailReceipt(String email) {
    this.email = email;
  }

  /**
   * Used only by secureCopyWithoutPIIForLogs: a present address becomes the placeholder and null
   * stays null, so the log copy still shows whether one was given.
   */
  private EnqueueEmailReceipt(EnqueueEmailReceipt original) {
    this.email = original.email != null ? "REDACTED_email" : null;
  }

  @Override protected RetrofitTask taskFor(String paymentIdOrBillId) {
    return new EmailReceipt.Builder().paymentIdOrLegacyBillId(paymentIdOrBillId, paymentType)
        .email(email)
        .build();
  }

  @Override public String toString() {
    return "EnqueueEmailReceipt{" + "email='" + email + '\'' + '}';
  }

  public String getEmail() {
    return email;
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    return new EnqueueEmailReceipt(this);
  }

  @Override public void inject(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }
}
