/*
 * Decides whether kitchen tickets, ticket stubs, void tickets, signature slips and formal receipts
 * should print for a set of printer stations and an order, payment, receipt or list of voided
 * items. Every ticket decision uses the shared ticketItemClassifier, either through
 * SquareCollections.classify or through canDispatchStubForOrder, to match cart items to stations.
 * The payment variants add a completed-payment check on top of the order variants. Receipt and
 * per-station options combine Features flags with paper-signature and void/comp settings.
 */
package com.squareup.print

import com.squareup.checkout.CartItem
import com.squareup.papersignature.PaperSignatureSettings
import com.squareup.payment.BillPayment
import com.squareup.payment.InvoicePayment
import com.squareup.payment.Order
import com.squareup.payment.Payment
import com.squareup.payment.PaymentReceipt
import com.squareup.print.payload.PaymentReceiptPayloadFactory
import com.squareup.receipt.PrintedReceiptSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.CAN_PRINT_COMPACT_TICKETS
import com.squareup.settings.server.Features.Feature.CAN_PRINT_SINGLE_TICKET_PER_ITEM
import com.squareup.settings.server.Features.Feature.RECEIPTS_JP_FORMAL_PRINTED_RECEIPTS
import com.squareup.tickets.voidcomp.VoidCompSettings
import com.squareup.util.SquareCollections
import javax.inject.Inject

class RealPrintSettings @Inject constructor(
  private val features: Features,
  private val paperSignatureSettings: PaperSignatureSettings,
  private val voidCompSettings: VoidCompSettings
) : PrintSettings {

  /**
   * Being a var, this can be reassigned. Each ticket check reads it at call time, so a new
   * classifier changes every later decision.
   */
  var ticketItemClassifier: SquareCollections.Classifier<PrinterStation, CartItem> =
    SquareCollections.Classifier { classLabel, item ->
      if (item.isUncategorized) {
        // An uncategorized item reaches a station only if that station opts in. Its category is
        // never consulted.
        classLabel.printsUncategorizedItems()
      } else {
        classLabel.isEnabledForCategoryId(item.categoryId())
      }
    }

  /**
   * The conditions short-circuit in order, so the classifier runs only when there is at least one
   * station and at least one non-voided, unlocked item.
   */
  override fun shouldPrintTicketStubForOrder(
    targetStation: Collection<PrinterStation>,
    order: Order
  ): Boolean {
    // Check to see if this station should print a ticket for this order
    return (
      targetStation.isNotEmpty() &&
        order.notVoidedUnlockedItems.isNotEmpty() &&
        canDispatchStubForOrder(targetStation, order)
      )
  }

  /**
   * This is the same as the order stub check, but an incomplete payment prevents the stub before
   * any item matching happens.
   */
  override fun shouldPrintTicketStubForPayment(
    targetStation: Collection<PrinterStation>,
    order: Order,
    payment: Payment
  ): Boolean {
    // Check to see if this station should print a ticket for this order
    return (
      targetStation.isNotEmpty() &&
        order.notVoidedUnlockedItems.isNotEmpty() &&
        payment.isComplete &&
        canDispatchStubForOrder(targetStation, order)
      )
  }

  override fun shouldPrintTicketForOrder(
    targetStation: Collection<PrinterStation>,
    order: Order,
    isPrintingSavedTicket: Boolean
  ): Boolean {
    // Check to see if this station should print a ticket for this order
    if (targetStation.isEmpty()) {
      return false
    }

    // The answer is "print" whenever the classification result is non-empty.
    val itemsByStation =
      SquareCollections.classify(targetStation, order.notVoidedUnlockedItems, ticketItemClassifier)

    return itemsByStation.isNotEmpty()
  }

  override fun shouldPrintTicketForPayment(
    targetStation: Collection<PrinterStation>,
    order: Order,
    isPrintingSavedTicket: Boolean,
    payment: Payment
  ): Boolean {
    // Check to see if this station should print a ticket for this order
    if (!payment.isComplete || targetStation.isEmpty()) {
      return false
    }

    val itemsByStation =
      SquareCollections.classify(targetStation, order.notVoidedUnlockedItems, ticketItemClassifier)

    return itemsByStation.isNotEmpty()
  }

  override fun shouldPrintVoidTicketForTransaction(
    targetStation: Collection<PrinterStation>,
    voidedItems: List<CartItem>
  ): Boolean {
    // Void tickets depend on the void setting in VoidCompSettings. The voided items passed in are
    // classified directly, not the order's remaining items.
    if (targetStation.isEmpty() || !voidCompSettings.isVoidEnabled) {
      return false
    }
    val itemsByStation =
      SquareCollections.classify(targetStation, voidedItems, ticketItemClassifier)

    return itemsByStation.isNotEmpty()
  }

  override fun shouldPrintAuthSlip(receipt: PaymentReceipt): Boolean {
    // Both must hold: paper signature printing is on, and the tender that getTenderForPrinting
    // picks from the receipt requires a printed receipt.
    return paperSignatureSettings.shouldPrintReceiptToSign() &&
      PrintedReceiptSettings.tenderRequiresPrintedReceipt(
        PaymentReceiptPayloadFactory.getTenderForPrinting(receipt)
      )
  }

  override fun shouldPrintAuthSlipCopy(receipt: PaymentReceipt): Boolean {
    // An extra slip prints only when the first slip would print and the additional-slip setting is
    // on.
    return shouldPrintAuthSlip(receipt) && paperSignatureSettings.isPrintAdditionalAuthSlipEnabled
  }

  override fun isFormalReceiptPrintingAvailable(receipt: PaymentReceipt): Boolean {
    val payment = receipt.payment
    val isInvoiceReceipt = payment is InvoicePayment
    // With the flag on, an invoice payment always qualifies. A bill qualifies only with one
    // tender, so a bill split across two tenders gives false.
    val isOneTenderBill = payment is BillPayment && payment.isSingleTender

    return features.isEnabled(RECEIPTS_JP_FORMAL_PRINTED_RECEIPTS) &&
      (isInvoiceReceipt || isOneTenderBill)
  }

  override fun canPrintATicketForEachItem(printerStation: PrinterStation): Boolean {
    // This needs both an automatic paper cutter on the station and the feature flag.
    return printerStation != null &&
      printerStation.hasAutomaticPaperCutter() &&
      features.isEnabled(CAN_PRINT_SINGLE_TICKET_PER_ITEM)
  }

  override fun shouldPrintATicketForEachItem(printerStation: PrinterStation): Boolean {
    // The station's own per-item toggle only counts when the capability check passes.
    return canPrintATicketForEachItem(printerStation) &&
      printerStation != null &&
      printerStation.isPrintATicketForEachItemEnabled
  }

  override fun canPrintCompactTickets(printerStation: PrinterStation): Boolean {
    return features.isEnabled(CAN_PRINT_COMPACT_TICKETS)
  }

  override fun shouldPrintCompactTickets(printerStation: PrinterStation): Boolean {
    // The station's compact-ticket toggle only counts when the feature flag is on.
    return canPrintCompactTickets(printerStation) &&
      printerStation.isPrintCompactTicketsEnabled
  }

  private fun canDispatchStubForOrder(
    targetStations: Collection<PrinterStation>,
    order: Order
  ): Boolean {
    // This returns on the first station and item pair the classifier accepts. For example, with 2
    // stations and 3 items where only the third item matches the second station, it runs 6 checks
    // and then returns true.
    for (station in targetStations) {
      for (item in order.notVoidedUnlockedItems) {
        if (ticketItemClassifier.classContains(station, item)) {
          return true
        }
      }
    }
    return false
  }
}
