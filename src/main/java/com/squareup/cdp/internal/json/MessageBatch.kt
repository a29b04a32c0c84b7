/*
 * Pairs a list of Cdp messages, sent under the JSON key "batch", with its send time.
 */
package com.squareup.cdp.internal.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter; sentAt, in epoch milliseconds, becomes an ISO UTC string through
 * CdpTimestampAdapter.
 */
@JsonClass(generateAdapter = true)
data class MessageBatch(
  @Json(name = "batch") val messages: List<CdpMessageJson>,
  @CdpTimestamp val sentAt: Long
)
