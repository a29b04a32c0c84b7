/*
 * Post-payment task holding a phone number. taskFor copies the number into an SmsReceipt for the
 * given id, and the inherited paymentType decides payment id versus legacy bill id.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitTask;

import shadow.mortar.MortarScope;

public class EnqueueSmsReceipt extends PostPaymentTask {
  private static final long serialVersionUID = 0L;
  private final String phone;

  public EnqueueSmsReceipt(String phone) {
    this.phone = phone;
  }

  /**
   * Used only by secureCopyWithoutPIIForLogs: a present number becomes the placeholder and null
   * stays null, so the log copy still shows whether one was set.
   */
  private EnqueueSmsReceipt(EnqueueSmsReceipt original) {
    this.phone = original.phone != null ? "REDACTED_phone" : null;
  }

  @Override protected RetrofitTask taskFor(String paymentIdOrBillId) {
    return new SmsReceipt.Builder().paymentIdOrLegacyBillId(paymentIdOrBillId, paymentType)
        .phone(phone)
        .build();
  }

  public String getPhone() {
    return phone;
  }

  @Override public String toString() {
    return "EnqueueSmsReceipt{" + "phone='" + phone + '\'' + '}';
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    return new EnqueueSmsReceipt(this);
  }

  @Override public void inject(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }
}
