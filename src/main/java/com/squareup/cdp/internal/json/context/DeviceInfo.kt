/*
 * Describes a device. Only advertisingId is nullable, so Moshi's generated adapter needs every
 * other property, including the Int fields, to be present.
 */
package com.squareup.cdp.internal.json.context

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfo(
  val advertisingId: String?,
  val brand: String,
  val identifier: String,
  val buildDevice: String,
  val buildProduct: String,
  val cpuAbi: String,
  val densityDpi: Int,
  val manufacturer: String,
  val model: String,
  val orientation: String,
  val screenHeight: Int,
  val screenWidth: Int
)
