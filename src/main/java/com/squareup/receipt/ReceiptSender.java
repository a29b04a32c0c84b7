/*
 * Declares the receipt operations: printing after a callback-based or Observable-based wait for a
 * receipt number, emailing or texting a typed or default destination, declining, and checking
 * whether any receipt printer is enabled.
 */
package com.squareup.receipt;

import com.squareup.payment.PaymentReceipt;
import com.squareup.payment.tender.BaseTender;
import com.squareup.print.PrinterStation;
import com.squareup.print.payload.ReceiptPayload;

import io.reactivex.Observable;

import java.util.Collection;

public interface ReceiptSender {

  void autoPrintValidatedReceipt(PaymentReceipt receipt);

  /**
   * In RealReceiptSender, the Observable forms emit true when printing ran and false when it was
   * skipped or threw.
   */
  Observable<Boolean> onMaybeAutoPrintReceipt(PaymentReceipt receipt);

  void autoPrintReceipt(PaymentReceipt receipt,
      BaseTender tender,
      Collection<PrinterStation> stations);

  void printValidatedReceipt(PaymentReceipt receipt, ReceiptPayload.RenderType renderType);

  Observable<Boolean> onMaybePrintReceipt(PaymentReceipt receipt, ReceiptPayload.RenderType renderType);

  Observable<Boolean> onMaybePrintReceipt(PaymentReceipt receipt, ReceiptPayload.RenderType renderType,
      Collection<PrinterStation> stations);

  /**
   * In RealReceiptSender, the try methods return false, with no delivery, when the destination
   * fails validation.
   */
  boolean trySendEmailReceipt(PaymentReceipt receipt, String email);

  void sendEmailReceiptToDefault(PaymentReceipt receipt);

  boolean trySendSmsReceipt(PaymentReceipt receipt, String phoneNumber);

  void sendSmsReceiptToDefault(PaymentReceipt receipt);

  void receiptDeclined(PaymentReceipt receipt);

  boolean isItemizedReceiptsEnabled();
}
