/*
 * Sealed root for the results of payment input handling, such as NfcReaderTimedOut.
 */
package com.squareup.buyercheckout

sealed class PaymentInputHandlerResult
