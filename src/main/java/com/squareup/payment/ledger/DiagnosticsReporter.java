package com.squareup.payment.ledger;

import io.reactivex.Single;

/**
 * Implementations of this class are responsible for sending a diagnostics report.
 */
public interface DiagnosticsReporter {
  /**
   * Sends a diagnostics report.
   *
   * @return a {@link Single} emitting the diagnostics response.
   */
  Single<TransactionLedgerManager.DiagnosticsResponse> sendDiagnosticsReport();
}
