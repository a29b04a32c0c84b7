/*
 * Pairs a fake mode user and a flag key with the flag value stored as a string.
 */
package com.squareup.featureflags.anvil

internal data class ContributedFakeModeValue(
  val forUser: FakeModeUser,
  val flagKey: String,
  val flagValueAsString: String,
)
