/*
 * Rendering that pairs overall reader readiness with the firmware update state.
 */
package com.squareup.cardreaders

data class ReaderReadinessRendering(
  val readiness: Readiness,
  val fwupState: FirmwareUpdateReadiness
)
