package com.squareup.queue.sqlite

import android.database.Cursor
import com.squareup.util.Optional
import com.squareup.util.rx2.adaptiveSample
import com.squareup.util.rx2.mapNotNull
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import shadow.com.squareup.sqlbrite3.BriteDatabase
import shadow.com.squareup.sqlbrite3.SqlBrite
import shadow.com.squareup.sqldelight.prerelease.RowMapper
import shadow.com.squareup.sqldelight.prerelease.SqlDelightQuery
import shadow.com.squareup.sqldelight.prerelease.SqlDelightStatement

fun BriteDatabase.delete(
  deleteFirst: SqlDelightStatement
): Single<Int> {
  return Single.fromCallable {
    try {
      executeUpdateDelete(deleteFirst.table, deleteFirst)
    } catch (e: Exception) {
      throw RuntimeException("Unable to delete first entry", e)
    }
  }
}

fun <T : Any> BriteDatabase.queryResults(
  statement: SqlDelightQuery,
  defaultValue: T? = null,
  scheduler: Scheduler,
  disposables: CompositeDisposable,
  errorMessage: String,
  queryMapper: (SqlBrite.Query) -> (T?)
): Observable<T> {
  val result: Observable<T> = createQuery(
      statement.tables,
      statement
  )
      .subscribeOn(scheduler)
      .mapNotNull {
        // The default replaces a null mapping result; with no default, mapNotNull drops the
        // emission.
        queryMapper(it) ?: defaultValue
      }
      .let {
        if (defaultValue != null) {
          it.defaultIfEmpty(defaultValue)
        } else {
          it
        }
      }
      .replay(1)
      .autoConnect(0) { disposables.add(it) }
      .onErrorReturn {
        throw RuntimeException(errorMessage, it)
      }

  return result
}

fun <T : Any> BriteDatabase.queryOptionalResults(
  statement: SqlDelightQuery,
  scheduler: Scheduler,
  disposables: CompositeDisposable,
  errorMessage: String,
  queryMapper: (SqlBrite.Query) -> (T?)
): Observable<Optional<T>> {
  val result: Observable<Optional<T>> = createQuery(
      statement.tables,
      statement
  )
      .subscribeOn(scheduler)
      .mapNotNull {
        Optional.ofNullable(queryMapper(it))
      }
      .defaultIfEmpty(Optional.empty())
      .replay(1)
      .autoConnect(0) { disposables.add(it) }
      .onErrorReturn {
        throw RuntimeException(errorMessage, it)
      }

  return result
}

/**
 * Returns an Observable of all entity results without replaying them.  Utilized to stream all
 * entries to a list in conjunction with #count.
 */
fun <T : Any> BriteDatabase.allEntriesAsStream(
  statement: SqlDelightQuery,
  mapper: RowMapper<T>,
  scheduler: Scheduler,
  errorMessage: String
): Observable<T> {
  return createQuery(
      statement.tables,
      statement
  )
      .subscribeOn(scheduler)
      .switchMap { sqlQuery ->
        sqlQuery.run().toStream(mapper)
      }
      .onErrorReturn {
        throw RuntimeException(errorMessage, it)
      }
}

fun BriteDatabase.closeReactive(): Completable {
  return Completable.fromAction {
    close()
  }
}

/**
 * Samples the source at most every 2000 ms before recounting, and switchMap drops a pending count
 * when a newer sample arrives. Only changed counts are passed on, and the latest one is replayed
 * to late subscribers.
 */
fun <T : Any> Observable<T>.ripenedCount(
  scheduler: Scheduler,
  disposables: CompositeDisposable,
  errorMessage: String,
  toRipenedCount: (T) -> Observable<Int>
): Observable<Int> {
  return subscribeOn(scheduler)
      .adaptiveSample(
          interval = 2000,
          timeUnit = TimeUnit.MILLISECONDS,
          scheduler = scheduler
      )
      .switchMap {
        toRipenedCount(it)
      }
      .defaultIfEmpty(0)
      .distinctUntilChanged()
      .replay(1)
      .autoConnect(0) { disposables.add(it) }
      .onErrorReturn {
        throw RuntimeException(errorMessage, it)
      }
}
