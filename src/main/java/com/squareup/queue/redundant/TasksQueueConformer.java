/*
 * Conforms the tape and sqlite halves of the redundant Retrofit task queue on the main thread, but
 * skips that work when the sqlite-preferring feature is on and the tape queue is empty.
 */
package com.squareup.queue.redundant;

import com.squareup.queue.CorruptQueueRecorder;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.settings.server.Features;
import com.squareup.thread.executor.MainThread;

import javax.inject.Inject;

import shadow.com.squareup.tape.ObjectQueue;
import shadow.mortar.MortarScope;

public class TasksQueueConformer extends QueueConformer<RetrofitTask> {

  private final Features features;
  private final ObjectQueue<RetrofitTask> tapeQueue;

  @Inject
  TasksQueueConformer(Features features, RedundantRetrofitQueue redundantQueue,
      TapeQueueListener<RetrofitTask> tapeQueueListener, MainThread mainThread,
      CorruptQueueRecorder corruptQueueRecorder) {
    super(redundantQueue.getTapeQueue(), redundantQueue.getSqliteQueue(), tapeQueueListener,
        mainThread, corruptQueueRecorder);

    this.features = features;
    this.tapeQueue = redundantQueue.getTapeQueue();
  }

  @Override public void onEnterScope(MortarScope scope) {
    // Both conditions must hold. With the feature on and 3 tasks on tape, the normal path runs.
    // With the feature on and 0 tasks, finish() runs at once and the superclass scope entry is
    // skipped.
    if (features.isEnabled(Features.Feature.PREFER_SQLITE_TASKS_QUEUE) && tapeQueue.size() == 0) {
      finish();
    } else {
      super.onEnterScope(scope);
    }
  }
}
