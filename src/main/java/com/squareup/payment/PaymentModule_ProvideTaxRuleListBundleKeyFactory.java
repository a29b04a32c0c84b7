/*
 * Supplies the BundleKey for a list of OrderTaxRule to dependency injection, turning a Gson
 * provider into the key through PaymentModule.provideTaxRuleListBundleKey.
 */
package com.squareup.payment;

import com.squareup.BundleKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class PaymentModule_ProvideTaxRuleListBundleKeyFactory
    implements Factory<BundleKey<List<OrderTaxRule>>> {
  private final Provider<Gson> gsonProvider;

  public PaymentModule_ProvideTaxRuleListBundleKeyFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  /**
   * Resolves Gson on every call and delegates to the static method, so injected and direct callers
   * share the same null check.
   */
  @Override public BundleKey<List<OrderTaxRule>> get() {
    return provideTaxRuleListBundleKey(gsonProvider.get());
  }

  public static PaymentModule_ProvideTaxRuleListBundleKeyFactory create(
      Provider<Gson> gsonProvider) {
    return new PaymentModule_ProvideTaxRuleListBundleKeyFactory(gsonProvider);
  }

  /**
   * A null return from PaymentModule becomes a NullPointerException.
   */
  public static BundleKey<List<OrderTaxRule>> provideTaxRuleListBundleKey(Gson gson) {
    return Preconditions.checkNotNull(PaymentModule.provideTaxRuleListBundleKey(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
