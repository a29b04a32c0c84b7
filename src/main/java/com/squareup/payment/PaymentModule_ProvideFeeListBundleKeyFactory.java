/*
 * Supplies the BundleKey for a map of String to Tax. Each get() resolves a Gson from the provider
 * and passes it to the static provideFeeListBundleKey, which calls PaymentModule and stops a null
 * key from leaving.
 */
package com.squareup.payment;

import com.squareup.BundleKey;
import com.squareup.checkout.Tax;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class PaymentModule_ProvideFeeListBundleKeyFactory
    implements Factory<BundleKey<Map<String, Tax>>> {
  private final Provider<Gson> gsonProvider;

  public PaymentModule_ProvideFeeListBundleKeyFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override public BundleKey<Map<String, Tax>> get() {
    return provideFeeListBundleKey(gsonProvider.get());
  }

  public static PaymentModule_ProvideFeeListBundleKeyFactory create(Provider<Gson> gsonProvider) {
    return new PaymentModule_ProvideFeeListBundleKeyFactory(gsonProvider);
  }

  /**
   * Throws NullPointerException with the message below if PaymentModule returns null. Callers can
   * use this directly without a factory instance.
   */
  public static BundleKey<Map<String, Tax>> provideFeeListBundleKey(Gson gson) {
    return Preconditions.checkNotNull(PaymentModule.provideFeeListBundleKey(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
