package com.squareup.enabledflags

import kotlinx.coroutines.flow.Flow

/** Tells the crash reporter which feature flags to attach to its reports. */
interface BugsnagFlagsObserver {
  /** The flag changes, in the order they happen. */
  val flagUpdates: Flow<BugsnagFlagUpdate>

  /**
   * The changes that [flagUpdates] has not delivered yet, taken out of the observer so that a
   * report being built now carries them.
   */
  fun flushUnreporedFlagUpdates(): List<BugsnagFlagUpdate>
}
