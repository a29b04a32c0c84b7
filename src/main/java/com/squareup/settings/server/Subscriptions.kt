/*
 * Answers subscription questions by scanning the response's subscription list for an entry whose
 * product key and status both match, so an empty list or a product with no entry gives false. The
 * active checks accept active and free_trial, while the has-or-had checks also accept canceled.
 */
package com.squareup.settings.server

import com.squareup.server.account.status.AccountStatusResponse

/**
 * Interprets merchant subscriptions as returned by the StatusResponse.
 */
class Subscriptions(private val response: AccountStatusResponse) {

  fun hasRestaurantSubscription() =
      hasSubscriptionInState(RST_PRODUCT_KEY, ACTIVE_SUBSCRIPTION_STATES)

  fun hasOrHadRestaurantsSubscription() =
      hasSubscriptionInState(RST_PRODUCT_KEY, ALL_SUBSCRIPTION_STATES)

  /**
   * Read from a separate response flag rather than the subscription list; null counts as false.
   */
  fun hasRestaurantsProSubscription() =
      response.has_restaurants_pro_subscription ?: false

  fun hasRetailSubscription() =
      hasSubscriptionInState(RTL_PRODUCT_KEY, ACTIVE_SUBSCRIPTION_STATES)

  fun hasOrHadRetailSubscription() =
      hasSubscriptionInState(RTL_PRODUCT_KEY, ALL_SUBSCRIPTION_STATES)

  /**
   * Stricter than the other checks: an employee_management entry in free_trial does not count.
   */
  fun hasActiveEmployeeManagementSubscription() =
      hasSubscriptionInState(EM_PRODUCT_KEY, setOf(ACTIVE_STATE))

  /**
   * A status outside the given set, including any unlisted value, never matches.
   */
  private fun hasSubscriptionInState(key: String, states: Set<String>): Boolean {
    return response.subscriptions.any { subscription ->
      subscription.product_key == key && subscription.status in states
    }
  }

  companion object {

    private const val RST_PRODUCT_KEY = "restaurants"
    private const val RTL_PRODUCT_KEY = "retail"
    private const val EM_PRODUCT_KEY = "employee_management"

    private const val FREE_TRIAL_STATE = "free_trial"
    private const val ACTIVE_STATE = "active"
    private const val INACTIVE_STATE: String = "canceled"

    private val ACTIVE_SUBSCRIPTION_STATES = setOf(FREE_TRIAL_STATE, ACTIVE_STATE)
    private val ALL_SUBSCRIPTION_STATES = setOf(FREE_TRIAL_STATE, ACTIVE_STATE, INACTIVE_STATE)
  }
}
