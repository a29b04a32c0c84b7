/*
 * Post-payment task whose taskFor turns the given id into a DeclineReceipt. The inherited
 * paymentType decides whether that id becomes a payment id or a legacy bill id. The task holds no
 * fields of its own.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitTask;

import shadow.mortar.MortarScope;

public class EnqueueDeclineReceipt extends PostPaymentTask {
  private static final long serialVersionUID = 0L;

  @Override protected RetrofitTask taskFor(String paymentIdOrBillId) {
    return new DeclineReceipt.Builder().paymentIdOrLegacyBillId(paymentIdOrBillId, paymentType)
        .build();
  }

  @Override public void inject(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    return this;
  }
}
