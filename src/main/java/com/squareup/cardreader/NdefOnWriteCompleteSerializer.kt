/*
 * Supplies a serializer for the OnWriteNdefComplete singleton, which carries no data; encoding
 * emits an empty object under the full serial name, and decoding hands back objectInstance itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

internal object NdefOnWriteCompleteSerializer : () -> KSerializer<Any> {
  public override operator fun invoke(): KSerializer<Any> {
    return ObjectSerializer<Any>(
        serialName =
            "com.squareup.cardreader.PaymentFeatureOutput.NdefPaymentFeatureOutput.OnWriteNdefComplete",
        objectInstance = PaymentFeatureOutput.NdefPaymentFeatureOutput.OnWriteNdefComplete,
        classAnnotations = emptyArray<Annotation>()
    )
  }
}
