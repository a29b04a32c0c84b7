/*
 * Post-payment task holding a phone id. taskFor builds an SmsReceiptById for the given id, and
 * paymentType routes that id to payment id or legacy bill id.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitTask;

import shadow.mortar.MortarScope;

public class EnqueueSmsReceiptById extends PostPaymentTask {
  private static final long serialVersionUID = 0L;
  private final String phoneId;

  public EnqueueSmsReceiptById(String phoneId) {
    this.phoneId = phoneId;
  }

  @Override protected RetrofitTask taskFor(String paymentIdOrBillId) {
    return new SmsReceiptById.Builder().paymentIdOrLegacyBillId(paymentIdOrBillId, paymentType)
        .phoneId(phoneId)
        .build();
  }

  public String getPhoneId() {
    return phoneId;
  }

  @Override public String toString() {
    return "EnqueueSmsReceiptById{" + "phoneId='" + phoneId + '\'' + '}';
  }

  @Override public void inject(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }

  /**
   * There is no redacting copy, so the task is logged unchanged, phone id included.
   */
  @Override public Object secureCopyWithoutPIIForLogs() {
    return this;
  }
}
