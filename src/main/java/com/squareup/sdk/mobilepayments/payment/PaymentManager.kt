package com.squareup.sdk.mobilepayments.payment

import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.Result

/**
 * This class allows the developer to start payment and get the payment handle.
 */
interface PaymentManager {

    /**
     * Start a PaymentHandle with [paymentParameters].
     *
     * @param paymentParameters The card details and other miscellaneous payment information.
     * @param promptParameters The prompt customization selected by the developer.
     * @param callback Called with a payment object if the operation was successful,
     * or an error
     *
     * @return The payment task for current payment.
     */
    fun startPaymentActivity(
            paymentParameters: PaymentParameters,
            promptParameters: PromptParameters,
            callback: Callback<Result<Payment, PaymentErrorCode>>
    ): PaymentHandle

    /**
     * Complete a PaymentHandle that has been previously started and needs confirmation to be
     * processed.
     *
     * @param paymentId The id of the Payment in the AUTHORIZED state.
     * @param callback Called with a payment object if the operation was successful,
     * or an error
     *
     * @return The payment task for current payment.
     */
    fun completePayment(
            paymentId: String,
            callback: Callback<Result<Payment, PaymentErrorCode>>
    ): PaymentHandle

    /**
     * Gets all available card entry methods.
     *
     * Call this method before starting a payment to see if there are any available card reader
     * accessories connected that you can use.
     *
     * @return available card entry methods.
     */
    fun getAvailableCardEntryMethods(): Set<CardEntryMethod>

    /**
     * A configured callback that is notified when a card entry method is available or unavailable.
     *
     * Changes occur when a card reader accessory is connected or disconnected.
     *
     * @param[callback]:
     * a function to notify the developer if there are available card reader accessories when a payment is starting.
     * @return tag for the callback registered for detaching the callback in the future.
     */
    fun setAvailableCardEntryMethodChangedCallback(
            callback: Callback<Set<CardEntryMethod>>
    ): CallbackReference

    /**
     * Returns the [OfflinePaymentQueue] used by the SDK to store offline payments.
     *
     * @return the offlinePaymentQueue used to access the payment queue.
     */
    fun getOfflinePaymentQueue(): OfflinePaymentQueue
}
