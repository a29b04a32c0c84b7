/*
 * Has the same members as the dynamic configuration annotation, plus a required removeBy date.
 */
package com.squareup.featureflags.anvil

public annotation class ContributesFeatureFlag(
  val description: String,
  val fakeModeValues: Array<FlagValue> = [],
  val prioritizeInBugsnag: Boolean = false,
  val removeBy: Date,
)
