/*
 * Persists queued task entries in a SQLite file named by DATABASE_NAME inside the user directory,
 * with SqlBrite wrapping the framework open helper. The count, local-payment count, ripened count
 * and first-entry observables are built once at construction and returned by the accessors. Writes
 * go through statements compiled against the writable database, run on mainScheduler, and the
 * wrapped database notifies queries watching the changed table. The create factory subscribes
 * those four observables straight away, and close clears them before closing the database.
 */
package com.squareup.queue.sqlite

import android.app.Application
import android.database.sqlite.SQLiteException
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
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
import shadow.com.squareup.sqlbrite3.SqlBrite

/**
 * A SQLite [SqliteQueueStore] that persists tasks to disk in a single `tasks` table.
 *
 * Callers are responsible for calling [close] once the store is no longer needed.
 */
@SingleIn(LoggedInScope::class)
internal class TasksSqliteStore constructor(
  context: Application,
  clock: Clock,
  @UserDirectory userDir: File,
  sqlBrite: SqlBrite,
  @LegacyMainScheduler private val mainScheduler: Scheduler
) : SqliteQueueStore<TasksEntry> {

  /**
   * Holds the subscriptions handed to the query helpers and to preload; close clears it.
   */
  val disposables = CompositeDisposable()
  private val db = sqlBrite.wrapDatabaseHelper(
      FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
          .name(File(userDir, DATABASE_NAME).path)
          .callback(object : SupportSQLiteOpenHelper.Callback(DATABASE_VERSION) {
            override fun onCreate(db: SupportSQLiteDatabase) {
              // Runs only when the file is first created; _id aliases ROWID, so SQLite assigns it
              // when an insert leaves it unbound.
              db.execSQL(
                  "CREATE TABLE tasks (\n  -- Alias for ROWID.\n  _id INTEGER PRIMARY KEY,\n\n  /*\n   * Identifier associated with the task represented by this entry.\n   */\n  entry_id TEXT NOT NULL,\n\n  -- Timestamp of the task, in milliseconds since epoch.\n  timestamp_ms INTEGER NOT NULL CHECK (timestamp_ms >= 0),\n\n  -- True (i.e., 1) if the task represents a local payment.\n  is_local_payment INTEGER NOT NULL CHECK (is_local_payment IN (0, 1)),\n\n  -- Binary representation of the task.\n  data BLOB NOT NULL\n)"
              )
            }

            override fun onUpgrade(
              db: SupportSQLiteDatabase,
              oldVersion: Int,
              newVersion: Int
            ) {
              // DATABASE_VERSION is 1, so no upgrade path is defined, and raising the version
              // makes opening an existing file throw here.
              throw UnsupportedOperationException()
            }
          })
          .build()), mainScheduler)

  /**
   * distinctUntilChanged drops re-runs that give the same number, e.g. a table change that leaves
   * the count at 3.
   */
  private val count = db
      .queryResults(
          TasksEntry.FACTORY.count(), 0, mainScheduler, disposables, errorMessage = "Unable to fetch count"
      ) {
        run().toCount(TasksEntry.COUNT_MAPPER)
      }
      .distinctUntilChanged()

  private val localPaymentsCount = db
      .queryResults(
          TasksEntry.FACTORY.localPaymentsCount(), 0,
          mainScheduler, disposables, errorMessage = "Unable to fetch local payments count"
      ) { run().toCount(TasksEntry.LOCAL_PAYMENTS_COUNT_MAPPER) }
      .distinctUntilChanged()

  /**
   * The cutoff is read from the clock each time the lambda runs, so age is measured at evaluation
   * time: at 10000 ms the cutoff is 8000.
   */
  private val ripenedLocalPaymentCount = count.ripenedCount(
      mainScheduler, disposables,
      "Unable to fetch ripened local payments count"
  ) {
    // Only local payments at least two seconds old count as ripened.
    TasksEntry.FACTORY.ripenedLocalPaymentsCount(clock.currentTimeMillis - 2000L)
        .let { db.createQuery(it.tables, it) }
        .map { query -> query.run().toCount(TasksEntry.RIPENED_LOCAL_PAYMENTS_COUNT_MAPPER) }
  }

  /**
   * Emits an Optional so the stream can carry "no entry" as well as an entry.
   */
  private val firstEntry = db
      .queryOptionalResults(
          TasksEntry.FACTORY.firstEntry(), mainScheduler, disposables,
          errorMessage = "Unable to fetch first entry"
      ) {
        run().toEntry(TasksEntry.FIRST_ENTRY_MAPPER)
      }

  /**
   * Unlike the counts, neither entry stream is given the disposables or subscribed by preload.
   */
  private val allLocalPaymentEntries = db.allEntriesAsStream(
      TasksEntry.FACTORY.allLocalPaymentEntries(),
      TasksEntry.ALL_LOCAL_PAYMENT_ENTRIES_MAPPER,
      mainScheduler,
      errorMessage = "Unable to fetch all local payment entries"
  )

  private val allEntries = db.allEntriesAsStream(
      TasksEntry.FACTORY.allEntries(),
      TasksEntry.ALL_ENTRIES_MAPPER,
      mainScheduler,
      errorMessage = "Unable to fetch all task entries"
  )

  /**
   * Each statement is compiled once and reused; every call rebinds its arguments before executing.
   */
  private val insert = TasksModel.InsertEntry(db.writableDatabase)
  private val deleteFirst = TasksModel.DeleteFirstEntry(db.writableDatabase)
  private val deleteAll = TasksModel.DeleteAllEntries(db.writableDatabase)

  override fun count(): Observable<Int> = count

  fun localPaymentsCount(): Observable<Int> = localPaymentsCount

  fun ripenedLocalPaymentsCount(): Observable<Int> = ripenedLocalPaymentCount

  override fun firstEntry(): Observable<Optional<TasksEntry>> = firstEntry

  override fun fetchEntry(entryId: String): Single<Optional<TasksEntry>> =
    db.fetchOptionalResult(
        TasksEntry.FACTORY.getEntry(entryId),
        mainScheduler,
        "Unable to fetch entry with entryId: $entryId"
    ) { run().toEntry(TasksEntry.GET_ENTRY_MAPPER) }

  fun allLocalPaymentEntriesAsStream(): Observable<TasksEntry> = allLocalPaymentEntries

  /**
   * Combines the live count with the entry stream to produce whole lists.
   */
  override fun allEntries(): Observable<List<TasksEntry>> =
    allEntriesAsList(count, allEntries)

  override fun insert(
    entry: TasksEntry
  ): Single<Boolean> = Single.fromCallable {
    // Binds every column except _id, in the order the insert statement declares them.
    insert.bind(
        entry.entry_id(),
        entry.timestamp_ms(),
        entry.is_local_payment(),
        entry.data()
    )
    try {
      // Android's insert returns the new row id, or -1 on failure, so success means any row id of
      // zero or more.
      db.executeInsert(insert.table, insert) >= 0
    } catch (e: SQLiteException) {
      // The message names the id, timestamp and flag but leaves out the data blob.
      throw RuntimeException(entry.failedInsertMessage(), e)
    }
  }.subscribeOn(mainScheduler)

  override fun deleteFirstEntry(): Single<Int> =
    db.delete(deleteFirst).subscribeOn(mainScheduler)

  override fun deleteAllEntries(): Single<Int> =
    db.delete(deleteAll).subscribeOn(mainScheduler)

  override fun close(): Completable {
    // Disposing first stops the preloaded queries before the database underneath them closes.
    disposables.clear()
    return db.closeReactive().subscribeOn(mainScheduler)
  }

  private fun preload() {
    // These subscriptions keep the four query streams running from creation until close.
    disposables.add(count.subscribe())
    disposables.add(localPaymentsCount.subscribe())
    disposables.add(ripenedLocalPaymentCount.subscribe())
    disposables.add(firstEntry.subscribe())
  }

  /**
   * A blank id prints as "none", e.g. "id none, timestamp 5, isLocalPayment true".
   */
  private fun TasksEntry.failedInsertMessage(): String {
    return "Unable to insert entry: id " +
      "${entry_id().takeUnless { it.isBlank() } ?: "none"}, " +
      "timestamp ${timestamp_ms()}, " +
      "isLocalPayment ${is_local_payment()}"
  }

  companion object {
    /**
     * Only this path calls preload; building the store with its constructor leaves the streams
     * idle until something subscribes.
     */
    @JvmStatic fun create(
      context: Application,
      clock: Clock,
      @UserDirectory userDir: File,
      @LegacyMainScheduler mainScheduler: Scheduler
    ): TasksSqliteStore {
      val tasksSqliteStore = TasksSqliteStore(
          context, clock, userDir, SqlBrite.Builder().build(), mainScheduler
      )
      tasksSqliteStore.preload()
      return tasksSqliteStore
    }
  }
}

/**
 * Resolved against the user directory, so each user directory gets its own database file.
 */
private const val DATABASE_NAME = "tasks.db"
private const val DATABASE_VERSION = 1
