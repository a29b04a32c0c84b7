/*
 * Read-only view of logdriver flag values as StateFlows, so callers can read the current value or
 * collect changes.
 */
package com.squareup.logdriver.featureflags

import kotlinx.coroutines.flow.StateFlow

/** Exposes logdriver flags state to the app. */
interface LogdriverFeatureFlagsProvider {
  val logdriverDiskUsageReductionEnabled: StateFlow<Boolean>
  val logdriverInMemoryStorageSizeBytes: StateFlow<Int>
  val logdriverDiskStorageSizeBytes: StateFlow<Int>
  val logdriverMaxEventSize: StateFlow<Int>
  val shouldLogEs1ViewEvents: StateFlow<Boolean>
}
