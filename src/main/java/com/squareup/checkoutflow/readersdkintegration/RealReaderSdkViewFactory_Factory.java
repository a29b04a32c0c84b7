/*
 * Dagger factory that builds a RealReaderSdkViewFactory around a PaymentStatusViewRegistry.
 */
package com.squareup.checkoutflow.readersdkintegration;

import com.squareup.sdk.reader2.payment.PaymentStatusViewRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealReaderSdkViewFactory_Factory implements Factory<RealReaderSdkViewFactory> {
  private final Provider<PaymentStatusViewRegistry> registryProvider;

  public RealReaderSdkViewFactory_Factory(Provider<PaymentStatusViewRegistry> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public RealReaderSdkViewFactory get() {
    // Reads the registry from the provider on each call and builds a new view factory with it.
    return newInstance(registryProvider.get());
  }

  /**
   * Returns a new wrapper on each call, because each wrapper keeps the registry provider it was
   * given.
   */
  public static RealReaderSdkViewFactory_Factory create(
      Provider<PaymentStatusViewRegistry> registryProvider) {
    return new RealReaderSdkViewFactory_Factory(registryProvider);
  }

  public static RealReaderSdkViewFactory newInstance(PaymentStatusViewRegistry registry) {
    return new RealReaderSdkViewFactory(registry);
  }
}
