/*
 * Answers online checkout feature questions by combining a feature flag with a count of active
 * merchant units from the account status settings, and hands item validation to
 * OnlineCheckoutItemValidator. Every flag check except showPrintQrCode also requires exactly one
 * active location. That count is recomputed from accountStatusSettings on each call rather than
 * cached, so answers follow the current settings. The two validateOnlineCheckoutForItem overloads
 * pass their arguments straight through to the validator.
 */
package com.squareup.onlinestore.restrictions

import com.squareup.server.account.status.MerchantUnit
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.EDIT_CHECKOUT_TITLE
import com.squareup.settings.server.Features.Feature.ENABLE_BUY_LINKS_SILENT_AUTH
import com.squareup.settings.server.Features.Feature.ENABLE_ONLINE_CHECKOUT_SETTINGS_DONATIONS
import com.squareup.settings.server.Features.Feature.ENABLE_ONLINE_CHECKOUT_SETTINGS_ITEM_LINKS
import com.squareup.settings.server.Features.Feature.ENABLE_ONLINE_CHECKOUT_SETTINGS_PRINTING
import com.squareup.settings.server.Features.Feature.ENABLE_PAY_LINKS_ON_CHECKOUT
import com.squareup.settings.server.Features.Feature.MANAGE_DTC_SETTINGS
import com.squareup.settings.server.Features.Feature.ONLINE_CHECKOUT_CHECKOUT_FLOW_V2
import com.squareup.settings.server.Features.Feature.SHOW_BUY_BUTTON
import com.squareup.settings.server.Features.Feature.SHOW_CHECKOUT_LINKS_SETTINGS
import com.squareup.settings.server.Features.Feature.SHOW_DTC_SETTINGS_SALES_TAX
import com.squareup.settings.server.Features.Feature.SHOW_PAY_ONLINE_TENDER_OPTION
import com.squareup.settings.server.Features.Feature.SOC_TENDER_NAME_AB_TEST
import com.squareup.shared.catalog.models.CatalogItem
import com.squareup.shared.catalog.models.CatalogItemVariation
import javax.inject.Inject

/**
 * Splices information from user's locations and the current feature setting.
 */
class RealOnlineStoreRestrictions @Inject constructor(
  private val features: Features,
  private val accountStatusSettings: AccountStatusSettings,
  private val onlineCheckoutItemValidator: OnlineCheckoutItemValidator
) : OnlineStoreRestrictions {
  /**
   * Because && short-circuits, the merchant units are only walked when the flag is on; with the
   * flag off the result is false without reading account status.
   */
  override fun isOnlineCheckoutSettingsEntryEnabled(): Boolean =
    (features.isEnabled(SHOW_CHECKOUT_LINKS_SETTINGS) && isSingleSellerLocationActive)

  override fun isOnlineCheckoutTenderOptionEnabled(): Boolean =
    (features.isEnabled(SHOW_PAY_ONLINE_TENDER_OPTION) && isSingleSellerLocationActive)

  override fun isCheckoutLinksBuyButtonEnabled(): Boolean =
    (features.isEnabled(SHOW_BUY_BUTTON) && isSingleSellerLocationActive)

  override fun isBuyLinksWithSilentAuthEnabled(): Boolean =
    (
      features
        .isEnabled(
          ENABLE_BUY_LINKS_SILENT_AUTH
        ) && isSingleSellerLocationActive
      )

  override fun isOnlineCheckoutPayLinksEnabled(): Boolean =
    (features.isEnabled(ENABLE_PAY_LINKS_ON_CHECKOUT) && isSingleSellerLocationActive)

  override fun isOnlineCheckoutSettingsDonationsEnabled(): Boolean =
    features.isEnabled(ENABLE_ONLINE_CHECKOUT_SETTINGS_DONATIONS) && isSingleSellerLocationActive

  override fun isOnlineCheckoutSettingsItemLinksEnabled(): Boolean =
    features.isEnabled(ENABLE_ONLINE_CHECKOUT_SETTINGS_ITEM_LINKS) && isSingleSellerLocationActive

  override fun manageDtcSettings(): Boolean {
    return features.isEnabled(MANAGE_DTC_SETTINGS) && isSingleSellerLocationActive
  }

  override fun isDtcSettingsSalesTaxEnabled(): Boolean {
    return features.isEnabled(SHOW_DTC_SETTINGS_SALES_TAX) && isSingleSellerLocationActive
  }

  override fun isCustomerFacingNameEnabled(): Boolean =
    features.isEnabled(EDIT_CHECKOUT_TITLE) && isSingleSellerLocationActive

  override fun isOnlineCheckoutCheckoutFlowV2Enabled(): Boolean =
    features.isEnabled(
      ONLINE_CHECKOUT_CHECKOUT_FLOW_V2
    ) && isSingleSellerLocationActive

  /**
   * Unlike the other checks, printing is gated only by its feature flag, so this can return true
   * for accounts with zero or several active locations.
   */
  override fun showPrintQrCode(): Boolean {
    return features.isEnabled(ENABLE_ONLINE_CHECKOUT_SETTINGS_PRINTING)
  }

  override fun isSocTenderNameAbTestEnabled(): Boolean =
    features.isEnabled(SOC_TENDER_NAME_AB_TEST) && isSingleSellerLocationActive

  /**
   * Online Checkout feature settings are presented only for accounts having a single active seller
   * location.
   *
   * For accounts having multiple seller locations, we are hiding Online Checkout feature settings for
   * accounts having more than one active locations (Indicated by active merchant units).
   *
   * Merchant units missing the field use [MerchantUnit.DEFAULT_ACTIVE].
   */
  private val isSingleSellerLocationActive: Boolean
    get() {
      // If merchantUnits is null, the count stays 0, and every location-gated check returns false.
      var activeLocationCount = 0
      val merchantUnits = accountStatusSettings.merchantUnits
      if (merchantUnits != null) {
        for (merchantUnit in merchantUnits) {
          // A null entry, or an entry whose active field is null, counts as active only when
          // MerchantUnit.DEFAULT_ACTIVE is true.
          if (merchantUnit?.active ?: MerchantUnit.DEFAULT_ACTIVE) {
            // For example, units [active, inactive] give a count of 1 and the getter returns true;
            // [active, active] gives 2 and an empty list gives 0, and both return false.
            ++activeLocationCount
          }
        }
      }
      // Return true if we have only a single location account, else false
      return activeLocationCount == 1
    }

  override fun validateOnlineCheckoutForItem(
    item: CatalogItem,
    variations: List<CatalogItemVariation>
  ): OnlineCheckoutItemValidationResult {
    // Delegating keeps the variation rules in one place, shared with the name-only overload below.
    return onlineCheckoutItemValidator.validate(item, variations)
  }

  override fun validateOnlineCheckoutForItem(variationNames: List<String>): OnlineCheckoutItemValidationResult {
    return onlineCheckoutItemValidator.validate(variationNames)
  }
}
