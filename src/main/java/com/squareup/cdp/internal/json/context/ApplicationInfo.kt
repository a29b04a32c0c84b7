/*
 * Describes an application for Moshi JSON: name and both version strings are required, while
 * isSuperPos and mode_id may be null or absent.
 */
package com.squareup.cdp.internal.json.context

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApplicationInfo(
  @Json(name = "name")
  val name: String,
  @Json(name = "versionCode")
  val versionCode: String,
  @Json(name = "version")
  val version: String,
  @Json(name = "isSuperPos")
  val isSuperPos: Boolean?,
  @Json(name = "mode_id")
  val modeId: String?
)
