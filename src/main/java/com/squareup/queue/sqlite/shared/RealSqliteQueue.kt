/*
 * Implements SqliteQueue on top of a SqliteQueueStore. The converter turns queue entries of type Q
 * into store entries of type S in add, and turns them back into Q in peekFirst, fetchEntry and
 * allEntries. Counts and deletion results pass through unchanged. Each method calls confine() on
 * the optional thread enforcer before returning the store's stream, so the check runs on the
 * caller's thread when the method is called, not when the stream is subscribed; a null enforcer
 * skips the check.
 */
package com.squareup.queue.sqlite.shared

import com.squareup.queue.sqlite.SqliteQueueStore
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** A queue for enqueuing, inspecting and removing entries in FIFO order, backed by a [SqliteQueueStore]. */
internal class RealSqliteQueue<S : Any, Q : Any> internal constructor(
  private val store: SqliteQueueStore<S>,
  private val converter: SqliteQueueConverter<S, Q>,
  private val threadEnforcer: ThreadEnforcer? = null
) : SqliteQueue<Q> {

  override fun size(): Observable<Int> {
    threadEnforcer?.confine()
    return store.count()
  }

  override fun add(entry: Q): Completable {
    threadEnforcer?.confine()
    // ignoreElement drops the value that insert emits, so callers see only completion or the
    // insert's error.
    return store.insert(converter.toStoreEntry(entry)).ignoreElement()
  }

  override fun peekFirst(): Observable<Optional<Q>> {
    threadEnforcer?.confine()
    return store.firstEntry()
        .map { optionalStoreEntry: Optional<S> -> optionalStoreEntry.map(converter::toQueueEntry) }
  }

  override fun fetchEntry(entryId: String): Single<Optional<Q>> {
    threadEnforcer?.confine()
    return store.fetchEntry(entryId)
        .map { optionalStoreEntry: Optional<S> -> optionalStoreEntry.map(converter::toQueueEntry) }
  }

  override fun removeFirst(): Single<Int> {
    threadEnforcer?.confine()
    return store.deleteFirstEntry()
  }

  override fun removeAll(): Single<Int> {
    threadEnforcer?.confine()
    return store.deleteAllEntries()
  }

  override fun close(): Completable {
    threadEnforcer?.confine()
    return store.close()
  }

  override fun allEntries(): Observable<List<Q>> {
    threadEnforcer?.confine()
    // The converter turns the whole list into queue entries in one call per emission, not entry by
    // entry.
    return store.allEntries().map(converter::toQueueEntries)
  }
}
