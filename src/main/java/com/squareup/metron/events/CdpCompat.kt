/*
 * Pairs each constant with a fixed, human-readable event name string.
 */
package com.squareup.metron.events

enum class CdpCompat(
  val eventName: String
) {
  VIEW_FEATURE("View Feature"),
  ENCOUNTER_ERROR("Encounter Error"),
  LOAD_FEATURE("Load Feature"),
  CLICK_FEATURE("Click Feature")
}
