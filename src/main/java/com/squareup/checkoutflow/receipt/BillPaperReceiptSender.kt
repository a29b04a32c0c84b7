/*
 * Prints paper or formal paper receipts for the last payment through the buyer-flow receipt
 * manager. Both kinds are available only when some printer station is enabled for the receipts
 * role.
 */
package com.squareup.checkoutflow.receipt

import com.squareup.payment.PaymentReceipt
import com.squareup.payment.ReceiptForLastPayment
import com.squareup.print.PrintSettings
import com.squareup.print.PrinterStation
import com.squareup.print.PrinterStations
import com.squareup.print.payload.ReceiptPayload
import com.squareup.ui.buyer.receiptlegacy.BuyerFlowReceiptManager
import javax.inject.Inject

class BillPaperReceiptSender @Inject constructor(
  private val receiptForLastPayment: ReceiptForLastPayment,
  private val printerStations: PrinterStations,
  private val printSettings: PrintSettings,
  private val buyerFlowReceiptManager: BuyerFlowReceiptManager,
) : PaperReceiptSender {
  private val receipt: PaymentReceipt
    get() = receiptForLastPayment.requireReceiptForLastPayment()

  override fun supportsPaper(): Boolean {
    return printerStations.hasEnabledStationsForAnyRoleIn(PrinterStation.Role.RECEIPTS)
  }

  /**
   * The returned stream is subscribed without handlers, so printing runs fire-and-forget and its
   * outcome is not reported back to the caller.
   */
  override fun maybePrintReceipt() {
    buyerFlowReceiptManager
        .maybePrintReceipt(receipt, ReceiptPayload.RenderType.RECEIPT)
        .subscribe()
  }

  override fun supportsFormalPaper(): Boolean {
    // The && short-circuits, so the receipt is looked up only when a receipts printer is enabled.
    return supportsPaper() && printSettings.isFormalReceiptPrintingAvailable(receipt)
  }

  override fun maybePrintFormalReceipt() {
    buyerFlowReceiptManager
        .maybePrintReceipt(receipt, ReceiptPayload.RenderType.FORMAL_RECEIPT)
        .subscribe()
  }
}
