/*
 * Produces the serializer for the SecureSessionRevocationType enum through the library-internal
 * simple enum factory. The type is erased to KSerializer<Any> so callers can hold it generically.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

// Creates the serializer for [SecureSessionFeatureOutput.SecureSessionRevocationType].
@Suppress("ClassName")
internal object SecureSessionRevocationTypeSerializer : () -> KSerializer<Any> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> {
    // The element index follows declaration order. Reordering constants would change how
    // index-encoded data, such as protobuf, decodes.
    return createSimpleEnumSerializer(
        "com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionRevocationType",
        SecureSessionFeatureOutput.SecureSessionRevocationType.values()
    ) as KSerializer<Any>
  }
}
