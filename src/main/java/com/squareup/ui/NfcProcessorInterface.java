package com.squareup.ui;

public interface NfcProcessorInterface {

  /**
   * Receives the sri string as given; its meaning is set by the implementations.
   */
  void continueMonitoring(String sri);

  /**
   * Cancel payment being processed.
   */
  void cancelPaymentOnAllContactlessReaders();

}
