package com.squareup.sdk.mobilepayments.payment

/**
 * Modes for collecting a payment. It controls the behavior of how a user
 * will activate Square's payment UI.
 *
 * DEFAULT - Uses Square's out-of-the-box logic based on the current payment state and
 * activation expires after each use.
 *
 * CUSTOM - Give application developers more control over how and when to activate
 * Square's UI to prompt a buyer to tap, dip or swipe their payment device. After each
 * call to [Payments.presentPaymentMethodForPayment] the
 * Square SDK returns to a "pending" state similar to receiving
 * [Payment] of [PaymentState.PAYMENT_WAITING_FOR_DIFFERENT_PAYMENT_METHOD].
 *
 */
enum class PromptMode {
    /**
     * DEFAULT is declared first and is what PromptParameters uses when no mode is given.
     */
    DEFAULT,
    CUSTOM
}
