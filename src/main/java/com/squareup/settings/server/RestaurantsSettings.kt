/*
 * Derives restaurant behaviour from the account status preferences and feature flags; each getter
 * calls AccountStatusSettings.getPreferences again instead of caching the result.
 */
package com.squareup.settings.server

import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.settings.server.Features.Feature.INVENTORY_AVAILABILITY
import com.squareup.settings.server.Features.Feature.USE_AUTOMATIC_GRATUITY
import com.squareup.settings.server.Features.Feature.USE_TABLE_MANAGEMENT
import com.squareup.settings.server.RestaurantsSettings.BehaviorAfterAddingItem.REMAIN_ON_CURRENT_SCREEN
import com.squareup.settings.server.RestaurantsSettings.BehaviorAfterAddingItem.RETURN_TO_HOME_SCREEN

/**
 * Fetches restaurants specific preferences.
 */
class RestaurantsSettings(
  private val accountStatusResponse: AccountStatusResponse,
  private val features: Features
) {
  enum class BehaviorAfterAddingItem {
    RETURN_TO_HOME_SCREEN,
    REMAIN_ON_CURRENT_SCREEN
  }

  /**
   * Only the exact string REMAIN_ON_CURRENT_SCREEN keeps the user on the current screen; null, any
   * other value or different casing falls back to RETURN_TO_HOME_SCREEN.
   */
  fun getBehaviorAfterAddingItem(): BehaviorAfterAddingItem {
    return when (AccountStatusSettings.getPreferences(accountStatusResponse).behavior_after_adding_item) {
      "REMAIN_ON_CURRENT_SCREEN" -> REMAIN_ON_CURRENT_SCREEN
      else -> RETURN_TO_HOME_SCREEN
    }
  }

  fun getCanUseTableManagement() = features.isEnabled(USE_TABLE_MANAGEMENT)

  /**
   * Needs both the flag and a preference that is strictly true, so a null use_auto_gratuity counts
   * as off; with the flag off, the preferences are not read at all.
   */
  fun getCanUseAutoGratuity() =
    features.isEnabled(USE_AUTOMATIC_GRATUITY) && AccountStatusSettings.getPreferences(accountStatusResponse).use_auto_gratuity == true

  fun getCanUseInventoryAvailability(): Boolean =
    features.isEnabled(INVENTORY_AVAILABILITY) && AccountStatusSettings.getPreferences(accountStatusResponse).can_use_inventory_availability == true
}
