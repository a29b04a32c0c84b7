/*
 * Shared helpers for the SQLite queues: a placeholder id and time for log messages, a transformer
 * that turns a stream of counts into lists of converted rows, and a function that turns a stored
 * row into a BillHistory.
 */
package com.squareup.queue.sqlite;

import com.squareup.billhistory.model.BillHistory;
import com.squareup.queue.PendingPayment;
import com.squareup.queue.sqlite.shared.SqliteQueueConverter;
import com.squareup.util.Res;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public final class SqliteQueues {
  static final long EMPTY_TIME = 0L;
  static final String EMPTY_ID = "none";

  private SqliteQueues() {
    throw new AssertionError();
  }

  static <T, R> ObservableTransformer<Integer, List<R>> convertStreamAndBuffer(
      Observable<T> queueAsStream,

      Function<T, R> converter) {
    // switchMap drops the previous read when a new count arrives; for a count of 3, converted rows
    // are grouped into lists of 3, so one full read yields one list.
    return upstream -> upstream.switchMap(count -> {
      if (count <= 0) {
        return Observable.just(Collections.emptyList());
      }
      return queueAsStream.map(converter).buffer(count);
    });
  }

  static final class ToBillHistory<S extends QueueStoreEntry, Q> implements Function<S, BillHistory> {
    private final Res res;
    private final SqliteQueueConverter<S, Q> converter;

    ToBillHistory(Res res, SqliteQueueConverter<S, Q> converter) {
      this.res = res;
      this.converter = converter;
    }

    @Override public BillHistory apply(S entry) {
      // The decoded queue entry is cast to PendingPayment; any other type fails the cast.
      PendingPayment pendingPayment = (PendingPayment) converter.toQueueEntry(entry);
      return pendingPayment.asBill(res);
    }
  }
}
