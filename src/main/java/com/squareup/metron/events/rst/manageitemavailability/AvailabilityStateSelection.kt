/*
 * Names the three availability states that SaveAvailability reports as a variation's old and new
 * state.
 */
package com.squareup.metron.events.rst.manageitemavailability

enum class AvailabilityStateSelection {
  Available,
  SoldOut,
  SetQuantity
}
