/*
 * Declares the one hook run after a payment or tender is dropped, given the bill cancellation
 * type.
 */
package com.squareup.checkout.sideeffects

import com.squareup.protos.client.bills.CancelBillRequest

interface CheckoutFlowSideEffects {
  fun afterPaymentOrTenderDropped(reason: CancelBillRequest.CancelBillType)
}
