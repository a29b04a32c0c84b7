/*
 * Supplies PaymentService to Dagger. get() obtains a ServiceCreator from its provider and sends it
 * through providePaymentService to ServicesReleaseModule, rejecting a null service.
 */
package com.squareup.api;

import com.squareup.server.payment.PaymentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PaymentService; resolves the creator on each get().
 */
public final class ServicesReleaseModule_ProvidePaymentServiceFactory
    implements Factory<PaymentService> {
  /**
   * The provider is kept in place of a result, so the factory itself never reuses a PaymentService
   * across get() calls.
   */
  private final Provider<ServiceCreator> serviceCreatorProvider;

  public ServicesReleaseModule_ProvidePaymentServiceFactory(
      Provider<ServiceCreator> serviceCreatorProvider) {
    this.serviceCreatorProvider = serviceCreatorProvider;
  }

  @Override
  public PaymentService get() {
    return providePaymentService(serviceCreatorProvider.get());
  }

  public static ServicesReleaseModule_ProvidePaymentServiceFactory create(
      Provider<ServiceCreator> serviceCreatorProvider) {
    return new ServicesReleaseModule_ProvidePaymentServiceFactory(serviceCreatorProvider);
  }

  /**
   * A null from the module raises a NullPointerException with the fixed message.
   */
  public static PaymentService providePaymentService(ServiceCreator creator) {
    // The module method is evaluated before checkNotNull. Its own exceptions are not wrapped; only
    // null is turned into an error here.
    return Preconditions.checkNotNull(
        ServicesReleaseModule.providePaymentService(creator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
