/*
 * Keeps stored payments in a tape queue and mirrors each add and remove into a sqlite queue. Each
 * write goes to the tape queue first through the superclass, then starts an asynchronous sqlite
 * call whose subscription is held in a SerialDisposable. Reads such as size, peek and readAll come
 * from the tape queue alone. close() closes the tape side, cancels the newest pending sqlite add
 * and remove, then closes the sqlite queue.
 */
package com.squareup.queue.redundant;

import com.squareup.payment.offline.StoredPayment;
import com.squareup.queue.CorruptQueueHelper;
import com.squareup.queue.ReadableFileObjectQueue;
import com.squareup.queue.StoredPaymentsQueue;
import com.squareup.queue.sqlite.StoredPaymentsMonitor;
import com.squareup.queue.sqlite.StoredPaymentsSqliteQueue;
import com.squareup.thread.FileThread;
import com.squareup.thread.enforcer.ThreadEnforcer;

import io.reactivex.disposables.SerialDisposable;

import shadow.com.squareup.tape.ObjectQueue;

/** Delegates .add() and .remove() to the {@link StoredPaymentsSqliteQueue} as well. */
public class RedundantStoredPaymentsQueue extends StoredPaymentsQueue {

  private final CorruptQueueHelper corruptQueueHelper;
  private final StoredPaymentsSqliteQueue sqliteQueue;

  /**
   * Each sqlite call's subscription replaces the previous one without disposing the old, so earlier
   * calls still complete and only the latest add and remove can still be cancelled by close().
   */
  private final SerialDisposable addDisposable = new SerialDisposable();
  private final SerialDisposable removeDisposable = new SerialDisposable();

  RedundantStoredPaymentsQueue(ReadableFileObjectQueue<StoredPayment> tapeQueue,
      StoredPaymentsSqliteQueue sqliteQueue, @FileThread ThreadEnforcer threadEnforcer,
      CorruptQueueHelper corruptQueueHelper) {
    super(tapeQueue, threadEnforcer);
    this.sqliteQueue = sqliteQueue;
    this.corruptQueueHelper = corruptQueueHelper;
  }

  @Override public void add(StoredPayment task) {
    super.add(task);
    // The task is always written to the tape queue but is copied into sqlite only when the helper
    // allows it, so the sqlite queue can hold fewer entries than the tape queue.
    if (corruptQueueHelper.allowInSqliteQueue(task)) {
      addDisposable.replace(sqliteQueue.add(task).subscribe());
    }
  }

  @Override public void remove() {
    super.remove();
    // The result of removing the sqlite head is passed to RedundantQueues.verifyRemoval instead of
    // being dropped.
    removeDisposable.replace(
        sqliteQueue.removeFirst().subscribe(RedundantQueues::verifyRemoval));
  }

  @Override public void close() {
    super.close();
    addDisposable.dispose();
    removeDisposable.dispose();
    // Subscribing is what starts the sqlite close, and close() does not wait for it to finish.
    sqliteQueue.close().subscribe();
  }

  @Override public int size() {
    return super.size();
  }

  @Override public StoredPayment peek() {
    return super.peek();
  }

  @Override public void setListener(ObjectQueue.Listener<StoredPayment> listener) {
    super.setListener(listener);
  }

  @Override public void readAll(ObjectQueue.Listener<StoredPayment> listener) {
    super.readAll(listener);
  }

  public StoredPaymentsMonitor getSqliteQueueMonitor() {
    return sqliteQueue;
  }

  StoredPaymentsSqliteQueue getSqliteQueue() {
    return sqliteQueue;
  }

  ReadableFileObjectQueue<StoredPayment> getTapeQueue() {
    return delegate;
  }
}
