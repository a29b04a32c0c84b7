/*
 * Extends DelegatingSqliteQueue around a SqliteQueue of RetrofitTasks and adds local-payment
 * monitoring read directly from the TasksSqliteStore. Each monitoring method first calls confine
 * on the main-thread ThreadEnforcer, while add goes to the superclass without that call. The bill
 * history views decode stored entries with the TasksConverter through SqliteQueues.ToBillHistory.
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

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class TasksSqliteQueue extends DelegatingSqliteQueue<RetrofitTask> implements
    LocalPaymentsMonitor {

  private final TasksSqliteStore store;
  private final TasksConverter converter;
  private final ThreadEnforcer mainThreadEnforcer;

  public TasksSqliteQueue(SqliteQueue<RetrofitTask> queue, TasksSqliteStore store,
      TasksConverter converter, @Main ThreadEnforcer mainThreadEnforcer) {
    super(queue);
    this.store = store;
    this.converter = converter;
    this.mainThreadEnforcer = mainThreadEnforcer;
  }

  @Override public Completable add(RetrofitTask task) {
    return super.add(task);
  }

  @Override public Observable<Integer> localPaymentsCount() {
    mainThreadEnforcer.confine();
    return store.localPaymentsCount();
  }

  @Override public Observable<Integer> ripenedLocalPaymentsCount() {
    mainThreadEnforcer.confine();
    return store.ripenedLocalPaymentsCount();
  }

  @Override public Observable<List<BillHistory>> allLocalPaymentsAsBillHistory(Res res) {
    mainThreadEnforcer.confine();
    // localPaymentsCount also calls confine, so the main-thread check runs twice here. Its count
    // stream is passed to convertStreamAndBuffer together with the stream of local payment
    // entries.
    return localPaymentsCount()
        .compose(
            SqliteQueues.convertStreamAndBuffer(store.allLocalPaymentEntriesAsStream(),
                new SqliteQueues.ToBillHistory<>(res, converter)));
  }

  @Override public Single<Optional<BillHistory>> fetchTransaction(Res res, String clientId) {
    mainThreadEnforcer.confine();
    // An empty Optional from the store stays empty; only a found entry is converted to
    // BillHistory.
    return store.fetchEntry(clientId)
        .map(tasksEntryOptional -> tasksEntryOptional
            .map((new SqliteQueues.ToBillHistory<>(res, converter))::apply));
  }
}
