/*
 * Supplies a serializer for the OnReadNdefComplete singleton, which has no fields; encoding writes
 * nothing beyond its serial name, and decoding returns the same objectInstance rather than a new
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object NdefOnReadCompleteSerializer : () -> KSerializer<Any> {
  public override operator fun invoke(): KSerializer<Any> {
    return ObjectSerializer<Any>(
        serialName =
            "com.squareup.cardreader.PaymentFeatureOutput.NdefPaymentFeatureOutput.OnReadNdefComplete",
        objectInstance = PaymentFeatureOutput.NdefPaymentFeatureOutput.OnReadNdefComplete,
        classAnnotations = emptyArray<Annotation>()
    )
  }
}
