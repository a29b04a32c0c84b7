/*
 * Supplies the dropped-logs message for unified eventing; every count and configuration argument
 * is ignored.
 */
package com.squareup.unifiedeventing

import com.squareup.common.observability.DroppedLogCounter
import com.squareup.common.observability.DroppedLogFactory
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage

class UnifiedEventingDroppedEventsFactory : DroppedLogFactory<UnifiedEventingMessage> {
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
    diskReductionEnabled: Boolean,
  ): UnifiedEventingMessage {
    // Each call returns the same shared NOT_REAL instance, which has no track and is therefore
    // filtered out by UnifiedEventingBatchUploader.upload.
    return NOT_REAL
  }
}
