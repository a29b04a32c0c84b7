/*
 * After a payment is captured, queues an upload task when a signature was given, then either lets
 * the receipt enqueue its own tasks for the server id or, with no receipt, stores that id in the
 * last-capture preference.
 */
package com.squareup.queue;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.queue.retrofit.RetrofitQueue;

import javax.inject.Inject;

public class AfterCapture {
  private final Preference<String> lastCapturePaymentId;
  private final RetrofitQueue taskQueue;

  @Inject
  AfterCapture(Preference<String> lastCapturePaymentId,
      RetrofitQueue taskQueue) {
    this.lastCapturePaymentId = lastCapturePaymentId;
    this.taskQueue = taskQueue;
  }

  public void enqueueForCapturedPayment(String serverId, FutureReceipt receipt, String signature) {
    if (signature != null) {
      taskQueue.add(Sign.payment(serverId, signature));
    }
    // If the receipt's not null, then we'll enqueue this control flow task.
    if (receipt == null) {
      // Only this branch writes the preference; with a receipt it is left unchanged.
      lastCapturePaymentId.set(serverId);
    } else {
      receipt.enqueue(taskQueue, serverId);
    }
  }
}
