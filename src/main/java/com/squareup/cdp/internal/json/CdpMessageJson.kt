package com.squareup.cdp.internal.json

import com.squareup.cdp.internal.json.context.CdpContext
import com.squareup.moshi.JsonClass

/**
 * Json model of a Cdp message, serialized with Moshi.
 * Timestamp fields are qualified with [CdpTimestamp] so that their adapter formats them.
 */
@JsonClass(generateAdapter = true)
data class CdpMessageJson(
  val apiMethod: String, // TODO make this an enum
  val entityType: String, // TODO make this an enum
  val entityId: String?,
  val eventName: String?,
  val name: String?,
  val groupId: String?,
  val anonymousId: String?,
  val integrations: Map<String, Boolean>,
  val messageId: String,
  @CdpTimestamp val originalTimestamp: Long,
  @CdpTimestamp val timestamp: Long?,
  val apiKey: String,
  val context: CdpContext,
  val properties: Map<String, Any?>?,
  val traits: Map<String, Any?>?
)
