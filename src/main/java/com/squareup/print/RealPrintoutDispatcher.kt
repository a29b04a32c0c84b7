package com.squareup.print

import android.app.Application
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.payment.PaymentReceipt
import com.squareup.print.PrintJob.PrintAttempt.Result
import com.squareup.print.payload.PaymentReceiptPayloadFactory
import com.squareup.print.payload.StubPayload
import com.squareup.print.payload.TicketPayload
import com.squareup.sdk.reader.api.R
import com.squareup.util.Res
import com.squareup.util.SquareCollections
import com.squareup.util.Strings
import io.reactivex.Single
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds the payload of each printout, enqueues one job per target station on the [PrintSpooler]
 * and answers with the outcome of the jobs' first attempts: SUCCESS as soon as one job prints,
 * otherwise the result of the last job to fail. Every dispatch tags its jobs with its own source
 * identifier, so only its own attempts are counted. With no job to enqueue the answer is
 * NOT_YET_ATTEMPTED.
 */
class RealPrintoutDispatcher @Inject constructor(
  private val printSpooler: PrintSpooler,
  private val receiptPayloadFactory: PaymentReceiptPayloadFactory,
  private val stubPayloadFactory: StubPayload.Factory,
  private val ticketPayloadFactory: TicketPayload.Factory,
  private val res: Res,
  private val appContext: Application,
  private val localeProvider: Provider<Locale>
) : PrintoutDispatcher {

  override fun dispatchOrderTicket(
    printout: TicketStubPrintout,
    target: Collection<PrinterStation>
  ): Single<Result> {
    // One stub with every ticket of the order, on each station: no targeting by category.
    val payload = stubPayloadFactory.fromOrder(
        PrintablePaymentOrder(printout.orderSnapshot), printout.orderDisplayName
    )
    val jobTitle = jobTitle(printout.orderDisplayName, PrinterStation.Role.STUBS)
    return dispatch(target.map { it to payload }, jobTitle)
  }

  override fun dispatchReceipt(
    printout: ReceiptPrintout,
    target: Collection<PrinterStation>
  ): Single<Result> {
    val tender = PaymentReceiptPayloadFactory.getTenderForPrinting(printout.receipt)
    val localeFactory =
      LocaleOverrideFactory(appContext, tender.getBuyerSelectedLocale(localeProvider.get()))
    val payload = receiptPayloadFactory.createItemizedReceiptPayload(
        localeFactory, printout.receipt, tender, printout.receiptRenderType
    )
    return dispatch(target.map { it to payload }, jobTitle(printout.receipt))
  }

  override fun dispatchAuthSlip(
    printout: AuthSlipPrintout,
    target: Collection<PrinterStation>
  ): Single<Result> {
    val tender = PaymentReceiptPayloadFactory.getTenderForPrinting(printout.receipt)
    val isCopy = printout.type == PrintoutType.MERCHANT_AUTH_SLIP_COPY
    // The copy is in the buyer's language, the merchant's slip in the device's.
    val locale =
      if (isCopy) tender.getBuyerSelectedLocale(localeProvider.get()) else localeProvider.get()
    // The footer names which copy this is when a second slip is expected.
    val payload = receiptPayloadFactory.createAuthSlipPayload(
        LocaleOverrideFactory(appContext, locale), printout.receipt, tender,
        printout.expectSlipCopy, isCopy
    )
    return dispatch(target.map { it to payload }, jobTitle(printout.receipt))
  }

  override fun dispatchVoidTicket(
    printout: VoidTicketPrintout,
    target: Collection<PrinterStation>
  ): Single<Result> {
    val printableOrder = PrintablePaymentOrder(printout.orderSnapshot)
    val voidedItems = PrintablePaymentOrder.convertCartItemsToItems(printout.voidedItems)
    // A station gets the void ticket only when it prints at least one of the voided items.
    val classified = SquareCollections.classify(
        target, voidedItems, OrderPrintingDispatcher.PRINTER_STATION_PRINTS_CATEGORY
    )
    val timestamp = Date()
    val jobs = classified.filter { (station, items) -> station != null && items.isNotEmpty() }
        .map { (station, _) ->
          station to ticketPayloadFactory.fromVoidItems(
              voidedItems, printout.openTicket, timestamp, printableOrder.getDiningOption(res),
              station.isPrintCompactTicketsEnabled, station.name, printableOrder.receiptNumbers
          )
        }
    return dispatch(jobs, jobTitle(printout.openTicket.name, PrinterStation.Role.TICKETS))
  }

  private fun dispatch(
    jobs: List<Pair<PrinterStation, PrintablePayload>>,
    jobTitle: String
  ): Single<Result> {
    if (jobs.isEmpty()) return Single.just(Result.NOT_YET_ATTEMPTED)
    return Single.defer {
      val sourceId = UUID.randomUUID().toString()
      // Listens before enqueueing, since attempted jobs are only seen after subscription.
      val attempts = printSpooler.attemptedPrintJobs()
          .filter { it.sourceIdentifier == sourceId }
          .distinct { it.jobId }
          .map { it.latestPrintAttempt.result }
          .replay()
      val connection = attempts.connect()
      jobs.forEach { (station, payload) ->
        printSpooler.enqueueForPrint(station, payload, jobTitle, sourceId)
      }
      attempts.take(jobs.size.toLong())
          .takeUntil { it == Result.SUCCESS }
          .lastOrError()
          .doFinally { connection.dispose() }
    }
  }

  /** The ticket name, else the receipt number, else the plain receipt title. */
  private fun jobTitle(receipt: PaymentReceipt): String = when {
    !Strings.isBlank(receipt.ticketName) -> receipt.ticketName.toString()
    !Strings.isBlank(receipt.payment.receiptNumber) -> receipt.payment.receiptNumber
    else -> res.getString(R.string.buyer_printed_receipt_title)
  }

  private fun jobTitle(ticketName: String, role: PrinterStation.Role): String =
    res.phrase(R.string.print_job_title)
        .put("ticket_name", ticketName)
        .put("label", res.getString(role.stringResId))
        .format()
        .toString()
}
