/*
 * Cleans up after a payment or tender is dropped by cancelling any card reader payment in progress
 * and resetting name-fetch and cart-rename state. It then takes one of three routes: split tender,
 * invoice payment, or a fallback that offers the cancel to the API transaction controller first.
 * While its Mortar scope is active it keeps the latest navigation history, because the fallback
 * route reads the top screen's name.
 */
package com.squareup.checkout.sideeffects

import com.squareup.api.ApiErrorResult
import com.squareup.api.ApiErrorResult.BUYER_FLOW_CANCELED_CLIENT_INITIATED_APP_TERMINATION
import com.squareup.api.ApiErrorResult.BUYER_FLOW_CANCELED_CLIENT_INITIATED_TIMEOUT
import com.squareup.api.ApiErrorResult.BUYER_FLOW_CANCELED_HUMAN_INITIATED
import com.squareup.api.ApiErrorResult.BUYER_FLOW_CANCELED_READER_INITIATED
import com.squareup.api.ApiErrorResult.BUYER_FLOW_CANCELED_UNEXPECTED
import com.squareup.api.ApiTransactionController
import com.squareup.api.ApiTransactionState
import com.squareup.cardreader.dipper.ActiveCardReader
import com.squareup.checkoutflow.PaymentProcessingEventSink
import com.squareup.container.ContainerTreeKey
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.invoicesappletapi.InvoicesAppletRunner
import com.squareup.payment.Transaction
import com.squareup.protos.client.bills.CancelBillRequest
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.CANCEL_BILL_CLIENT_INITIATED_APP_TERMINATION
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.CANCEL_BILL_CLIENT_INITIATED_TIMEOUT
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.CANCEL_BILL_OTHER
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.CANCEL_BILL_READER_INITIATED
import com.squareup.protos.client.bills.CancelBillRequest.CancelBillType.DEFAULT_CANCEL_BILL_DO_NOT_USE
import com.squareup.ui.buyer.emv.CardholderNameProcessor
import com.squareup.ui.main.PosContainer
import com.squareup.ui.tender.TenderStarter
import javax.inject.Inject
import shadow.com.squareup.mortar.subscribeWith
import shadow.flow.History
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * SingleIn makes the interface binding and the Scoped entry resolve to one instance, so the
 * history recorded on scope entry is the one read on cancel.
 */
@SingleIn(ActivityScope::class)
class TransactionCheckoutFlowSideEffects @Inject constructor(
  private val activeCardReader: ActiveCardReader,
  private val tenderStarter: TenderStarter,
  private val transaction: Transaction,
  private val nameFetchInfo: CardholderNameProcessor.NameFetchInfo,
  private val apiTransactionController: ApiTransactionController,
  private val apiTransactionState: ApiTransactionState,
  private val paymentProcessingEventSink: PaymentProcessingEventSink,
  private val invoicesAppletRunner: InvoicesAppletRunner,
  private val mainContainer: PosContainer
) : CheckoutFlowSideEffects, Scoped {

  /**
   * Null before the first emission and after the scope exits.
   */
  private var currentHistory: History? = null

  override fun onEnterScope(scope: MortarScope) {
    mainContainer.nextHistory()
      .subscribeWith(scope) { history ->
        currentHistory = history
      }
  }

  override fun onExitScope() {
    currentHistory = null
  }

  override fun afterPaymentOrTenderDropped(reason: CancelBillRequest.CancelBillType) {
    // Only a reader that reports it is mid-payment is told to cancel; with no active reader this
    // step is skipped.
    if (activeCardReader.hasActiveCardReader()) {
      activeCardReader.activeCardReader?.let { cardReader ->
        if (cardReader.cardReaderInfo.isInPayment) {
          cardReader.cancelPayment()
        }
      }
    }

    nameFetchInfo.reset()
    transaction.setCanRenameCart(true)

    // Split tender goes back to the split tender screen without resetting the transaction, so
    // earlier tenders on the bill stay in place.
    if (apiTransactionState.splitTenderSupported() && transaction.hasSplitTenderBillPayment()) {
      paymentProcessingEventSink.paymentCanceled(reason)
      tenderStarter.goToSplitTender()
    } else if (transaction.isTakingPaymentFromInvoice) {
      // The invoice id is captured before transaction.reset() so it can still be handed to the
      // invoices runner afterwards.
      val invoiceId = transaction.requireInvoiceId()

      transaction.reset()

      paymentProcessingEventSink.paymentCanceled(reason)
      invoicesAppletRunner.invoicePaymentCanceled(invoiceId)
    } else {
      // A false return means the controller did not take over the cancel, so the generic cancel is
      // reported and history is reset. currentHistory must already be set here, or the !! throws.
      if (!apiTransactionController.handleApiTransactionCanceled(
          currentHistory!!.top<ContainerTreeKey>().name, asApiErrorResult(reason)
        )
      ) {
        paymentProcessingEventSink.paymentCanceled(reason)
        mainContainer.resetHistory()
      }
    }
  }

  /**
   * For example, CANCEL_BILL_READER_INITIATED becomes BUYER_FLOW_CANCELED_READER_INITIATED.
   */
  private fun asApiErrorResult(reason: CancelBillRequest.CancelBillType): ApiErrorResult {
    return when (reason) {
      CANCEL_BILL_HUMAN_INITIATED -> BUYER_FLOW_CANCELED_HUMAN_INITIATED
      CANCEL_BILL_CLIENT_INITIATED_TIMEOUT -> BUYER_FLOW_CANCELED_CLIENT_INITIATED_TIMEOUT
      CANCEL_BILL_CLIENT_INITIATED_APP_TERMINATION -> BUYER_FLOW_CANCELED_CLIENT_INITIATED_APP_TERMINATION
      CANCEL_BILL_READER_INITIATED -> BUYER_FLOW_CANCELED_READER_INITIATED
      // Neither value names a specific cause, so both map to the unexpected-cancel result.
      DEFAULT_CANCEL_BILL_DO_NOT_USE, CANCEL_BILL_OTHER -> BUYER_FLOW_CANCELED_UNEXPECTED
    }
  }
}
