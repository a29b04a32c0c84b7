/*
 * Read-only views over stored local payments: live counts, the full list and single lookups as
 * BillHistory built with Res. Extends the shared queue monitor.
 */
package com.squareup.queue.sqlite;

import com.squareup.billhistory.model.BillHistory;
import com.squareup.queue.sqlite.shared.SqliteQueueMonitor;
import com.squareup.util.Optional;
import com.squareup.util.Res;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface LocalPaymentsMonitor extends SqliteQueueMonitor {

    Observable<Integer> localPaymentsCount();

    /**
     * Ripened means stored at or before some cutoff time, per the store's ripenedCount.
     */
    Observable<Integer> ripenedLocalPaymentsCount();

    Observable<List<BillHistory>> allLocalPaymentsAsBillHistory(Res res);

    /**
     * An empty Optional signals no matching entry.
     */
    Single<Optional<BillHistory>> fetchTransaction(Res res, String transactionId);
}
