/*
 * Stores local payment task entries in a per-user SQLite table and exposes them through the queue
 * store interface as RxJava streams and one-shot operations. Reads go through a BriteDatabase, and
 * the count, ripened-count and first-entry streams are built once as fields and returned to every
 * caller. Each write binds one prepared statement held in a field and runs it on mainScheduler.
 * The create factory subscribes to the shared streams once so they start loading early, and close
 * clears those subscriptions before closing the database.
 */
package com.squareup.queue.sqlite

import android.app.Application
import android.database.sqlite.SQLiteException
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.squareup.thread.LegacyMainScheduler
import com.squareup.user.UserDirectory
import com.squareup.util.Clock
import com.squareup.util.Optional
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import shadow.com.squareup.sqlbrite3.BriteDatabase
import shadow.com.squareup.sqlbrite3.SqlBrite

private const val DATABASE_VERSION = 1

const val LOCAL_PAYMENTS_DATABASE_NAME = "local-payment-tasks.db"

class LocalPaymentSqliteStore(
  context: Application,
  clock: Clock,
  @UserDirectory userDir: File,
  sqlBrite: SqlBrite,
  @LegacyMainScheduler private val mainScheduler: Scheduler
) : SqliteQueueStore<LocalPaymentEntry> {

  private class DatabaseCallback : SupportSQLiteOpenHelper.Callback(DATABASE_VERSION) {
    override fun onCreate(db: SupportSQLiteDatabase) {
      db.execSQL(
          "CREATE TABLE local_payments_tasks (\n  -- Alias for ROWID.\n  _id INTEGER PRIMARY KEY,\n\n  /*\n   * Identifier associated with the local_payments_tasks represented by this entry.\n   */\n  entry_id TEXT NOT NULL,\n\n  -- Timestamp of the local_payments_tasks, in milliseconds since epoch.\n  timestamp_ms INTEGER NOT NULL CHECK (timestamp_ms >= 0),\n\n  -- Binary representation of the local_payments_tasks.\n  data BLOB NOT NULL\n)"
      )
    }

    override fun onUpgrade(
      db: SupportSQLiteDatabase,
      oldVersion: Int,
      newVersion: Int
    ) {
      // Only schema version 1 exists, so any upgrade request fails here instead of migrating.
      throw UnsupportedOperationException()
    }
  }

  /**
   * This holds the preload subscriptions and is also passed to the stream builders, and close
   * clears it.
   */
  val disposables = CompositeDisposable()

  private val db: BriteDatabase = sqlBrite.wrapDatabaseHelper(
      FrameworkSQLiteOpenHelperFactory().create(
          SupportSQLiteOpenHelper.Configuration.builder(context).apply {
            // The file sits under the user directory, so each user directory gets its own
            // database.
            name(File(userDir, LOCAL_PAYMENTS_DATABASE_NAME).path)
            callback(DatabaseCallback())
          }.build()
      ), mainScheduler
  )

  private val count: Observable<Int> = db.queryResults(
      LocalPaymentEntry.FACTORY.count(),
      0,
      mainScheduler,
      disposables,
      "Unable to fetch count"
  ) { run().toCount(LocalPaymentEntry.COUNT_MAPPER) }
      .distinctUntilChanged()

  private val ripenedCount: Observable<Int> = count
      .ripenedCount(
          mainScheduler,
          disposables,
          "Unable to fetch ripened local payments count"
      ) { _ ->
        // Only entries at least two seconds old count as ripened.
        val query = LocalPaymentEntry.FACTORY.ripenedCount(clock.currentTimeMillis - 2000)
        db.createQuery(query.tables, query)
            .map { it.run().toCount(LocalPaymentEntry.RIPENED_LOCAL_PAYMENTS_COUNT_MAPPER) }
      }

  private val firstEntry: Observable<Optional<LocalPaymentEntry>> = db.queryOptionalResults(
      LocalPaymentEntry.FACTORY.firstEntry(),
      mainScheduler,
      disposables,
      "Unable to fetch first entry"
  ) { run().toEntry(LocalPaymentEntry.FIRST_ENTRY_MAPPER) }

  override fun count() = count

  fun ripenedCount() = ripenedCount

  override fun firstEntry() = firstEntry

  override fun fetchEntry(entryId: String): Single<Optional<LocalPaymentEntry>> =
    db.fetchOptionalResult(
        LocalPaymentEntry.FACTORY.getEntry(entryId),
        mainScheduler,
        "Unable to fetch entry with entryId: $entryId"
    ) { run().toEntry(LocalPaymentEntry.GET_ENTRY_MAPPER) }

  private val allEntries: Observable<LocalPaymentEntry> = db.allEntriesAsStream(
      LocalPaymentEntry.FACTORY.allEntries(),
      LocalPaymentEntry.ALL_ENTRIES_MAPPER,
      mainScheduler,
      "Unable to fetch all local payment task entries"
  )

  fun allLocalPaymentEntriesAsStream() = allEntries

  override fun allEntries(): Observable<List<LocalPaymentEntry>> =
    allEntriesAsList(count, allEntries)

  private val insert: LocalPaymentModel.InsertEntry =
    LocalPaymentModel.InsertEntry(db.writableDatabase)

  override fun insert(entry: LocalPaymentEntry): Single<Boolean> {
    return Single.fromCallable {
      // The shared statement is bound inside the callable, so binding and executing happen
      // together on mainScheduler.
      insert.bind(
          entry.entry_id(),
          entry.timestamp_ms(),
          entry.data()
      )
      try {
        // executeInsert returns the new row id, or -1 on failure, so true means a row was written.
        db.executeInsert(insert.table, insert) >= 0
      } catch (e: SQLiteException) {
        // The SQLite failure is wrapped with the entry id and timestamp for easier diagnosis.
        throw RuntimeException(failedInsertMessage(entry), e)
      }
    }.subscribeOn(mainScheduler)
  }

  /**
   * A blank id is reported as "none", so id "" with timestamp 5 gives "Unable to insert entry: id
   * none, timestamp 5".
   */
  private fun failedInsertMessage(entry: LocalPaymentEntry): String = entry.entry_id().let {
    "Unable to insert entry: id ${it
        .takeUnless(String::isBlank) ?: "none"}, timestamp ${entry.timestamp_ms()}"
  }

  private val deleteFirst: LocalPaymentModel.DeleteFirstEntry =
    LocalPaymentModel.DeleteFirstEntry(db.writableDatabase)

  override fun deleteFirstEntry() =
    db.delete(deleteFirst).subscribeOn(mainScheduler)

  private val deleteAll: LocalPaymentModel.DeleteAllEntries =
    LocalPaymentModel.DeleteAllEntries(db.writableDatabase)

  override fun deleteAllEntries() =
    db.delete(deleteAll).subscribeOn(mainScheduler)

  /**
   * Subscriptions are cleared before the database closes, so preloaded streams stop first.
   */
  override fun close() =
    this.apply { disposables.clear() }.db.closeReactive().subscribeOn(mainScheduler)

  /**
   * This must run only after all fields are initialised, which is why create calls it after
   * construction.
   */
  private fun preload() {
    disposables.add(count.subscribe())
    disposables.add(ripenedCount.subscribe())
    disposables.add(firstEntry.subscribe())
  }

  companion object {
    @JvmStatic
    fun create(
      context: Application,
      clock: Clock,
      @UserDirectory userDir: File,
      @LegacyMainScheduler mainScheduler: Scheduler
    ) = LocalPaymentSqliteStore(
        context,
        clock,
        userDir,
        SqlBrite.Builder().build(),
        mainScheduler
    ).also {
      it.preload()
    }
  }
}
