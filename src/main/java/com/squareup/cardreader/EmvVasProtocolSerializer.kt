/*
 * Builds a kotlinx serializer for the VasProtocol enum in which the constant at index i of
 * values() is encoded in protobuf as number i.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.protobuf.ProtoNumber

internal object EmvVasProtocolSerializer : () -> KSerializer<Any> {
  @Suppress("UNCHECKED_CAST")
  public override operator fun invoke(): KSerializer<Any> {
    val vals = PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol.values()
    val entryNames = arrayOfNulls<String>(3)
    val annotations = arrayOf<Array<Annotation>?>(
    arrayOf<Annotation>(ProtoNumber(0)),
    arrayOf<Annotation>(ProtoNumber(1)),
    arrayOf<Annotation>(ProtoNumber(2))
    )
    // Each invoke builds a new serializer, and the unchecked cast widens it so the object fits the
    // () -> KSerializer<Any> type.
    return createAnnotatedEnumSerializer(
        "com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol", vals,
        entryNames, annotations, null) as KSerializer<Any>
  }
}
