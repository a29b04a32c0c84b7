package com.squareup.sdk.mobilepayments.payment

import com.squareup.sdk.mobilepayments.core.ErrorCode

/**
 * The error codes for the PaymentManager.
 *
 * @property[CANCELED] The developer canceled the PaymentHandle object.
 * @property[NOT_AUTHORIZED] The MpsClientKey does not have permission to perform this operation.
 * @property[TIMEOUT] The PaymentHandle canceled itself after it timed out.
 * @property[LOCATION_SERVICES_DISABLED] Location services is disabled.
 * @property[DEVICE_CLOCK_SKEWED] The device clock is skewed.
 *
 */
enum class PaymentErrorCode : ErrorCode {

    /**
     * The developer canceled the PaymentHandle object.
     */
    CANCELED,

    /**
     * The MpsClientKey does not have permission to perform this operation.
     */
    NOT_AUTHORIZED,

    /**
     * The PaymentHandle canceled itself after it timed out.
     */
    TIMEOUT,

    /**
     * The PaymentHandle canceled itself because location services are disabled.
     */
    LOCATION_SERVICES_DISABLED,

    /**
     * The PaymentHandle canceled itself because the device clock is skewed.
     */
    DEVICE_CLOCK_SKEWED,

    /**
     * There was a usage error in either [PaymentParameters] or in the state of the Payment SDK that
     * prevented the PaymentHandle from starting successfully.
     */
    USAGE_ERROR;

    /**
     * Only USAGE_ERROR is a usage error; cancellations, timeouts and environment problems all
     * report false.
     */
    override val isUsageError: Boolean
        get() = this == USAGE_ERROR
}
