/*
 * Decides whether a payment of a given amount may be taken offline and stored for later
 * forwarding. It reads the amount already stored for the current location from OfflineStorage and
 * the per-payment and total limits from OfflineFeatures. It logs these figures to analytics, then
 * tests the new amount against both limits. One instance is kept per logged-in scope.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineLimitExceeded
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineUnknown
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.TransactionAmountOfflineLimitExceeded
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker.PaymentEligibility
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker.PaymentEligibility.Eligible
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEligibilityChecker.PaymentEligibility.Ineligible
import com.squareup.sdk.mobilepayments.payment.offline.OfflinePaymentEvent.OfflineEligibility
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageError
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
@SingleIn(LoggedInScope::class)
internal class RealOfflinePaymentEligibilityChecker @Inject constructor(
  private val offlineStorage: OfflineStorage,
  private val offlineFeatures: OfflineFeatures,
  private val analytics: MobilePaymentsSdkAnalytics
) : OfflinePaymentEligibilityChecker {

  /**
   * Returns Eligible, or Ineligible with a reason. The per-payment limit is tested before the
   * total, so an amount over both limits reports TransactionAmountOfflineLimitExceeded.
   */
  override fun isEligible(offlineTransactionAmount: Long): PaymentEligibility {
    val offlineStorageResult = offlineStorage.getCurrentLocationStoredAmount()
    val offlineStorageParameters = when (offlineStorageResult) {
      // Because we are unable to determine the eligibility, we should not store and forward
      is StorageError -> return Ineligible(TotalStoredAmountOfflineUnknown)
      is StorageSuccess -> offlineStorageResult.parameters
    }

    val paymentAmountMaxOfflineLimit = offlineFeatures.paymentAmountLimit
    val totalStoredMaxOfflineLimit = offlineFeatures.totalStoredAmountLimit

    // The event is logged before the limit checks, so every call that reads storage successfully
    // logs one event, whatever the result. A storage error returns earlier and logs nothing.
    analytics.logEvent(
      OfflineEligibility(
        offlineFeatures.enabled,
        offlineStorageParameters.amount,
        totalStoredMaxOfflineLimit,
        paymentAmountMaxOfflineLimit
      )
    )
    // Both tests are strict. With 40000 stored and a total limit of 50000, a payment of 10000
    // reaches exactly 50000 and is eligible, while 10001 is not.
    if (offlineTransactionAmount > paymentAmountMaxOfflineLimit) {
      return Ineligible(TransactionAmountOfflineLimitExceeded)
    } else if (offlineStorageParameters.amount + offlineTransactionAmount > totalStoredMaxOfflineLimit) {
      return Ineligible(TotalStoredAmountOfflineLimitExceeded)
    }
    return Eligible
  }
}
