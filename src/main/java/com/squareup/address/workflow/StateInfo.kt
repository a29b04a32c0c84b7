/*
 * Pairs a state's full display name with its abbreviation.
 */
package com.squareup.address.workflow

data class StateInfo(
  val fullName: String,
  val abbreviation: String
)
