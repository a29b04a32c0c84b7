package com.squareup.checkoutflow.emoney.paymentprocessing

import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * Displays an alert on top the [EmoneyPaymentProcessingScreen], allowing
 * the buyer to discard the order, or return to the payment flow.
 *
 * @property onDiscard fired when the merchant confirms intent to cancel the order.
 * @property onKeep fired when the merchant does not intend to cancel the order.
 */
data class EmoneyPaymentProcessingCancelScreen(
    val onDiscard: (Unit) -> Unit,
    val onKeep: (Unit) -> Unit
) : V2Screen
