/*
 * Declares the hooks a checkout flow calls to record one checkout's interactions and timing, and
 * then to close it out by finishing or canceling with a tender type and the chosen API.
 */
package com.squareup.checkoutflow.analytics

import com.squareup.checkoutflow.analytics.CheckoutflowAnalytics.ChosenApi
import com.squareup.log.fastcheckout.CheckoutInformationEvent.TenderType

interface CheckoutInformationEventLogger {

  fun startCheckoutIfHasNot()

  fun tap()

  fun showScreen()

  fun setEmailOnFile(emailOnFile: Boolean)

  fun userProvideEmail(
    transactionAmount: Long,
    billOrOrderId: String?
  )

  fun updateTentativeEndTime()

  fun finishCheckout(
    tenderType: TenderType?,
    billOrOrderId: String?,
    forceUpdateEndTime: Boolean,
    chosenApi: ChosenApi
  )

  fun cancelCheckout(
    tenderType: TenderType?,
    chosenApi: ChosenApi
  )
}
