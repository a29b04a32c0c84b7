/*
 * Prepares and starts an EMV payment on the connected card reader. setUpEmvPayment, unless told to
 * skip, starts a single-tender bill payment when none exists and puts a smart card tender for the
 * full remaining amount into editing. startPaymentOnActiveReader then expects that tender to be in
 * edit. It records the reader session, logs and counts the start, asks the reader to charge the
 * amount plus tip, and marks the tender as started. It throws when no reader is active.
 */
package com.squareup.ui.buyer.emv;

import com.squareup.analytics.ReaderEventName;
import com.squareup.cardreader.CardReader;
import com.squareup.cardreader.PaymentCounter;
import com.squareup.cardreader.PaymentTimings;
import com.squareup.cardreader.dipper.ActiveCardReader;
import com.squareup.log.ReaderEventLogger;
import com.squareup.log.ReaderSessionIds;
import com.squareup.money.MoneyMath;
import com.squareup.payment.BillPayment;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.payment.tender.SmartCardTenderBuilder;
import com.squareup.payment.tender.TenderFactory;
import com.squareup.util.Clock;

import javax.inject.Inject;

public class RealEmvPaymentStarter implements EmvPaymentStarter {
  private final ReaderSessionIds readerSessionIds;
  private final ReaderEventLogger readerEventLogger;
  private final PaymentCounter paymentCounter;
  private final Clock clock;
  private final TenderInEdit tenderInEdit;
  private final ActiveCardReader activeCardReader;
  private final Transaction transaction;
  private final TenderFactory tenderFactory;
  private final CardholderNameProcessor.NameFetchInfo nameFetchInfo;

  @Inject public RealEmvPaymentStarter(ReaderSessionIds readerSessionIds,
      ReaderEventLogger readerEventLogger,
      PaymentCounter paymentCounter, Clock clock,
      TenderInEdit tenderInEdit,
      ActiveCardReader activeCardReader, Transaction transaction, TenderFactory tenderFactory,
      CardholderNameProcessor.NameFetchInfo nameFetchInfo) {
    this.readerSessionIds = readerSessionIds;
    this.readerEventLogger = readerEventLogger;
    this.paymentCounter = paymentCounter;
    this.clock = clock;
    this.tenderInEdit = tenderInEdit;
    this.activeCardReader = activeCardReader;
    this.transaction = transaction;
    this.tenderFactory = tenderFactory;
    this.nameFetchInfo = nameFetchInfo;
  }

  @Override public void startPaymentOnActiveReader() {
    // Without an active reader, none of the side effects below happen; the else branch throws
    // IllegalStateException.
    if (activeCardReader.hasActiveCardReader()) {
      // Marks that a dip payment started, before any reader call, for the cardholder name
      // processing to use.
      nameFetchInfo.setDipPaymentStarted();
      CardReader cardReader = activeCardReader.getActiveCardReader();
      readerSessionIds.onEmvPaymentStarted(cardReader.getId());
      readerEventLogger.logPaymentEvent(cardReader.getCardReaderInfo(),
          ReaderEventName.PAYMENT_STARTING_PAYMENT_ON_READER, PaymentTimings.EMPTY,
          transaction.getTenderIdPair());
      // Counts the start against this reader's id, next to the session and log records made above.
      paymentCounter.onPaymentStarted(cardReader.getId());
      // Relies on a smart card tender already being in edit, as setUpEmvPayment arranges when it
      // creates the payment.
      SmartCardTenderBuilder smartCardTenderBuilder = tenderInEdit.requireSmartCardTender();

      // The reader is charged the tender amount plus tip.
      cardReader.startPayment(MoneyMath.sumNullSafe(smartCardTenderBuilder.getAmount(),
          smartCardTenderBuilder.getTip()).amount, clock.getCurrentTimeMillis());
      // Marks the tender only after startPayment returns, so if the reader call throws, the tender
      // is not marked as started.
      tenderInEdit.requireSmartCardTender().paymentStartedOnReader();
    } else {
      throw new IllegalStateException("Tried to start payment without an active card reader");
    }
  }

  @Override public void setUpEmvPayment(boolean shouldSkipSetUp) {
    // When the caller skips setup, the transaction and tender in edit stay exactly as they are.
    if (shouldSkipSetUp) {
      return;
    }
    // Setup runs only when no payment exists yet; an existing payment and its tender are left
    // unchanged.
    if (transaction.getPayment() == null) {
      BillPayment billPayment = transaction.startSingleTenderBillPayment();
      SmartCardTenderBuilder smartCardTenderBuilder = tenderFactory.createSmartCard();
      // The tender covers the whole remaining amount due on the new bill payment.
      smartCardTenderBuilder.setAmount(billPayment.getRemainingAmountDue());

      // Puts this tender in edit, where startPaymentOnActiveReader later reads it.
      tenderInEdit.editTender(smartCardTenderBuilder);
    }
  }
}
