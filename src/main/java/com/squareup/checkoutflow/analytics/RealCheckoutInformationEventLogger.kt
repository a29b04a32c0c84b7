/*
 * Tracks one checkout at a time in a Builder, created lazily with the start time and the
 * receipt-skip and signature-skip settings. Taps, screen counts, email state and the tentative end
 * time update that builder. Finishing logs the builder when it is valid, plus a status event for
 * card-not-present tenders. Both finishing and canceling clear the builder, so the next call
 * starts a new checkout.
 */
package com.squareup.checkoutflow.analytics

import com.squareup.analytics.Analytics
import com.squareup.checkoutflow.analytics.CheckoutflowAnalytics.AnalyticsTenderType
import com.squareup.checkoutflow.analytics.CheckoutflowAnalytics.CheckoutActionEvent
import com.squareup.checkoutflow.analytics.CheckoutflowAnalytics.CheckoutStatus
import com.squareup.checkoutflow.analytics.CheckoutflowAnalytics.ChosenApi
import com.squareup.checkoutflow.analytics.RealCheckoutInformationEvent.Builder
import com.squareup.checkoutflow.settings.signature.SignatureSettings
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.log.fastcheckout.CheckoutInformationEvent.TenderType
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.ui.settings.signatureAndReceipt.SkipReceiptScreenSettings
import com.squareup.util.Clock

import javax.inject.Inject

import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
@SingleIn(LoggedInScope::class)
class RealCheckoutInformationEventLogger @Inject constructor(
  private val clock: Clock,
  private val skipReceiptScreenSettings: SkipReceiptScreenSettings,
  accountStatusSettings: AccountStatusSettings,
  private val analytics: Analytics
) : CheckoutInformationEventLogger {

  /**
   * Null between checkouts, and non-null from the first reporting call until finish or cancel.
   */
  private var builder: Builder? = null
  private val signatureSettings: SignatureSettings = accountStatusSettings.signatureSettings

  override fun startCheckoutIfHasNot() {
    if (builder == null) {
      builder = Builder(
          clock.currentTimeMillis,
          skipReceiptScreenSettings.skipReceiptScreenForFastCheckout(),
          signatureSettings.merchantOptedInToSkipSignaturesForSmallPayments
      )
    }
  }

  /**
   * Lets every reporting call work even when no checkout was started explicitly, by starting one
   * on demand.
   */
  private fun expectBuilder(): Builder {
    if (builder == null) {
      startCheckoutIfHasNot()
    }
    return builder!!
  }

  override fun tap() {
    expectBuilder().incrementTap()
  }

  override fun showScreen() {
    expectBuilder().incrementScreenCount()
    // Each screen shown also moves the tentative end time to now, so the end time follows the
    // latest screen.
    updateTentativeEndTime()
  }

  override fun setEmailOnFile(emailOnFile: Boolean) {
    expectBuilder().setEmailOnFile(emailOnFile)
  }

  override fun userProvideEmail(
    transactionAmount: Long,
    billOrOrderId: String?
  ) {
    expectBuilder().setEmailOnFile(false)
    analytics.logEvent(
        EmailProvidedByUserEvent(transactionAmount, billOrOrderId)
    )
  }

  override fun updateTentativeEndTime() {
    expectBuilder().checkoutEndTime = clock.currentTimeMillis
  }

  override fun finishCheckout(
    tenderType: TenderType?,
    billOrOrderId: String?,
    forceUpdateEndTime: Boolean,
    chosenApi: ChosenApi
  ) {
    // With no checkout in progress nothing is logged, but the builder is still cleared below.
    builder?.run {
      val now = clock.currentTimeMillis
      // The end time moves to now only if forced or if now is within 5000 ms of the last tentative
      // end. For example, with the last end at 10000, a now of 14000 updates it, while a now of
      // 16000 keeps 10000.
      if (forceUpdateEndTime || now < checkoutEndTime + END_TIME_THRESHOLD) {
        checkoutEndTime = now
      }
      setPaymentToken(billOrOrderId)
      // An invalid builder is dropped without logging, but the card-not-present status event below
      // is still sent.
      if (isValid) analytics.logEvent(build(tenderType))

      if (tenderType == TenderType.CARD_NP) {
        analytics.logEvent(
            CheckoutStatus(
                CheckoutActionEvent.CheckoutFinished,
                AnalyticsTenderType.CardNotPresent,
                chosenApi
            )
        )
      }
    }
    builder = null
  }

  override fun cancelCheckout(
    tenderType: TenderType?,
    chosenApi: ChosenApi
  ) {
    // Canceling never logs the builder's metrics; only a card-not-present cancel status event can
    // be emitted.
    if (tenderType == TenderType.CARD_NP) {
      analytics.logEvent(
          CheckoutStatus(
              CheckoutActionEvent.CheckoutCanceled,
              AnalyticsTenderType.CardNotPresent,
              chosenApi
          )
      )
    }
    builder = null
  }

  companion object {
    /**
     * Milliseconds after the last tentative end time within which finishing a checkout still
     * moves its end time forward, unless the update is forced.
     */
    private const val END_TIME_THRESHOLD = 5000L
  }
}
