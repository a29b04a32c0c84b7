package com.squareup.queue;

/** A queued cancel (void) of an authorized payment. */
public interface CancelTask extends LoggedInTransactionTask, EnqueueableTask {
}
