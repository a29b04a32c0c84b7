/*
 * Supplies the BundleKey for a CartItem. Each get() fetches a Gson and returns
 * PaymentModule.provideOrderItemKey for it, after checking that the result is not null.
 */
package com.squareup.payment;

import com.squareup.BundleKey;
import com.squareup.checkout.CartItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class PaymentModule_ProvideOrderItemKeyFactory
    implements Factory<BundleKey<CartItem>> {
  private final Provider<Gson> gsonProvider;

  public PaymentModule_ProvideOrderItemKeyFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  /**
   * Nothing is cached, so each call asks PaymentModule for a key again using whatever Gson the
   * provider returns at that moment.
   */
  @Override public BundleKey<CartItem> get() {
    return provideOrderItemKey(gsonProvider.get());
  }

  public static PaymentModule_ProvideOrderItemKeyFactory create(Provider<Gson> gsonProvider) {
    return new PaymentModule_ProvideOrderItemKeyFactory(gsonProvider);
  }

  public static BundleKey<CartItem> provideOrderItemKey(Gson gson) {
    return Preconditions.checkNotNull(PaymentModule.provideOrderItemKey(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
