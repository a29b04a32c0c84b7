/*
 * Holds three optional network descriptors for a connection, each of which may be null.
 */
package com.squareup.cdp.internal.json.context

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectionInfo(
  val networkGeneration: String?,
  val networkOperator: String?,
  val networkType: String?
)
