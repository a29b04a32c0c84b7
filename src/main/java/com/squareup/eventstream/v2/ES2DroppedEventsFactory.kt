package com.squareup.eventstream.v2

import android.os.SystemClock
import com.squareup.common.observability.DroppedLogCounter
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.logdriver.LogFactory
import com.squareup.protos.sawmill.EventstreamV2Event

/**
 * Creates the event 2 that reports how many events were dropped, by drop type, with the upload
 * settings in force; it is made by the driver's own [LogFactory], so it carries the same context
 * as every other event.
 */
internal class ES2DroppedEventsFactory(
  private val logFactory: LogFactory<EventstreamV2Event, AppEvent, EventstreamV2.AppState>
) : DroppedLogFactory<EventstreamV2Event> {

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
  ): EventstreamV2Event {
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
    return logFactory.create(event, System.currentTimeMillis(), SystemClock.uptimeMillis())
  }

  /** The dropped events event; its fields are its data. */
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
  ) : AppEvent(DROPPED_EVENTS_CATALOG)

  companion object {
    const val DROPPED_EVENTS_CATALOG = "DroppedEvents"
  }
}
