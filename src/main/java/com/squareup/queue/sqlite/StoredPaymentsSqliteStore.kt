/*
 * Keeps store-and-forward payment entries in a per-user SQLite file opened through SqlBrite,
 * exposing reads as reactive query streams and writes as single-shot Singles, all run on the file
 * scheduler. The init block opens the database, builds each query stream once and prepares the
 * insert and delete statements against the writable database. The companion factory then
 * subscribes the query streams eagerly, and those subscriptions sit in the shared disposable set
 * until close clears it and closes the database. Building through the constructor alone skips that
 * eager subscription.
 */
package com.squareup.queue.sqlite

import android.app.Application
import android.database.sqlite.SQLiteException
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.thread.FileThread
import com.squareup.user.UserDirectory
import com.squareup.util.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.Collections
import shadow.com.squareup.sqlbrite3.BriteDatabase
import shadow.com.squareup.sqlbrite3.SqlBrite

/**
 * The file is created inside the given user directory, so each user directory has its own
 * database.
 */
private const val DATABASE_NAME = "store-and-forward.db"

/**
 * Handed to the open-helper callback; because onUpgrade throws, opening a file recorded at a lower
 * version than this fails.
 */
private const val DATABASE_VERSION = 1

/**
 * Stores entries into a durable, on-disk SQL database.
 */
