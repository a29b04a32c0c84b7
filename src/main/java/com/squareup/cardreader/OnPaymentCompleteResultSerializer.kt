// The enum serializer factories used by the serialization plugin are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Serializer factory for [PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult], numbering each constant by its ordinal.
 */

internal object OnPaymentCompleteResultSerializer : () -> KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult> by {
    /**
     * Both arrays hold 9 entries, one per OnPaymentCompleteResult constant. A constant's wire
     * number is its ordinal (the fourth gets ProtoNumber(3)), so appending keeps old numbers and
     * reordering breaks data written earlier.
     */
    createAnnotatedEnumSerializer(
        "com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult",
        PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.values(),
        arrayOfNulls<String>(9),
        Array(9) { arrayOf<Annotation>(ProtoNumber(it)) },
        null
    )
}
