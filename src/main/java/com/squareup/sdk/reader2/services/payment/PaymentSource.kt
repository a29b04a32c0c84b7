/*
 * Builds the card payload string sent as a payment source: each subclass fixes a card type and an
 * optional source and EMV input type, and toBase64String wraps base64-encoded reader data in a
 * small JSON object keyed by that card type, base64-encodes the whole object again and prefixes
 * it. Each subclass passes the Base64Encoder it receives straight to the base constructor, which
 * uses it for both encoding steps.
 */
package com.squareup.sdk.reader2.services.payment

internal sealed class PaymentSource(
    private val base64Encoder: Base64Encoder
) {
    companion object {
        private const val CONTACT = "CONTACT"
        private const val CONTACTLESS = "CONTACTLESS"
        private const val R12 = "R12"
        private const val R4 = "R4"
        private const val CHIP_CARD = "chip_card"
        private const val CNP = "keyed_card"
        private const val SWIPED_CARD = "swiped_card"
    }

    abstract val sourceType: String?
    abstract val cardType: String
    abstract val emvInputType: String?

    /**
     * Wraps the encoded reader data in a JSON envelope and returns it base64 encoded with a "ccet:" prefix.
     */
    fun toBase64String(readerData: ByteArray): String {
        val encodedData = base64Encoder.encode(readerData)

        // Each optional section carries its own trailing comma, so omitted fields leave no stray
        // separator and ciphertext always closes the inner object.
        val emvInputTypeSection = when (emvInputType) {
            null -> ""
            else -> "\"emv_input_type\":\"$emvInputType\","
        }

        val sourceTypeSection = when (sourceType) {
            null -> ""
            else -> "\"source\":\"$sourceType\","
        }

        // Example: ContactCardSource gives
        // {"chip_card":{"source":"R12","emv_input_type":"CONTACT","ciphertext":"..."}}, while
        // ManualCardEntrySource gives only {"keyed_card":{"ciphertext":"..."}}.
        val payload =
            "{\"$cardType\":{$sourceTypeSection$emvInputTypeSection\"ciphertext\":\"$encodedData\"}}".trimMargin()

        val encodedPayload = base64Encoder.encode(payload.toByteArray(Charsets.UTF_8))

        return "ccet:$encodedPayload"
    }

    class SwipedCardSource(base64Encoder: Base64Encoder) : PaymentSource(base64Encoder) {
        override val sourceType = R4
        override val cardType = SWIPED_CARD
        override val emvInputType = null
    }

    class ContactCardSource(base64Encoder: Base64Encoder) : PaymentSource(base64Encoder) {
        override val sourceType = R12
        override val cardType = CHIP_CARD
        override val emvInputType = CONTACT
    }

    class ContactlessCardSource(base64Encoder: Base64Encoder) : PaymentSource(base64Encoder) {
        override val sourceType = R12
        override val cardType = CHIP_CARD
        override val emvInputType = CONTACTLESS
    }

    /**
     * Keyed entry sends neither a source nor an EMV input type.
     */
    class ManualCardEntrySource(base64Encoder: Base64Encoder) : PaymentSource(base64Encoder) {
        override val sourceType = null
        override val cardType = CNP
        override val emvInputType = null
    }
}
