package com.squareup.invoicesappletapi;

import com.squareup.util.Objects;

/**
 * Entry point for editing an existing invoice in the tender flow.
 */
public interface EditInvoiceInTenderRunner {
  /** Starts the edit invoice flow. */
  void start();

  /**
   * Shared no-op default; every method throws UnsupportedOperationException, so only bind it where
   * the edit flow is never started.
   */
  EditInvoiceInTenderRunner NOT_SUPPORTED = Objects.allMethodsThrowUnsupportedOperation(EditInvoiceInTenderRunner.class);
}
