/*
 * Supplies the logged-out ledger manager factory to the dependency graph by passing seven
 * dependencies to TransactionLedgerModule.LoggedOut.provideFactory. The component builds this
 * class through create, giving it one provider per dependency. get then resolves all seven and
 * sends them through the static provideFactory, so the graph and direct callers share one path and
 * one null check.
 */
package com.squareup.payment.ledger;

import android.app.Application;
import com.squareup.ledger.TransactionLedgerUploader;
import com.squareup.settings.server.Features;
import com.squareup.util.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.concurrent.Executor;
import javax.inject.Provider;

import shadow.com.google.gson.Gson;

/**
 * Asks every provider on each get(), so a new ledger manager factory is built each time unless the
 * binding above it is scoped. A null result throws.
 */
public final class TransactionLedgerModule_LoggedOut_ProvideFactoryFactory
    implements Factory<TransactionLedgerManager.Factory> {
  /**
   * Providers are held rather than resolved values, so none of the dependencies is built until
   * get() runs.
   */
  private final Provider<Application> appProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<File> appFilesDirProvider;

  private final Provider<Executor> fileExecutorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<TransactionLedgerUploader> transactionLedgerUploaderProvider;

  public TransactionLedgerModule_LoggedOut_ProvideFactoryFactory(Provider<Application> appProvider,
      Provider<Clock> clockProvider, Provider<File> appFilesDirProvider,
      Provider<Executor> fileExecutorProvider, Provider<Gson> gsonProvider,
      Provider<Features> featuresProvider,
      Provider<TransactionLedgerUploader> transactionLedgerUploaderProvider) {
    this.appProvider = appProvider;
    this.clockProvider = clockProvider;
    this.appFilesDirProvider = appFilesDirProvider;
    this.fileExecutorProvider = fileExecutorProvider;
    this.gsonProvider = gsonProvider;
    this.featuresProvider = featuresProvider;
    this.transactionLedgerUploaderProvider = transactionLedgerUploaderProvider;
  }

  @Override
  public TransactionLedgerManager.Factory get() {
    // Arguments go in the module method's order: app, clock, files directory, file executor, gson,
    // features, uploader. Each has its own type, so passing them in another order would not
    // compile.
    return provideFactory(appProvider.get(), clockProvider.get(), appFilesDirProvider.get(),
        fileExecutorProvider.get(), gsonProvider.get(), featuresProvider.get(),
        transactionLedgerUploaderProvider.get());
  }

  /**
   * Equivalent to the constructor; a static entry point for component code.
   */
  public static TransactionLedgerModule_LoggedOut_ProvideFactoryFactory create(
      Provider<Application> appProvider, Provider<Clock> clockProvider,
      Provider<File> appFilesDirProvider, Provider<Executor> fileExecutorProvider,
      Provider<Gson> gsonProvider, Provider<Features> featuresProvider,
      Provider<TransactionLedgerUploader> transactionLedgerUploaderProvider) {
    return new TransactionLedgerModule_LoggedOut_ProvideFactoryFactory(appProvider, clockProvider,
        appFilesDirProvider, fileExecutorProvider, gsonProvider, featuresProvider,
        transactionLedgerUploaderProvider);
  }

  /**
   * Can also be called with values already in hand, skipping the providers. The null check still
   * applies there, turning a null from the module into an exception with the message below.
   */
  public static TransactionLedgerManager.Factory provideFactory(Application app, Clock clock,
      File appFilesDir, Executor fileExecutor, Gson gson, Features features,
      TransactionLedgerUploader transactionLedgerUploader) {
    return Preconditions.checkNotNull(TransactionLedgerModule.LoggedOut.provideFactory(app, clock,
        appFilesDir, fileExecutor, gson, features, transactionLedgerUploader),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
