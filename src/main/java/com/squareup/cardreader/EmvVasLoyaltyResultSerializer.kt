/*
 * Builds a kotlinx serializer for the VasLoyaltyResult enum, pairing each constant by its position
 * in values() with a protobuf number from 0 to 5. The file-level suppression lets it call the
 * library's internal serializer factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.protobuf.ProtoNumber

internal object EmvVasLoyaltyResultSerializer : () -> KSerializer<Any> {
  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(): KSerializer<Any> {
    val vals = PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult.values()
    // Null entries keep each constant's own name as its serial name. The length must equal the
    // constant count.
    val entryNames = arrayOfNulls<String>(6)
    val annotations = arrayOf<Array<Annotation>?>(
    arrayOf<Annotation>(ProtoNumber(0)),
    arrayOf<Annotation>(ProtoNumber(1)),
    arrayOf<Annotation>(ProtoNumber(2)),
    arrayOf<Annotation>(ProtoNumber(3)),
    arrayOf<Annotation>(ProtoNumber(4)),
    arrayOf<Annotation>(ProtoNumber(5))
    )
    return createAnnotatedEnumSerializer(
        "com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult",
        vals,
        entryNames,
        annotations,
        null
    ) as KSerializer<Any>
  }
}
