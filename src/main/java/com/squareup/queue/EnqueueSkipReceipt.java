/*
 * Post-payment task that, given an id, builds a SkipReceipt for it and carries nothing else.
 */
package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitTask;

import shadow.mortar.MortarScope;

public class EnqueueSkipReceipt extends PostPaymentTask {
  private static final long serialVersionUID = 0L;

  /**
   * Unlike the sibling enqueue tasks, paymentType is not consulted here: the id always goes into
   * the builder's paymentId.
   */
  @Override protected RetrofitTask taskFor(String paymentId) {
    return new SkipReceipt.Builder()//
        .paymentId(paymentId)//
        .build();
  }

  @Override public void inject(TransactionTasksComponent component, MortarScope scope) {
    component.inject(this);
  }

  @Override public Object secureCopyWithoutPIIForLogs() {
    // Always loggable
    return this;
  }

  @Override public String toString() {
    return "EnqueueSkipReceipt{}";
  }
}
