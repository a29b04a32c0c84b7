package com.squareup.queue.redundant;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.squareup.logging.RemoteLog;
import com.squareup.queue.CorruptQueueRecorder;
import com.squareup.queue.QueueServiceStarter;
import com.squareup.queue.sqlite.shared.SqliteQueue;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.thread.executor.SerialExecutor;
import com.squareup.util.Preconditions;
import com.squareup.util.rx2.Rx2BlockingSupport;

import io.reactivex.Observable;
import io.reactivex.disposables.SerialDisposable;

import java.util.Locale;

import shadow.com.squareup.tape.ObjectQueue;
import shadow.mortar.MortarScope;
import shadow.mortar.Scoped;

/**
 * Conforms entries in a {@linkplain #tapeQueue Tape} and {@linkplain #sqliteQueue SQLite}
 * queue of the same type.
 *
 * <p>If the queue sizes differ, the SQLite queue is cleared and refilled with the entries of the
 * Tape queue, which are re-added through {@link #onAdd}. Only once that is done does the
 * {@link TapeQueueListener} start listening to the Tape queue.
 */
public abstract class QueueConformer<T> //
    implements ObjectQueue.Listener<T>, Scoped {

  /** Whether the queues are known to be conformed. */
  private final BehaviorRelay<Boolean> conformed = BehaviorRelay.createDefault(false);

  /**
   * Each SerialDisposable holds only the latest subscription; setting a new one disposes the
   * previous.
   */
  final SerialDisposable addDisposable = new SerialDisposable();
  final SerialDisposable removeAllDisposable = new SerialDisposable();
  private final DeferredFinish deferredFinish = new DeferredFinish();

  private final ObjectQueue<T> tapeQueue;
  private final SqliteQueue<T> sqliteQueue;
  private final TapeQueueListener<T> tapeQueueListener;
  private final SerialExecutor queueExecutor;
  private final CorruptQueueRecorder corruptQueueRecorder;


  /**
   * Tape size read when conforming began; entriesAddedCount counts copies against it and is reset
   * to 0 once they match.
   */
  private int tapeQueueSize = 0;
  private int entriesAddedCount = 0;

  QueueConformer( //
      ObjectQueue<T> tapeQueue, //
      SqliteQueue<T> sqliteQueue, //
      TapeQueueListener<T> tapeQueueListener, //
      SerialExecutor queueExecutor, //
      CorruptQueueRecorder corruptQueueRecorder) //
  {
    this.tapeQueue = tapeQueue;
    this.sqliteQueue = sqliteQueue;
    this.tapeQueueListener = tapeQueueListener;
    this.queueExecutor = queueExecutor;
    this.corruptQueueRecorder = corruptQueueRecorder;
  }

  @Override public void onEnterScope(MortarScope scope) {
    // With a corrupt tape queue the SQLite queue is only emptied, never refilled, and conforming
    // is skipped.
    if (clearSqliteQueueBecauseTapeIsCorrupt()) {
      return;
    }

    // The flag is on only while the task is handed to the executor, so a start message logged in
    // that window records enteringScope:true.
    tapeQueueListener.setEnteringScope(true);
    queueExecutor.execute(this::conformQueuesIfNeeded);
    tapeQueueListener.setEnteringScope(false);
  }

  /** If a corrupt queue was recorded, clears the SQLite queue and returns true. */
  private boolean clearSqliteQueueBecauseTapeIsCorrupt() {
    if (!corruptQueueRecorder.hasCorruptQueue()) {
      return false;
    }

    queueExecutor.execute(this::clearSqliteQueueAndFinish);
    return true;
  }

  void clearSqliteQueueAndFinish() {
    // Record the size we thought was there, and afterward:
    // - REQUIRE that it was actually all removed
    // - start listening to the tape queue.
    int firstSqliteQueueSize = Rx2BlockingSupport.getValueOrThrow(sqliteQueue.size());
    // An empty queue has nothing to remove, so listening starts at once without a removeAll round
    // trip.
    if (firstSqliteQueueSize == 0) {
      finish();
    } else {
      removeAllDisposable.set(sqliteQueue.removeAll() //
          .subscribe(removedCount -> {
                // Throws if fewer or more rows were removed than counted, e.g. counted 3 but
                // removed 2.
                verifyRemovedAll(removedCount, firstSqliteQueueSize);
                finish();
              } //
          ));
    }
  }

  /**
   * Call this on {@link #queueExecutor}.
   */
  void conformQueuesIfNeeded() {
    // Retrieve the tape queue size first; entries re-added later are counted against it.
    tapeQueueSize = tapeQueue.size();
    int sqliteQueueSize = Rx2BlockingSupport.getValueOrThrow(sqliteQueue.size());
    // Equal sizes count as conformed; entry contents are not compared.
    conformed.accept(tapeQueueSize == sqliteQueueSize);
    if (conformed.getValue()) {
      finish();
    } else {
      logMismatch(tapeQueueSize, sqliteQueueSize);

      // Clear the SQLite queue and refill it from the tape queue.
      clearSqliteQueueAndCopyItemsFromTapeQueue(tapeQueueSize, sqliteQueueSize);
    }
  }

  private void clearSqliteQueueAndCopyItemsFromTapeQueue(int firstTapeQueueSize,
      int firstSqliteQueueSize) {
    // Listening to tape must wait for removeAll to finish, or copied entries could be removed with
    // the old ones.
    removeAllDisposable.set(sqliteQueue.removeAll() //
        .subscribe(removedCount -> {
              verifyRemovedAll(removedCount, firstSqliteQueueSize);
              if (firstTapeQueueSize > 0) {
                // Tape entries arrive through onAdd; finish() follows once all are copied.
                tapeQueue.setListener(this);
              } else {
                // Nothing to copy.
                finish();
              }
            } //
        ));
  }

  /**
   * Copies each entry re-added from the tape queue into the SQLite queue.
   */
  @Override public final void onAdd(ObjectQueue<T> queue, final T entry) {
    // Each add replaces the previous subscription in addDisposable, so only the most recent
    // pending add can be canceled.
    addDisposable.replace(sqliteQueue.add(entry) //
        .subscribe(this::delegateToTapeQueueListenerOnceConformed));
  }

  /** No one else is allowed to remove items from tape queue while queue is being cloned */
  @Override public void onRemove(ObjectQueue<T> queue) {
    // Any removal during copying would leave the copy and tape counts out of step, so it fails
    // loudly.
    throw new IllegalStateException(String.format(Locale.US,
        "%s should never be listening to Tape queue (%s, size = %d) while entries are removed",
        getClass().getName(), queue, queue.size()));
  }

  private void delegateToTapeQueueListenerOnceConformed() {
    // Copies beyond the recorded tape size break the count; e.g. size 3 allows exactly three
    // calls.
    Preconditions.checkState(entriesAddedCount < tapeQueueSize,
        "QueueConformer::delegateToTapeQueueListenerOnceConformed entries >= tape queue size");
    entriesAddedCount += 1;
    if (entriesAddedCount == tapeQueueSize) {
      // All tape entries are copied; finish on the executor.
      entriesAddedCount = 0;
      // Posted rather than called directly so finish() runs on the queue executor, and can be
      // canceled on exit.
      deferredFinish.finish();
    }
  }

  /** Wrap up the conformation process. */
  void finish() {
    // The listener records the tape size at this point and skips that many replayed adds before
    // starting the queue service.
    tapeQueueListener.startListeningTo(tapeQueue);
    conformed.accept(true);
  }

  /**
   * Stops the {@link TapeQueueListener} listening to the {@link #tapeQueue} and cancels pending
   * work.
   */
  @Override public void onExitScope() {
    // Stopping runs on the executor so it is ordered after any conform work already queued there.
    queueExecutor.execute(() -> tapeQueueListener.stopListeningTo(tapeQueue));
    addDisposable.dispose();
    removeAllDisposable.dispose();
    deferredFinish.cancel();
  }

  /**
   * {@code true} once the queues are known to be conformed. Notifies only on changes.
   *
   * <p>This observable emits its current value immediately upon subscription.
   */
  Observable<Boolean> conformed() {
    // A new subscriber first gets the current value, false until finish() has run.
    return conformed.distinctUntilChanged();
  }

  private void logMismatch(int tapeQueueSize, int sqliteQueueSize) {
    String mismatchFormat = "Mismatch between Tape and SQLite queues. %s Tape queue has %d entries,"
        + " but %s SQLite queue has %d entries.";
    // Zero or negative SQLite size adds the upgrade note to the warning.
    if (sqliteQueueSize <= 0) {
      // An empty SQLite queue may just follow a version upgrade.
      mismatchFormat += " (May be due to ordinary course version upgrade.)";
    }
    RemoteLog.w(new RuntimeException(String.format(Locale.US, mismatchFormat, //
        tapeQueue.getClass().getName(), //
        tapeQueueSize, //
        sqliteQueue.getClass().getName(), //
        sqliteQueueSize //
    )));
  }

  private void verifyRemovedAll(int removedCount, int firstSqliteQueueSize) {
    if (removedCount != firstSqliteQueueSize) {
      throw new IllegalStateException(String.format(Locale.US,
          "Expected to remove all %d entry(ies) from SQLite queue, but removed %d", //
          firstSqliteQueueSize, //
          removedCount));
    }
  }

  /**
   * Listens to the tape queue and starts the queue service for added tasks, once the entries
   * present when listening began have been seen.
   */
  public static class TapeQueueListener<T> implements ObjectQueue.Listener<T> {
    private final QueueServiceStarter queueServiceStarter;
    private final ThreadEnforcer threadEnforcer;

    /**
     * Configured when starting to listen to a new queue.
     */
    private int initialQueueSize;
    private int initializedEntryCount;
    private boolean initialized;
    private volatile boolean enteringScope;

    public TapeQueueListener( //
        QueueServiceStarter queueServiceStarter, //
        ThreadEnforcer threadEnforcer) //
    {
      this.queueServiceStarter = queueServiceStarter;
      this.threadEnforcer = threadEnforcer;
    }

    void setEnteringScope(boolean enteringScope) {
      this.enteringScope = enteringScope;
    }

    /**
     * Listen to a new queue, recording its starting size so that the first
     * {@link #onAdd(ObjectQueue, Object)} callbacks for existing entries can be skipped.
     */
    void startListeningTo(ObjectQueue<T> tapeQueue) {
      threadEnforcer.confine();

      initialQueueSize = tapeQueue.size();
      initializedEntryCount = 0;
      // An empty queue has no replayed entries to skip, so every later add starts the service.
      initialized = initialQueueSize == 0;

      tapeQueue.setListener(this);
    }

    void stopListeningTo(ObjectQueue<T> tapeQueue) {
      threadEnforcer.confine();
      tapeQueue.setListener(null);
    }

    /**
     * Once we've seen the number of items we expected, start the queue service for every
     * added item.
     */
    @Override public void onAdd(ObjectQueue<T> tapeQueue, T entry) {
      threadEnforcer.confine();
      if (!initialized) {
        initializedEntryCount++;
        // With initial size 2, the first two adds are skipped and the third starts the queue
        // service.
        initialized = initializedEntryCount == initialQueueSize;
      }
      if (initialized) {
        queueServiceStarter.start("Task added to queue, enteringScope:" + enteringScope);
      }
    }

    @Override public void onRemove(ObjectQueue<T> tapeQueue) {
      threadEnforcer.confine();
    }
  }

  class DeferredFinish {
    /**
     * One shared runnable instance so cancel() can remove exactly what was posted.
     */
    private final Runnable runnable = QueueConformer.this::finish;
    private boolean canceled = false;

    /** Post the runnable, unless canceled. */
    void finish() {
      // Once canceled, later finish calls post nothing; the flag is never reset.
      if (canceled) {
        return;
      }
      queueExecutor.post(runnable);
    }

    void cancel() {
      canceled = true;
      queueExecutor.cancel(runnable);
    }
  }
}
