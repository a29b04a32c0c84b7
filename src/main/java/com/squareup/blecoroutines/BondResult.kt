package com.squareup.blecoroutines

/**
 * Captures the previous bond state, the new bond state and the change reason
 * of a bond state change.
 */
data class BondResult(
  val previousState: Int,
  val newState: Int,
  val reason: Int
)
