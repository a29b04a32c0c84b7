// The enum serializer factories used by the serialization plugin are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Serializer factory for [PaymentFeatureOutput.CardAction], numbering each constant by its ordinal.
 */

internal object CardActionSerializer : () -> KSerializer<PaymentFeatureOutput.CardAction> by {
    /**
     * The arrays are sized to the constant count, 16, and must stay equal to values().size. Entry
     * i of the annotation array gives constant i ProtoNumber(i), so reordering constants renumbers
     * them on the wire.
     */
    createAnnotatedEnumSerializer(
        "com.squareup.cardreader.PaymentFeatureOutput.CardAction",
        PaymentFeatureOutput.CardAction.values(),
        arrayOfNulls<String>(16),
        Array(16) { arrayOf<Annotation>(ProtoNumber(it)) },
        null
    )
}
