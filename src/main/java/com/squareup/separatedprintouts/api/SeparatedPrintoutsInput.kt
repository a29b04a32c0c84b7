package com.squareup.separatedprintouts.api

import com.squareup.checkout.CartItem
import com.squareup.payment.OrderSnapshot
import com.squareup.tickets.OpenTicket

/**
 * A SeparatedPrintoutsInput takes care of additional parameters that are needed to launch the
 * SeparatedPrintoutsWorkflow dependent on the use case.
 *
 * @see SeparatedPrintoutsInput.withPaperReceipt
 * @see SeparatedPrintoutsInput.noPaperReceipt
 * @see SeparatedPrintoutsInput.forUnsavedOpenTicket
 */
sealed class SeparatedPrintoutsInput {

  /**
   * Only meaningful when a paper receipt was requested; the no-receipt factory always stores
   * NORMAL.
   */
  enum class PaperReceiptType {
    NORMAL,
    FORMAL
  }

  /**
   * Fixed by each subclass: the factories set it per case, and the open-ticket input is always
   * false.
   */
  abstract val buyerRequestedPaperReceipt: Boolean
  abstract val transactionUniqueKey: String

  /**
   * Use these factories rather than the constructors so the receipt flag and type stay consistent
   * with the use case.
   */
  companion object {
    /**
     * Use this for orders where the buyer requested a paper receipt.
     */
    @JvmStatic
    fun withPaperReceipt(
      transactionOrderName: String,
      uniqueKey: String,
      paperReceiptType: PaperReceiptType
    ): SeparatedPrintoutsInput {
      // The uniqueKey argument becomes transactionUniqueKey on the input.
      return SeparatedPrintoutsReceiptsInput(
          buyerRequestedPaperReceipt = true, transactionOrderName = transactionOrderName,
          transactionUniqueKey = uniqueKey, paperReceiptType = paperReceiptType
      )
    }

    /**
     * Use this for orders where the buyer didn't request a paper receipt.
     */
    @JvmStatic
    fun noPaperReceipt(
      transactionOrderName: String,
      uniqueKey: String
    ): SeparatedPrintoutsInput {
      // NORMAL is only a placeholder value, since no receipt will be printed.
      return SeparatedPrintoutsReceiptsInput(
          buyerRequestedPaperReceipt = false, transactionOrderName = transactionOrderName,
          transactionUniqueKey = uniqueKey, paperReceiptType = PaperReceiptType.NORMAL
      )
    }

    /**
     * Use this for orders that result in an unsaved open ticket rather than a receipt.
     * There will never be a paper receipt for this order.
     */
    @JvmStatic
    fun forUnsavedOpenTicket(
      orderSnapshot: OrderSnapshot,
      transactionOrderName: String,
      openTicket: OpenTicket,
      voidedItems: List<CartItem>,
      uniqueKey: String
    ): SeparatedPrintoutsInput {
      // Keeps the voided items separate so the workflow can tell them apart from items still on
      // the ticket.
      return SeparatedPrintoutsUnsavedOpenTicketInput(
          openTicketOrderSnapshot = orderSnapshot,
          transactionOrderName = transactionOrderName,
          openTicket = openTicket,
          voidedItems = voidedItems, transactionUniqueKey = uniqueKey
      )
    }
  }
}
