/*
 * Carries out the actions behind buttons on the error screens: cancelling the current tender
 * (optionally stopping contactless readers and running extra cleanup), dismissing the screen,
 * opening the help center, restarting activation, or resuming at the payment prompt. The cancel
 * actions run only after the CANCEL_BUYER_FLOW permission is explicitly granted, and then drop the
 * payment and route home through goHome with the same cancel reason. Navigation depends on whether
 * the payment came from an API transaction, an invoice or a reader-settings request, with a
 * history reset as the fallback.
 */
package com.squareup.ui.main.errors;

import com.squareup.api.ApiReaderSettingsController;
import com.squareup.api.ApiTransactionState;
import com.squareup.checkoutflow.PaymentProcessingEventSink;
import com.squareup.onboarding.OnboardingDiverter;
import com.squareup.onboarding.OnboardingStarter;
import com.squareup.payment.Transaction;
import com.squareup.permissions.Permission;
import com.squareup.permissions.PermissionGatekeeper;
import com.squareup.protos.client.bills.CancelBillRequest;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.ui.NfcProcessorInterface;
import com.squareup.ui.main.PosContainer;
import com.squareup.ui.main.ReaderStatusMonitor;
import com.squareup.ui.tender.TenderStarter;
import com.squareup.util.BrowserLauncher;

import javax.inject.Inject;

import shadow.flow.Flow;

public class ButtonFlowStarter {

  private final ApiReaderSettingsController apiReaderSettingsController;
  private final ApiTransactionState apiTransactionState;
  private final NfcProcessorInterface nfcProcessor;
  private final PermissionGatekeeper permissionGatekeeper;
  private final PosContainer posContainer;
  /**
   * Used only by dismiss, to try a plain back step before resetting history.
   */
  private final Flow flow;
  private final ReaderStatusMonitor readerMonitor;
  private final TenderStarter tenderStarter;
  private final Transaction transaction;
  private final AccountStatusSettings settings;
  private final OnboardingDiverter onboardingDiverter;
  private final PaymentProcessingEventSink paymentProcessingEventSink;
  private final BrowserLauncher browserLauncher;

  @Inject ButtonFlowStarter(ApiReaderSettingsController apiReaderSettingsController,
      ApiTransactionState apiTransactionState,
      NfcProcessorInterface nfcProcessor,
      PermissionGatekeeper permissionGatekeeper,
      PosContainer posContainer,
      Flow flow,
      ReaderStatusMonitor readerMonitor,
      TenderStarter tenderStarter,
      Transaction transaction,
      AccountStatusSettings settings,
      OnboardingDiverter onboardingDiverter,
      PaymentProcessingEventSink paymentProcessingEventSink,
      BrowserLauncher browserLauncher) {
    this.apiReaderSettingsController = apiReaderSettingsController;
    this.apiTransactionState = apiTransactionState;
    this.nfcProcessor = nfcProcessor;
    this.permissionGatekeeper = permissionGatekeeper;
    this.posContainer = posContainer;
    this.flow = flow;
    this.readerMonitor = readerMonitor;
    this.tenderStarter = tenderStarter;
    this.transaction = transaction;
    this.settings = settings;
    this.onboardingDiverter = onboardingDiverter;
    this.paymentProcessingEventSink = paymentProcessingEventSink;
    this.browserLauncher = browserLauncher;
  }

  /**
   * Unlike the TurnOffReader variants, this leaves contactless readers alone; nothing happens if
   * permission is not granted.
   */
  void killTenderReaderInitiated() {
    permissionGatekeeper.runWhenAccessExplicitlyGranted(Permission.CANCEL_BUYER_FLOW,
        new PermissionGatekeeper.When() {
          @Override public void success() {
            final CancelBillRequest.CancelBillType reason =
                CancelBillRequest.CancelBillType.CANCEL_BILL_READER_INITIATED;
            // The payment is dropped before navigating, so the next screen sees no pending payment
            // or tender.
            transaction.dropPaymentOrTender(true, reason);
            goHome(reason);
          }
        });
  }

