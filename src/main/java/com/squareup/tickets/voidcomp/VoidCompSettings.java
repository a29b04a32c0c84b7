/*
 * Decides whether comps and voids are offered and whether their catalog data should be synced. It
 * combines the VOID_COMP feature flag, the open-tickets setting, a saved-carts flag and whether
 * each cache holds entries. The comp and void checks return false while the matching cache is
 * empty.
 */
package com.squareup.tickets.voidcomp;

import com.squareup.settings.server.Features;
import com.squareup.tickets.OpenTicketEnabledSetting;

import javax.inject.Inject;
import javax.inject.Provider;

public class VoidCompSettings {
  private final Features features;
  private final OpenTicketEnabledSetting openTicketEnabledSetting;
  private final Provider<Boolean> openTicketsAsSavedCarts;
  private final CompDiscountsCache compDiscountsCache;
  private final VoidReasonsCache voidReasonsCache;

  @Inject VoidCompSettings(
      Features features,
      OpenTicketEnabledSetting openTicketEnabledSetting,
      Provider<Boolean> openTicketsAsSavedCarts,
      CompDiscountsCache compDiscountsCache,
      VoidReasonsCache voidReasonsCache) {
    this.features = features;
    this.openTicketEnabledSetting = openTicketEnabledSetting;
    this.openTicketsAsSavedCarts = openTicketsAsSavedCarts;
    this.compDiscountsCache = compDiscountsCache;
    this.voidReasonsCache = voidReasonsCache;
  }

  public boolean isCompEnabled() {
    return isVoidCompAllowed()
        && hasCompDiscounts();
  }

  /**
   * Voids need open tickets but are refused when open tickets act as saved carts. With saved carts
   * true, isOpenTicketsEnabled is true but the last term is false, so the result is false.
   */
  public boolean isVoidEnabled() {
    return isVoidCompAllowed()
        && hasVoidReasons()
        && isOpenTicketsEnabled()
        && !openTicketsAsSavedCarts.get();
  }

  public boolean shouldSyncCompDiscounts() {
    return isVoidCompAllowed();
  }

  /**
   * Unlike isVoidEnabled, this checks neither the cache nor the saved-carts exclusion, so syncing
   * can fill an empty cache.
   */
  public boolean shouldSyncVoidReasons() {
    return isVoidCompAllowed() && isOpenTicketsEnabled();
  }

  public boolean isVoidCompAllowed() {
    return features.isEnabled(Features.Feature.VOID_COMP);
  }

  private boolean hasCompDiscounts() {
    return !compDiscountsCache.isEmpty();
  }

  private boolean hasVoidReasons() {
    return !voidReasonsCache.isEmpty();
  }

  private boolean isOpenTicketsEnabled() {
    return openTicketsAsSavedCarts.get() || openTicketEnabledSetting.getValue();
  }
}
