/*
 * Pairs a feature flag name with its boolean value, serializable.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
data class ReaderFeatureFlag(
  val name: String,
  val value: Boolean
)
