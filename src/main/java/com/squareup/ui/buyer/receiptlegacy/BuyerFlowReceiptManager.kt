package com.squareup.ui.buyer.receiptlegacy

import com.squareup.checkoutflow.receipt.ReceiptResult
import com.squareup.payment.PaymentReceipt
import com.squareup.print.payload.ReceiptPayload
import com.squareup.separatedprintouts.api.SeparatedPrintoutsInput
import io.reactivex.Observable

/**
 * Provides the receipt information needed to start a receipt flow.
 */
interface BuyerFlowReceiptManager {
  /**
   * Returns true if separated printouts will launch with a paper receipt.
   */
  fun willSeparatedPrintoutsLaunchWithPaperReceipt(): Boolean

  /**
   * Returns true if separated printouts will launch without a paper receipt.
   */
  fun willSeparatedPrintoutsLaunchWithNoPaperReceipt(): Boolean

  /**
   * Returns true if separated printouts will launch for the given [ReceiptResult.ReceiptSelectionType].
   */
  fun willSeparatedPrintoutsLaunchForReceiptSelection(
    receiptType: ReceiptResult.ReceiptSelectionType
  ): Boolean

  /**
   * Returns a [SeparatedPrintoutsInput] for the given [ReceiptResult.ReceiptSelectionType] and [tenderName].
   */
  fun getSeparatedPrintoutsStartArgsForReceiptSelection(
    receiptSelection: ReceiptResult.ReceiptSelectionType,
    tenderName: String
  ): SeparatedPrintoutsInput

  /**
   * Whether completed receipts should bypass the receipt selection screen.
   */
  fun shouldReceiptScreenSkipSelection(): Boolean

  /**
   * Prints the given receipt if it should be printed.
   */
  fun maybePrintReceipt(
    originalReceipt: PaymentReceipt,
    renderType: ReceiptPayload.RenderType
  ): Observable<Boolean>

  /**
   * Automatically prints the given receipt if it should be printed.
   */
  fun maybeAutoPrintReceipt(originalReceipt: PaymentReceipt): Observable<Boolean>

  /**
   * Prints an order stub and ticket.
   */
  fun printOrderStubAndTicket()

  /** True if the receipt screen should be skipped. */
  fun shouldSkipReceiptScreen(isAnyBuyerFacingScreenShown: Boolean): Boolean
}
