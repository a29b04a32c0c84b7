package com.squareup.sdk.reader.checkout;

import com.squareup.sdk.reader.core.ErrorCode;

/**
 * See {@link CheckoutActivityCallback}.
 */
public enum CheckoutErrorCode implements ErrorCode {
    /**
     * The seller canceled the checkout flow.
     */
    CANCELED,

    /**
     * User is not allowed to use the SDK.
     */
    SDK_NOT_AUTHORIZED,

    /**
     * The Checkout API was used incorrectly.
     * See {@link ResultError#getDebugCode()} and {@link ResultError#getDebugMessage()}.
     */
    USAGE_ERROR;

    /**
     * Only USAGE_ERROR counts as a usage error; CANCELED and SDK_NOT_AUTHORIZED are treated as
     * outcomes, not misuse.
     */
    @Override
    public boolean isUsageError() {
        return this == USAGE_ERROR;
    }
}
