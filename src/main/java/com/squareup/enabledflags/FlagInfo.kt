package com.squareup.enabledflags

/**
 * One read of a feature flag: whether its key is listed for priority in crash reports, its key,
 * its value as text, the reason its default value was used (null when the value came from the
 * server) and its target, as analytics names it.
 */
data class FlagInfo(
  val prioritizeInBugsnag: Boolean,
  val name: String,
  val valueAsString: String,
  val defaultValueReason: String?,
  val featureFlagTarget: String
)
