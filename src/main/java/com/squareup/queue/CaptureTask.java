package com.squareup.queue;

/** A queued capture of an authorized payment, kept in the pending captures queue. */
public interface CaptureTask extends PaymentTask, EnqueueableTask {
  String getAuthorizationId();
}
