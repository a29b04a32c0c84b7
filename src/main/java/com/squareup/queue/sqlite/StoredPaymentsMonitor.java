package com.squareup.queue.sqlite;

import com.squareup.billhistory.model.BillHistory;
import com.squareup.payment.offline.StoredPayment;
import com.squareup.queue.sqlite.shared.SqliteQueueMonitor;
import com.squareup.util.Optional;
import com.squareup.util.Res;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Read-only view of the stored payments queue; repeated ids are collapsed in the distinct queries.
 */
public interface StoredPaymentsMonitor extends SqliteQueueMonitor {
  /**
   * Counts unique entry ids, so repeated rows for one payment count once.
   */
  Observable<Integer> distinctStoredPaymentsCount();

  /** The oldest {@link StoredPayment} in the stored payments queue. */
  Observable<Optional<StoredPayment>> oldestStoredPayment();

  /** All distinct {@link StoredPayment}s in the stored payments queue, as {@link BillHistory}. */
  Observable<List<BillHistory>> allDistinctStoredPaymentsAsBillHistory(Res res);

  /**
   * Each id appears once, with no defined order.
   */
  Observable<List<String>> allDistinctStoredPaymentIds();

  /**
   * Fetch a {@link BillHistory} by its {@code authorizationId}, if it has been enqueued
   * but not yet uploaded.
   */
  Single<Optional<BillHistory>> fetchTransaction(Res res, String authorizationId);
}
