/*
 * Dagger Factory binding for BillPaymentOnlineStrategy.Factory: on each get it reads a
 * BillCreationService and a BackgroundCaptor from their providers and passes them to newInstance.
 */
package com.squareup.payment;

import com.squareup.server.bills.BillCreationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillPaymentOnlineStrategy_Factory_Factory
    implements Factory<BillPaymentOnlineStrategy.Factory> {
  private final Provider<BillCreationService> billCreationServiceProvider;

  private final Provider<BackgroundCaptor> backgroundCaptorProvider;

  public BillPaymentOnlineStrategy_Factory_Factory(
      Provider<BillCreationService> billCreationServiceProvider,
      Provider<BackgroundCaptor> backgroundCaptorProvider) {
    this.billCreationServiceProvider = billCreationServiceProvider;
    this.backgroundCaptorProvider = backgroundCaptorProvider;
  }

  @Override
  public BillPaymentOnlineStrategy.Factory get() {
    // Builds a new Factory on every call; nothing is cached in this binding.
    return newInstance(billCreationServiceProvider.get(), backgroundCaptorProvider.get());
  }

  public static BillPaymentOnlineStrategy_Factory_Factory create(
      Provider<BillCreationService> billCreationServiceProvider,
      Provider<BackgroundCaptor> backgroundCaptorProvider) {
    return new BillPaymentOnlineStrategy_Factory_Factory(
        billCreationServiceProvider, backgroundCaptorProvider);
  }

  public static BillPaymentOnlineStrategy.Factory newInstance(
      BillCreationService billCreationService, Object backgroundCaptor) {
    return new BillPaymentOnlineStrategy.Factory(
        billCreationService, (BackgroundCaptor) backgroundCaptor);
  }
}
