/*
 * Keeps pending captures in a per-user SQLite database and exposes them as RxJava streams and
 * one-shot operations for a queue. The constructor opens the database through a
 * SupportSQLiteOpenHelper and wraps it with SqlBrite. It then builds cached live queries for the
 * count, the ripened count, and the first, oldest and all entries, plus insert and delete
 * statements on the writable database. The count stream feeds both the ripened count and the list
 * of all entries. Instances come from create, which subscribes to the cached queries; close clears
 * those subscriptions before closing the database.
 */
package com.squareup.queue.sqlite

import android.app.Application
import android.database.SQLException
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.squareup.thread.LegacyMainScheduler
import com.squareup.user.UserDirectory
import com.squareup.util.Clock
import com.squareup.util.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import kotlin.jvm.JvmStatic
import shadow.com.squareup.sqlbrite3.BriteDatabase
import shadow.com.squareup.sqlbrite3.SqlBrite

private const val DATABASE_VERSION = 1
/**
 * Resolved against the user directory in the constructor, so each user directory holds its own
 * database file.
 */
private const val DATABASE_NAME = "pending-captures.db"

internal class PendingCapturesSqliteStore internal constructor(
  context: Application,
  clock: Clock,
  @UserDirectory userDir: File,
  sqlBrite: SqlBrite,
  @LegacyMainScheduler private val mainScheduler: Scheduler
) : SqliteQueueStore<PendingCapturesEntry> {
  /**
   * Holds the connections of the replayed queries and the preload subscriptions; close clears it,
   * which stops those queries.
   */
  val disposables = CompositeDisposable()
  private val db: BriteDatabase
  private val count: Observable<Int>
  private val ripenedCount: Observable<Int>
  private val firstEntry: Observable<Optional<PendingCapturesEntry>>
  private val oldestEntry: Observable<Optional<PendingCapturesEntry>>
  private val allEntries: Observable<PendingCapturesEntry>

  private val insert: PendingCapturesModel.InsertEntry
  private val deleteFirst: PendingCapturesModel.DeleteFirstEntry
  private val deleteAll: PendingCapturesModel.DeleteAllEntries

  init {
    val configuration = SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(File(userDir, DATABASE_NAME).path)
        .callback(DatabaseCallback())
        .build()
    // SqlBrite delivers query notifications on mainScheduler, and every stream built from db below
    // runs on that scheduler too.
    db = sqlBrite.wrapDatabaseHelper(FrameworkSQLiteOpenHelperFactory().create(configuration), mainScheduler)

    // Emits the row count whenever the table changes; distinctUntilChanged drops repeats, so a
    // change that leaves the count at 3 emits nothing downstream.
    count = db.queryResults(
        PendingCapturesEntry.FACTORY.count(),
        defaultValue = 0,
        mainScheduler,
        disposables,
        errorMessage = "Unable to fetch count",
        queryMapper = { run().toCount(PendingCapturesEntry.COUNT_MAPPER) })
        .distinctUntilChanged()

    // Derived from count, so it is only recomputed when a new count passes through the sampling in
    // ripenedCount; each time, the lambda opens a fresh live query.
    ripenedCount = count.ripenedCount(
        mainScheduler,
        disposables,
        errorMessage = "Unable to fetch ripened count") {
      // Read at each recomputation, not once: with the clock at 10,000 ms the cutoff passed to the
      // query is 8,000 ms.
      val minimumAge = clock.currentTimeMillis - QueueStores.RIPENED_PAYMENT_MINIMUM_MS
      PendingCapturesEntry.FACTORY.ripenedCount(minimumAge).run {
        db.createQuery(tables, this).map { query -> query.run().toCount(PendingCapturesEntry.RIPENED_COUNT_MAPPER) }
      }
    }

    firstEntry = db.queryOptionalResults(
        PendingCapturesEntry.FACTORY.firstEntry(),
        mainScheduler,
        disposables,
        errorMessage = "Unable to fetch first entry",
        queryMapper = { run().toEntry(PendingCapturesEntry.FIRST_ENTRY_MAPPER) })

    oldestEntry = db.queryOptionalResults(
        PendingCapturesEntry.FACTORY.oldestEntry(),
        mainScheduler,
        disposables,
        errorMessage = "Unable to fetch oldest entry",
        queryMapper = { run().toEntry(PendingCapturesEntry.OLDEST_ENTRY_MAPPER) })

    // Not replayed: each subscriber gets the rows streamed again from the query, and allEntries()
    // groups them into lists by count.
    allEntries = db.allEntriesAsStream(
        PendingCapturesEntry.FACTORY.allEntries(),
        mapper = PendingCapturesEntry.ALL_ENTRIES_MAPPER,
        mainScheduler,
        errorMessage = "Unable to fetch all entries")

    // The three statements are compiled once here and reused on every call against the same
    // writable database.
    insert = PendingCapturesModel.InsertEntry(db.writableDatabase)
    deleteFirst = PendingCapturesModel.DeleteFirstEntry(db.writableDatabase)
    deleteAll = PendingCapturesModel.DeleteAllEntries(db.writableDatabase)
  }

  override fun count(): Observable<Int> = count

  fun ripenedCount(): Observable<Int> = ripenedCount

  override fun firstEntry(): Observable<Optional<PendingCapturesEntry>> = firstEntry

  override fun fetchEntry(entryId: String): Single<Optional<PendingCapturesEntry>> =
    db.fetchOptionalResult(
        PendingCapturesEntry.FACTORY.getEntry(entryId),
        mainScheduler,
        "Unable to fetch entry with entryId: $entryId"
    ) { run().toEntry(PendingCapturesEntry.GET_ENTRY_MAPPER) }

  fun oldestEntry(): Observable<Optional<PendingCapturesEntry>> = oldestEntry

  fun allEntriesAsStream(): Observable<PendingCapturesEntry> = allEntries

  override fun allEntries(): Observable<List<PendingCapturesEntry>> = allEntriesAsList(count, allEntries)

  override fun insert(entry: PendingCapturesEntry): Single<Boolean> =
      Single.fromCallable {
        // bind runs inside the callable, so the shared statement is bound only when the Single is
        // subscribed.
        insert.bind(entry.entry_id(), entry.timestamp_ms(), entry.data())
        try {
          val insertId = db.executeInsert(insert.table, insert)
          // executeInsert returns the new row id, or -1 if no row was inserted, so success is
          // reported as a boolean.
          insertId >= 0
        } catch (e: SQLException) {
          // SQL failures become a RuntimeException naming the entry; the Single then errors rather
          // than emitting false.
          throw RuntimeException(failedInsertMessage(entry), e)
        }
      }
          .subscribeOn(mainScheduler)

  override fun deleteFirstEntry(): Single<Int> = db.delete(deleteFirst).subscribeOn(mainScheduler)

  override fun deleteAllEntries(): Single<Int> = db.delete(deleteAll).subscribeOn(mainScheduler)

  override fun close(): Completable {
    // Cleared first so the replayed queries and preload subscriptions stop before the database is
    // closed; clear rather than dispose leaves the composite reusable.
    disposables.clear()
    return db.closeReactive().subscribeOn(mainScheduler)
  }

  /**
   * Subscribes to the four replayed streams and keeps the subscriptions in disposables; allEntries
   * is not included.
   */
  private fun preload() {
    disposables.add(count.subscribe())
    disposables.add(ripenedCount.subscribe())
    disposables.add(firstEntry.subscribe())
    disposables.add(oldestEntry.subscribe())
  }

  private fun failedInsertMessage(entry: PendingCapturesEntry): String {
    // An id that is only whitespace shows as none, giving for example: Unable to insert entry: id
    // none, timestamp 1500.
    val entryId = entry.entry_id().let { if (it.isBlank()) "none" else it }
    return "Unable to insert entry: id $entryId, timestamp ${entry.timestamp_ms()}"
  }

  /**
   * Creates the schema for version 1 on first open; _id aliases ROWID and timestamp_ms must be
   * non-negative.
   */
  private class DatabaseCallback : SupportSQLiteOpenHelper.Callback(DATABASE_VERSION) {
    override fun onCreate(db: SupportSQLiteDatabase) {
      db.execSQL(
          "CREATE TABLE pending_captures (\n  -- Alias for ROWID.\n  _id INTEGER PRIMARY KEY,\n\n  /*\n   * Identifier associated with the pending capture represented by this entry.\n   */\n  entry_id TEXT NOT NULL,\n\n  -- Timestamp of the pending capture, in milliseconds since epoch.\n  timestamp_ms INTEGER NOT NULL CHECK (timestamp_ms >= 0),\n\n  -- Binary representation of the pending capture.\n  data BLOB NOT NULL\n)"
      )
    }

    override fun onUpgrade(
      db: SupportSQLiteDatabase,
      oldVersion: Int,
      newVersion: Int
    ) {
      // Opening a file whose stored version is below DATABASE_VERSION throws here.
      throw UnsupportedOperationException()
    }
  }

  companion object {
    /**
     * Builds a store with a fresh SqlBrite and preloads its cached queries before returning it.
     */
    @JvmStatic fun create(
      context: Application,
      clock: Clock,
      @UserDirectory userDir: File,
      @LegacyMainScheduler mainScheduler: Scheduler
    ): PendingCapturesSqliteStore =
        PendingCapturesSqliteStore(context, clock, userDir, SqlBrite.Builder().build(), mainScheduler).also { it.preload() }
  }
}
