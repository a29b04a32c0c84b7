package com.squareup.queue;

import com.squareup.queue.retrofit.RetrofitQueue;

/**
 * Receipt work waiting on a capture: once the server has given the captured payment its id, the
 * receipt's tasks are put on the task queue for that payment.
 */
public interface FutureReceipt {
  void enqueue(RetrofitQueue taskQueue, String paymentId);
}
