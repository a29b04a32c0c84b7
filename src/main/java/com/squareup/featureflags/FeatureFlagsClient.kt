package com.squareup.featureflags

import com.squareup.org.mockito.DoNotMock
import kotlinx.coroutines.flow.StateFlow

/**
 * Implementing class provides access to values for given feature flags as [StateFlow]s that hold
 * the latest values and emit when new values become available.
 */
@DoNotMock(reason = "Use FakeFeatureFlagsClient from common:ld-feature-flags:fake module")
interface FeatureFlagsClient {
  /**
   * Returns a [StateFlow] with the latest value and subsequent values for [flag].
   */
  fun <T> latest(flag: FeatureFlagWithDefaultValue<T>): StateFlow<T>

  /**
   * Returns a [StateFlow] with the latest values and subsequent values for [flag].
   */
  fun <T : Any> latest(flag: FlatJsonFeatureFlag<T>): StateFlow<Map<String, T>>

  /**
   * Suspends until the [flag]'s value is not the default.
   */
  suspend fun <T> awaitUntilValueNotDefault(flag: FeatureFlagWithDefaultValue<T>)
}
