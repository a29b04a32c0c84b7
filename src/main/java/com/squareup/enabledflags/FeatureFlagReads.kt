package com.squareup.enabledflags

import kotlinx.coroutines.flow.Flow

/**
 * The feature flag reads of the app: each read is recorded as it happens and handed on to
 * whoever collects [delayedFlagReads], which may start later.
 */
interface FeatureFlagReads {
  /** The recorded reads, in the order they were recorded. */
  val delayedFlagReads: Flow<FlagInfo>

  fun recordFlagRead(flagRead: FlagInfo)
}
