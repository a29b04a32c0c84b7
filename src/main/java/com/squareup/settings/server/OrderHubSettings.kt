/*
 * Exposes OrderHub configuration by reading, on each access, values from the features block of the
 * account status response or flags from Features. Nothing is cached. A nullable result means the
 * server gave no value. Boolean reads treat absent data as false.
 */
package com.squareup.settings.server

import com.squareup.server.account.status.AccountStatusResponse
import com.squareup.settings.server.Features.Feature.HAS_BAZAAR_ONLINE_STORE
import com.squareup.settings.server.Features.Feature.ORDERHUB_ALLOW_BAZAAR_ORDERS
import com.squareup.settings.server.Features.Feature.ORDERHUB_ALLOW_CURBSIDE_PICKUP_DETAILS
import com.squareup.settings.server.Features.Feature.ORDERHUB_APPLET_ROLLOUT
import com.squareup.settings.server.Features.Feature.ORDERHUB_CAN_ADJUST_FULFILLMENT_TIME
import com.squareup.settings.server.Features.Feature.ORDERHUB_CAN_SEARCH_ORDERS
import com.squareup.settings.server.Features.Feature.ORDERHUB_SHOW_QUICK_ACTIONS_SETTING
import com.squareup.settings.server.Features.Feature.ORDERHUB_SUPPORTS_ECOM_DELIVERY_ORDERS
import com.squareup.settings.server.Features.Feature.ORDERHUB_SUPPORTS_UPCOMING_ORDERS

/**
 * Contains the different orderhub_settings obtained from [AccountStatusResponse].
 */
class OrderHubSettings(
  private val accountStatusResponse: AccountStatusResponse,
  private val features: Features
) {
  fun getOrderHubSyncPeriodWithNotifications(): Long? {
    val period =
      accountStatusResponse.features?.order_hub_sync_period_with_notifications
    // A zero period is treated like an absent one, so callers get null in both cases. For example,
    // 0 gives null and 30000 stays 30000.
    if (period == 0L) return null

    return period
  }

  fun getOrderHubSyncPeriodWithoutNotifications(): Long? {
    val period =
      accountStatusResponse.features?.order_hub_sync_period_without_notifications
    // This uses the same zero-to-null rule as the notifications variant.
    if (period == 0L) return null

    return period
  }

  /**
   * Null when features or orderhub is missing. Unlike the sync periods, a zero value passes
   * through unchanged.
   */
  val automaticActionMaxAgeSeconds: Long?
    get() = accountStatusResponse.features?.orderhub?.automatic_action_max_age_seconds

  val canSupportUpcomingOrders: Boolean
    get() = features.isEnabled(ORDERHUB_SUPPORTS_UPCOMING_ORDERS)

  val canSupportEcomDeliveryOrders: Boolean
    get() = features.isEnabled(ORDERHUB_SUPPORTS_ECOM_DELIVERY_ORDERS)

  val canShowQuickActionsSetting: Boolean
    get() {
      // Needs both the quick-actions flag and the applet rollout flag.
      return features.isEnabled(ORDERHUB_SHOW_QUICK_ACTIONS_SETTING) &&
        features.isEnabled(ORDERHUB_APPLET_ROLLOUT)
    }

  val canAdjustFulfillmentTime: Boolean
    get() = features.isEnabled(ORDERHUB_CAN_ADJUST_FULFILLMENT_TIME)

  val allowBazaarOrders: Boolean
    get() = features.isEnabled(ORDERHUB_ALLOW_BAZAAR_ORDERS)

  val hasBazaarOnlineStore: Boolean
    get() = features.isEnabled(HAS_BAZAAR_ONLINE_STORE)

  val allowOrdersSearch: Boolean
    get() = features.isEnabled(ORDERHUB_CAN_SEARCH_ORDERS)

  /**
   * Missing data means no throttling.
   */
  val throttleOrdersSearch: Boolean
    get() = accountStatusResponse.features?.orderhub?.throttle_order_search ?: false

  /**
   * Null when the server sent no range. A zero range is returned as is.
   */
  val ordersSearchRange: Long?
    get() = accountStatusResponse.features?.orderhub?.default_search_range_millis

  val ordersSearchRangeThrottled: Long?
    get() = accountStatusResponse.features?.orderhub?.throttled_search_range_millis

  val allowCurbsidePickupDetails: Boolean
    get() = features.isEnabled(ORDERHUB_ALLOW_CURBSIDE_PICKUP_DETAILS)

  /**
   * Requires the rollout flag and use_order_hub set to true in the preferences that
   * AccountStatusSettings.getPreferences returns for this response.
   */
  val isEnabledInDeviceProfile: Boolean
    get() = features.isEnabled(ORDERHUB_APPLET_ROLLOUT) &&
      AccountStatusSettings.getPreferences(accountStatusResponse).use_order_hub == true
}
