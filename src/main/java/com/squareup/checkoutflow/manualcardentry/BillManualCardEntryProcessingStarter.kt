/*
 * Starts a Bills-API payment for a manually keyed card. It logs a checkout-started analytics
 * event, then offers the card to the X2 screen runner. Only when tenderKeyedCard returns false
 * does it store the card on the transaction. If the swipe handler is then ready, it authorizes
 * locally.
 */
package com.squareup.checkoutflow.manualcardentry

import com.squareup.analytics.Analytics
import com.squareup.cardreader.dipper.ActiveCardReader
import com.squareup.checkoutflow.analytics.CheckoutflowAnalytics
import com.squareup.payment.Transaction
import com.squareup.protos.common.Money
import com.squareup.ui.payment.SwipeHandler
import com.squareup.x2.MaybeX2SellerScreenRunner
import javax.inject.Inject
import shadow.com.squareup.Card

class BillManualCardEntryProcessingStarter @Inject constructor(
  private val transaction: Transaction,
  private val x2ScreenRunner: MaybeX2SellerScreenRunner,
  private val swipeHandler: SwipeHandler,
  private val activeCardReader: ActiveCardReader,
  private val analytics: Analytics
) : ManualCardEntryProcessingStarter {
  override fun startPayment(
    amountDue: Money,
    autoGratuityAmount: Money?,
    card: Card?
  ) {
    analytics.logEvent(
        CheckoutflowAnalytics.CheckoutStatus(
            CheckoutflowAnalytics.CheckoutActionEvent.CheckoutStarted,
            CheckoutflowAnalytics.AnalyticsTenderType.CardNotPresent,
            CheckoutflowAnalytics.ChosenApi.Bills
        )
    )
    // A true result means X2 took the tender, so the local authorization path is skipped.
    if (!x2ScreenRunner.tenderKeyedCard(
            amountDue,
            autoGratuityAmount,
            card
        )
    ) {
      transaction.card = card
      if (swipeHandler.readyToAuthorize()) {
        // Payments on other card readers are cancelled before authorize runs.
        activeCardReader.cancelPaymentsOnNonActiveCardReaders()
        swipeHandler.authorize()
      }
    }
  }
}
