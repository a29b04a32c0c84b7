package com.squareup.cardreaders

import com.squareup.cardreader.FirmwareAssetInfo
import com.squareup.cardreader.SystemFeatureOutput

/**
 * State collected from reader events.
 */
data class ReaderEventState(
  val readerErrors: Set<SystemFeatureOutput.ReaderNotification> =
    emptySet(),
  val traceIdInfo: TraceIdInfo = TraceIdInfo(),
  val firmwareAssets: List<FirmwareAssetInfo> = listOf()
)
