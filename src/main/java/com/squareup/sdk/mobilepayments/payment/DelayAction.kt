package com.squareup.sdk.mobilepayments.payment

/**
 * Represents the action that Square should take on the delayed capture payment if it is not
 * completed before the duration of delayedDuration expires.
 *
 * @property[CANCEL] The action to cancel the payment on expiration.
 * @property[COMPLETE] The action to complete the payment on expiration.
 */
enum class DelayAction {

    /**
     * The action to cancel the payment on expiration.
     */
    CANCEL,

    /**
     * The action to complete the payment on expiration.
     */
    COMPLETE
}
