package com.squareup.eventstream

import android.os.SystemClock
import java.util.concurrent.TimeUnit

/** Stores events and periodically sends them to the server. */
open class EventStore<T> internal constructor(
  private val queue: EventQueue<T>,
  private val scheduler: JobBatchScheduler,
  private val clock: Clock
) {
  private var lastBatchScheduleUptimeMillis: Long = 0

  interface Clock {
    fun uptimeMillis(): Long

    companion object {
      @JvmField
      val REAL: Clock = object : Clock {
        override fun uptimeMillis(): Long = SystemClock.uptimeMillis()
      }
    }
  }

  /** Adds a log to the queue. */
  open fun log(item: T) {
    // Schedules an upload when a minute has passed since the last schedule or this item brings the
    // queue to 1000, e.g. size 999 plus one.
    if (clock.uptimeMillis() - lastBatchScheduleUptimeMillis >= MAX_QUEUE_AGE_MILLIS ||
      queue.size() + 1 >= BATCH_SIZE) {
      scheduleBatchUpload()
    }
    // Added after scheduling; the add runs asynchronously, so the upload may not see it.
    queue.add(item)
  }

  open fun logBlocking(item: T) {
    // Blocks until the entry is on disk so the scheduled upload can include it.
    queue.addBlocking(item)
    scheduleBatchUpload()
  }

  private fun scheduleBatchUpload() {
    this.lastBatchScheduleUptimeMillis = clock.uptimeMillis()
    scheduler.startNow()
  }

  /** Shut down this store. Once this has been called, no other methods should be used. */
  fun shutdown() {
    queue.shutdown()
    scheduler.shutdown()
  }

  companion object {
    const val BATCH_SIZE = 1000
    @JvmField
    val MAX_QUEUE_AGE_MILLIS = TimeUnit.MINUTES.toMillis(1)
  }
}
