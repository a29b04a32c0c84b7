/*
 * Dagger factory that resolves Gson from its provider on each get() and returns the BundleKey for
 * the catalog discount list produced by PaymentModule.
 */
package com.squareup.payment;

import com.squareup.BundleKey;
import com.squareup.shared.catalog.models.CatalogDiscount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class PaymentModule_ProvideCatalogDiscountBundleKeyFactory
    implements Factory<BundleKey<List<CatalogDiscount>>> {
  private final Provider<Gson> gsonProvider;

  public PaymentModule_ProvideCatalogDiscountBundleKeyFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BundleKey<List<CatalogDiscount>> get() {
    return provideCatalogDiscountBundleKey(gsonProvider.get());
  }

  public static PaymentModule_ProvideCatalogDiscountBundleKeyFactory create(
      Provider<Gson> gsonProvider) {
    return new PaymentModule_ProvideCatalogDiscountBundleKeyFactory(gsonProvider);
  }

  public static BundleKey<List<CatalogDiscount>> provideCatalogDiscountBundleKey(Gson gson) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module method returns null, so a null key fails here rather than at the injection site.
    return Preconditions.checkNotNull(PaymentModule.provideCatalogDiscountBundleKey(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
