package com.squareup.featureflags.anvil

/**
 * Users for whom we have fake mode values to set flags to.
 */
public enum class FakeModeUser {
  AllFakeUsers,
  /**
   * Unlike AllFakeUsers, this one is named for UI test users only.
   */
  AllFakeUsersInTheUiTestsOnly,
  Abe,
  Bart,
  Restarnautfs,
  Restarnautqs,
}
