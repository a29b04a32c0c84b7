/*
 * Interface that printing code asks about which tickets, stubs, auth slips and formal receipts to
 * print. Station-level methods come in can/should pairs for compact tickets and for one ticket per
 * item. Order and payment methods take a collection of target stations together with the order.
 * Receipt methods decide from a PaymentReceipt alone.
 */
package com.squareup.print

import com.squareup.checkout.CartItem
import com.squareup.payment.Order
import com.squareup.payment.Payment
import com.squareup.payment.PaymentReceipt

interface PrintSettings {
  fun canPrintCompactTickets(printerStation: PrinterStation): Boolean
  fun shouldPrintCompactTickets(printerStation: PrinterStation): Boolean
  fun shouldPrintATicketForEachItem(printerStation: PrinterStation): Boolean
  fun canPrintATicketForEachItem(printerStation: PrinterStation): Boolean

  fun shouldPrintTicketForOrder(
    targetStation: Collection<PrinterStation>,
    order: Order,
    isPrintingSavedTicket: Boolean
  ): Boolean

  /**
   * Payment variant of shouldPrintTicketForOrder, which also receives the Payment.
   */
  fun shouldPrintTicketForPayment(
    targetStation: Collection<PrinterStation>,
    order: Order,
    isPrintingSavedTicket: Boolean,
    payment: Payment
  ): Boolean

  /**
   * Decides from the voided cart items instead of from an order.
   */
  fun shouldPrintVoidTicketForTransaction(
    targetStation: Collection<PrinterStation>,
    voidedItems: List<CartItem>
  ): Boolean

  fun shouldPrintTicketStubForOrder(
    targetStation: Collection<PrinterStation>,
    order: Order
  ): Boolean

  /**
   * Payment variant of shouldPrintTicketStubForOrder.
   */
  fun shouldPrintTicketStubForPayment(
    targetStation: Collection<PrinterStation>,
    order: Order,
    payment: Payment
  ): Boolean

  fun isFormalReceiptPrintingAvailable(receipt: PaymentReceipt): Boolean
  fun shouldPrintAuthSlip(receipt: PaymentReceipt): Boolean
  fun shouldPrintAuthSlipCopy(receipt: PaymentReceipt): Boolean
}
