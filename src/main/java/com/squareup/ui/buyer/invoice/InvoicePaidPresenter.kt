package com.squareup.ui.buyer.invoice

import android.os.Bundle
import com.squareup.cardreader.CardReaderHub
import com.squareup.cardreader.ui.api.EmvDipScreenHandler
import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger
import com.squareup.checkoutflow.analytics.CheckoutflowAnalytics.ChosenApi
import com.squareup.container.ContainerTreeKey
import com.squareup.crm.CustomerManagementSettings
import com.squareup.glyph.GlyphTypeface.Glyph
import com.squareup.payment.OfflineModeMonitor
import com.squareup.payment.Transaction
import com.squareup.ui.buyer.BuyerScopeRunner
import com.squareup.ui.main.TransactionMetrics
import javax.inject.Inject
import shadow.mortar.MortarScope
import shadow.mortar.ViewPresenter

/**
 * Fills the [InvoicePaidView] of an [InvoicePaidScreen] from the receipt of the last payment: the
 * amount in the action bar, the paid (or remaining balance) message under the check glyph, and a
 * save card button when the card can be kept on file. Leaving the screen, by its X or by back,
 * ends the transaction's metrics and completes the buyer flow.
 */
class InvoicePaidPresenter @Inject internal constructor(
  private val transactionMetrics: TransactionMetrics,
  private val buyerScopeRunner: BuyerScopeRunner,
  private val transaction: Transaction,
  private val checkoutInformationEventLogger: CheckoutInformationEventLogger,
  customerManagementSettings: CustomerManagementSettings,
  offlineModeMonitor: OfflineModeMonitor,
  cardReaderHub: CardReaderHub,
  private val emvDipScreenHandler: EmvDipScreenHandler,
  private val screenDataFactory: InvoicePaidScreenDataFactory
) : ViewPresenter<InvoicePaidView>() {
  private lateinit var screen: InvoicePaidScreen
  private var finished = false

  override fun onEnterScope(scope: MortarScope) {
    super.onEnterScope(scope)
    screen = ContainerTreeKey.get(scope)
    emvDipScreenHandler.registerDefaultEmvCardInsertRemoveProcessor(scope)
  }

  override fun onLoad(savedInstanceState: Bundle?) {
    super.onLoad(savedInstanceState)
    val view = view ?: return
    val receipt = transaction.requireReceiptForLastPayment()

    val actionBar = view.actionBar
    actionBar.setTitle(screenDataFactory.actionBarTitle())
    actionBar.setSubtitle(screenDataFactory.actionBarSubtitle())
    actionBar.setupUpGlyph(Glyph.X) { finish() }
    val addCardGlyph = screenDataFactory.addCardGlyph(receipt.payment)
    if (addCardGlyph != null) {
      actionBar.setLeftGlyphButton(addCardGlyph) { buyerScopeRunner.goToFirstAddCardScreen(receipt) }
    } else {
      actionBar.hideLeftGlyphButton()
    }

    view.setTitle(screenDataFactory.glyphTitle(screen.smartCardReaderId, screen.isLastPayment))
    view.setSubtitle(screenDataFactory.glyphSubtitle(screen.isLastPayment, screen.remainingBalance))
  }

  fun onBackPressed(): Boolean {
    finish()
    return true
  }

  private fun finish() {
    // The X and back can both fire before the flow has moved on; the flow completes once.
    if (finished) return
    finished = true

    val payment = transaction.requireReceiptForLastPayment().payment
    transactionMetrics.endTransaction(screen.uniqueKey)
    if (payment.isComplete) {
      checkoutInformationEventLogger.finishCheckout(
          payment.tenderTypeForLogging,
          payment.billId.server_id,
          false,
          ChosenApi.Bills,
      )
    }
    buyerScopeRunner.completeBuyerFlow(payment)
  }
}
