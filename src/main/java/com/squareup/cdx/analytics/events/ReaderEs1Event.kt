/*
 * Converts a ReaderErrorEventAnalyticsV2 into a ReaderErrorEs1Event by copying each of its seven
 * fields across under the same name.
 */
package com.squareup.cdx.analytics.events

import com.squareup.cdx.analytics.CardreaderAnalytics

internal fun CardreaderAnalytics.ReaderErrorEventAnalyticsV2.createReaderErrorEs1Event() =
  ReaderErrorEs1Event(
    crsReaderError = crsReaderError,
    readerType = readerType,
    connectionType = connectionType,
    firmwareVersion = firmwareVersion,
    serialNumber = serialNumber,
    cardReaderId = cardReaderId,
    connectionSessionTraceId = connectionSessionTraceId,
  )
