// The enum serializer factories used by the serialization plugin are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Serializer factory for [PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage], numbering each constant by its ordinal.
 */

internal object StandardPaymentMessageSerializer : () -> KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage> by {
    /**
     * 37 entries, one per StandardPaymentMessage constant and indexed like values(). Null serial
     * names keep the constant names, and ProtoNumber(it) numbers them 0 through 36, so new
     * constants belong at the end.
     */
    createAnnotatedEnumSerializer(
        "com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage",
        PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.values(),
        arrayOfNulls<String>(37),
        Array(37) { arrayOf<Annotation>(ProtoNumber(it)) },
        null
    )
}
