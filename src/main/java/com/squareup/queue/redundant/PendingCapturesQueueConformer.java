/*
 * QueueConformer for one RedundantRetrofitQueue: it hands the base class that queue's Tape and
 * SQLite halves, with the MainThread executor running the conforming work.
 */
package com.squareup.queue.redundant;

import com.squareup.queue.CorruptQueueRecorder;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.thread.executor.MainThread;

import javax.inject.Inject;

/**
 * Conforms the pending capture tasks in the Tape and SQLite queues.
 */
public class PendingCapturesQueueConformer extends QueueConformer<RetrofitTask> {

  @Inject PendingCapturesQueueConformer( //
      RedundantRetrofitQueue redundantQueue, //
      TapeQueueListener<RetrofitTask> tapeQueueListener, //
      MainThread mainThread, //
      CorruptQueueRecorder corruptQueueRecorder) //
  {
    // Both queues come from the same redundant queue object, so the conformer always compares a
    // Tape queue with its own SQLite mirror.
    super(redundantQueue.getTapeQueue(), //
        redundantQueue.getSqliteQueue(), //
        tapeQueueListener, //
        mainThread, //
        corruptQueueRecorder);
  }
}
