/*
 * Names the two refund kinds: card present and card not present.
 */
package com.squareup.sdk.mobilepayments.refund

enum class RefundType {
    CARD_NOT_PRESENT,
    CARD_PRESENT
}
