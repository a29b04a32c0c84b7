/*
 * App-scoped holder of flag variations, exposed as a read-only StateFlow that starts as an empty
 * list.
 */
package com.squareup.featureflags

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@SingleIn(AppScope::class)
class FeatureFlagsInMemoryStorage @Inject constructor() {
  private val _currentFlags: MutableStateFlow<List<FeatureFlagVariation>> =
    MutableStateFlow(emptyList<FeatureFlagVariation>())
  val currentFlags: StateFlow<List<FeatureFlagVariation>> = _currentFlags.asStateFlow()

  fun updateAvailableFlags(newFlags: List<FeatureFlagVariation>) {
    // The StateFlow emits only when the new list is not equal to the current one.
    _currentFlags.value = newFlags
  }

  /**
   * Drops every variation whose target is missing from the map or whose token string differs; for
   * example, the map {DeviceToken to "abc"} removes all CompositeToken entries.
   */
  fun reduceCurrentFlagsToMatchTargetValues(targetValuesAsMap: Map<FeatureFlagVariationTarget, String>) {
    val currentFlags = _currentFlags.value
    _currentFlags.value = currentFlags.filter { variation ->
      targetValuesAsMap[variation.forTarget] == variation.targetValue.tokenString
    }
  }
}
