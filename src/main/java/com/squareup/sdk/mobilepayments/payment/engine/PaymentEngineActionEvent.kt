/*
 * Defines a closed set of analytics events for payment engine actions and failures. Each subclass
 * passes one fixed event name to MobilePaymentsSdkEs1Event and carries its own payload fields.
 * Being data classes, events with equal payloads compare equal.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

sealed class PaymentEngineActionEvent(value: String) :
  MobilePaymentsSdkEs1Event(value) {
    /**
     * These names are private to the companion, so only the nested subclasses can pick an event
     * name, and each subclass uses exactly one of them.
     */
    internal companion object {
        private const val CHARGE_CARD_ON_FILE = "Charge card on file"
        private const val CHARGE_HOUSE_ACCOUNT = "Charge house account"
        private const val PAYMENT_ENGINE_ACTION_IN_WRONG_STATE =
            "PaymentEngine Received an action inside wrong state"
        private const val PAYMENT_ENGINE_FATAL_ERROR = "PaymentEngine Fatal Error"
        private const val PAYMENT_ENGINE_RETRYABLE_NETWORK_ERROR =
            "PaymentEngine Retryable Network Error"
        private const val PAYMENT_ENGINE_NFC_TIMEOUT = "PaymentEngine NFC Timed Out"
        private const val PAYMENT_ENGINE_RENDER = "PaymentEngine Render"
        private const val PAYMENT_ENGINE_VAS_PAYMENT_RESPONSE =
            "PaymentEngine Received a VAS payment response"
    }

    /**
     * Card-on-file charges record a card ID, while house-account charges record a payment source
     * token instead; both keep the customer ID.
     */
    data class ChargeCardOnFileEvent(
        val cardId: String,
        val customerId: String
    ) : PaymentEngineActionEvent(CHARGE_CARD_ON_FILE)

    data class ChargeHouseAccountEvent(
        val paymentSourceToken: String,
        val customerId: String
    ) : PaymentEngineActionEvent(CHARGE_HOUSE_ACCOUNT)

    data class RetryableNetworkErrorEvent(
        val reason: String
    ) : PaymentEngineActionEvent(PAYMENT_ENGINE_RETRYABLE_NETWORK_ERROR)

    /**
     * Holds the received action's name and the state it arrived in, both as plain strings.
     */
    data class ActionInWrongState(
        val actionName: String,
        val state: String
    ) : PaymentEngineActionEvent(PAYMENT_ENGINE_ACTION_IN_WRONG_STATE)

    data class ErrorEvent(
        val reason: String
    ) : PaymentEngineActionEvent(PAYMENT_ENGINE_FATAL_ERROR)

    /**
     * The NFC timeout, render and VAS response events each carry only a state string, so only
     * their event names tell them apart.
     */
    data class NfcTimeoutEvent(
        val state: String
    ) : PaymentEngineActionEvent(PAYMENT_ENGINE_NFC_TIMEOUT)

    data class PaymentEngineRenderEvent(
        val state: String
    ) : PaymentEngineActionEvent(PAYMENT_ENGINE_RENDER)

    data class VasPaymentResponseEvent(
        val state: String
    ) : PaymentEngineActionEvent(PAYMENT_ENGINE_VAS_PAYMENT_RESPONSE)
}
