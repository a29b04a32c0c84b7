/*
 * Retrofit task queue whose Tape file queue is the primary store, with each add and remove also
 * applied to a SQLite queue. Adds go to Tape first, then to SQLite only when the corrupt-queue
 * helper allows the task. Removes pop the first SQLite entry and pass the result to
 * RedundantQueues.verifyRemoval. Closing drops the latest pending SQLite work and closes the
 * SQLite queue through a DelayableCloser, and delayClose is forwarded to both sides. The
 * package-visible getters give the queue conformers both halves.
 */
package com.squareup.queue.redundant;

import com.squareup.queue.CorruptQueueHelper;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.queue.retrofit.RetrofitTaskQueue;
import com.squareup.queue.sqlite.MonitorSqliteQueue;
import com.squareup.queue.sqlite.shared.DelegatingSqliteQueue;
import com.squareup.queue.sqlite.shared.SqliteQueue;
import com.squareup.queue.sqlite.shared.SqliteQueueMonitor;

import io.reactivex.disposables.SerialDisposable;

import java.util.List;

import kotlin.Unit;

import shadow.com.squareup.tape.FileObjectQueue;
import shadow.com.squareup.tape.ObjectQueue;
import shadow.com.squareup.tape.TaskInjector;

/**
 * A Retrofit task queue backed by a Tape queue, whose tasks are mirrored in a
 * {@link DelegatingSqliteQueue}.
 */
public class RedundantRetrofitQueue extends RetrofitTaskQueue implements MonitorSqliteQueue {

  private final DelegatingSqliteQueue<RetrofitTask> sqliteQueue;
  private final CorruptQueueHelper corruptQueueHelper;
  /**
   * replace() swaps in the new subscription without disposing the previous one, so only the latest
   * add and remove are kept here for dispose() in close().
   */
  private final SerialDisposable addDisposable = new SerialDisposable();
  private final SerialDisposable removeDisposable = new SerialDisposable();
  private final DelayableCloser sqliteCloser;

  /**
   * Only called by {@link RedundantRetrofitQueueFactory}.
   */
  RedundantRetrofitQueue(
      FileObjectQueue<RetrofitTask> backingFileQueue,
      DelegatingSqliteQueue<RetrofitTask> sqliteQueue,
      TaskInjector<RetrofitTask> taskInjector,
      CorruptQueueHelper corruptQueueHelper) {
    super(backingFileQueue, taskInjector);
    this.sqliteQueue = sqliteQueue;
    this.corruptQueueHelper = corruptQueueHelper;

    // The closer takes a Kotlin function, so the lambda returns Unit; the SQLite close is
    // subscribed to and its result ignored.
    sqliteCloser = new DelayableCloser(() -> {
      //noinspection ResultOfMethodCallIgnored
      this.sqliteQueue.close().subscribe();
      return Unit.INSTANCE;
    });
  }

  /**
   * These overrides only delegate to the Tape-backed base class; reads never touch SQLite.
   */
  @Override public int size() {
    return super.size();
  }

  @Override public RetrofitTask peek() {
    return super.peek();
  }

  @Override public void add(RetrofitTask task) {
    super.add(task);
    // A task the helper refuses is stored only in Tape, so the Tape queue then has one more entry
    // than SQLite, which a QueueConformer size check would report as a mismatch.
    if (corruptQueueHelper.allowInSqliteQueue(task)) {
      addDisposable.replace(sqliteQueue.add(task).subscribe());
    }
  }

  @Override public void remove() {
    super.remove();
    // The SQLite removal is issued after the Tape removal regardless of the task's type, and its
    // result is checked asynchronously.
    removeDisposable.replace(sqliteQueue.removeFirst().subscribe(RedundantQueues::verifyRemoval));
  }

  @Override public void close() {
    super.close();
    // The latest pending SQLite add and remove are dropped before the SQLite queue itself is
    // closed.
    addDisposable.dispose();
    removeDisposable.dispose();
    sqliteCloser.close();
  }

  @Override public void delayClose(boolean done) {
    super.delayClose(done);
    // Forwarded so the SQLite close is held back under the same condition as the Tape close.
    sqliteCloser.delayClose(done);
  }

  @Override
  public void setListener(ObjectQueue.Listener<RetrofitTask> listener) {
    super.setListener(listener);
  }

  @Override @Deprecated public List<RetrofitTask> asList() {
    return super.asList();
  }

  @Override public SqliteQueueMonitor getSqliteQueueMonitor() {
    return sqliteQueue;
  }

  SqliteQueue<RetrofitTask> getSqliteQueue() {
    return sqliteQueue;
  }

  /**
   * Returns the inherited backing file queue, the Tape half that a conformer treats as the source
   * of truth.
   */
  FileObjectQueue<RetrofitTask> getTapeQueue() {
    return backingFileQueue;
  }
}
