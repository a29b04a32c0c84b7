package com.squareup.queue.sqlite.shared

import com.squareup.util.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** Specifies an interface for a persistent queue that enqueues, inspect, and removes entries in FIFO order. */
interface SqliteQueue<T : Any> {
  /** Returns the number of entries in the queue. */
  fun size(): Observable<Int>
  /** Adds a new entry to the end of the queue. */
  fun add(entry: T): Completable
  /** Returns the first entry in the queue, or empty if the queue is empty. */
  fun peekFirst(): Observable<Optional<T>>
  /**
   * Returns the entry with the specific id for the queue, or empty if not found.
   */
  fun fetchEntry(entryId: String): Single<Optional<T>>
  /**
   * Removes the first entry in the queue, if the entry exists.
   * If the queue is already empty, no operation is performed.
   */
  fun removeFirst(): Single<Int>
  /** Removes all entries from the queue. */
  fun removeAll(): Single<Int>
  /** Closes the queue so that it can no longer be used and releases all associated SQLite resources. */
  fun close(): Completable

  /**
   * Returns ALL entries in the queue.
   */
  @Deprecated("Memory pressure, do not use")
  fun allEntries(): Observable<List<T>>
}
