/*
 * Generated factory for the BundleKey of BillHistoryId. get() reads a Gson from the stored
 * provider and passes it to the module's provideBillIdKey, whose result is checked for null before
 * it is returned.
 */
package com.squareup;

import com.squareup.billhistory.model.BillHistoryId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class CommonLoggedInModule_ProvideBillIdKeyFactory implements Factory<BundleKey<BillHistoryId>> {
  private final Provider<Gson> gsonProvider;

  public CommonLoggedInModule_ProvideBillIdKeyFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BundleKey<BillHistoryId> get() {
    // A new key is requested from the module on every call, and the factory keeps no copy.
    return provideBillIdKey(gsonProvider.get());
  }

  public static CommonLoggedInModule_ProvideBillIdKeyFactory create(Provider<Gson> gsonProvider) {
    return new CommonLoggedInModule_ProvideBillIdKeyFactory(gsonProvider);
  }

  public static BundleKey<BillHistoryId> provideBillIdKey(Gson gson) {
    return Preconditions.checkNotNull(CommonLoggedInModule.provideBillIdKey(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
