/*
 * Reacts to a chip card being inserted into or removed from a reader by adjusting the current
 * transaction. On insert it drops any stored card, then starts the single-tender dip payment flow
 * only if the transaction is not empty and its amount is within range, showing a toast when it is
 * out of range. On removal it either drops the in-flight payment or clears a smart card tender
 * that has not started on the reader. Both removal cases request the same generic card-removed
 * warning screen.
 */
package com.squareup.cardreader.dipper;

import com.squareup.cardreader.CardReaderInfo;
import com.squareup.cardreader.ui.api.ReaderIssueScreenRequest;
import com.squareup.cardreader.ui.api.ReaderWarningParameters;
import com.squareup.cardreader.ui.api.ReaderWarningType;
import com.squareup.payment.PaymentHudToaster;
import com.squareup.payment.TenderInEdit;
import com.squareup.payment.Transaction;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.sdk.reader.api.R;
import com.squareup.ui.main.BadKeyboardHider;
import com.squareup.ui.main.SmartPaymentFlowStarter;
import com.squareup.ui.main.SmartPaymentResult;

import javax.inject.Inject;

public class DefaultEmvCardInsertRemoveProcessor implements EmvCardInsertRemoveProcessor {

  private final Transaction transaction;
  private final ReaderIssueScreenRequestSink readerIssueScreenRequestSink;
  private final BadKeyboardHider badKeyboardHiderIsBad;
  private final SmartPaymentFlowStarter smartPaymentFlowStarter;
  private final TenderInEdit tenderInEdit;
  private final PaymentHudToaster hudToaster;

  @Inject
  public DefaultEmvCardInsertRemoveProcessor(
      Transaction transaction,
      ReaderIssueScreenRequestSink readerIssueScreenRequestSink,
      BadKeyboardHider badKeyboardHiderIsBad,
      SmartPaymentFlowStarter smartPaymentFlowStarter,
      TenderInEdit tenderInEdit,
      PaymentHudToaster hudToaster) {
    this.transaction = transaction;
    this.readerIssueScreenRequestSink = readerIssueScreenRequestSink;
    this.badKeyboardHiderIsBad = badKeyboardHiderIsBad;
    this.smartPaymentFlowStarter = smartPaymentFlowStarter;
    this.tenderInEdit = tenderInEdit;
    this.hudToaster = hudToaster;
  }

  @Override
  public void processEmvCardInserted(CardReaderInfo readerInfo) {

    // Cleared before the empty check, so a stale card is dropped even when the insert leads to
    // nothing else.
    if (transaction.hasCard()) {
      // Clear out a previous card if we had one.
      transaction.setCard(null);
    }

    // With nothing to pay for, the insert is ignored without any message.
    if (transaction.isEmpty()) {
      return;
    }

    // An out-of-range amount gets a toast and no payment flow.
    if (!transaction.paymentIsWithinRange()) {
      hudToaster.toastPaymentOutOfRange(transaction);
      return;
    }

    // Runs before navigation, so the soft keyboard is dismissed when the payment screens appear.
    badKeyboardHiderIsBad.hideSoftKeyboard();

    // The starter computes where the dip should lead and then navigates there.
    SmartPaymentResult result = smartPaymentFlowStarter.getSingleTenderDipWithoutChargeButtonResult();
    smartPaymentFlowStarter.navigateForSmartPaymentResult(result);
  }

  @Override
  public void processEmvCardRemoved(CardReaderInfo readerInfo) {
    // All four must hold: the reader requires the card to stay present, a bill payment exists, a
    // smart card tender is in flight, and it has no capture args yet; once capture args exist,
    // removal is left alone here.
    if (readerInfo.isCardPresenceRequired() //
        && transaction.hasBillPayment() //
        && transaction.requireBillPayment().hasSmartCardTenderInFlight() //
        && !transaction.requireBillPayment().hasSmartCardTenderWithCaptureArgs()) {

      // The card was removed while a smart card tender was in flight without capture args, so
      // drop the payment.
      transaction.dropPaymentOrTender(false, CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED);

      ReaderWarningParameters params = new ReaderWarningParameters.Builder()
          .warningType(ReaderWarningType.GENERIC_ERROR) //
          .titleId(R.string.emv_card_removed_title) //
          .messageId(R.string.emv_card_removed_msg) //
          .build();
      ReaderIssueScreenRequest.ShowWarningScreen warning =
          new ReaderIssueScreenRequest.ShowWarningScreen(params);
      // The warning is only requested through the sink; this class does not show it itself.
      readerIssueScreenRequestSink.requestReaderIssueScreen(warning);

    } else if (tenderInEdit.isSmartCardTender() //
        && !tenderInEdit.requireSmartCardTender().hasStartedPaymentOnReader()) {

      // Clearing the tender leaves the rest of the transaction in place, unlike the drop in the
      // first branch.
      tenderInEdit.clearSmartCardTender();

      ReaderWarningParameters params = new ReaderWarningParameters.Builder()
          .warningType(ReaderWarningType.GENERIC_ERROR) //
          .titleId(R.string.emv_card_removed_title) //
          .messageId(R.string.emv_card_removed_msg) //
          .build();
      ReaderIssueScreenRequest.ShowWarningScreen warning =
          new ReaderIssueScreenRequest.ShowWarningScreen(params);
      readerIssueScreenRequestSink.requestReaderIssueScreen(warning);
    }
  }
}
