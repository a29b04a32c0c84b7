/*
 * Runs the capture step of the current transaction. It settles the order ticket name, records the
 * grand total, asks the payment to capture, and on success stops auto capture and marks the
 * completedCapture preference. The receipt accuracy event is logged after the attempt whether or
 * not capture succeeded.
 */
package com.squareup.payment;

import com.f2prateek.rx.preferences2.Preference;
import com.squareup.autocapture.AutoCaptureControl;
import com.squareup.print.PrinterStations;
import com.squareup.print.TicketAutoIdentifiers;
import com.squareup.util.Strings;

import java.security.InvalidKeyException;

import javax.inject.Inject;

public class PaymentCapturer {
  private final Transaction transaction;
  private final PrinterStations printerStations;
  private final AutoCaptureControl autoCaptureControl;
  private final TicketAutoIdentifiers ticketAutoIdentifiers;
  private final Preference<Boolean> completedCapture;
  private final PaymentAccuracyLogger paymentAccuracyLogger;

  @Inject PaymentCapturer(Transaction transaction, PrinterStations printerStations,
      AutoCaptureControl autoCaptureControl, TicketAutoIdentifiers ticketAutoIdentifiers,
      Preference<Boolean> completedCapture,
      PaymentAccuracyLogger paymentAccuracyLogger) {
    this.transaction = transaction;
    this.printerStations = printerStations;
    this.autoCaptureControl = autoCaptureControl;
    this.ticketAutoIdentifiers = ticketAutoIdentifiers;
    this.completedCapture = completedCapture;
    this.paymentAccuracyLogger = paymentAccuracyLogger;
  }

  /**
   * InvalidKeyException is declared and passed on to the caller; when it is thrown, the method
   * exits before the receipt event is logged.
   */
  public void capture(boolean cashManagementEnabled) throws InvalidKeyException {
    // Without a typed-in name and with auto-numbering on, fall back to the default ticket name.
    if (Strings.isBlank(transaction.getDisplayName())
        && printerStations.isTicketAutoNumberingEnabled()) {
      // Drop any pending auto-number request before assigning the default name.
      ticketAutoIdentifiers.cancelTicketIdentifierRequest();
      transaction.setOrderTicketName(transaction.getDefaultOrderName());
    }

    transaction.ensurePaymentOrderTicketNameUpToDate();
    transaction.saveGrandTotalToDisplayOnBuyerDisconnect();

    Payment payment = transaction.requirePayment();
    // Only a true result stops auto capture and sets the preference; false leaves both untouched.
    if (payment.capture(cashManagementEnabled)) {
      autoCaptureControl.stop();
      completedCapture.set(true);
    }

    // For an invoice payment the logger sends nothing, and for an unsupported payment type it
    // throws.
    paymentAccuracyLogger.logReceiptAccuracyEvent(payment);
  }
}
