/*
 * Annotation carrying a flag description, optional fake mode values and a prioritization switch.
 */
package com.squareup.featureflags.anvil

public annotation class ContributesDynamicConfigurationFlag(
  val description: String,
  val fakeModeValues: Array<FlagValue> = [],
  val prioritizeInBugsnag: Boolean = false,
)
