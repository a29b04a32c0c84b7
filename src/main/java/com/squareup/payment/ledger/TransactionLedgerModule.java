/*
 * Dagger bindings for the ledger, grouped in a class that cannot be instantiated. The logged-out
 * scope binds the Factory, which builds a LoggedInTransactionLedgerManager per user id, and the
 * logged-out UI gets a NullTransactionLedgerManager. The logged-in scope calls that Factory with
 * the current user id, and the logged-in UI exposes the resulting manager. Both UI modules also
 * bind their Maybe manager as ScreenChangeLedgerManager.
 */
package com.squareup.payment.ledger;

import android.app.Application;

import com.squareup.flowlegacy.ScreenChangeLedgerManager;
import com.squareup.gson.WireGson;
import com.squareup.ledger.TransactionLedgerUploader;
import com.squareup.settings.server.Features;
import com.squareup.thread.FileThread;
import com.squareup.util.Clock;

import dagger.Provides;

import java.io.File;
import java.util.concurrent.Executor;

import shadow.com.google.gson.Gson;

public final class TransactionLedgerModule {
  private TransactionLedgerModule() {
    // Throws even when called from inside the class, so no instance can exist.
    throw new AssertionError();
  }

  @dagger.Module public static class LoggedOutUi {
    @Provides static MaybeTransactionLedgerManager provideTransactionLedgerManager() {
      // Returns a new instance on each call.
      return new NullTransactionLedgerManager();
    }

    @Provides static ScreenChangeLedgerManager provideScreenChangeLedgerManager(
        MaybeTransactionLedgerManager mtlm) {
      return mtlm;
    }
  }

  @dagger.Module public static class LoggedInUi {
    @Provides static MaybeTransactionLedgerManager provideMaybeTransactionLedgerManager(
        TransactionLedgerManager transactionLedgerManager) {
      // The cast holds because the factory below builds only LoggedInTransactionLedgerManager;
      // binding any other implementation would throw ClassCastException here.
      return (LoggedInTransactionLedgerManager) transactionLedgerManager;
    }

    @Provides static ScreenChangeLedgerManager provideScreenChangeLedgerManager(
        MaybeTransactionLedgerManager mtlm) {
      return mtlm;
    }
  }

  @dagger.Module public static class LoggedOut {
    @Provides static TransactionLedgerManager.Factory provideFactory(Application app, Clock clock,
        File appFilesDir, @FileThread Executor fileExecutor, @WireGson Gson gson,
        Features features, TransactionLedgerUploader transactionLedgerUploader) {
      // App-wide dependencies are captured once; the user id arrives later from the logged-in
      // scope.
      return (userId) -> new LoggedInTransactionLedgerManager(app, gson, appFilesDir, userId, clock,
          fileExecutor, features, transactionLedgerUploader);
    }
  }

  @dagger.Module public static class LoggedIn {
    @Provides
    static TransactionLedgerManager provideTransactionLedgerManager(TransactionLedgerManager.Factory factory, String userId) {
      return factory.create(userId);
    }
  }
}
