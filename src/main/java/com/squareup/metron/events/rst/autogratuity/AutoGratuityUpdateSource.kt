/*
 * The two causes reported in UpdateAutoGratuityActionEvent's auto_gratuity_update_source
 * parameter.
 */
package com.squareup.metron.events.rst.autogratuity

enum class AutoGratuityUpdateSource {
  ManualToggle,
  SeatCountChange
}
