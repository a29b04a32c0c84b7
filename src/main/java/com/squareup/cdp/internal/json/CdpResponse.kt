package com.squareup.cdp.internal.json

import com.squareup.moshi.JsonClass

/** The server's answer to an upload: its message, required when parsing. */
@JsonClass(generateAdapter = true)
internal data class CdpResponse(
  val message: String
)
