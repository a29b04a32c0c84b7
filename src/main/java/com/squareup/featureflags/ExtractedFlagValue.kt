/*
 * Holds a resolved flag value and, when a default replaced it, why.
 */
package com.squareup.featureflags

data class ExtractedFlagValue<T> internal constructor(
    val value: T,
    val maybeDefaultValueUsedReason: DefaultValueUsedReason?
)
