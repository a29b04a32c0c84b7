/*
 * Post-payment task holding an email id. taskFor builds an EmailReceiptById for the given id, and
 * the inherited paymentType picks payment id or legacy bill id.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitTask;

import shadow.mortar.MortarScope;

public class EnqueueEmailReceiptById extends PostPaymentTask {
  private static final long serialVersionUID = 0L;
  private final String emailId;

  public EnqueueEmailReceiptById(String emailId) {
    this.emailId = emailId;
  }

  @Override protected RetrofitTask taskFor(String paymentIdOrBillId) {
    return new EmailReceiptById.Builder().paymentIdOrLegacyBillId(paymentIdOrBillId, paymentType)
        .emailId(emailId)
        .build();
  }

  public String getEmailId() {
    return emailId;
  }

  @Override public String toString() {
    return "EnqueueEmailReceiptById{" + "emailId='" + emailId + '\'' + '}';
  }

  @Override public void inject(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }

  /**
   * No redacting copy is made here, so the task is logged as it is, email id included.
   */
  @Override public Object secureCopyWithoutPIIForLogs() {
    return this;
  }
}
