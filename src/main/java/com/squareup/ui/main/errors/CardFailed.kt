/*
 * Wraps the PaymentError for a failed card payment as a PaymentEvent.
 */
package com.squareup.ui.main.errors

data class CardFailed(val failureReason: PaymentError): PaymentEvent()
