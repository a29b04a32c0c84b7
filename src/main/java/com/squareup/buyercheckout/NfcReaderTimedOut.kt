/*
 * Single result reported when the NFC reader times out during payment input.
 */
package com.squareup.buyercheckout

object NfcReaderTimedOut : PaymentInputHandlerResult()
