/*
 * Combines the conformed flags of the pending-captures, stored-payments and tasks queue conformers
 * into one stream that is true only while all three report true, delivered on the main scheduler.
 */
package com.squareup.queue.redundant;

import com.squareup.thread.Main;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * Watches whether all queue conformers are conformed.
 *
 * <p>See {@link QueueConformer}.
 */
public class QueueConformerWatcher {
  private final Scheduler mainScheduler;
  private final PendingCapturesQueueConformer pendingCapturesQueueConformer;
  private final StoredPaymentsQueueConformer storedPaymentsQueueConformer;
  private final TasksQueueConformer tasksQueueConformer;

  @Inject QueueConformerWatcher( //
      @Main Scheduler mainScheduler, //
      PendingCapturesQueueConformer pendingCapturesQueueConformer,
      StoredPaymentsQueueConformer storedPaymentsQueueConformer,
      TasksQueueConformer tasksQueueConformer) {
    this.mainScheduler = mainScheduler;
    this.pendingCapturesQueueConformer = pendingCapturesQueueConformer;
    this.storedPaymentsQueueConformer = storedPaymentsQueueConformer;
    this.tasksQueueConformer = tasksQueueConformer;
  }

  /**
   * An observable that will notify true only when all queue conformers have notified true.
   */
  public Observable<Boolean> queuesConformed() {
    // combineLatest emits only after every source has emitted once, and recomputes on each later
    // change. Example: flags (true, false, true) give false; when the second becomes true, (true,
    // true, true) gives true.
    return Observable.combineLatest(
        pendingCapturesQueueConformer.conformed(),
        storedPaymentsQueueConformer.conformed(),
        tasksQueueConformer.conformed(),
        (pendingCapturesQueueConformed, storedPaymentsQueueConformed, taskQueueConformed) -> {
          // A single false from any conformer makes the combined value false.
          return pendingCapturesQueueConformed && storedPaymentsQueueConformed && taskQueueConformed;
        })
        .distinctUntilChanged()
        .observeOn(mainScheduler);
  }
}
