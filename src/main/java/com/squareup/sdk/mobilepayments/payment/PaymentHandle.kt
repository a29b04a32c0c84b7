package com.squareup.sdk.mobilepayments.payment

/**
 * This class allows a developer to manipulate and interact with an ongoing payment process.
 */
interface PaymentHandle {

    /**
     * UUID auto generated value automatically assigned on Payment lifecycle.
     */
    fun getIdempotencyKey(): String

    /**
     * Cancels the current payment and its associated Activity.
     */
    fun cancel(): CancelResult

    /**
     * returns a List<AdditionalPaymentMethod> that contains all the additional payment methods
     * available for user to request and use.
     * Otherwise returns an empty list if there is no AdditionalPaymentMethods
     */
    fun getAdditionalPaymentMethods(): List<AdditionalPaymentMethod>

    /**
     * returns an additional payment method with the specified type.
     * If the method is not found it will return null.
     */
    fun findMethod(type: AdditionalPaymentMethod.Type): AdditionalPaymentMethod?

    /**
     * Result of calling cancel.
     */
    enum class CancelResult {
        /**
         * There is no payment in progress.
         */
        NO_PAYMENT_IN_PROGRESS,

        /**
         * The payment was canceled.
         */
        CANCELED,

        /**
         * The payment was not cancelable.
         */
        NOT_CANCELABLE
    }
}
