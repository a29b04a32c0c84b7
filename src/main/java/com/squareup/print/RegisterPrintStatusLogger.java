/*
 * Listens to print spooler callbacks and turns each one into an analytics event: one when a job is
 * enqueued, and one for every attempt, chosen by whether the latest attempt succeeded. A
 * successful attempt is classified by payload type, and each receipt type, void or normal ticket,
 * and stub maps to its own printer-station event. Only the job's latest attempt is examined, so it
 * must already be recorded when onPrintJobAttempted is called.
 */
package com.squareup.print;

import com.squareup.analytics.Analytics;
import com.squareup.print.payload.ReceiptPayload;
import com.squareup.print.payload.StubPayload;
import com.squareup.print.payload.TicketPayload;

import javax.inject.Inject;

/**
 * Logs analytics events after a payload has been tried for printing.
 */
public class RegisterPrintStatusLogger implements PrintSpooler.PrintJobStatusListener {
  private final Analytics analytics;

  @Inject public RegisterPrintStatusLogger(Analytics analytics) {
    this.analytics = analytics;
  }

  @Override public void onPrintJobEnqueued(PrintJob job) {
    analytics.logEvent(PrintStatusEventKt.forPrintEnqueued(job));
  }

  @Override
  public void onPrintJobAttempted(PrintJob job) {
    PrintJob.PrintAttempt.Result result = job.getLatestPrintAttempt().result;
    // Any result other than SUCCESS is logged as a failure event, whatever the payload type.
    if (result == PrintJob.PrintAttempt.Result.SUCCESS) {
      logSuccessfulAttempt(job);
    } else {
      analytics.logEvent(PrintFinishedEventKt.forPrintFailed(job));
    }
  }

  private void logSuccessfulAttempt(PrintJob job) {
    PrintablePayload payload = job.getPayload();
    // A payload that is not a receipt, ticket or stub matches none of the branches and logs no
    // success event.
    if (payload instanceof ReceiptPayload) {
      ReceiptPayload.ReceiptType receiptType = ((ReceiptPayload) payload).getReceiptType();
      // A receipt type other than the three handled cases throws, so the callback ends with an
      // exception instead of logging.
      switch (receiptType) {
        case ITEMIZED_RECEIPT:
          analytics.logEvent(PrinterStationEvent.forReceiptPrinted(job));
          break;
        case AUTH_SLIP:
          analytics.logEvent(PrinterStationEvent.forAuthSlipPrinted(job));
          break;
        case AUTH_SLIP_COPY:
          analytics.logEvent(PrinterStationEvent.forAuthSlipCopyPrinted(job));
          break;
        default:
          throw new IllegalStateException("Unexpected receiptType: " + receiptType);
      }
    } else if (payload instanceof TicketPayload) {
      // Void tickets get their own event, separate from normal tickets.
      if (((TicketPayload) payload).isVoidTicket()) {
        analytics.logEvent(PrinterStationEvent.forVoidTicketPrinted(job));
      } else {
        analytics.logEvent(PrinterStationEvent.forTicketPrinted(job));
      }
    } else if (payload instanceof StubPayload) {
      analytics.logEvent(PrinterStationEvent.forStubPrinted(job));
    }
  }
}
