/*
 * Supplies the BundleKey for TipSettings. get() pulls Gson from the provider and hands it to
 * provideTipSettingsBundleKey, which forwards to PaymentModule and rejects a null key.
 */
package com.squareup.payment;

import com.squareup.BundleKey;
import com.squareup.settings.server.TipSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shadow.com.google.gson.Gson;

public final class PaymentModule_ProvideTipSettingsBundleKeyFactory
    implements Factory<BundleKey<TipSettings>> {
  private final Provider<Gson> gsonProvider;

  public PaymentModule_ProvideTipSettingsBundleKeyFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override public BundleKey<TipSettings> get() {
    return provideTipSettingsBundleKey(gsonProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider stays unresolved until get().
   */
  public static PaymentModule_ProvideTipSettingsBundleKeyFactory create(
      Provider<Gson> gsonProvider) {
    return new PaymentModule_ProvideTipSettingsBundleKeyFactory(gsonProvider);
  }

  /**
   * Callable without a factory instance. Throws NullPointerException with the message below when
   * PaymentModule returns null.
   */
  public static BundleKey<TipSettings> provideTipSettingsBundleKey(Gson gson) {
    return Preconditions.checkNotNull(PaymentModule.provideTipSettingsBundleKey(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
