/*
 * Supplies the BundleKey for an Order by resolving Gson from its provider on each get() and
 * passing it to PaymentModule.provideOrderBundleKey through a null check.
 */
package com.squareup.payment;

import com.squareup.BundleKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class PaymentModule_ProvideOrderBundleKeyFactory
    implements Factory<BundleKey<Order>> {
  private final Provider<Gson> gsonProvider;

  public PaymentModule_ProvideOrderBundleKeyFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override public BundleKey<Order> get() {
    return provideOrderBundleKey(gsonProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so Gson is only fetched when get() runs.
   */
  public static PaymentModule_ProvideOrderBundleKeyFactory create(Provider<Gson> gsonProvider) {
    return new PaymentModule_ProvideOrderBundleKeyFactory(gsonProvider);
  }

  /**
   * A null key from PaymentModule raises NullPointerException here.
   */
  public static BundleKey<Order> provideOrderBundleKey(Gson gson) {
    return Preconditions.checkNotNull(PaymentModule.provideOrderBundleKey(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
