/*
 * Binds the generic queue conformer to stored payments by handing it the tape and sqlite halves of
 * the redundant queue, along with the file-thread serial executor.
 */
package com.squareup.queue.redundant;

import com.squareup.payment.offline.StoredPayment;
import com.squareup.queue.CorruptQueueRecorder;
import com.squareup.thread.FileThread;
import com.squareup.thread.executor.SerialExecutor;

import javax.inject.Inject;

public class StoredPaymentsQueueConformer extends QueueConformer<StoredPayment> {

  @Inject StoredPaymentsQueueConformer(RedundantStoredPaymentsQueue redundantQueue,
      TapeQueueListener<StoredPayment> tapeQueueListener,
      @FileThread SerialExecutor fileThreadExecutor, CorruptQueueRecorder corruptQueueRecorder) {
    super(redundantQueue.getTapeQueue(), redundantQueue.getSqliteQueue(), tapeQueueListener,
        fileThreadExecutor, corruptQueueRecorder);
  }
}
