package com.squareup.ui.buyer.emv;

/**
 * Starts an EMV payment on the active card reader; the tender ticket name screen sets it up and
 * starts it once the buyer's name is taken.
 */
public interface EmvPaymentStarter {
  /** Starts the payment on the active reader. */
  void startPaymentOnActiveReader();

  /** Prepares the EMV tender, unless told to skip that step. */
  void setUpEmvPayment(boolean shouldSkipSetUp);
}
