package com.squareup.ui.buyer.receiptlegacy;

import com.squareup.checkoutflow.receipt.ReceiptResult;
import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.PaymentReceipt;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.BaseTender;
import com.squareup.print.OrderPrintingDispatcher;
import com.squareup.print.PrinterStation;
import com.squareup.print.PrinterStations;
import com.squareup.print.payload.PaymentReceiptPayloadFactory;
import com.squareup.print.payload.ReceiptPayload;
import com.squareup.receipt.ReceiptSender;
import com.squareup.receipt.ReceiptValidator;
import com.squareup.separatedprintouts.api.HasSeparatedPrintouts;
import com.squareup.separatedprintouts.api.SeparatedPrintoutsInput;
import com.squareup.settings.server.Features;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Decides whether the receipt screen is shown and which printers get receipts and order stubs.
 * Separated printouts can override the usual skip rules.
 */
public class RealBuyerFlowReceiptManager implements BuyerFlowReceiptManager {
  private final boolean separatedPrintoutsEnabled;
  private final Transaction transaction;
  private final PaperSignatureSettings paperSignatureSettings;
  private final OrderPrintingDispatcher printingDispatcher;
  private final ReceiptSender receiptSender;
  private final ReceiptValidator receiptValidator;
  private final PrinterStations printerStations;
  private final HasSeparatedPrintouts hasSeparatedPrintouts;

  @Inject public RealBuyerFlowReceiptManager(Features features, Transaction transaction,
      PaperSignatureSettings paperSignatureSettings, OrderPrintingDispatcher printingDispatcher,
      ReceiptSender receiptSender, ReceiptValidator receiptValidator,
      PrinterStations printerStations, HasSeparatedPrintouts hasSeparatedPrintouts) {
    // The feature flag is read once, at construction. Toggling SEPARATED_PRINTOUTS later does not
    // change printOrderStubAndTicket for this instance.
    this.separatedPrintoutsEnabled = features.isEnabled(Features.Feature.SEPARATED_PRINTOUTS);
    this.transaction = transaction;
    this.paperSignatureSettings = paperSignatureSettings;
    this.printingDispatcher = printingDispatcher;
    this.receiptSender = receiptSender;
    this.receiptValidator = receiptValidator;
    this.printerStations = printerStations;
    this.hasSeparatedPrintouts = hasSeparatedPrintouts;
  }

  @Override public boolean shouldSkipReceiptScreen(boolean fromReceiptScreen) {
    // Always show the receipt screen if separated printouts will launch with a paper receipt.
    if (willSeparatedPrintoutsLaunchWithPaperReceipt()) {
      return false;
    }

    // Checked only after the separated-printouts test. A pending paper receipt therefore still
    // forces the screen to show, even when a receipt will be printed to sign.
    if (paperSignatureSettings.shouldPrintReceiptToSign()) return true;

    // The transaction's skip preference is ignored once the buyer is already on the receipt
    // screen, so the screen does not skip itself.
    if (!fromReceiptScreen && transaction.shouldSkipReceipt()) return true;

    return false;
  }

  @Override public boolean shouldReceiptScreenSkipSelection() {
    // Always show the receipt screen if separated printouts will launch with a paper receipt.
    if (willSeparatedPrintoutsLaunchWithPaperReceipt()) {
      return false;
    }
    return transaction.shouldSkipReceipt();
  }

  @Override public Observable<Boolean> maybePrintReceipt(PaymentReceipt receipt,
      ReceiptPayload.RenderType renderType) {
    // Printing waits for a receipt number. The returned Observable emits true only after the
    // dispatch, and nothing prints unless it is subscribed.
    return receiptValidator.waitForReceiptNumber(receipt).map(validatedReceipt -> {
      List<PrinterStation> receiptStations;
      // With separated printouts carrying a paper receipt, only external stations get this
      // receipt.
      if (willSeparatedPrintoutsLaunchWithPaperReceipt()) {
        receiptStations =
            printerStations.getEnabledExternalStationsFor(PrinterStation.Role.RECEIPTS);
      } else {
        receiptStations = printerStations.getEnabledStationsFor(PrinterStation.Role.RECEIPTS);
      }
      printingDispatcher.printItemizedReceipt(validatedReceipt,
          PaymentReceiptPayloadFactory.getTenderForPrinting(validatedReceipt), renderType, receiptStations);
      return true;
    });
  }

