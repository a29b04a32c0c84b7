package com.squareup.queue.sqlite

import android.database.Cursor
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import shadow.com.squareup.sqldelight.prerelease.RowMapper

object QueueStores {
  /**
   * Minimum age in milliseconds before an entry counts as ripened.
   */
  const val RIPENED_PAYMENT_MINIMUM_MS = 2000
}

/**
 * Rebuilds the list on every count change by buffering exactly `count` items from the stream, so a
 * count of 3 turns the next three emitted entries into one list. A count of zero or less emits an
 * empty list, since buffer() rejects a non-positive size.
 */
fun <T : Any> allEntriesAsList(
  count: Observable<Int>,
  allEntries: Observable<T>
): Observable<List<T>> {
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
  // An empty or null cursor counts as 0; a Long count is narrowed to Int.
  return toEntry(mapper)?.toInt() ?: 0
}

fun <T : Any> Cursor?.toEntry(mapper: RowMapper<T>): T? {
  return this?.use { cursor ->
    if (cursor.moveToFirst()) mapper.map(cursor) else null
  }
}

fun <T : Any> Cursor?.toEntries(mapper: RowMapper<T>): List<T>? {
  return this?.use { cursor ->
    val listOfEntries = mutableListOf<T>()
    // The cursor starts before the first row, so moveToNext visits every row, including the first.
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
  // Rows are mapped lazily as the subscriber pulls, and the cursor is closed when the emitter is
  // disposed or cancelled, including after completion or error.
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
      // tryOnError keeps a failure that lands after disposal from reaching the global error
      // handler.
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
  // Rejects anything outside 0..1, for example 2 or -1, instead of treating it as true.
  if (this < 0L || this > 1L) {
    throw IllegalArgumentException("QueueStores::toBoolean val is $this but should being either 0 or 1)")
  }
  return this == 1L
}
