/*
 * Declares the result of judging an offline payment amount: either Eligible, or Ineligible
 * carrying the FatalErrorReason for the refusal.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason

internal interface OfflinePaymentEligibilityChecker {
  fun isEligible(offlineTransactionAmount: Long): PaymentEligibility

  sealed class PaymentEligibility {
    data object Eligible : PaymentEligibility()
    data class Ineligible(val fatalErrorReason: FatalErrorReason) : PaymentEligibility()
  }
}
