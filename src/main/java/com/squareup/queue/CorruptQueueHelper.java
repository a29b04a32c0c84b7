package com.squareup.queue;

import com.squareup.payment.offline.StoredPayment;
import com.squareup.queue.retrofit.RetrofitTask;

import javax.inject.Inject;

/** Helper for safely enqueuing tasks when the queue might be corrupt. */
public class CorruptQueueHelper {
  final private CorruptQueueRecorder corruptQueueRecorder;

  @Inject public CorruptQueueHelper(CorruptQueueRecorder corruptQueueRecorder) {
    this.corruptQueueRecorder = corruptQueueRecorder;
  }

  /** Creates a safe placeholder value to add to the non-corrupt queue. */
  public RetrofitTask corruptRetrofitTaskPlaceholder() {
    return new NoOp();
  }

  /**
   * Returns a placeholder StoredPayment to be submitted to the offline queue. The placeholder is
   * {@code null}, which {@link #allowInSqliteQueue(StoredPayment)} rejects.
   */
  public StoredPayment corruptStoredPaymentPlaceholder() {
    return null;
  }

  /**
   * Returns whether or not the given RetrofitTask can safely be added to the SQLite-backed queue
   * without corrupting the database.
   */
  public boolean allowInSqliteQueue(RetrofitTask retrofitTask) {
    return retrofitTask != null //
        && !(retrofitTask instanceof NoOp) //
        && !corruptQueueRecorder.hasCorruptQueue();
  }

  /**
   * Returns whether or not the given StoredPayment can safely be added to the SQLite-backed queue
   * without corrupting the database.
   */
  public boolean allowInSqliteQueue(StoredPayment storedPayment) {
    return storedPayment != null //
        && !corruptQueueRecorder.hasCorruptQueue();
  }
}
