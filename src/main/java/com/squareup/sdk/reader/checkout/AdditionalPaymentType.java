package com.squareup.sdk.reader.checkout;

/**
 * Defines the additional payment methods.
 */
public enum AdditionalPaymentType {
    /**
     * Constants are public API, so renaming or reordering them changes callers that switch on or
     * persist them.
     */
    MANUAL_CARD_ENTRY,
    CASH,
    OTHER;
}
