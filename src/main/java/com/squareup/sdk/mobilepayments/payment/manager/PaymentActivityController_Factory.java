/*
 * Constructs PaymentActivityController objects for Dagger from a ToastFactory. get() resolves the
 * ToastFactory provider on each call and passes it to newInstance, so the factory itself never
 * reuses a controller. create() builds the factory, and newInstance() bypasses providers
 * altogether.
 */
package com.squareup.sdk.mobilepayments.payment.manager;

import com.squareup.util.ToastFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentActivityController_Factory implements Factory<PaymentActivityController> {
  private final Provider<ToastFactory> toastFactoryProvider;

  public PaymentActivityController_Factory(Provider<ToastFactory> toastFactoryProvider) {
    this.toastFactoryProvider = toastFactoryProvider;
  }

  @Override
  public PaymentActivityController get() {
    return newInstance(toastFactoryProvider.get());
  }

  public static PaymentActivityController_Factory create(
      Provider<ToastFactory> toastFactoryProvider) {
    return new PaymentActivityController_Factory(toastFactoryProvider);
  }

  public static PaymentActivityController newInstance(ToastFactory toastFactory) {
    return new PaymentActivityController(toastFactory);
  }
}
