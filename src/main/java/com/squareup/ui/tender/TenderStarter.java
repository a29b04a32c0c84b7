package com.squareup.ui.tender;

import com.squareup.checkoutflow.datamodels.payment.PaymentConfig;
import com.squareup.container.ContainerTreeKey;
import com.squareup.tenderpayment.TenderCompleter;
import com.squareup.wavpool.swipe.SwipeEvents;

import shadow.mortar.Scoped;

/**
 * Entry points into the tender flow; being Scoped, it follows the lifecycle of the scope it is
 * registered in.
 */
public interface TenderStarter extends Scoped {
  /**
   * Starts tender flow for the given payment config.
   */
  void startTenderFlowForPaymentConfig(PaymentConfig paymentConfig);

  /**
   * Starts tender flow.
   */
  void startTenderFlow();

  /**
   * Returns a boolean so the caller can tell whether the swipe started the flow.
   */
  boolean startTenderFlowWithSwipe(SwipeEvents.SuccessfulSwipe event);

  boolean warnIfNfcEnabled();

  void showNfcWarningScreen(ContainerTreeKey tenderKey);

  void startOrResumeTenderFlowAtPaymentPrompt();

  /**
   * Advances to next tender flow screen according to the complete tender result.
   */
  boolean advanceToNextFlow(TenderCompleter.CompleteTenderResult result);

  /**
   * Completes the tender and advances to the next tender flow screen.
   */
  @Deprecated
  boolean completeTenderAndAdvance(boolean authorizeCardOnTender);

  void ensurePipTenderFlowIsShowing();

  void goToSplitTender();

  boolean inTenderFlow(ContainerTreeKey path);
}
