/*
 * Creates a VoidCompSettings on each get call, resolving the features, the open-ticket setting and
 * both caches from their providers at that moment. The saved-carts Boolean is passed as its
 * Provider rather than a value, so VoidCompSettings reads it again on every check. create wraps
 * the five providers in a factory, and newInstance builds settings from values the caller already
 * holds.
 */
package com.squareup.tickets.voidcomp;

import com.squareup.settings.server.Features;
import com.squareup.tickets.OpenTicketEnabledSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoidCompSettings_Factory implements Factory<VoidCompSettings> {
  private final Provider<Features> featuresProvider;
  private final Provider<OpenTicketEnabledSetting> openTicketEnabledSettingProvider;
  private final Provider<Boolean> openTicketsAsSavedCartsProvider;
  private final Provider<CompDiscountsCache> compDiscountsCacheProvider;
  private final Provider<VoidReasonsCache> voidReasonsCacheProvider;

  public VoidCompSettings_Factory(
      Provider<Features> featuresProvider,
      Provider<OpenTicketEnabledSetting> openTicketEnabledSettingProvider,
      Provider<Boolean> openTicketsAsSavedCartsProvider,
      Provider<CompDiscountsCache> compDiscountsCacheProvider,
      Provider<VoidReasonsCache> voidReasonsCacheProvider) {
    this.featuresProvider = featuresProvider;
    this.openTicketEnabledSettingProvider = openTicketEnabledSettingProvider;
    this.openTicketsAsSavedCartsProvider = openTicketsAsSavedCartsProvider;
    this.compDiscountsCacheProvider = compDiscountsCacheProvider;
    this.voidReasonsCacheProvider = voidReasonsCacheProvider;
  }

  @Override
  public VoidCompSettings get() {
    // Each call queries the providers again, so whether the objects returned are shared or new
    // depends on how those providers are scoped.
    return newInstance(
        featuresProvider.get(),
        openTicketEnabledSettingProvider.get(),
        openTicketsAsSavedCartsProvider,
        compDiscountsCacheProvider.get(),
        voidReasonsCacheProvider.get());
  }

  /**
   * Only stores the providers; none is queried until get is called.
   */
  public static VoidCompSettings_Factory create(
      Provider<Features> featuresProvider,
      Provider<OpenTicketEnabledSetting> openTicketEnabledSettingProvider,
      Provider<Boolean> openTicketsAsSavedCartsProvider,
      Provider<CompDiscountsCache> compDiscountsCacheProvider,
      Provider<VoidReasonsCache> voidReasonsCacheProvider) {
    return new VoidCompSettings_Factory(
        featuresProvider,
        openTicketEnabledSettingProvider,
        openTicketsAsSavedCartsProvider,
        compDiscountsCacheProvider,
        voidReasonsCacheProvider);
  }

  /**
   * Public route to the package-private constructor, with the arguments in the same order.
   */
  public static VoidCompSettings newInstance(
      Features features,
      OpenTicketEnabledSetting openTicketEnabledSetting,
      Provider<Boolean> openTicketsAsSavedCarts,
      CompDiscountsCache compDiscountsCache,
      VoidReasonsCache voidReasonsCache) {
    return new VoidCompSettings(
        features,
        openTicketEnabledSetting,
        openTicketsAsSavedCarts,
        compDiscountsCache,
        voidReasonsCache);
  }
}