  /**
   * Same as the Runnable overload with a no-op cleanup.
   */
  void killTenderHumanInitiatedAndTurnOffReader() {
    killTenderAndTurnOffReader(CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED, () -> {
    });
  }

  /**
   * The cleanup runs inside the permission callback, so it is skipped entirely when access is not
   * granted.
   */
  void killTenderHumanInitiatedAndTurnOffReader(Runnable moreCleanup) {
    killTenderAndTurnOffReader(CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED, moreCleanup);
  }

  void killTenderReaderInitiatedAndTurnOffReader() {
    killTenderAndTurnOffReader(CancelBillRequest.CancelBillType.CANCEL_BILL_READER_INITIATED, () -> {
    });
  }

  /**
   * Shared body of the three TurnOffReader entry points; only the cancel reason and the extra
   * cleanup differ.
   */
  private void killTenderAndTurnOffReader(CancelBillRequest.CancelBillType reason, Runnable moreCleanup) {
    permissionGatekeeper.runWhenAccessExplicitlyGranted(Permission.CANCEL_BUYER_FLOW,
        new PermissionGatekeeper.When() {
          @Override public void success() {
            // Order: caller cleanup, then contactless readers are stopped, then the payment is
            // dropped, then navigation, so readers are no longer taking a payment when it is
            // dropped.
            moreCleanup.run();
            nfcProcessor.cancelPaymentOnAllContactlessReaders();
            transaction.dropPaymentOrTender(true, reason);
            goHome(reason);
          }
        });
  }

  /**
   * Every branch reports the cancel with the given reason; unlike doCommonRedirections there is no
   * split-tender branch, and the last case resets history instead of returning false.
   */
  private void goHome(CancelBillRequest.CancelBillType cancelBillType) {
    if (apiTransactionState.isApiTransactionRequest()
        || transaction.isTakingPaymentFromInvoice()) {
      paymentProcessingEventSink.paymentCanceled(
          cancelBillType);
      tenderStarter.startTenderFlow();
    } else if (apiReaderSettingsController.isApiReaderSettingsRequest()) {
      paymentProcessingEventSink.paymentCanceled(
          cancelBillType);
      readerMonitor.showCardReaderCard();
    } else {
      paymentProcessingEventSink.paymentCanceled(
          cancelBillType);
      posContainer.resetHistory();
    }
  }

  /**
   * Only this and the reader-settings branch report a cancel; invoice payments are not checked
   * here, so they take the back step like ordinary screens.
   */
  void dismiss() {
    if (apiTransactionState.isApiTransactionRequest()) {
      paymentProcessingEventSink.paymentCanceled(
          CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED);
      tenderStarter.startTenderFlow();
    } else if (apiReaderSettingsController.isApiReaderSettingsRequest()) {
      paymentProcessingEventSink.paymentCanceled(
          CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED);
      readerMonitor.showCardReaderCard();
    } else if (!flow.goBack()) {
      posContainer.resetHistory();
    }
  }

  /**
   * Opens the help center address from the account's support settings in a browser.
   */
  void contactSupport() {
    browserLauncher.launchBrowser(settings.getSupportSettings().getHelpCenterUrl());
  }

  /**
   * Does nothing when onboarding diversion is not needed; otherwise activation restarts.
   */
  void startActivation() {
    if (onboardingDiverter.shouldDivertToOnboarding()) {
      onboardingDiverter.divertToOnboarding(OnboardingStarter.ActivationLaunchMode.RESTART);
    }
  }

  /**
   * Reports a human-initiated cancel, then starts the tender flow or resumes it at the payment
   * prompt.
   */
  void resumePaymentFlowAtPaymentPrompt() {
    paymentProcessingEventSink.paymentCanceled(CancelBillRequest.CancelBillType.CANCEL_BILL_HUMAN_INITIATED);
    tenderStarter.startOrResumeTenderFlowAtPaymentPrompt();
  }
}
