package com.squareup.common.persistence

import com.squareup.common.observability.DroppedLogCounter
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.common.persistence.db.LogDatabase
import com.squareup.common.persistence.db.SelectOldestForLogPlatform
import com.squareup.moshi.JsonDataException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A convenience implementation of '[Iterable.map]' that launches a new async task on each element.
 */
internal suspend fun <A, B> Iterable<A>.parallelMap(
  context: CoroutineContext = EmptyCoroutineContext,
  transform: suspend (A) -> B
): List<B> = coroutineScope {
  // coroutineScope waits for every child. If one transform fails, the other tasks are cancelled
  // and the error is rethrown. The results keep the input order.
  map { async(context) { transform(it) } }
    .awaitAll()
}

/**
 * SqlitePersistence is a LogPersistence implementation backed by SQLite via SQLDelight.
 *
 * Log deserialization is offloaded to the computation context; inserts run on the io context.
 */
class SqlitePersistence<T>(
  private val logPlatform: String,
  private val converter: LogStoreConverter<T>,
  private val logger: LogDriverDiagnosticLogger,
  private val droppedLogCounter: DroppedLogCounter,
  // Max size that Sqlite File is allowed to grow to.
  private val maxDatabaseSizeBytes: Int,
  private val clock: Clock,
  private val sqlDriver: LogDriverSqlDriver,
  private val computationContext: CoroutineContext,
  private val ioContext: CoroutineContext,
  private val database: LogDatabase = LogDatabase(sqlDriver),
  private val store: SqlitePersistentStore = SqlitePersistentStore(database, logger)
) : LogPersistence<T>, CopyableLogPersistence<T> {
  @Volatile private var isShutdown = false
  private val pollMutex = Mutex()
  private val dbAccessMutex = Mutex()
  private val storeScope = CoroutineScope(computationContext)

  /**
   * Cached count of logs for quick access to size().
   * The initial count is queried asynchronously in the init block; the first access waits
   * until that initial value has been set.
   */
  internal val atomicLogCount: AtomicInteger by lazy {
    // Blocks the calling thread until the init query has stored a value; the first size() or add
    // can wait on it.
    futureLogCount.waitForInitialValue()
  }
  private val futureLogCount: FutureAtomicInteger = FutureAtomicInteger()

  init {
    // Query the initial log count in the background; atomicLogCount blocks on it when first used.
    storeScope.launch {
      // After shutdown this records 0 instead of touching the closed driver.
      futureLogCount.setInitialValue(
        storeOrShutdown({ 0 }, { it.getCountForLogPlatform(logPlatform).toInt() }))
    }
  }

  internal fun <T> storeOrShutdown(ifShutdown: () -> T, withStore: (SqlitePersistentStore) -> T): T {
    return if (isShutdown) {
      ifShutdown()
    } else {
      withStore(store)
    }
  }

  override fun addToLogCount(numAdded: Int) {
    // Updates in place. Note returned value from .updateAndGet is discarded.
    atomicLogCount.updateAndGet { it + numAdded }
  }

  @Throws(IOException::class)
  override fun shutdownForTest() {
    // Set before the driver closes so later store calls take their shutdown fallbacks.
    isShutdown = true
    storeScope.cancel()
    sqlDriver.close()
  }

  /**
   * @return count of logs in this log driver (log platform).
   */
  override fun size(): Int {
    return atomicLogCount.get()
  }

  /**
   * @return Information of persisted SQLite database such as sizeInBytes of SQLite database.
   */
  override fun storageInfo(): SqliteInfo {
    return object : SqliteInfo {
      override fun freeEventsCapacity(maxEventSizeBytes: Int): Int {
        // Capacity is the number of max-sized events that fit in the limit minus logs already
        // stored, e.g. 1000000 / 1000 - 400 = 600; it can be negative once the store exceeds that.
        return maxDatabaseSizeBytes / maxEventSizeBytes - size()
      }

      override fun usedSizeBytes(): Long {
        return sqlDriver.sizeInBytes()
      }
    }
  }

  /**
   * Mutual exclusion: poll is protected with [pollMutex], which is NOT reentrant.
   * Polled entries are only deleted from the store after the handler returns COMMIT.
   */
  override suspend fun poll(
    max: Int,
    handler: (suspend (events: List<T>) -> LogPersistence.PollTransaction)
  ): PollResult {
    // Held across the handler call, so a handler that polls this same instance suspends forever.
    pollMutex.lock()
    try {
      val rowsRead = storeOrShutdown({ listOf<SelectOldestForLogPlatform>() }) {
        it.selectOldestLogsForPlatform(logPlatform, max.toLong())
      }

      // Returning here goes through finally, so the mutex is still released.
      if (rowsRead.isEmpty()) return PollResult.SUCCESS_EMPTY

      val deserializedRowsRead = rowsRead.parallelMap(computationContext) {
        try {
          deserializeFromLogStore(it)
        } catch (e: Exception) {
          // Only payload decoding failures are skipped; any other exception ends the poll before
          // anything is deleted.
          if (e is IOException || e is JsonDataException) {
            logger.report(e)
            null
          } else {
            // Throw it up, as it is unexpected and otherwise unsafe to proceed with the
            // conversion.
            throw e
          }
        }
      }.filterNotNull()
      // The delete covers every ID from the smallest to the largest polled ID, so rows that failed
      // to deserialize are removed on COMMIT as well; that is why they are counted as dropped
      // below.
      val fromId = rowsRead.minOfOrNull { it.ID } ?: NO_LOG_ID
      val toId = rowsRead.maxOfOrNull { it.ID } ?: NO_LOG_ID

      // LOG LOSS: Leave entry in database if not COMMIT
      when (handler(deserializedRowsRead)) {
        LogPersistence.PollTransaction.COMMIT -> {
          val rowsDeleted = storeOrShutdown({ 0 }) {
            it.deleteUploadedLogs(logPlatform, fromId, toId)
          }.toInt()
          // Rows read but not handed to the handler, e.g. 10 read and 8 deserialized gives 2
          // reported as QUEUE_FAILURE.
          val rowsOmitted = rowsRead.size - deserializedRowsRead.size
          if (rowsOmitted > 0) {
            droppedLogCounter.add(rowsOmitted, DroppedLogCounter.DropType.QUEUE_FAILURE)
          }

          // Uses the rows actually deleted rather than the rows read, so the cached count stays in
          // step with the table; after shutdown the delete yields 0 and the count is unchanged.
          addToLogCount(-rowsDeleted)
          // Compares rows read with max, so a full batch that contained bad rows still reports
          // SUCCESS_POLLED_MAX.
          return if (rowsRead.size < max) {
            PollResult.SUCCESS_POLLED_LESS_THAN_MAX
          } else {
            PollResult.SUCCESS_POLLED_MAX
          }
        }
        LogPersistence.PollTransaction.ROLLBACK -> {
          return PollResult.FAILED
        }
      }
    } finally {
      pollMutex.unlock()
    }
  }

  /**
   * Persists an entry. The entry is dropped if the database is already larger than
   * maxDatabaseSizeBytes, or would grow beyond it with the serialized payload.
   */
  override suspend fun add(entry: T) {
    withContext(computationContext) {
      // Checked before serializing so an already full database does no serialization work.
      val sizeSQLiteBytes = storageInfo().usedSizeBytes()
      if (sizeSQLiteBytes > maxDatabaseSizeBytes) {
        droppedLogCounter.add(1, DroppedLogCounter.DropType.MAX_BYTES)
        return@withContext
      }
      try {
        val serializedPayload = serializeToLogStore(entry)
        // Second check includes the new payload, e.g. 990000 used + 20000 bytes exceeds a 1000000
        // limit and the entry is dropped.
        if (sizeSQLiteBytes + serializedPayload.size > maxDatabaseSizeBytes) {
          droppedLogCounter.add(1, DroppedLogCounter.DropType.SQLITE_FILE_TOO_LARGE)
          return@withContext
        }
        withContext(ioContext) {
          // Serializes inserts with the count update so each insert and its count change happen
          // together.
          dbAccessMutex.withLock {
            val newMessages = storeOrShutdown({ 0L }) {
              it.insert(
                  logPlatform,
                  clock.uptimeMillis(),
                  serializedPayload
              )
            }.toInt()
            // Adds whatever the store reports as inserted; after shutdown that is 0.
            addToLogCount(newMessages)
          }
        }
      } catch (e: IOException) {
        logger.log("IOException serializeToLogStore: $e")
      }
    }
  }

  /**
   * Deserialize a message from the LogStore.
   *
   * @throws IOException if the serialized value fails to deserialize
   */
  @Throws(IOException::class)
  internal fun deserializeFromLogStore(log: SelectOldestForLogPlatform): T {
    return converter.from(log.payload)
  }

  /**
   * Serialize a message to the LogStore for persistence.
   */
  @Throws(IOException::class)
  private fun serializeToLogStore(payload: T): ByteArray {
    ByteArrayOutputStream().let {
      converter.toStream(payload, it)
      val byteArray = it.toByteArray()
      it.close()
      return byteArray
    }
  }

  companion object {
    const val NO_LOG_ID = -1L
  }

}
