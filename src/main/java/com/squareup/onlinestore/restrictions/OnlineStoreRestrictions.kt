package com.squareup.onlinestore.restrictions

import com.squareup.shared.catalog.models.CatalogItem
import com.squareup.shared.catalog.models.CatalogItemVariation

/**
 * Interface that checks whether a feature and user's locations allow a user to use a given feature.
 */
interface OnlineStoreRestrictions {
  /**
   * Each flag below is a feature toggle; most implementations also require a single active seller
   * location.
   */
  fun isOnlineCheckoutSettingsEntryEnabled(): Boolean
  fun isOnlineCheckoutTenderOptionEnabled(): Boolean
  fun isCheckoutLinksBuyButtonEnabled(): Boolean
  fun isBuyLinksWithSilentAuthEnabled(): Boolean
  fun isOnlineCheckoutPayLinksEnabled(): Boolean
  fun isOnlineCheckoutSettingsDonationsEnabled(): Boolean
  fun isOnlineCheckoutSettingsItemLinksEnabled(): Boolean
  fun manageDtcSettings(): Boolean
  fun isDtcSettingsSalesTaxEnabled(): Boolean
  fun isCustomerFacingNameEnabled(): Boolean
  fun isOnlineCheckoutCheckoutFlowV2Enabled(): Boolean
  /**
   * Unlike the other checks, this one may not depend on location count.
   */
  fun showPrintQrCode(): Boolean
  fun isSocTenderNameAbTestEnabled(): Boolean
  /**
   * Used to determine if item can be added to online checkout.
   *
   * @param variations the list of variations for the item.
   *
   * @return Success if item can be added to online checkout. Failure if the item contain
   *  any restrictions and will not be allowed to join online checkout.
   */
  fun validateOnlineCheckoutForItem(
    item: CatalogItem,
    variations: List<CatalogItemVariation>
  ): OnlineCheckoutItemValidationResult

  /**
   * Used to determine if item can be added to online checkout.
   *
   * @param variationNames List of variation names.
   *
   * @return Success if the variation names have no restrictions. Failure otherwise.
   */
  fun validateOnlineCheckoutForItem(variationNames: List<String>): OnlineCheckoutItemValidationResult
}
