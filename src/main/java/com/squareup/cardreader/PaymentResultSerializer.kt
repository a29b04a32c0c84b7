/*
 * Builds a protobuf-aware enum serializer for PaymentResult, where 13 constants map in declaration
 * order to numbers 0 through 12. A result's wire number therefore depends on its position in
 * values().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.protobuf.ProtoNumber

internal object PaymentResultSerializer : () -> KSerializer<Any> {
  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(): KSerializer<Any> {
    val vals = PaymentFeatureOutput.PaymentResult.values()
    // Size 13 must match the constant count and the annotations array. Adding a constant needs a
    // matching entry here and below, and reordering constants changes their wire numbers.
    val entryNames = arrayOfNulls<String>(13)
    val annotations = arrayOf<Array<Annotation>?>(
    arrayOf<Annotation>(ProtoNumber(0)),
    arrayOf<Annotation>(ProtoNumber(1)),
    arrayOf<Annotation>(ProtoNumber(2)),
    arrayOf<Annotation>(ProtoNumber(3)),
    arrayOf<Annotation>(ProtoNumber(4)),
    arrayOf<Annotation>(ProtoNumber(5)),
    arrayOf<Annotation>(ProtoNumber(6)),
    arrayOf<Annotation>(ProtoNumber(7)),
    arrayOf<Annotation>(ProtoNumber(8)),
    arrayOf<Annotation>(ProtoNumber(9)),
    arrayOf<Annotation>(ProtoNumber(10)),
    arrayOf<Annotation>(ProtoNumber(11)),
    arrayOf<Annotation>(ProtoNumber(12))
    )
    return createAnnotatedEnumSerializer(
        "com.squareup.cardreader.PaymentFeatureOutput.PaymentResult", vals, entryNames, annotations,
        null) as KSerializer<Any>
  }
}
