/*
 * Adds LocalPaymentsMonitor views to a SqliteQueue of RetrofitTasks, which is handed to
 * DelegatingSqliteQueue. Each view reads from the LocalPaymentSqliteStore, and stored entries
 * become BillHistory through ToBillHistory using the shared converter. Every public method must be
 * called on the main thread.
 */
package com.squareup.queue.sqlite;

import com.squareup.billhistory.model.BillHistory;
import com.squareup.queue.retrofit.RetrofitTask;
import com.squareup.queue.sqlite.shared.DelegatingSqliteQueue;
import com.squareup.queue.sqlite.shared.SqliteQueue;
import com.squareup.thread.Main;
import com.squareup.thread.enforcer.ThreadEnforcer;
import com.squareup.util.Optional;
import com.squareup.util.Res;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class LocalPaymentsSqliteQueue extends DelegatingSqliteQueue<RetrofitTask>
        implements LocalPaymentsMonitor {
    private final LocalPaymentSqliteStore store;
    private final LocalPaymentConverter converter;
    /**
     * confine() runs when a method is called, not when the returned stream is later subscribed to.
     */
    private final ThreadEnforcer mainThreadEnforcer;

    public LocalPaymentsSqliteQueue(final SqliteQueue<RetrofitTask> delegate,
                                    final LocalPaymentSqliteStore store,
                                    final LocalPaymentConverter converter,
                                    @Main final ThreadEnforcer mainThreadEnforcer) {
        super(delegate);
        this.store = store;
        this.converter = converter;
        this.mainThreadEnforcer = mainThreadEnforcer;
    }

    @Override
    public Observable<Integer> localPaymentsCount() {
        mainThreadEnforcer.confine();
        return store.count();
    }

    @Override
    public Observable<Integer> ripenedLocalPaymentsCount() {
        mainThreadEnforcer.confine();
        return store.ripenedCount();
    }

    @Override
    public Observable<List<BillHistory>> allLocalPaymentsAsBillHistory(final Res res) {
        mainThreadEnforcer.confine();
        // Used only as a change signal: the emitted count is not itself converted.
        Observable<Integer> notification = localPaymentsCount();

        // Each count change re-reads and converts the stored entries.
        return notification.compose(SqliteQueues.convertStreamAndBuffer(store.allLocalPaymentEntriesAsStream(),
                new SqliteQueues.ToBillHistory<>(res, converter)));
    }

    @Override
    public Single<Optional<BillHistory>> fetchTransaction(final Res res, final String transactionId) {
        mainThreadEnforcer.confine();
        // The store's Optional entry is mapped to an Optional BillHistory, so a missing entry
        // stays empty instead of failing the Single.
        return store.fetchEntry(transactionId)
                .map(taskEntry -> taskEntry.map(
                        (new SqliteQueues.ToBillHistory<>(res, converter))::apply));
    }
}
