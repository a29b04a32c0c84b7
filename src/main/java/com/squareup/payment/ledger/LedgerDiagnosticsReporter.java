/*
 * Uploads a given file as ledger diagnostics data. It logs a crash breadcrumb with the file's
 * size, reads the user id and token from account settings, gets a transaction ledger manager for
 * that id, and returns that manager's upload Single.
 */
package com.squareup.payment.ledger;

import com.squareup.crash.Breadcrumb;
import com.squareup.settings.server.AccountStatusSettings;

import io.reactivex.Single;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Uploads the ledger together with diagnostics data.
 */
public class LedgerDiagnosticsReporter {
  private final AccountStatusSettings settings;
  private final TransactionLedgerManager.Factory transactionLedgerManagerFactory;

  @Inject LedgerDiagnosticsReporter(
      AccountStatusSettings settings,
      TransactionLedgerManager.Factory transactionLedgerManagerFactory) {
    this.settings = settings;
    this.transactionLedgerManagerFactory = transactionLedgerManagerFactory;
  }

  public Single<TransactionLedgerManager.DiagnosticsResponse> sendLedgerAndDiagnostics(File file) {
    // Runs when this method is called, not when the returned Single is subscribed; Locale.US fixes
    // the number format, so a 2048-byte file logs "total 2048 bytes".
    Breadcrumb.drop(String.format(Locale.US, "SERVER_CALL - Uploading zipped attachments: total %d bytes",
        file.length()));
    // The user id keys the ledger manager through the factory, while the token is passed
    // separately with the upload.
    String sessionId = settings.getUserSettings().getId();
    String sessionToken = settings.getUserSettings().getToken();
    return transactionLedgerManagerFactory.create(sessionId).uploadLedgerWithDiagnosticsData(
        sessionToken, file);
  }
}
