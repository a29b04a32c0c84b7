/*
 * Turns any flag StateFlow into one whose value reads are wrapped in a labelled trace section.
 */
@file:JvmName("TraceableFeatureFlagStateFlowKt")

package com.squareup.featureflagstracing

import kotlinx.coroutines.flow.StateFlow

fun <T> StateFlow<T>.traceableFlagReads(
  flagSource: FeatureFlagSource,
  flagName: String,
): StateFlow<T> = TraceableFeatureFlagStateFlow(flagSource, flagName, this)
