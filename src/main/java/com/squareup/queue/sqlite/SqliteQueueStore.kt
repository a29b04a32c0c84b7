package com.squareup.queue.sqlite

import com.squareup.util.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SqliteQueueStore<T : Any> {
  /**
   * Closes database and ceases all processing.
   */
  fun close(): Completable

  /**
   * Returns an Observable with the total count of entries from Sqlite.
   */
  fun count(): Observable<Int>

  /**
   * Returns an Observable that emits a list of any current items from Sqlite.
   */
  fun allEntries(): Observable<List<T>>

  /**
   * Emits an empty Optional when the store has no entries.
   */
  fun firstEntry(): Observable<Optional<T>>

  fun fetchEntry(entryId: String): Single<Optional<T>>

  fun insert(entry: T): Single<Boolean>

  /**
   * Returns the number of rows deleted, which is 0 when the store is empty.
   */
  fun deleteFirstEntry(): Single<Int>

  fun deleteAllEntries(): Single<Int>
}
