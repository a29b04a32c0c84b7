/*
 * A named boolean flag that kotlinx.serialization can encode and decode.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
data class LcrFeatureFlag(
  val name: String,
  val value: Boolean
)
