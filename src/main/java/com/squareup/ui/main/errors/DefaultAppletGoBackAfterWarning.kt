package com.squareup.ui.main.errors

import com.squareup.api.ApiReaderSettingsController
import com.squareup.api.ApiTransactionState
import com.squareup.checkoutflow.PaymentProcessingEventSink
import com.squareup.payment.Transaction
import com.squareup.protos.client.bills.CancelBillRequest
import com.squareup.ui.main.PosContainer
import com.squareup.ui.main.ReaderStatusMonitor
import com.squareup.ui.tender.TenderStarter
import javax.inject.Inject

/**
 * Back handler for the default applet; anything not redirected drops the payment and restarts.
 */
class DefaultAppletGoBackAfterWarning @Inject constructor(
  private val container: PosContainer,
  private val transaction: Transaction,
  private val paymentProcessingEventSink: PaymentProcessingEventSink,
  apiTransactionState: ApiTransactionState,
  tenderStarter: TenderStarter,
  apiReaderSettingsController: ApiReaderSettingsController,
  readerStatusMonitor: ReaderStatusMonitor
) : AbstractGoBackAfterWarning(
  apiTransactionState,
  transaction,
  tenderStarter,
  apiReaderSettingsController,
  readerStatusMonitor,
  paymentProcessingEventSink
) {

  override fun goBack() {
    // Give precedence to redirections
    if (doCommonRedirections()) {
      // A redirection already handled back, so the payment must stay in place.
      return
    }
    // If you press back on the buyer flow, cancel payment and start over, no matter what kind
    // of tender you're taking. You're not dismissing onto the previous tender screen!
    transaction.dropPayment(CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED)
    // Reported with the same human-initiated cancel type passed to dropPayment.
    paymentProcessingEventSink.paymentCanceled(CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED)
    // History is reset last, after the payment is dropped and the cancel reported.
    container.resetHistory()
  }
}
