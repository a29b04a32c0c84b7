/*
 * Builds a TransactionLedgerUploader from six injected dependencies through a dagger Factory.
 * create() stores one Provider per dependency, and each get() resolves every provider and passes
 * the results in order to newInstance(), which calls the constructor. Two dependencies share the
 * type Scheduler, so their order in every parameter list decides which one runs the blocking
 * network call.
 */
package com.squareup.ledger;

import com.squareup.http.Server;
import com.squareup.server.transaction_ledger.TransactionLedgerService;
import com.squareup.util.Res;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TransactionLedgerUploader_Factory implements Factory<TransactionLedgerUploader> {
  private final Provider<TransactionLedgerService> transactionLedgerServiceProvider;

  private final Provider<Res> resProvider;

  private final Provider<Server> serverProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Same type as ioSchedulerProvider; swapping the two would still compile but would run the
   * blocking upload on the main scheduler.
   */
  private final Provider<Scheduler> mainSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public TransactionLedgerUploader_Factory(
      Provider<TransactionLedgerService> transactionLedgerServiceProvider,
      Provider<Res> resProvider,
      Provider<Server> serverProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.transactionLedgerServiceProvider = transactionLedgerServiceProvider;
    this.resProvider = resProvider;
    this.serverProvider = serverProvider;
    this.clientProvider = clientProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public TransactionLedgerUploader get() {
    return newInstance(
        transactionLedgerServiceProvider.get(),
        resProvider.get(),
        serverProvider.get(),
        clientProvider.get(),
        mainSchedulerProvider.get(),
        ioSchedulerProvider.get());
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static TransactionLedgerUploader_Factory create(
      Provider<TransactionLedgerService> transactionLedgerServiceProvider,
      Provider<Res> resProvider,
      Provider<Server> serverProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> mainSchedulerProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new TransactionLedgerUploader_Factory(transactionLedgerServiceProvider, resProvider, serverProvider, clientProvider, mainSchedulerProvider, ioSchedulerProvider);
  }

  /**
   * Builds the uploader from values already resolved; main scheduler first, then I/O, to match the
   * constructor.
   */
  public static TransactionLedgerUploader newInstance(
      TransactionLedgerService transactionLedgerService,
      Res res,
      Server server,
      OkHttpClient client,
      Scheduler mainScheduler,
      Scheduler ioScheduler) {
    return new TransactionLedgerUploader(transactionLedgerService, res, server, client, mainScheduler, ioScheduler);
  }
}
