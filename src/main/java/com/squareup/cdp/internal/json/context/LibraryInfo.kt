package com.squareup.cdp.internal.json.context

import com.squareup.moshi.JsonClass

/**
 * The library that sent a message, by name and version; LibraryInfoJsonAdapter reads and writes
 * it, and both fields are required when parsing.
 */
@JsonClass(generateAdapter = true)
data class LibraryInfo(
  val name: String,
  val version: String
)
