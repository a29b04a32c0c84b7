/*
 * Keeps serialized log entries in an in-memory SQLite store and, when memory has no free capacity
 * left, moves the oldest entries into a disk-backed store. add serializes on computationContext,
 * drops entries above maxEventSizeBytes, then does the spill and insert on ioContext while holding
 * dbAccessMutex. poll always drains disk before memory. Entry counts are tracked by hand through
 * addToLogCount on each SqlitePersistence.
 */
package com.squareup.common.persistence

import com.squareup.common.observability.DroppedLogCounter
import com.squareup.common.observability.LogDriverDiagnosticLogger
import com.squareup.common.persistence.LogPersistence.PollTransaction
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.math.min
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HybridPersistence<T>(private val memoryPersistence: SqlitePersistence<T>,
  private val diskPersistence: SqlitePersistence<T>,
  private val converter: LogStoreConverter<T>,
  private val droppedLogCounter: DroppedLogCounter,
  private val maxEventSizeBytes: Int,
  private val logPlatform: String,
  private val memoryStore: SqlitePersistentStore,
  private val diskStore: SqlitePersistentStore,
  private val logger: LogDriverDiagnosticLogger,
  private val clock: Clock,
  private val ioContext: CoroutineContext,
  private val computationContext: CoroutineContext
) : LogPersistence<T> {

  /**
   * add holds this lock across the capacity check, the spill and the insert, so two concurrent
   * adds cannot both act on the same free capacity.
   */
  internal val dbAccessMutex = Mutex()

  /**
   * Recomputed from the store's storage info on every read, so it reflects inserts and deletes
   * made earlier in the same locked block.
   */
  private val freeDiskEventsCapacity: Int
    get() = diskPersistence.storageInfo().freeEventsCapacity(maxEventSizeBytes)

  internal val freeMemoryEventsCapacity: Int
    get() = memoryPersistence.storageInfo().freeEventsCapacity(maxEventSizeBytes)

  override suspend fun add(entry: T) {
    withContext(computationContext) {
      val newEntry: ByteArray
      try {
        newEntry = entry.serializeToByteArray()
      } catch (e: IOException) {
        // A serialization failure is only logged; the entry is not counted in droppedLogCounter.
        logger.log("IOException serializeToByteArray: $e")
        return@withContext
      }

      // An entry of exactly maxEventSizeBytes is kept; with a limit of 1024, a 1025-byte entry is
      // dropped as MAX_EVENT_SIZE.
      if (newEntry.size > maxEventSizeBytes) {
        droppedLogCounter.add(1, DroppedLogCounter.DropType.MAX_EVENT_SIZE)
        return@withContext
      }

      withContext(ioContext) {
        dbAccessMutex.withLock {
          // move from memory to disk if needed
          if (freeMemoryEventsCapacity == 0) {
            moveMemoryPersistenceToDisk()
          }
          addSerializedEventToMemory(newEntry)
        }
      }
    }
  }

  override suspend fun poll(
    max: Int,
    handler: suspend (entries: List<T>) -> PollTransaction
  ): PollResult {
    return withContext(ioContext) {
      when {
        diskPersistence.size() != 0 -> {
          // Report a full poll while disk logs are being drained.
          when (val diskPollResult = diskPersistence.poll(max, handler)) {
            // A short or empty disk poll is reported as SUCCESS_POLLED_MAX so the caller keeps
            // polling; memory is reached only once the disk count is zero. FAILED passes through
            // unchanged.
            PollResult.SUCCESS_POLLED_LESS_THAN_MAX, PollResult.SUCCESS_EMPTY -> return@withContext PollResult.SUCCESS_POLLED_MAX
            else -> diskPollResult
          }
        }
        memoryPersistence.size() != 0 -> {
          memoryPersistence.poll(max, handler)
        }
        else -> PollResult.SUCCESS_EMPTY
      }
    }
  }

  override fun size(): Int {
    return diskPersistence.size() + memoryPersistence.size()
  }

  @Throws(IOException::class)
  override fun shutdownForTest() {
    memoryPersistence.shutdownForTest()
    diskPersistence.shutdownForTest()
  }

  override fun storageInfo(): SqliteInfo {
    // Calling this always throws an IllegalStateException.
    error("Unsupported")
  }

  internal fun addSerializedEventToMemory(serializedEvent: ByteArray) {
    when {
      // Capacity is checked again here because the spill may have freed nothing; the entry is then
      // dropped and counted as MAX_BYTES.
      freeMemoryEventsCapacity == 0 -> droppedLogCounter.add(
        1,
        DroppedLogCounter.DropType.MAX_BYTES
      )
      else -> {
        val id = memoryStore.insert(logPlatform, clock.uptimeMillis(), serializedEvent)
        memoryPersistence.addToLogCount(id.toInt())
      }
    }
  }

  internal fun moveMemoryPersistenceToDisk() {
    // Moves only what the disk can take: with 500 entries in memory and room for 200 on disk, the
    // 200 oldest are moved.
    val numberOfLogs = min(memoryPersistence.size(), freeDiskEventsCapacity)
    val selectOldestLogsForDiskPlatform =
      memoryStore.selectOldestLogsForPlatform(logPlatform, numberOfLogs.toLong())
    val insertStatus = diskStore.insertAll(logPlatform, selectOldestLogsForDiskPlatform)

    // On failure nothing is deleted from memory and neither count changes.
    if (insertStatus == InsertStatus.FAILURE_NO_LOGS_INSERTED) {
      return
    }

    val ids = selectOldestLogsForDiskPlatform.map { it.ID }
    // Memory rows are deleted by the range between the smallest and largest moved ID; -1 stands in
    // for both ends when nothing was selected.
    val minLogID = ids.minOrNull() ?: -1L
    val maxLogID = ids.maxOrNull() ?: -1L

    val deleted = memoryStore.deleteUploadedLogs(logPlatform, minLogID, maxLogID)
    // The disk count grows by the number requested, while the memory count shrinks by the rows
    // actually deleted.
    diskPersistence.addToLogCount(numberOfLogs)
    memoryPersistence.addToLogCount(
      deleted.toInt() * -1
    ) // * -1 since deleted logs are subtracted from the
    // count/size of `SqlitePersistence`
  }

  @Throws(IOException::class)
  private fun T.serializeToByteArray(): ByteArray {
    // The converter writes into an in-memory buffer; an IOException from toStream propagates to
    // add.
    val out = ByteArrayOutputStream()

    converter.toStream(this, out)
    return out.toByteArray()
  }
}
