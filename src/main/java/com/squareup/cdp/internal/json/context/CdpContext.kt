/*
 * Holds a required trace id plus optional application, device, session and other details and
 * free-form traits and subject maps, serialized with Moshi.
 */
package com.squareup.cdp.internal.json.context

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CdpContext(
  val traceId: String,
  val application: ApplicationInfo?,
  val library: LibraryInfo?,
  val connection: ConnectionInfo?,
  val location: LocationInfo?,
  val device: DeviceInfo?,
  val locale: LocaleInfo?,
  val os: OsInfo?,
  val session: SessionInfo?,
  val traits: Map<String, Any?>?,
  val subject: Map<String, Any?>?
)
