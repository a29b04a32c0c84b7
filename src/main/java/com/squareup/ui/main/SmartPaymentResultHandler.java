package com.squareup.ui.main;

/**
 * Takes the outcome of a smart (dip or tap) payment step; the NFC processor hands each result to
 * the handler on top of its stack, whose default navigates for it.
 */
public interface SmartPaymentResultHandler {
  void handleSmartPaymentResult(SmartPaymentResult smartPaymentResult);
}
