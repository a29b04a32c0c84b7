/*
 * Models health telemetry as two event kinds that share a message name, library name and version,
 * and an optional version field. A batch event records one upload's size and outcome. A
 * dropped-log event records drop counts together with the client's queue and storage settings.
 */
package com.squareup.logdriver

import com.squareup.common.observability.DroppedLogCounter

sealed class HealthEvent {
  abstract val messageName: String
  abstract val libraryName: String
  abstract val libraryVersion: String
  abstract val cdpVersion: String?

  data class BatchEvent(
    @Transient override val messageName: String,
    override val libraryName: String,
    override val libraryVersion: String,
    override val cdpVersion: String?,
    val batchSize: Int,
    val requestLatency: Long? = null,
    val httpStatus: Int? = null,
    val error: String? = null
  ) : HealthEvent()

  /**
   * The storage-related fields default to zero or false when the caller does not supply them.
   */
  data class DroppedLogEvent(
    override val messageName: String,
    override val libraryName: String,
    override val libraryVersion: String,
    override val cdpVersion: String?,
    val counts: Map<DroppedLogCounter.DropType, Int>?,
    val batchSize: Int,
    val useWorkManager: Boolean,
    val flushOnStop:Boolean,
    val resumedUploadInterval: Long,
    val maxQueueSize: Int = 0,
    val sqliteFileSize: Long = 0L,
    val maxEventSize: Int = 0,
    val diskDbSize: Int = 0,
    val memDbSize: Int = 0,
    val diskReductionEnabled: Boolean = false
  ) : HealthEvent()

}
