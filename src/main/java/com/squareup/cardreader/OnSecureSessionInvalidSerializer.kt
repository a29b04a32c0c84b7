/*
 * Builds a kotlinx.serialization serializer for the OnSecureSessionInvalid singleton. The
 * file-level suppression is what allows the library's internal ObjectSerializer to be used here,
 * and callers invoke the object like a function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Creates the serializer for [SecureSessionFeatureOutput.OnSecureSessionInvalid].
@Suppress("ClassName")
internal object OnSecureSessionInvalidSerializer : () -> KSerializer<Any> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): KSerializer<Any> {
    // Decoding always returns the same singleton instance and no fields are written. The empty
    // array means no class annotations are attached. The unchecked cast lets the result be held as
    // KSerializer<Any>.
    return ObjectSerializer(
        "com.squareup.cardreader.SecureSessionFeatureOutput.OnSecureSessionInvalid",
        SecureSessionFeatureOutput.OnSecureSessionInvalid,
        arrayOf()
    ) as KSerializer<Any>
  }
}
