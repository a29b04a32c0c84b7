package com.squareup.queue.sqlite;

import com.squareup.billhistory.model.BillHistory;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.queue.sqlite.shared.SqliteQueueMonitor;
import com.squareup.util.Optional;
import com.squareup.util.Res;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/** A tool exposing the contents of the {@link PendingCapturesSqliteQueue}. */
public interface PendingCapturesMonitor extends SqliteQueueMonitor {
  /** The total number of items stored in the pending capture queue. */
  Observable<Integer> pendingCapturesCount();

  /** The number of captures stored in the pending capture queue that are ripe. */
  Observable<Integer> ripenedPendingCapturesCount();

  /** The oldest {@link RetrofitTask} in the pending capture queue. */
  Observable<Optional<RetrofitTask>> oldestPendingCapture();

  /** All {@link RetrofitTask}s in the pending capture queue. */
  Observable<List<BillHistory>> allPendingCapturesAsBillHistory(Res res);

  /**
   * Fetch a {@link BillHistory} by its {@code authorizationId}, if it has been enqueued
   * but not yet uploaded.
   */
  Single<Optional<BillHistory>> fetchTransaction(Res res, String authorizationId);
}
