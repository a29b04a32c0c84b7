/*
 * Builds the diagnostic log that reports dropped CDP events. It packs the drop counts and the
 * logging configuration into the properties of a Track message. It wraps that message with the
 * dropped-events API key and hands it to the supplied LogFactory together with two timestamps.
 */
package com.squareup.cdp

import android.os.SystemClock
import com.squareup.cdp.internal.EnvironmentHolder
import com.squareup.cdp.internal.json.CdpMessageJson
import com.squareup.cdp.messages.CdpEntity
import com.squareup.cdp.messages.CdpMessage
import com.squareup.cdp.messages.CdpMessageWrapper
import com.squareup.common.observability.DroppedLogCounter
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.logdriver.LogFactory

/**
 * Used both as the event name and as the anonymous entity type, so every dropped-event report uses
 * this one name.
 */
const val DROPPED_EVENTS_EVENT_NAME = "DroppedEvents"

/**
 * Factory that creates CDP dropped event logs using the supplied [LogFactory].
 *
 * On each call to [createDroppedLogsLog], the counts are converted to a map with
 * the [DroppedLogCounter.DropType] key being replaced by the key property.
 */
internal class CdpDroppedEventsFactory(
  private val logFactory: LogFactory<CdpMessageJson, CdpMessageWrapper, EnvironmentHolder>,
  /**
   * The CDP API Key for dropped events.
   */
  private val droppedEventsApiKey: String
) : DroppedLogFactory<CdpMessageJson> {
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
  ): CdpMessageJson {
    // When counts is null, the "counts" entry holds null rather than being left out; use_sqlite is
    // always reported as true, whatever the other settings are.
    val payload = mapOf(
      "counts" to counts?.mapKeys { it.key.key },
      "batch_size" to batchSize,
      "use_work_manager" to useWorkManager,
      "use_sqlite" to true,
      "flush_on_stop" to flushOnStop,
      "resumed_upload_interval" to resumedUploadInterval,
      "max_queue_size" to maxQueueSize,
      "sqlite_file_size" to sqliteFileSize,
      "max_event_size" to maxEventSize,
      "disk_db_size" to diskDbSize,
      "mem_db_size" to memDbSize,
      "disk_reduction_enabled" to diskReductionEnabled
    )
    val track = CdpMessage.Track(
      entity = CdpEntity.ofAnonymousType(DROPPED_EVENTS_EVENT_NAME),
      eventName = DROPPED_EVENTS_EVENT_NAME,
      properties = payload
    )
    // Passes the wall-clock time and SystemClock.uptimeMillis, which does not count deep sleep, so
    // the log carries both timestamps.
    return logFactory.create(
        CdpMessageWrapper(droppedEventsApiKey, track),
        System.currentTimeMillis(),
        SystemClock.uptimeMillis()
    )
  }
}
