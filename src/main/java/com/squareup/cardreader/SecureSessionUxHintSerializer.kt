/*
 * Supplies the serializer for the SecureSessionUxHint enum through the library's internal simple
 * enum factory. The result is cast to KSerializer<Any> for generic use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Creates the serializer for [SecureSessionFeatureOutput.SecureSessionUxHint].
@Suppress("ClassName")
internal object SecureSessionUxHintSerializer : () -> KSerializer<Any> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> {
    // The serial name is the fully qualified enum path. Constants keep declaration order as their
    // element indices, which index-based formats depend on.
    return createSimpleEnumSerializer(
        "com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint",
        SecureSessionFeatureOutput.SecureSessionUxHint.values()
    ) as KSerializer<Any>
  }
}
