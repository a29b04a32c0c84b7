package com.squareup.enabledflags

/** A change of the feature flags that crash reports carry. */
sealed class BugsnagFlagUpdate {
  /** The flag [flagName] is on reports, with [flagValue] as its variant. */
  data class AddFlag(
    val flagName: String,
    val flagValue: String?
  ) : BugsnagFlagUpdate()

  /** The flag [flagName] is no longer on reports. */
  data class RemoveFlag(val flagName: String) : BugsnagFlagUpdate()
}
