/*
 * Generated factory for the cash-drawer-shift BundleKey. get() pulls a Gson from the stored
 * provider, passes it to the module method and null-checks the key that comes back.
 */
package com.squareup;

import com.squareup.protos.client.cashdrawers.CashDrawerShift;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class CommonLoggedInModule_ProvideCashDrawerShiftBundleKeyFactory implements Factory<BundleKey<CashDrawerShift>> {
  private final Provider<Gson> gsonProvider;

  public CommonLoggedInModule_ProvideCashDrawerShiftBundleKeyFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BundleKey<CashDrawerShift> get() {
    // The module method requires a @WireGson Gson, so the graph wires gsonProvider to that
    // qualified binding even though the field's type carries no qualifier.
    return provideCashDrawerShiftBundleKey(gsonProvider.get());
  }

  public static CommonLoggedInModule_ProvideCashDrawerShiftBundleKeyFactory create(Provider<Gson> gsonProvider) {
    return new CommonLoggedInModule_ProvideCashDrawerShiftBundleKeyFactory(gsonProvider);
  }

  public static BundleKey<CashDrawerShift> provideCashDrawerShiftBundleKey(Gson gson) {
    return Preconditions.checkNotNull(CommonLoggedInModule.provideCashDrawerShiftBundleKey(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
