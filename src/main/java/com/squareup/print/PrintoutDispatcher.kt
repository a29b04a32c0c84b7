package com.squareup.print

import io.reactivex.Single

/**
 * Dispatch interface for printout queuing and printing.
 *
 * Can queue and print intelegently based on printout and station role.
 */
interface PrintoutDispatcher {
  /**
   * Dispatches a `TicketStubPrintout` to the specified stations, each of which must have the role
   * TICKET_STUB.  Rather than targeting labels to categories, a TICKET-STUB shows all tickets for an
   * order.  The dispatch is considered successful if at least one of the jobs is dispatched
   * successfully.
   */
  fun dispatchOrderTicket(printout: TicketStubPrintout, target: Collection<PrinterStation>): Single<PrintJob.PrintAttempt.Result>

  /**
   * Dispatches a `ReceiptPrintout` to the specified stations, each of which should have the
   * role RECEIPT_TEMPLATE.  The dispatch is considered successful if at least one of the jobs is
   * dispatched successfully.
   */
  fun dispatchReceipt(printout: ReceiptPrintout, target: Collection<PrinterStation>): Single<PrintJob.PrintAttempt.Result>

  /**
   * Dispatches an `AuthSlipPrintout` to the specifies stations, each of which must have the role
   * AUTH-SLIP.
   */
  fun dispatchAuthSlip(
    printout: AuthSlipPrintout,
    target: Collection<PrinterStation>
  ): Single<PrintJob.PrintAttempt.Result>

  /**
   * Dispatches a void `TicketStubPrintout` to the specified stations, each of which must have the role
   * TICKET_STUB.
   */
  fun dispatchVoidTicket(
    printout: VoidTicketPrintout,
    target: Collection<PrinterStation>
  ): Single<PrintJob.PrintAttempt.Result>

}
