package com.squareup.featureflags

/**
 * This represents an observed feature flag value, along with an optional reason
 * for why a default value was used, if a default value was used.
 */
data class ObservedFlagValue(
    val observedValue: String,
    val maybeDefaultValueUsedReason: DefaultValueUsedReason? = null,
)
