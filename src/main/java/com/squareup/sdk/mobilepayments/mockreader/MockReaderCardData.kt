/*
 * Names the three outcomes a mock card can produce, each holding its outcome label as a list of
 * bytes.
 */
package com.squareup.sdk.mobilepayments.mockreader

internal enum class MockReaderCardData(val cardBehavior: List<Byte>) {
    CARD_OK(cardBehavior = "card-ok".toByteArray().asList()),
    CARD_DECLINED(cardBehavior = "card-declined".toByteArray().asList()),
    CARD_EXPIRED(cardBehavior = "card-expired".toByteArray().asList())
}