  @Override public Observable<Boolean> maybeAutoPrintReceipt(final PaymentReceipt receipt) {
    // Returns false at once without waiting for a receipt number, so callers can tell that no
    // print was attempted.
    if (!receipt.canAutoPrintReceipt()) {
      return Observable.just(false);
    }
    return receiptValidator.waitForReceiptNumber(receipt).map(validatedReceipt -> {
      BaseTender tenderToPrint = PaymentReceiptPayloadFactory.getTenderForPrinting(validatedReceipt);
      List<PrinterStation> receiptStations;
      if (willSeparatedPrintoutsLaunchWithPaperReceipt()) {
        receiptStations = printerStations.getEnabledExternalStationsFor(PrinterStation.Role.RECEIPTS);
      } else {
        receiptStations = printerStations.getEnabledStationsFor(PrinterStation.Role.RECEIPTS);
      }
      receiptSender.autoPrintReceipt(validatedReceipt, tenderToPrint, receiptStations);
      return true;
    });
  }

  @Override public void printOrderStubAndTicket() {
    // This uses the flag captured at construction, not the live printout state that the receipt
    // paths check.
    if (separatedPrintoutsEnabled) {
      printingDispatcher.printStubAndTicketExternalOnly(
          transaction.getOrder(),
          transaction.getDisplayNameOrDefault());
    } else {
      printingDispatcher.printStubAndTicket(
          transaction.getOrder(),
          transaction.getDisplayNameOrDefault());
    }
  }

  @Override public boolean willSeparatedPrintoutsLaunchWithPaperReceipt() {
    return hasSeparatedPrintouts.hasPrintoutsWithPaperReceipt();
  }

  @Override public boolean willSeparatedPrintoutsLaunchWithNoPaperReceipt() {
    return hasSeparatedPrintouts.hasPrintoutsWithNoPaperReceipt();
  }

  @Override
  public boolean willSeparatedPrintoutsLaunchForReceiptSelection(
      ReceiptResult.ReceiptSelectionType receiptSelection) {
    // Any selection other than PAPER or FORMAL_PAPER, including no receipt, counts as the no-paper
    // case.
    if (receiptSelection != ReceiptResult.ReceiptSelectionType.PAPER
        && receiptSelection != ReceiptResult.ReceiptSelectionType.FORMAL_PAPER) {
      return willSeparatedPrintoutsLaunchWithNoPaperReceipt();
    }
    return willSeparatedPrintoutsLaunchWithPaperReceipt();
  }

  @Override
  public SeparatedPrintoutsInput getSeparatedPrintoutsStartArgsForReceiptSelection(
      ReceiptResult.ReceiptSelectionType receiptSelection, String recipient) {
    // Requires a receipt for the last payment to exist. The call is made before the switch, so it
    // runs for every selection.
    String orderDisplayName = transaction.requireReceiptForLastPayment().getOrderDisplayName();
    switch (receiptSelection) {
      case PAPER:
        return SeparatedPrintoutsInput.withPaperReceipt(orderDisplayName, recipient,
            SeparatedPrintoutsInput.PaperReceiptType.NORMAL);
      case FORMAL_PAPER:
        return SeparatedPrintoutsInput.withPaperReceipt(orderDisplayName, recipient,
            SeparatedPrintoutsInput.PaperReceiptType.FORMAL);
      // Every selection other than the two paper types maps to a no-paper input, which matches
      // willSeparatedPrintoutsLaunchForReceiptSelection.
      default:
        return SeparatedPrintoutsInput.noPaperReceipt(orderDisplayName, recipient);
    }
  }
}
