/*
 * Dagger factory for TransactionLedgerService; get pulls a ServiceCreator from its Provider and
 * passes it to the module's static method.
 */
package com.squareup.api;

import com.squareup.server.transaction_ledger.TransactionLedgerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServicesCommonModule_ProvideTransactionLedgerServiceFactory
    implements Factory<TransactionLedgerService> {
  /**
   * Holds the provider rather than a creator, so the creator is resolved at each get call rather
   * than at construction.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServicesCommonModule_ProvideTransactionLedgerServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public TransactionLedgerService get() {
    return provideTransactionLedgerService(serviceCreatorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static ServicesCommonModule_ProvideTransactionLedgerServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServicesCommonModule_ProvideTransactionLedgerServiceFactory(serviceCreatorProvider);
  }

  public static TransactionLedgerService provideTransactionLedgerService(
      ServiceCreator serviceCreator) {
    // Rejects a null service with a NullPointerException, since the module method is not marked
    // nullable.
    return Preconditions.checkNotNull(
        ServicesCommonModule.provideTransactionLedgerService(serviceCreator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
