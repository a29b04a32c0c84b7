/*
 * Lists payment error codes as ErrorCode values; only USAGE_ERROR reports isUsageError as true.
 */
package com.squareup.sdk.reader2.payment

import com.squareup.sdk.reader2.core.ErrorCode

enum class PaymentErrorCode : ErrorCode {
    CANCELED,
    NO_NETWORK,
    NOT_AUTHORIZED,
    TIMEOUT,
    LOCATION_SERVICES_DISABLED,
    USAGE_ERROR;

    override val isUsageError: Boolean get() = this == USAGE_ERROR
}
