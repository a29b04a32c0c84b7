package com.squareup.featureflags

import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.StateFlow

/**
 * Interface meant for use with the delegate provider for class properties representing feature flag handles.
 * It provides a [featureFlagsClient] instance and the function to map a [FeatureFlagWithDefaultValue] to the
 * latest value from the [featureFlagsClient].
 */
interface FeatureFlagsDelegate {
  val featureFlagsClient: FeatureFlagsClient

  /**
   * Lets `val x by someFlag` expose the flag's StateFlow; thisRef and property are ignored, so the
   * same flag gives the same client lookup.
   */
  operator fun <T> FeatureFlagWithDefaultValue<T>.getValue(
    thisRef: Any?,
    property: KProperty<*>
  ): StateFlow<T> {
    return featureFlagsClient.latest(this)
  }
}
