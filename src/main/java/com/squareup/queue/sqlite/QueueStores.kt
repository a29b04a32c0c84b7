/*
 * Shared helpers that turn SqlBrite queries on a BriteDatabase into RxJava streams for the SQLite
 * queue stores. Live queries re-run whenever their tables change. The cached ones are replayed and
 * connect at once, and their connections go to a CompositeDisposable that the caller clears to
 * stop them. Cursor helpers read a count, one row, all rows or a lazy stream of rows, and close
 * the cursor when done. Errors from the streams reach subscribers carrying a caller-supplied
 * message.
 */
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

object QueueStores {
  /**
   * Minimum age of an entry in milliseconds, subtracted from the current time to get the ripened
   * cutoff.
   */
  const val RIPENED_PAYMENT_MINIMUM_MS = 2000
}

fun <T : Any> allEntriesAsList(
  count: Observable<Int>,
  allEntries: Observable<T>
): Observable<List<T>> {
  // switchMap drops the buffer for an older count when a new count arrives. With count 3 the first
  // three streamed entries become one list; with 0 or less an empty list is emitted without
  // subscribing to allEntries.
  return count.compose { counts ->
    counts.switchMap { count ->
      if (count <= 0) {
        Observable.just(emptyList<T>())
      } else {
        allEntries.buffer(count)
      }
    }
  }
}


/**
 * Takes the result cursor and returns the count.   Clients are expected to provide the RowMapper
 * for obtaining a count, which maps the first row to a Long.
 */
fun Cursor?.toCount(mapper: RowMapper<Long>): Int {
  // A null cursor or one with no rows yields 0; otherwise the Long count is narrowed to Int.
  return toEntry(mapper)?.toInt() ?: 0
}

fun <T : Any> Cursor?.toEntry(mapper: RowMapper<T>): T? {
  // use closes the cursor even when map throws; only the first row is read.
  return this?.use { cursor ->
    if (cursor.moveToFirst()) mapper.map(cursor) else null
  }
}

fun <T : Any> Cursor?.toEntries(mapper: RowMapper<T>): List<T>? {
  // Returns null for a null cursor and an empty list for a cursor with no rows; the cursor is
  // closed afterward.
  return this?.use { cursor ->
    val listOfEntries = mutableListOf<T>()
    while (cursor.moveToNext()) {
      listOfEntries.add(mapper.map((cursor)))
    }
    listOfEntries
  }
}

fun <T : Any> Cursor?.toStream(
  mapper: RowMapper<T>
): Observable<T> {
  // Create an Observable rather than an Iterable so that we can call
  // the Mapper's map() method lazily.
  if(this == null) return Observable.empty()

  val cursor = this
  // The cancellable closes the cursor when the subscriber disposes, and also once the emitter
  // completes or errors, since the emitter disposes itself then.
  return Observable.create<T> { emitter: ObservableEmitter<T> ->
    emitter.setCancellable {
      cursor.close()
    }

    try {

      while (cursor.moveToNext()) {
        emitter.onNext(mapper.map(cursor))
      }

      emitter.onComplete()
    } catch (e: Exception) {
      // tryOnError skips delivery when the subscriber has already disposed, instead of passing the
      // error to the global handler.
      emitter.tryOnError(e)
    }
  }
}

fun Boolean.toLong(): Long {
  return if (this) {
    1L
  } else {
    0L
  }
}

/**
 * Converts a SQLite 0/1 value to a Boolean; any other value is rejected.
 */
fun Long.toBoolean(): Boolean {
  if (this < 0L || this > 1L) {
    throw IllegalArgumentException("QueueStores::toBoolean val is $this but should being either 0 or 1)")
  }
  return this == 1L
}

fun BriteDatabase.delete(
  deleteFirst: SqlDelightStatement
): Single<Int> {
  return Single.fromCallable {
    try {
      // Returns the number of rows the statement removed, such as 0 when the table is already
      // empty.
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
  queryMapper: SqlBrite.Query.() -> (T?)
): Observable<T> {
  // replay(1) with autoConnect(0) connects as soon as this chain is built, keeps the latest value
  // for late subscribers, and hands the connection to disposables.
  val result: Observable<T> = createQuery(
      statement.tables,
      statement
  )
      .subscribeOn(scheduler)
      .mapNotNull {
        // A null from the mapper falls back to defaultValue; when that is also null the emission
        // is dropped.
        queryMapper(it) ?: defaultValue
      }
      .let {
        // defaultIfEmpty only matters if the query completes without emitting anything.
        if (defaultValue != null) {
          it.defaultIfEmpty(defaultValue)
        } else {
          it
        }
      }
      .replay(1)
      .autoConnect(0) { disposables.add(it) }
      .onErrorReturn {
        // Throwing here means no fallback value is produced; the error that reaches subscribers
        // carries errorMessage.
        throw RuntimeException(errorMessage, it)
      }

  return result
}

fun <T : Any> BriteDatabase.queryOptionalResults(
  statement: SqlDelightQuery,
  scheduler: Scheduler,
  disposables: CompositeDisposable,
  errorMessage: String,
  queryMapper: SqlBrite.Query.() -> (T?)
): Observable<Optional<T>> {
  val result: Observable<Optional<T>> = createQuery(
      statement.tables,
      statement
  )
      .subscribeOn(scheduler)
      .mapNotNull {
        // Optional.ofNullable never returns null, so every result passes and a missing row becomes
        // an empty Optional.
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
 * One-shot lookup: the first result only; the query's connection is disposed when the Single ends.
 */
fun <T : Any> BriteDatabase.fetchOptionalResult(
  statement: SqlDelightQuery,
  scheduler: Scheduler,
  errorMessage: String,
  queryMapper: SqlBrite.Query.() -> (T?)
): Single<Optional<T>> {
  // A separate composite keeps this lookup's replay connection apart from the caller's; the query
  // connects as soon as this function is called.
  val fetchDisposables = CompositeDisposable()
  return Single.fromObservable(
      queryOptionalResults(statement, scheduler, fetchDisposables, errorMessage, queryMapper).take(1)
  )
      .doFinally { fetchDisposables.dispose() }
      .subscribeOn(scheduler)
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
  // switchMap re-runs the query on each table change and drops the stream of the previous run,
  // whose cursor toStream then closes.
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
  // close runs only when the Completable is subscribed.
  return Completable.fromAction {
    close()
  }
}

fun <T : Any> Observable<T>.ripenedCount(
  scheduler: Scheduler,
  disposables: CompositeDisposable,
  errorMessage: String,
  toRipenedCount: (T) -> Observable<Int>
): Observable<Int> {
  // Each count that passes the sampling switches to a fresh ripened query, dropping the older
  // inner query. Equal results in a row are suppressed, and the latest is replayed to late
  // subscribers.
  return subscribeOn(scheduler)
      .adaptiveSample(
          time = 2000,
          unit = TimeUnit.MILLISECONDS,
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
