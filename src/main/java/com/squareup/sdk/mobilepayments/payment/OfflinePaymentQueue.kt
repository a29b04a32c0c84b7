package com.squareup.sdk.mobilepayments.payment

import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.Result

/**
 * A class that allows the developer to view and manage their currently queued offline payments.
 *
 * To access the [OfflinePaymentQueue], call [PaymentManager.getOfflinePaymentQueue].
 *
 * To access all currently queued offline payments, call [OfflinePaymentQueue#getPayments]. Each
 * [Payment] object returned has a payment status of AWAITING_PROCESSING.
 */
interface OfflinePaymentQueue {

    /**
     * Return a callback reference which returns a Result<List<Payment.OfflinePayment>, PaymentErrorCode>
     * containing a list of Payment.OfflinePayment objects asynchronously.
     *
     * @param[callback] A callback to populate with a Result holding the offline payments,
     * or an error if the operation resulted in an error.
     */
    fun getPayments(callback: Callback<Result<List<Payment.OfflinePayment>, PaymentErrorCode>>): CallbackReference

    /**
     * Returns the stored offline payment amount.
     *
     * @return The money paid for the stored offline payment.
     */
    fun getTotalStoredPaymentAmount(): Result<Money, PaymentErrorCode>
}