@SingleIn(LoggedInScope::class)
class StoredPaymentsSqliteStore(
  context: Application,
  @UserDirectory userDir: File,
  sqlBrite: SqlBrite,
  @param:FileThread private val fileScheduler: Scheduler
) : SqliteQueueStore<StoredPaymentsEntry> {
  /**
   * Collects the subscriptions made while building the query streams and in preload; close clears
   * it before closing the database.
   */
  val disposables = CompositeDisposable()
  private val db: BriteDatabase

  private val count: Observable<Int>
  private val distinctCount: Observable<Int>
  private val firstEntry: Observable<Optional<StoredPaymentsEntry>>
  private val oldestEntry: Observable<Optional<StoredPaymentsEntry>>
  private val allDistinctEntries: Observable<StoredPaymentsEntry>
  private val allDistinctEntryIds: Observable<List<String>>

  private val insert: StoredPaymentsModel.InsertEntry
  private val deleteFirst: StoredPaymentsModel.DeleteFirstEntry
  private val deleteAll: StoredPaymentsModel.DeleteAllEntries

  init {
    val config = SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(File(userDir, DATABASE_NAME).path)
        .callback(DatabaseCallback())
        .build()

    db = sqlBrite.wrapDatabaseHelper(FrameworkSQLiteOpenHelperFactory().create(config), fileScheduler)

    // 0 is passed as the default value; distinctUntilChanged drops repeats when a table change
    // leaves the count unchanged, so counts 3, 3, 4 reach subscribers as 3, 4.
    count = db.queryResults(
        StoredPaymentsEntry.FACTORY.count(),
        0,
        fileScheduler,
        disposables,
        "Unable to fetch count"
    ) {
      run().toCount(StoredPaymentsEntry.COUNT_MAPPER)
    }.distinctUntilChanged()

    // Combined with allDistinctEntries in allEntries to build the full list.
    distinctCount = db.queryResults(
        StoredPaymentsEntry.FACTORY.distinctCount(),
        0,
        fileScheduler,
        disposables,
        "Unable to fetch distinct count"
    ) {
      run().toCount(StoredPaymentsEntry.DISTINCT_COUNT_MAPPER)
    }.distinctUntilChanged()

    // Has no distinctUntilChanged, so it can re-emit the same first entry after any table change.
    firstEntry = db.queryOptionalResults(
        StoredPaymentsEntry.FACTORY.firstEntry(),
        fileScheduler,
        disposables,
        "Unable to fetch first entry"
    ) {
      run().toEntry(StoredPaymentsEntry.FIRST_ENTRY_MAPPER)
    }

    oldestEntry = db.queryOptionalResults(
        StoredPaymentsEntry.FACTORY.oldestEntry(),
        fileScheduler,
        disposables,
        "Unable to fetch oldest entry"
    ) {
      run().toEntry(StoredPaymentsEntry.OLDEST_ENTRY_MAPPER)
    }

    allDistinctEntries = db.allEntriesAsStream(
        StoredPaymentsEntry.FACTORY.allDistinctEntries(),
        StoredPaymentsEntry.ALL_DISTINCT_ENTRIES_MAPPER,
        fileScheduler,
        "Unable to fetch all distinct entries"
    )

    // An empty list is passed as the default value.
    allDistinctEntryIds = db.queryResults(
        StoredPaymentsEntry.FACTORY.allDistinctEntryIds(),
        Collections.emptyList(),
        fileScheduler,
        disposables,
        "Unable to fetch all distinct entry ids"
    ) {
      run().toEntries(StoredPaymentsEntry.ALL_DISTINCT_ENTRY_IDS_MAPPER)
    }

    // Each statement is compiled once here and reused; insert rebinds its arguments on every call.
    insert = StoredPaymentsModel.InsertEntry(db.writableDatabase)
    deleteFirst = StoredPaymentsModel.DeleteFirstEntry(db.writableDatabase)
    deleteAll = StoredPaymentsModel.DeleteAllEntries(db.writableDatabase)
  }

  override fun count(): Observable<Int> = count

  fun distinctCount(): Observable<Int> = distinctCount

  override fun firstEntry(): Observable<Optional<StoredPaymentsEntry>> = firstEntry

  override fun fetchEntry(entryId: String): Single<Optional<StoredPaymentsEntry>> =
    db.fetchOptionalResult(
        StoredPaymentsEntry.FACTORY.getEntry(entryId),
        fileScheduler,
        "Unable to fetch entry with entryId: $entryId"
    ) { run().toEntry(StoredPaymentsEntry.GET_ENTRY_MAPPER) }

  fun oldestEntry(): Observable<Optional<StoredPaymentsEntry>> = oldestEntry

  fun allDistinctEntriesAsStream(): Observable<StoredPaymentsEntry> = allDistinctEntries

  /**
   * Nothing runs until subscription, and then it runs on the file scheduler. The result is true
   * when executeInsert returns a row id of 0 or more. A SQLiteException is rethrown wrapped with
   * the entry's log text and reaches the subscriber as an error.
   */
  override fun insert(entry: StoredPaymentsEntry): Single<Boolean> {
    return Single.fromCallable {
      try {
        insert.bind(entry.entry_id(), entry.timestamp_ms(), entry.data())
        val rowId = db.executeInsert(insert.table, insert)
        rowId >= 0
      } catch (e: SQLiteException) {
        throw RuntimeException(entry.logAs("Unable to insert entry"), e)
      }
    }
        .subscribeOn(fileScheduler)
  }

  fun allDistinctEntryIds(): Observable<List<String>> = allDistinctEntryIds

  /**
   * Emits the Int returned by db.delete for the prepared statement, again on the file scheduler.
   */
  override fun deleteFirstEntry(): Single<Int> = db.delete(deleteFirst).subscribeOn(fileScheduler)

  override fun deleteAllEntries(): Single<Int> = db.delete(deleteAll).subscribeOn(fileScheduler)

  /**
   * Clearing first stops the preloaded query streams before the database they read from is closed.
   */
  override fun close(): Completable {
    disposables.clear()
    return db.closeReactive().subscribeOn(fileScheduler)
  }

  /**
   * Loads the entire set of entries into memory.
   */
  override fun allEntries(): Observable<List<StoredPaymentsEntry>> {
    // The list is built from the distinct count and the distinct-entry stream, so the whole table
    // is held in memory at once.
    return allEntriesAsList( distinctCount, allDistinctEntries )
  }

  /**
   * Called only from create, so each of these queries starts running as soon as the store is
   * built.
   */
  private fun preload() {
    // Subscribe to these queries eagerly; the subscriptions are released in [close].
    disposables.add(count.subscribe())
    disposables.add(distinctCount.subscribe())
    disposables.add(firstEntry.subscribe())
    disposables.add(oldestEntry.subscribe())
    disposables.add(allDistinctEntryIds.subscribe())
  }

  /**
   * onCreate runs the table DDL when the file is new; onUpgrade always throws, so no version
   * migration is available.
   */
  private class DatabaseCallback : SupportSQLiteOpenHelper.Callback(DATABASE_VERSION) {
    override fun onCreate(db: SupportSQLiteDatabase) {
      db.execSQL(StoredPaymentsModel.CREATE_TABLE)
    }

    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
      throw UnsupportedOperationException()
    }
  }

  companion object {
    /**
     * Builds its own SqlBrite instance, constructs the store and preloads it before returning.
     */
    @JvmStatic fun create(
      context: Application,
      @UserDirectory userDir: File,
      @FileThread fileScheduler: Scheduler
    ): StoredPaymentsSqliteStore {
      val sqlBrite = SqlBrite.Builder().build()
      val store = StoredPaymentsSqliteStore(context, userDir, sqlBrite, fileScheduler)
      store.preload()
      return store
    }
  }
}
