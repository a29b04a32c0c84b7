package com.squareup.featureflagstracing

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import papa.SafeTrace

/**
 * Wraps a read of a FeatureFlag from a [StateFlow] with a trace section.
 */
class TraceableFeatureFlagStateFlow<T>(
  flagSource: FeatureFlagSource,
  flagName: String,
  sourceStateFlow: StateFlow<T>,
) : StateFlow<T> by sourceStateFlow {
  private val sourceStateFlow = sourceStateFlow
  /**
   * Built once per wrapper, so each read reuses the same label string, e.g. "(LD) Flag read:
   * myFlag".
   */
  private val traceLabel = "(${flagSource.tracePrefix}) Flag read: $flagName"

  /**
   * Only value is traced; collect and replayCache pass straight to the source flow through
   * delegation.
   */
  override val value: T
    get() {
      SafeTrace.beginSection(traceLabel)
      val value = sourceStateFlow.value
      // Ends the section before returning so the section covers only the read itself.
      SafeTrace.endSection()
      return value
    }
}
