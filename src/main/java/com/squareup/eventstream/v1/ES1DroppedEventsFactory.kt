/*
 * Reports dropped events through event stream 1 itself. createDroppedLogsLog packs the drop counts
 * and the upload settings into a private STATUS event. It then turns that event into an Event with
 * the given LogFactory, so the report is built the same way as any logged EventStreamEvent.
 */
package com.squareup.eventstream.v1

import android.os.SystemClock
import com.squareup.common.observability.DroppedLogCounter
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.logdriver.LogFactory
import com.squareup.protos.eventstream.v1.Event

/**
 * Creates the event 1 that reports how many events were dropped, by drop type, with the upload
 * settings in force; it is made by the driver's own [LogFactory], as a [EventStream.Name.STATUS]
 * event whose fields are its data.
 */
internal class ES1DroppedEventsFactory(
  private val logFactory: LogFactory<Event, EventStreamEvent, EventStream.CurrentState>
) : DroppedLogFactory<Event> {

  override fun createDroppedLogsLog(
    counts: Map<DroppedLogCounter.DropType, Int>?,
    batchSize: Int,
    useWorkManager: Boolean,
    flushOnStop: Boolean,
    resumedUploadInterval: Long,
    maxQueueSize: Int,
    sqliteFileSize: Long,
    maxEventSize: Int,
    diskDbSize: Int,
    memDbSize: Int,
    diskReductionEnabled: Boolean
  ): Event {
    // The counts are rekeyed from each DropType to its string key, and a null map stays null. If
    // two drop types share one key, mapKeys keeps only the later entry.
    val event = DroppedEventsEvent(
      counts = counts?.mapKeys { it.key.key },
      batch_size = batchSize,
      use_work_manager = useWorkManager,
      flush_on_stop = flushOnStop,
      resumed_upload_interval = resumedUploadInterval,
      max_queue_size = maxQueueSize,
      sqlite_file_size = sqliteFileSize,
      max_event_size = maxEventSize,
      disk_db_size = diskDbSize,
      mem_db_size = memDbSize,
      disk_reduction_enabled = diskReductionEnabled
    )
    // The wall-clock time becomes the enqueue time, which Es1EventFactory converts to
    // recorded_at_usec; for example, 1000 ms becomes 1,000,000 µs.
    return logFactory.create(event, System.currentTimeMillis(), SystemClock.uptimeMillis())
  }

  /**
   * These properties are the event's data, so their names, as written here, are what the report
   * carries.
   */
  private class DroppedEventsEvent(
    val counts: Map<String, Int>?,
    val batch_size: Int,
    val use_work_manager: Boolean,
    val flush_on_stop: Boolean,
    val resumed_upload_interval: Long,
    val max_queue_size: Int,
    val sqlite_file_size: Long,
    val max_event_size: Int,
    val disk_db_size: Int,
    val mem_db_size: Int,
    val disk_reduction_enabled: Boolean
  ) : EventStreamEvent(EventStream.Name.STATUS, DROPPED_EVENTS_NAME)

  companion object {
    /**
     * The event name shared by every dropped-events report; its kind is always STATUS.
     */
    const val DROPPED_EVENTS_NAME = "DroppedEvents"
  }
}
