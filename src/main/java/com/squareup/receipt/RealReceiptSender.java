/*
 * Routes finished-payment receipts to printers, email and SMS. For printing, it waits on
 * ReceiptValidator for a receipt number, through a callback or an Observable. It then looks up the
 * printer stations enabled for RECEIPTS and hands the receipt to OrderPrintingDispatcher.
 * autoPrintReceipt is the shared step that prints signature auth slips before the itemized
 * receipt. The email and SMS paths check the destination first, record a ReceiptAnalytics event,
 * then tell the PaymentReceipt to deliver.
 */
package com.squareup.receipt;

import com.squareup.papersignature.PaperSignatureSettings;
import com.squareup.payment.PaymentReceipt;
import com.squareup.payment.tender.BaseTender;
import com.squareup.print.OrderPrintingDispatcher;
import com.squareup.print.PrinterStation;
import com.squareup.print.PrinterStations;
import com.squareup.print.payload.PaymentReceiptPayloadFactory;
import com.squareup.print.payload.ReceiptPayload;
import com.squareup.text.Emails;
import com.squareup.text.PhoneNumberHelper;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class RealReceiptSender implements ReceiptSender {
  private final OrderPrintingDispatcher orderPrintingDispatcher;
  private final ReceiptAnalytics analytics;
  private final PaperSignatureSettings paperSignatureSettings;
  private final PhoneNumberHelper phoneNumbers;
  private final ReceiptValidator receiptValidator;
  private final PrinterStations printerStations;

  @Inject
  public RealReceiptSender(OrderPrintingDispatcher orderPrintingDispatcher, ReceiptAnalytics analytics,
      PaperSignatureSettings paperSignatureSettings, PhoneNumberHelper phoneNumbers,
      ReceiptValidator receiptValidator, PrinterStations printerStations) {
    this.orderPrintingDispatcher = orderPrintingDispatcher;
    this.analytics = analytics;
    this.paperSignatureSettings = paperSignatureSettings;
    this.phoneNumbers = phoneNumbers;
    this.receiptValidator = receiptValidator;
    this.printerStations = printerStations;
  }

  @Override public void autoPrintValidatedReceipt(PaymentReceipt receipt) {
    // Receipts that cannot auto-print return here, before any wait is scheduled, so no delayed
    // callback is left pending.
    if (!receipt.canAutoPrintReceipt()) {
      return;
    }
    receiptValidator.waitForReceiptNumber(receipt, ReceiptPayload.RenderType.RECEIPT,
        (validatedReceipt, tender, renderType) -> {
          // Stations are read inside the callback, so a station enabled or disabled during the
          // wait of up to 3000 ms is taken into account.
          List<PrinterStation> receiptStations =
              printerStations.getEnabledStationsFor(PrinterStation.Role.RECEIPTS);
          autoPrintReceipt(validatedReceipt, tender, receiptStations);
        });
  }

  @Override public Observable<Boolean> onMaybeAutoPrintReceipt(PaymentReceipt receipt) {
    if (!receipt.canAutoPrintReceipt()) {
      // Emits false at once for receipts that cannot auto-print, so subscribers can tell a skipped
      // print from a performed one.
      return Observable.just(false);
    }
    // The validator's Observable falls back to emitting the receipt itself when the number never
    // arrives, so this map runs and prints even without a receipt number. The onErrorReturn below
    // turns a failure thrown while printing into false.
    return receiptValidator.waitForReceiptNumber(receipt)
        .map(validatedReceipt -> {
          List<PrinterStation> receiptStations =
              printerStations.getEnabledStationsFor(PrinterStation.Role.RECEIPTS);
          // The tender is worked out here because the Observable form of waitForReceiptNumber,
          // unlike the callback form, does not supply one.
          BaseTender tenderForPrinting = PaymentReceiptPayloadFactory.getTenderForPrinting(validatedReceipt);
          autoPrintReceipt(validatedReceipt, tenderForPrinting, receiptStations);
          return true;
        })
        .onErrorReturn(throwable -> false);
  }

  @Override
  public void autoPrintReceipt(PaymentReceipt receipt,
      BaseTender tender,
      Collection<PrinterStation> stations) {
    boolean authSlipOnEveryRecipt = paperSignatureSettings.isSignOnPrintedReceiptEnabled();
    boolean printAuthAndMerchantCopies =
        paperSignatureSettings.isPrintAdditionalAuthSlipEnabled();
    boolean tenderRequiresPrintedReceipt = PrintedReceiptSettings.INSTANCE.tenderRequiresPrintedReceipt(tender);

    // Auth slips print only when signing on printed receipts is on and this tender requires a
    // printed receipt, and they go out before the itemized receipt. With additional auth slips
    // also enabled, the dispatcher gets two printAuthSlip calls and then the itemized receipt:
    // three print requests in all.
    if (authSlipOnEveryRecipt && tenderRequiresPrintedReceipt) {
      orderPrintingDispatcher.printAuthSlip(receipt, tender, printAuthAndMerchantCopies, false, stations);
      if (printAuthAndMerchantCopies) {
        // print additional merchant copy
        orderPrintingDispatcher.printAuthSlip(receipt, tender, true, true, stations);
      }
    }
    // The itemized receipt is dispatched whatever the signature settings say.
    orderPrintingDispatcher.autoPrintItemizedReceipt(receipt, tender, stations);
  }

  /**
   * Unlike autoPrintValidatedReceipt, this has no canAutoPrintReceipt check and uses the caller's
   * render type, which the validator passes back as rt.
   */
  @Override public void printValidatedReceipt(PaymentReceipt receipt, ReceiptPayload.RenderType renderType) {
    receiptValidator.waitForReceiptNumber(receipt, renderType,
        (validatedReceipt, tender, rt) -> {
          List<PrinterStation> receiptStations =
              printerStations.getEnabledStationsFor(PrinterStation.Role.RECEIPTS);
          orderPrintingDispatcher.printItemizedReceipt(validatedReceipt, tender, rt, receiptStations);
        });
  }

  @Override public Observable<Boolean> onMaybePrintReceipt(PaymentReceipt receipt,
      ReceiptPayload.RenderType renderType) {
    // Stations are captured when this is called, not when the receipt number arrives, so changes
    // made during the wait are not seen.
    final Collection<PrinterStation> receiptStations =
        printerStations.getEnabledStationsFor(PrinterStation.Role.RECEIPTS);
    return onMaybePrintReceipt(receipt, renderType, receiptStations);
  }

  @Override public Observable<Boolean> onMaybePrintReceipt(PaymentReceipt receipt,
      ReceiptPayload.RenderType renderType, Collection<PrinterStation> stations) {
    // Emits true once the dispatcher call returns and false if it throws. Because the validator
    // falls back to the receipt, a missing number alone does not produce false.
    return receiptValidator.waitForReceiptNumber(receipt)
        .map(validatedReceipt -> {
          BaseTender tenderForPrinting = PaymentReceiptPayloadFactory.getTenderForPrinting(validatedReceipt);
          orderPrintingDispatcher.printItemizedReceipt(validatedReceipt, tenderForPrinting,
              renderType, stations);
          return true;
        })
        .onErrorReturn(throwable -> false);
  }

  @Override
  public boolean trySendEmailReceipt(PaymentReceipt receipt, String email) {
    // An invalid address returns false with no analytics event and no change to the receipt.
    if (Emails.isValid(email)) {
      analytics.logEmail(ReceiptAnalytics.SEND, ReceiptAnalytics.TYPED);
      receipt.email(email);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void sendEmailReceiptToDefault(PaymentReceipt receipt) {
    // No destination is supplied, so there is nothing to validate; the event is logged before the
    // receipt is asked to email its default address.
    analytics.logEmail(ReceiptAnalytics.SEND, ReceiptAnalytics.DEFAULT);
    receipt.emailDefault();
  }

  @Override
  public boolean trySendSmsReceipt(PaymentReceipt receipt, String number) {
    // isValidSmsNumber rejects null before consulting PhoneNumberHelper, and a rejected number
    // returns false without logging.
    if (isValidSmsNumber(number)) {
      analytics.logSms(ReceiptAnalytics.SEND, ReceiptAnalytics.TYPED);
      receipt.sms(number);
      return true;
    } else {
      return false;
    }
  }

  @Override
  public void sendSmsReceiptToDefault(PaymentReceipt receipt) {
    analytics.logSms(ReceiptAnalytics.SEND, ReceiptAnalytics.DEFAULT);
    receipt.smsDefault();
  }

  @Override
  public void receiptDeclined(PaymentReceipt receipt) {
    // Declines first, then records the "none" action through logNone.
    receipt.decline();
    analytics.logNone();
  }

  @Override
  public boolean isItemizedReceiptsEnabled() {
    // True when at least one printer station is enabled for the RECEIPTS role.
    return !printerStations.getEnabledStationsFor(PrinterStation.Role.RECEIPTS).isEmpty();
  }

  private boolean isValidSmsNumber(String phoneNumber) {
    // The null check comes first, so PhoneNumberHelper.isValid is never called with null.
    return phoneNumber != null && phoneNumbers.isValid(phoneNumber);
  }
}
