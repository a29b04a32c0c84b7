// The enum serializer factories used by the serialization plugin are internal to the library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cardreader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * Serializer factory for [PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId], numbering each constant by its ordinal.
 */

internal object AudioVisualIdSerializer : () -> KSerializer<PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId> by {
    /**
     * Size 9 must match the number of AudioVisualId constants, because each annotation entry lines
     * up with one constant by index. Inserting a constant anywhere but the end shifts the
     * ProtoNumber of every constant after it.
     */
    createAnnotatedEnumSerializer(
        "com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId",
        PaymentFeatureOutput.EmvPaymentFeatureOutput.AudioVisualId.values(),
        arrayOfNulls<String>(9),
        Array(9) { arrayOf<Annotation>(ProtoNumber(it)) },
        null
    )
}
